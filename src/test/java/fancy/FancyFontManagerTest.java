/*
 * Tests the fancy-text converter by finding styles by name in the singleton manager's items and
 * checking the converted strings code point by code point.
 */
package fancy;

import static org.junit.Assert.assertEquals;

import com.raldalia.directchatmessages.modal.FancyTextModel;

import org.junit.Test;

public class FancyFontManagerTest {

    /**
     * Throws with the style name when no model has that name, so a renamed style fails by name
     * rather than as a mismatch.
     */
    private static String convert(String style, String text) {
        FancyFontManager manager = FancyFontManager.getInstance();
        manager.loadFonts();
        for (FancyTextModel model : manager.items) {
            if (model.getName().equals(style)) return manager.convertText(model, text);
        }
        throw new AssertionError(style);
    }

    @Test
    public void lettersAndDigitsTakeTheStyleOthersPassThrough() {
        // reserved slots live in Letterlike Symbols
        assertEquals("\u2102\u210D\u2115\u2119\u211A\u211D\u2124" + new String(Character.toChars(0x1D7E1)),
                convert("Double Struck", "CHNPQRZ9"));
        // Lowercase e, g and o are also taken from Letterlike Symbols, not from the supplementary
        // plane.
        assertEquals("\u212C\u2130\u2131\u210B\u2110\u2112\u2133\u211B\u212F\u210A\u2134", convert("Script", "BEFHILMRego"));
        // A becomes a surrogate pair while the reserved letters stay single chars, so the output
        // length differs from the input length.
        assertEquals("\u212D\u210C\u2111\u211C\u2128" + new String(Character.toChars(0x1D504)), convert("Fraktur", "CHIRZA"));
        assertEquals("\u210E" + new String(Character.toChars(0x1D456)), convert("Italic", "hi"));
        // a style without digits keeps them; every style passes other characters through
        assertEquals("42", convert("Script", "42"));
        // Includes an accented letter, an emoji surrogate pair, ß and a newline, so the loop also
        // catches any style that splits surrogates or maps non-ASCII letters.
        String others = " é,!?\n-\uD83D\uDE00_ß";
        // Relies on the convert calls above having run loadFonts on the items this loop reads.
        for (FancyTextModel model : FancyFontManager.getInstance().items) {
            assertEquals(model.getName(), others, FancyFontManager.getInstance().convertText(model, others));
        }
        assertEquals("", convert("Bold", ""));
    }
}
