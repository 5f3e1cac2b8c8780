/*
 * Click handler for the 10 option of SelectDurationActivity. It selects the first image, clears
 * the activity's img2 and the third image, then stores 10 through setDuration. The two Lazy
 * delegates are resolved with getValue on each click, and the null checks throw before any view
 * changes.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class Duration10ClickListener implements View.OnClickListener {
    public final SelectDurationActivity activity;
    public final Lazy imgThree;
    public final Lazy imgOne;

    public Duration10ClickListener(SelectDurationActivity selectDurationActivity, Lazy imgOneDelegate, Lazy imgThreeDelegate) {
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
        ((ImageView) imgOneDelegate.getValue()).setSelected(true);
        durationActivity.img2.setSelected(false);
        ((ImageView) imgThreeDelegate.getValue()).setSelected(false);
        durationActivity.setDuration(10);
    }
}
