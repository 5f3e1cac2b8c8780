/*
 * Start callback that loadAppOpenAd hands to showSplashAd; when the ad flow finishes, it opens the
 * splash screen's next screen, ignores any exception, and keeps nothing from its constructor
 * argument.
 */
package ads3;

import com.raldalia.directchatmessages.activity.SplashActivity;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenDismissCallback implements MyApplicationObserver.StartCallback {
    public AppOpenDismissCallback(AppOpenAd.AppOpenAdLoadCallback loadCallback) {
    }

    @Override
    public void onFinished() {
        try {
            SplashActivity.instance.openNextScreen();
        } catch (Exception e) {}
    }
}
