// Stand-in for an ads SDK listener that is told to signal.
package ads;

public interface Notifiable {
    void signal();
}
