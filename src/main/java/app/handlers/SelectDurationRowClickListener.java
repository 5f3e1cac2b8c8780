package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

import checks.ArgumentCheckKt;

import delegates.LazyValue;

public final class SelectDurationRowClickListener implements View.OnClickListener {
    public final SelectDurationActivity activity;
    public final LazyValue imgThree;
    public final LazyValue imgOne;

    /**
     * Takes the image 3 delegate before the image 1 delegate, the reverse of the other duration
     * listeners.
     */
    public SelectDurationRowClickListener(SelectDurationActivity selectDurationActivity, LazyValue imgThreeDelegate, LazyValue imgOneDelegate) {
        activity = selectDurationActivity;
        imgThree = imgThreeDelegate;
        imgOne = imgOneDelegate;
    }

    /**
     * Marks the third image as the only selected one and sets duration to 30.
     */
    @Override
    public final void onClick(View view) {
        SelectDurationActivity durationActivity = activity;
        LazyValue imgThreeDelegate = imgThree;
        LazyValue imgOneDelegate = imgOne;
        // All three checks run before any view is touched.
        ArgumentCheckKt.checkParameterNotNull(durationActivity, "this$0");
        ArgumentCheckKt.checkParameterNotNull(imgThreeDelegate, "$img3$delegate");
        ArgumentCheckKt.checkParameterNotNull(imgOneDelegate, "$img1$delegate");
        ((ImageView) imgThreeDelegate.getValue()).setSelected(true);
        durationActivity.img2.setSelected(false);
        ((ImageView) imgOneDelegate.getValue()).setSelected(false);
        durationActivity.duration = 30;
    }
}
