package ads3;

import com.raldalia.directchatmessages.activity.SplashActivity;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

public class SplashDismissCallback implements MyApplicationObserver.StartCallback {
    /**
     * The load callback argument is ignored; finishing only opens the next screen.
     */
    public SplashDismissCallback(a4.a_2.a_3 loadCallback) {
    }

    @Override
    public void onFinished() {
        try {
            SplashActivity.instance.openNextScreen();
        } catch (Exception e) {}
    }
}
