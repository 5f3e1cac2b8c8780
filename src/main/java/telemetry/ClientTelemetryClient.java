/*
 * Client API that sends TelemetryData to the Play services telemetry service. The static API ties
 * a new client key to ClientTelemetryClientBuilder, which builds a ClientTelemetryServiceClient
 * when a connection is made. log wraps the data in a task call that runs against that client's
 * ClientTelemetryProxy and completes with null once the binder call returns.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;

import com.google.android.gms.tasks.Task;

public final class ClientTelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    /**
     * Built once in the static block; the constructor hands it to GoogleApi so that connections go
     * through the builder.
     */
    public static final Api<TelemetryLoggingOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        ClientTelemetryClientBuilder clientTelemetryClientBuilder = new ClientTelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", clientTelemetryClientBuilder, clientKey);
    }

    public ClientTelemetryClient(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Wraps telemetryData in one call built below and returns whatever doBestEffortWrite
     * produces for that call.
     */
    public final Task<Void> log(TelemetryData telemetryData) {
        TaskApiCall.Builder<ClientTelemetryServiceClient, Void> callBuilder = TaskApiCall.builder();
        // The call declares the listed feature as required, and with auto-resolution off a missing
        // feature is not resolved for it.
        callBuilder.setFeatures(new Feature[]{zaf.zaa});
        callBuilder.setAutoResolveMissingFeatures(false);
        // The cast relies on createServiceInterface returning a ClientTelemetryProxy; if log
        // throws RemoteException, setResult is skipped.
        callBuilder.run((client, source) -> {
            ((ClientTelemetryProxy) client.getService()).log(telemetryData);
            source.setResult(null);
        });
        return doBestEffortWrite(callBuilder.build());
    }
}
