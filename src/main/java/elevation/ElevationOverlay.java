/*
 * Tints backgrounds in the surface color according to elevation, using colors and a flag read from
 * the theme once at construction. compositeOverlay returns any other color unchanged, and every
 * color when the feature is off. Otherwise it layers the overlay color and, if one is set, an
 * accent tint, then keeps the caller's alpha.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import com.raldalia.directchatmessages.R;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlay {
    /**
     * Alpha of the accent tint: 0.02 * 255 = 5.1, rounded to 5.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(0.02 * 255);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlay(Context context) {
        boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int color = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = color;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }

    public int compositeOverlay(int backgroundColor, float elevation) {
        // Alpha is forced to 255 before comparing, so a translucent surface color still matches.
        if (this.enabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == this.surfaceColor) {
            float elevationOverlayAlphaOpacity;
            // Overlay opacity grows logarithmically with elevation and is capped at 1
            if (!(this.displayDensity <= 0.0F) && !(elevation <= 0.0F)) {
                // Dividing by density turns the elevation into dp. Example: 8 px at density 2 is 4
                // dp; ln(5) is about 1.61, times 4.5 plus 2 gives about 9.24, so the opacity is
                // about 0.092.
                elevationOverlayAlphaOpacity = Math.min(((float) Math.log1p(elevation / this.displayDensity) * 4.5F + 2.0F) / 100.0F, 1.0F);
            } else {
                elevationOverlayAlphaOpacity = 0.0F;
            }

            int backgroundAlpha = Color.alpha(backgroundColor);
            int backgroundColorWithOverlay = MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 255), this.overlayColor, elevationOverlayAlphaOpacity);
            // The accent tint applies only when there is some overlay opacity and an accent color
            // is set.
            if (elevationOverlayAlphaOpacity > 0.0F && this.accentColor != 0) {
                backgroundColorWithOverlay = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, OVERLAY_ALPHA), backgroundColorWithOverlay);
            }

            // The overlay is computed on an opaque copy, then the original alpha is put back.
            backgroundColor = ColorUtils.setAlphaComponent(backgroundColorWithOverlay, backgroundAlpha);
        }
        return backgroundColor;
    }
}
