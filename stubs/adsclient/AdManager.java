// Stand-in for Google Mobile Ads' remote ad manager (named adsclient.AdManager by the app): no ad
// ever loads; each load reports a failure to the load callback on the main looper.
package adsclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzw;

import adsruntime.AppOpenCallbackAdapter;

public class AdManager {
    private AppOpenCallbackAdapter loadCallback;

    public void setOrientation(zzw orientation) throws RemoteException {
    }

    public void setLoadCallback(AppOpenCallbackAdapter callback) throws RemoteException {
        this.loadCallback = callback;
    }

    public void loadAd(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadCallback != null) {
                loadCallback.onAdFailedToLoad(3, "No fill");
            }
        });
    }
}
