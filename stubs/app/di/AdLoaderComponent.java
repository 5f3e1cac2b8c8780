// Stand-in for an ads SDK graph type.
package app.di;

public abstract class AdLoaderComponent {
    public abstract AdLoader adLoader();

    public abstract AdEventListeners adEventListeners();

    public abstract AdRequestComponent requestComponent(RequestModule request, ResponseModule response);
}
