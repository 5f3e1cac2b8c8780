// Stand-in for Google Mobile Ads' client settings manager (MobileAdsSettingManager, named f4.k2_2 by
// the app): initialising completes at once and tells the waiting listeners; nothing else happens.
package f4;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import h5.yw;

public class k2_2 {
    private static k2_2 instance;
    /** listeners waiting for the end of initialisation */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    /** lock */
    public final Object b = new Object();
    /** remote settings manager */
    public a_2 c;
    /** initialising */
    public boolean d;
    /** initialised */
    public boolean e;
    /** request configuration */
    public final Object f = new Object();

    public static synchronized k2_2 c() {
        if (instance == null) {
            instance = new k2_2();
        }
        return instance;
    }

    /** the current initialisation status */
    public InitializationStatus b() {
        return new InitializationStatus() {
        };
    }

    /** runs the initialisation: here it ends at once and the waiting listeners hear of it */
    public void e(Context context, String appId, OnInitializationCompleteListener listener) {
        synchronized (b) {
            d = false;
            e = true;
            ArrayList<OnInitializationCompleteListener> waiting = new ArrayList<>(a);
            a.clear();
            for (OnInitializationCompleteListener callback : waiting) {
                callback.onInitializationComplete(b());
            }
        }
    }

    /** creates the remote settings manager */
    public void f(Context context) {
        if (c == null) {
            c = new a_2();
        }
    }

    /** the remote settings manager: registering does nothing here */
    public static class a_2 {
        public void Z1(j2_2 listener) throws RemoteException {
        }

        public void H2(yw adapterCreator) throws RemoteException {
        }
    }
}
