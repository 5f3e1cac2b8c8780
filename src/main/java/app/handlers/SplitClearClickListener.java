package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.SplitActivity;

public final class SplitClearClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public SplitClearClickListener(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override
    public final void onClick(View view) {
        SplitActivity splitActivity = this.activity;
        u3.f_2 transcoder = splitActivity.transcoder;
        transcoder.b();
        splitActivity.selectionHelper.b();
        splitActivity.selectedItems.clear();
    }
}
