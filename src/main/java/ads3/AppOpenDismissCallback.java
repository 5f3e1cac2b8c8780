package ads3;

import com.raldalia.directchatmessages.activity.SplashActivity;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

public class AppOpenDismissCallback implements MyApplicationObserver.StartCallback {
    /**
     * Ignores its argument; on finish it opens the next splash screen, swallowing failures.
     */
    public AppOpenDismissCallback(a4.a_2.a_3 loadCallback) {
    }

    @Override
    public void onFinished() {
        try {
            SplashActivity.instance.openNextScreen();
        } catch (Exception e) {}
    }
}
