// Stand-in for Google Mobile Ads' remote call that makes an ad manager (named adsclient.AdManagerCall by the app).
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;

import app.di.AdOptions;

public class AdManagerCall {
    public AdManagerCall(AdServiceClient client, Context context, zzq size, String adUnitId, AdOptions options) {
    }

    public Object obtain(Context context, boolean remote) throws RemoteException {
        return new AdManager();
    }
}
