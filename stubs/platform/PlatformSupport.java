// Stand-in for Kotlin's internal PlatformImplementations: adds a suppressed exception.
package platform;

public class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
