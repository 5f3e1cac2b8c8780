/*
 * Checks under Robolectric that the elevation overlay, built from a themed context, lightens only
 * the dark theme's own surface color while keeping its alpha, and leaves zero elevation, other
 * colors and the light theme unchanged.
 */
package elevation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.raldalia.directchatmessages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElevationOverlayTest {

    @Test
    public void darkMaterialThemeLightensTheSurfaceOnly() {
        Application app = RuntimeEnvironment.getApplication();
        ElevationOverlay dark = new ElevationOverlay(new ContextThemeWrapper(app, R.style.Theme_MaterialComponents));
        // The value is in pixels, so dividing by density gives e − 1 dp; Material's overlay
        // formula, 4.5·ln(dp + 1) + 2 percent, then gives exactly 6.5%.
        float elevation = (float) (Math.E - 1) * dark.displayDensity;
        // Dark surface #121212 under white at 6.5% (alpha 17 of 255).
        assertEquals(0xFF121212, dark.surfaceColor);
        // For each channel, white at 17/255 over 0x12 (18) gives 18 + 237·17/255 ≈ 33.8, and the
        // expected channel is 0x21 (33).
        assertEquals(0xFF212121, dark.compositeOverlay(0xFF121212, elevation));
        assertEquals(0x80212121, dark.compositeOverlay(0x80121212, elevation));
        assertEquals(0xFF121212, dark.compositeOverlay(0xFF121212, 0f));
        // 0x303030 is not the theme's surface color, so it stays as it is.
        assertEquals(0xFF303030, dark.compositeOverlay(0xFF303030, elevation));

        ElevationOverlay light = new ElevationOverlay(new ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light));
        assertEquals(0xFFFFFFFF, light.compositeOverlay(0xFFFFFFFF, elevation));
    }
}
