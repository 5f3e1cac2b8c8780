// Stand-in for an ads SDK graph type.
package app.di;

public abstract class BaseComponent {
    public abstract AdSettings getSettings();

    public abstract AdTokens getTokens();

    public abstract AdRequests getRequests();

    public abstract AdRenderer getRenderer();

    public abstract AdStorage getStorage();

    public abstract SessionComponent createSession(SessionContext context, SessionParams params);
}
