// Stand-in for an ads SDK graph type.
package app.di;

public class BaseAdComponent {
    public Provider adMediatorProvider;
    public Provider bridgeSource;
    public Provider callbackSource;
    public Provider clockProvider;
    public Provider contextProvider;
    public Provider dispatchSource;
    public Provider executorProvider;
    public Provider extrasSource;
    public Provider formatSource;
    public Provider gatewaySource;
    public Provider handlerSource;
    public Provider idSource;
    public Provider infoSource;
    public Provider jobSource;
    public Provider localeSource;
    public Provider measurementSource;
    public Provider networkSource;
    public Provider optionsSource;
    public Provider originSource;
    public Provider ownerProvider;
    public Provider pipelineSource;
    public Provider pluginSource;
    public Provider querySource;
    public Provider queueSource;
    public Provider requestSource;
    public Provider resultSource;
    public Provider routeSource;
    public Provider sessionSource;
    public Provider sharedKeySource;
    public Provider sharedSignalSource;
    public Provider statusSource;
    public Provider storageSource;
    public Provider taskSource;
    public Provider userSource;
    public Provider valueSource;
    public Provider versionProvider;
    public Provider webSource;
    public Provider workerSource;

    public static Provider bridgeProviderOf(BaseAdComponent component) {
        return null;
    }

    public static Provider keyProviderOf(BaseAdComponent component) {
        return null;
    }

    public static Provider taskProviderOf(BaseAdComponent component) {
        return null;
    }

    public static Provider valueProviderOf(BaseAdComponent component) {
        return null;
    }
}
