package telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Proxy over the telemetry service binder; its descriptor must match
 * ClientTelemetryServiceClient.getServiceDescriptor().
 */
public final class ClientTelemetryProxy extends com.google.android.gms.internal.base.zaa {
    public ClientTelemetryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    /** Sends one TelemetryData to the service (one-way call 1). */
    public final void log(TelemetryData telemetryData) throws RemoteException {
        Parcel data = zaa();
        com.google.android.gms.internal.base.zac.zac(data, telemetryData);
        zad(1, data);
    }
}
