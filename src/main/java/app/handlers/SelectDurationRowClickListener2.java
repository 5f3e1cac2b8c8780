package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

import checks.ArgumentCheckKt;

import delegates.LazyValue;

public final class SelectDurationRowClickListener2 implements View.OnClickListener {
    public final SelectDurationActivity activity;
    public final LazyValue imgOne;
    public final LazyValue imgThree;

    public SelectDurationRowClickListener2(SelectDurationActivity selectDurationActivity, LazyValue imgOneDelegate, LazyValue imgThreeDelegate) {
        activity = selectDurationActivity;
        imgOne = imgOneDelegate;
        imgThree = imgThreeDelegate;
    }

    /**
     * Marks the middle image, read from the activity rather than through a delegate, as the only
     * selected one and sets duration to 15.
     */
    @Override
    public final void onClick(View view) {
        SelectDurationActivity durationActivity = activity;
        LazyValue imgOneDelegate = imgOne;
        LazyValue imgThreeDelegate = imgThree;
        // All three checks run before any view is touched.
        ArgumentCheckKt.checkParameterNotNull(durationActivity, "this$0");
        ArgumentCheckKt.checkParameterNotNull(imgOneDelegate, "$img1$delegate");
        ArgumentCheckKt.checkParameterNotNull(imgThreeDelegate, "$img3$delegate");
        durationActivity.img2.setSelected(true);
        ((ImageView) imgOneDelegate.getValue()).setSelected(false);
        ((ImageView) imgThreeDelegate.getValue()).setSelected(false);
        durationActivity.duration = 15;
    }
}
