// Stand-in for the SDK's provider factories; builds nothing.
package app.di;

public abstract class Factory implements Provider {
    public Object get() {
        return null;
    }
}
