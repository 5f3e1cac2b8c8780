// Stand-in for Google Mobile Ads' flag type (named h5.on by the app): a flag with its default value.
package h5;

public class on {
    public final Object a;

    public on(Object defaultValue) {
        this.a = defaultValue;
    }
}
