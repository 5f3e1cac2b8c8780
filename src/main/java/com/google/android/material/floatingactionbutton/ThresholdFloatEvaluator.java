/*
 * Interpolates between two `Float` values with a standard `FloatEvaluator`, but snaps small
 * results to zero. Both values must be `Float`, or the casts throw `ClassCastException`.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class ThresholdFloatEvaluator implements TypeEvaluator {

    /** The <CODE>Evaluator</CODE> used to calculate the interpolated value. */
    public FloatEvaluator floatEvaluator;

    public ThresholdFloatEvaluator(FloatingActionButtonImpl button) {
        this.floatEvaluator = new FloatEvaluator();
    }

    @Override
    public Object evaluate(float step, Object startValue, Object endValue) {
        final Float start = (Float) startValue;
        final Float end = (Float) endValue;

        float result = floatEvaluator.evaluate(step, start, end);
        // Any result below 0.1 becomes 0, negatives included. For example, 1 to 0 at step 0.95
        // gives 0.05, which snaps to 0.
        return result < 0.1f ? 0.0f : result;
    }
}
