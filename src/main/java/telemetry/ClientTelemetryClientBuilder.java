/*
 * Factory the telemetry Api uses to create its connection client: buildClient casts the options
 * object and passes it, with the context, looper, settings and connection listeners, into a new
 * ClientTelemetryServiceClient.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class ClientTelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object o,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The options object must be a TelemetryLoggingOptions; any other type throws ClassCastException here.
        TelemetryLoggingOptions options = (TelemetryLoggingOptions) o;
        // The same options object later supplies the extra arguments of the service request.
        return new ClientTelemetryServiceClient(context, looper, settings, options, connectionCallbacks, connectionFailedListener);
    }
}
