/*
 * Builds a color filter for a drawable's current state from a tint list and blend mode, or returns
 * null when either of them is null.
 */
package drawabletint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTintUtils {
   public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
      if (tint != null && mode != null) {
         int[] state = drawable.getState();
         // A state the tint list does not cover falls back to color 0.
         return new PorterDuffColorFilter(tint.getColorForState(state, 0), mode);
      } else {
         return null;
      }
   }
}
