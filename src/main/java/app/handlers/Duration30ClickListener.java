/*
 * Click handler for the 30 option of SelectDurationActivity. It selects the third image, clears
 * img2 and the first image, then stores 30 through setDuration. The Lazy delegates are resolved on
 * each click, after null checks that throw before any view changes.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class Duration30ClickListener implements View.OnClickListener {
    public final SelectDurationActivity activity;
    public final Lazy imgThree;
    public final Lazy imgOne;

    /**
     * Unlike the 10 and 15 listeners, this constructor takes the third-image delegate before the
     * first, and swapping them would select the wrong image.
     */
    public Duration30ClickListener(SelectDurationActivity selectDurationActivity, Lazy imgThreeDelegate, Lazy imgOneDelegate) {
        activity = selectDurationActivity;
        imgThree = imgThreeDelegate;
        imgOne = imgOneDelegate;
    }

    @Override
    public final void onClick(View view) {
        SelectDurationActivity durationActivity = activity;
        Lazy imgThreeDelegate = imgThree;
        Lazy imgOneDelegate = imgOne;
        Intrinsics.checkNotNullParameter(durationActivity, "this$0");
        Intrinsics.checkNotNullParameter(imgThreeDelegate, "$img3$delegate");
        Intrinsics.checkNotNullParameter(imgOneDelegate, "$img1$delegate");
        ((ImageView) imgThreeDelegate.getValue()).setSelected(true);
        durationActivity.img2.setSelected(false);
        ((ImageView) imgOneDelegate.getValue()).setSelected(false);
        durationActivity.setDuration(30);
    }
}
