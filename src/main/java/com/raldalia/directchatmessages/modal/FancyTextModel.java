package com.raldalia.directchatmessages.modal;

/**
 * One fancy-font style: its name (shown while the text field is empty) and its glyphs for
 * A-Z, a-z and 0-9 in that order (62 entries; a glyph may be a surrogate pair).
 */
public class FancyTextModel {
    public final String name;
    public final String[] glyphs;

    public FancyTextModel(String name, String[] glyphs) {
        this.name = name;
        this.glyphs = glyphs;
    }

    public String getName() {
        return name;
    }
}
