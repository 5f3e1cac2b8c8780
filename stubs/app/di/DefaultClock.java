// Stand-in for an ads SDK graph type.
package app.di;

public class DefaultClock {
    public static Provider INSTANCE;
}
