package telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;

import s5.e_2;

import x4.j_2;
import x4.k_2;

public final class ClientTelemetryClient extends GoogleApi<k_2> implements j_2 {
    /**
     * Shared API descriptor, built once when the class loads and passed to GoogleApi by every
     * instance.
     */
    public static final Api<k_2> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        ClientTelemetryClientBuilder clientTelemetryClientBuilder = new ClientTelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", clientTelemetryClientBuilder, clientKey);
    }

    public ClientTelemetryClient(Context context, k_2 options) {
        super(context, API, options, GoogleApi.Settings.b);
    }

    /**
     * Wraps telemetryData in one call built below and returns whatever c produces for that call.
     */
    public final e_2<Void> d(TelemetryData telemetryData) {
        v4.k_2.a_2 callBuilder = new v4.k_2.a_2<>();
        callBuilder.c = new Feature[]{k5.d_2.a};
        callBuilder.b = false;
        callBuilder.a = new n4.d_2(telemetryData, 1);
        return c(2, callBuilder.a());
    }
}
