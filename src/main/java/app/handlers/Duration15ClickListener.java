/*
 * Click handler for the 15 option of SelectDurationActivity. It selects the activity's img2,
 * clears the first and third images reached through their Lazy delegates, then stores 15 through
 * setDuration. The null checks run first, so a null argument throws before any view changes.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class Duration15ClickListener implements View.OnClickListener {
    public final SelectDurationActivity activity;
    public final Lazy imgOne;
    public final Lazy imgThree;

    /**
     * Takes the first-image delegate before the third, the same order as Duration10ClickListener.
     */
    public Duration15ClickListener(SelectDurationActivity selectDurationActivity, Lazy imgOneDelegate, Lazy imgThreeDelegate) {
        activity = selectDurationActivity;
        imgOne = imgOneDelegate;
        imgThree = imgThreeDelegate;
    }

    @Override
    public final void onClick(View view) {
        SelectDurationActivity durationActivity = activity;
        Lazy imgOneDelegate = imgOne;
        Lazy imgThreeDelegate = imgThree;
        Intrinsics.checkNotNullParameter(durationActivity, "this$0");
        Intrinsics.checkNotNullParameter(imgOneDelegate, "$img1$delegate");
        Intrinsics.checkNotNullParameter(imgThreeDelegate, "$img3$delegate");
        durationActivity.img2.setSelected(true);
        ((ImageView) imgOneDelegate.getValue()).setSelected(false);
        ((ImageView) imgThreeDelegate.getValue()).setSelected(false);
        durationActivity.setDuration(15);
    }
}
