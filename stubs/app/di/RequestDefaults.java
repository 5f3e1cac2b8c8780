// Stand-in for an ads SDK graph type.
package app.di;

public class RequestDefaults {
    public static Provider PROVIDER;
}
