/*
 * Play services connection client for the telemetry service. It binds using the start action and
 * descriptor below, turns the returned binder into a ClientTelemetryProxy, and sends the api name
 * from its options as an extra argument of the service request. ClientTelemetryClient's log call
 * runs against the interface this client creates.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;

import java.util.Objects;

public final class ClientTelemetryServiceClient extends GmsClient<IInterface> {
    /**
     * Read only by getGetServiceRequestExtraArgs, where a null value fails with
     * NullPointerException.
     */
    public final TelemetryLoggingOptions options;

    public ClientTelemetryServiceClient(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // With no binder there is no interface, and null is returned.
        if (iBinder == null) {
            return null;
        }
        // A same-process binder that already holds a ClientTelemetryProxy is reused; otherwise a
        // new proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof ClientTelemetryProxy) {
            return (ClientTelemetryProxy) queryLocalInterface;
        }
        return new ClientTelemetryProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Features the service offers, checked against the feature that log's call requires.
        return zaf.zab;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryLoggingOptions options = this.options;
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String str = options.zaa().getString("api");
        // When the options carry no api name, the "api" key is left out entirely rather than stored as null.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        // Lowest Play services version this client accepts for binding.
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay equal to the descriptor queried in createServiceInterface() and used by ClientTelemetryProxy.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
