package fancy;

import com.bumptech.glide.manager.CharStyles;
import com.raldalia.directchatmessages.modal.FancyTextModel;

import java.util.ArrayList;

/**
 * The fancy-font styles and the conversion of a text into one of them. Letters A-Z, a-z and digits 0-9 take
 * the style's glyph; every other character passes through unchanged.
 */
public class FancyFontManager {
    private static FancyFontManager instance;
    public ArrayList<FancyTextModel> items;

    public static FancyFontManager getInstance() {
        if (instance == null) {
            instance = new FancyFontManager();
        }
        return instance;
    }

    public void loadFonts() {
        ArrayList<FancyTextModel> fonts = new ArrayList<>();
        String plain = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        // Unicode Mathematical Alphanumeric Symbols: first code point of A, of a and of 0 (0 = no digits in
        // the style, digits stay), then the letters whose slot is reserved there because they live in
        // Letterlike Symbols, as pairs of letter and glyph.
        String[] names = {"Bold", "Italic", "Script", "Fraktur", "Double Struck", "Sans Bold", "Monospace"};
        int[][] starts = {
                {0x1D400, 0x1D41A, 0x1D7CE},
                {0x1D434, 0x1D44E, 0},
                {0x1D49C, 0x1D4B6, 0},
                {0x1D504, 0x1D51E, 0},
                {0x1D538, 0x1D552, 0x1D7D8},
                {0x1D5D4, 0x1D5EE, 0x1D7EC},
                {0x1D670, 0x1D68A, 0x1D7F6}};
        String[] letterlike = {
                "",
                "h\u210E",
                "B\u212CE\u2130F\u2131H\u210BI\u2110L\u2112M\u2133R\u211Be\u212Fg\u210Ao\u2134",
                "C\u212DH\u210CI\u2111R\u211CZ\u2128",
                "C\u2102H\u210DN\u2115P\u2119Q\u211AR\u211DZ\u2124",
                "",
                ""};
        for (int s = 0; s < names.length; s++) {
            String[] glyphs = new String[62];
            for (int i = 0; i < 62; i++) {
                int start = i < 26 ? starts[s][0] : i < 52 ? starts[s][1] : starts[s][2];
                int offset = i < 26 ? i : i < 52 ? i - 26 : i - 52;
                glyphs[i] = start == 0 ? plain.substring(i, i + 1) : new String(Character.toChars(start + offset));
            }
            for (int h = 0; h < letterlike[s].length(); h += 2) {
                glyphs[plain.indexOf(letterlike[s].charAt(h))] = letterlike[s].substring(h + 1, h + 2);
            }
            fonts.add(new FancyTextModel(names[s], glyphs));
        }
        String[] smallCaps = new String[62];
        String[] fullWidth = new String[62];
        for (int i = 0; i < 62; i++) {
            smallCaps[i] = String.valueOf(CharStyles.toSmallCaps(plain.charAt(i)));
            fullWidth[i] = String.valueOf(CharStyles.toFullWidth(plain.charAt(i)));
        }
        fonts.add(new FancyTextModel("Small Caps", smallCaps));
        fonts.add(new FancyTextModel("Full Width", fullWidth));
        items = fonts;
    }

    public String convertText(FancyTextModel model, String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = c >= 'A' && c <= 'Z' ? c - 'A' : c >= 'a' && c <= 'z' ? 26 + c - 'a' : c >= '0' && c <= '9' ? 52 + c - '0' : -1;
            if (index < 0) {
                builder.append(c);
            } else {
                builder.append(model.glyphs[index]);
            }
        }
        return builder.toString();
    }
}
