/*
 * Pre-draw hook that forwards every pre-draw pass to the button's `onPreDraw`.
 */
package com.google.android.material.floatingactionbutton;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

public class RotationSyncListener implements ViewTreeObserver.OnPreDrawListener {
    @NonNull
    public final FloatingActionButtonImpl button;

    public RotationSyncListener(@NonNull FloatingActionButtonImpl button) {
        this.button = button;
    }

    @Override
    public boolean onPreDraw() {
        button.onPreDraw();
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
