package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import java.util.Objects;

import v4.i_2;

import x4.k_2;

public final class ClientTelemetryServiceClient extends x4.c_2 {
    public final k_2 clientSettings;

    public ClientTelemetryServiceClient(Context context, Looper looper, x4.b_2 settings, k_2 options,
            v4.c_2 connectionCallbacks, i_2 connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedListener);
        this.clientSettings = options;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // Reuse a same-process implementation when the binder has one; otherwise wrap the remote
        // binder in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof ClientTelemetryProxy) {
            return (ClientTelemetryProxy) queryLocalInterface;
        }
        return new ClientTelemetryProxy(iBinder);
    }

    @Override
    public final Feature[] r() {
        return k5.d_2.b;
    }

    @Override
    public final Bundle t() {
        k_2 options = this.clientSettings;
        // Fails fast if options were null at construction, before any Bundle is built.
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String str = options.n;
        // When options.n is null, the "api" key is left out entirely rather than stored as null.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    @Override
    public final String w() {
        // Must stay equal to the descriptor queried in o() and used by ClientTelemetryProxy.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean y() {
        return true;
    }
}
