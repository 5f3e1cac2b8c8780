package ui.animation;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.e_2;

public class RotationSyncListener implements ViewTreeObserver.OnPreDrawListener {
    @NonNull
    public final e_2 button;

    public RotationSyncListener(@NonNull e_2 button) {
        this.button = button;
    }

    @Override
    public boolean onPreDraw() {
        float currentRotation = button.w.getRotation();
        if (button.p != currentRotation) {
            button.p = currentRotation;
            button.v();
        }
        return true;
    }
}
