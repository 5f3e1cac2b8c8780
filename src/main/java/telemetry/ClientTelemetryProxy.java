package telemetry;

import android.os.IBinder;

/**
 * Proxy over the telemetry service binder; its descriptor must match
 * ClientTelemetryServiceClient.w().
 */
public final class ClientTelemetryProxy extends k5.a_2 {
    public ClientTelemetryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
