package decoration.font;

/** One text decoration: the marks put before and after the (restyled) text. */
public final class DecorationStyle {
    public final String prefix;
    public final String suffix;

    public DecorationStyle(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
