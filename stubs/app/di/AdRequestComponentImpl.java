// Stand-in for an ads SDK graph type.
package app.di;

public class AdRequestComponentImpl implements AdRequestComponent {
    public AdRequestComponentImpl(Object... args) {
    }
}
