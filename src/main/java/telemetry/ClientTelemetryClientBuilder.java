package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import v4.i_2;

import x4.k_2;

public final class ClientTelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, x4.b_2 settings, Object o,
            v4.c_2 connectionCallbacks, i_2 connectionFailedListener) {
        // The options object must be a k_2; any other type throws ClassCastException here.
        k_2 options = (k_2) o;
        return new ClientTelemetryServiceClient(context, looper, settings, options, connectionCallbacks, connectionFailedListener);
    }
}
