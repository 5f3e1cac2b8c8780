// Stand-in for an ads SDK graph type.
package app.di;

public abstract class ComponentBase {
    public abstract RenderSubcomponent createSubcomponent(AdSlotEvent adSlotEvent, AdCallback adCallback, AdRequestParams adRequest);

    public abstract RequestController requestController();

    public abstract EventDispatcher eventDispatcher();

    public abstract AssetSettings assetSettings();

    public abstract TimeSource timeSource();

    public abstract TokenStore tokenStore();
}
