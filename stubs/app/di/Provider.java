// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public interface Provider {
    Object get();
}
