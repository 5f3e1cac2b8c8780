package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

import checks.ArgumentCheckKt;

import delegates.LazyValue;

/**
 * Marks the first image as the only selected one of the three and sets duration to 10.
 */
public final class SelectDurationClickListener implements View.OnClickListener {
    public final SelectDurationActivity activity;
    public final LazyValue imgThree;
    public final LazyValue imgOne;

    public SelectDurationClickListener(SelectDurationActivity selectDurationActivity, LazyValue imgOneDelegate, LazyValue imgThreeDelegate) {
        activity = selectDurationActivity;
        imgOne = imgOneDelegate;
        imgThree = imgThreeDelegate;
    }

    @Override
    public final void onClick(View view) {
        SelectDurationActivity durationActivity = activity;
        LazyValue imgOneDelegate = imgOne;
        LazyValue imgThreeDelegate = imgThree;
        // Null checks run before any view changes, so a failed check leaves selection and duration
        // untouched.
        ArgumentCheckKt.checkParameterNotNull(durationActivity, "this$0");
        ArgumentCheckKt.checkParameterNotNull(imgOneDelegate, "$img1$delegate");
        ArgumentCheckKt.checkParameterNotNull(imgThreeDelegate, "$img3$delegate");
        ((ImageView) imgOneDelegate.getValue()).setSelected(true);
        durationActivity.img2.setSelected(false);
        ((ImageView) imgThreeDelegate.getValue()).setSelected(false);
        durationActivity.duration = 10;
    }
}
