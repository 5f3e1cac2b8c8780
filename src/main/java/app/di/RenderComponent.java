/*
 * Builds the render-side object graph. The constructor turns an AppComponent, several loaders and
 * executors, an AssetRegistry, a Clock and request settings into one provider per field, and
 * passes fields that are already assigned into later factories, so each provider holds references
 * to the providers it depends on. Many factories are wrapped in SingletonProvider unless they
 * already are one. Related providers are gathered into ProviderSetFactory lists and into maps
 * keyed by constants or strings, and these feed larger factories: the signal collector, ad loader,
 * ad presenter and request controller. After construction, the overridden accessors call get() on
 * a few of these fields, and createSubcomponent passes the component itself, together with
 * per-request objects, into a RenderSubcomponentImpl.
 */
package app.di;

import com.google.android.gms.internal.ads.zzffy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every provider is a public final field, so each is assigned exactly once. The compiler rejects
 * reading a blank final field through this before it is assigned, which is why the constructor
 * assigns fields in dependency order: moving an assignment below one of its readers stops the
 * class from compiling. createSubcomponent hands this whole instance to each
 * RenderSubcomponentImpl.
 */
public final class RenderComponent extends ComponentBase {

    /**
     * Assigned by its initializer, which runs before the constructor body. It is therefore already
     * non-null when the constructor wraps it in InstanceProvider.of and when createSubcomponent
     * passes it on. It always refers to this same instance.
     */
    public final RenderComponent self = this;
    /**
     * App-wide inputs are read from here as config.x throughout the constructor: context,
     * scheduler, main handler, preferences, debug and renderer settings. The same reference is
     * forwarded unchanged to each subcomponent.
     */
    public final AppComponent config;
    /**
     * Kept as a plain field, not a provider, because tokenStore() builds its result from it on
     * every call. Several factories also receive it directly: token store, cookie config, clock
     * reader, timed network source and clock state.
     */
    public final Clock clock;
    /**
     * Held directly so assetSettings() can read its settings field without any provider. The
     * asset-related factories near the end of the constructor receive this same registry as their
     * first argument.
     */
    public final AssetRegistry assets;
    /**
     * Not wrapped in SingletonProvider. It is one of the most widely shared inputs: the session
     * manager, lifecycle hook, cookie config, many signals, the load coordinator, renderers and
     * the device source all receive this same provider.
     */
    public final Provider sessionState;
    /**
     * Built from clock alone and not wrapped. It feeds the dispatcher, the session manager, many
     * signals, the renderers and the request controller. The tokenStore() accessor does not read
     * this field.
     */
    public final Provider tokenStore;
    public final Provider clockSource;
    public final Provider networkBinding;
    public final Provider requestFactory;
    public final Provider dispatcher;
    public final Provider sessionManager;
    public final Provider lifecycleHook;
    public final Provider bannerPolicy;
    public final Provider slotMediator;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final Provider rendererMap;
    public final Provider rendererRegistry;
    public final Provider rendererFactory;
    public final Provider interceptors;
    public final Provider cookieLoader;
    public final Provider httpInterceptors;
    public final Provider urlFilter;
    public final Provider requestFilter;
    public final Provider timeoutGuard;
    public final Provider consentPolicy;
    public final Provider viewability;
    public final Provider clockRef;
    public final Provider clockBridge;
    public final Provider retryPolicy;
    public final Provider chainHandlers;
    public final Provider chainBuilder;
    public final Provider adAuthorizer;
    public final Provider npaSetter;
    public final Provider appMeasurementMap;
    public final Provider cookieConfigSource;
    public final Provider cookieSetter;
    public final Provider renderBrowserSetter;
    public final Provider keyValueStore;
    public final Provider contentUrlOptOut;
    public final Provider verticalOptOut;
    public final Provider consentConfigSetter;
    public final Provider inspectorSetter;
    public final Provider testModeSetter;
    public final Provider policyViolationsSetter;
    public final Provider settersMap;
    public final Provider settersBinder;
    public final Provider adUnitFactory;
    public final Provider adDisplayLabel;
    public final Provider adRequestSource;
    public final Provider adPreloader;
    public final Provider bannerLoader;
    public final Provider adSdkVersion;
    public final Provider contextHolder;
    public final Provider contextLoader;
    public final Provider dispatcherBinding;
    public final Provider urlFilterBinding;
    public final Provider filteredDispatch;
    public final Provider consentTask;
    public final Provider assetHook;
    public final Provider settingsTokenBinding;
    public final Provider settingsTask;
    public final Provider cookieConfigReader;
    public final Provider cookieConfigState;
    public final Provider authorizedCookies;
    public final Provider networkTokenSource;
    public final Provider networkSource;
    public final Provider timedNetworkSource;
    public final Provider preloadSignal;
    public final Provider sessionSignal;
    public final Provider tokenSignal;
    public final Provider defaultSignalSet;
    public final Provider sessionSignalSet;
    public final Provider configSignal;
    public final Provider cookieSignal;
    public final Provider defaultSignal;
    public final Provider clockReader;
    public final Provider clockSignal;
    public final Provider sessionTask;
    public final Provider cookieStateSignal;
    public final Provider sdkVersionSignal;
    public final Provider networkSignal;
    public final Provider sessionInfoSignal;
    public final Provider storageBinding;
    public final Provider storageSignal;
    public final Provider sessionDetailSignal;
    public final Provider sessionStateSignal;
    public final Provider executorSignal;
    public final Provider deviceSignal;
    public final Provider idleSignal;
    public final Provider browserSignal;
    public final Provider bindingSignal;
    public final Provider configReader;
    public final Provider adConfigSignal;
    public final Provider sessionExtraSignal;
    public final Provider requestConfigInstance;
    public final Provider requestConfigSignal;
    public final Provider policySignal;
    public final Provider tokenDefaultsSignal;
    public final Provider settingsSignal;
    public final Provider cookieTokenSignal;
    public final Provider tokenStateSignal;
    public final Provider sessionBindingSignal;
    public final Provider tokenConfigSignal;
    public final Provider sessionFlagSignal;
    /**
     * The assembled collection of the 34 signal providers, built once in the constructor and
     * handed only to signalCollector.
     */
    public final Provider signalSources;
    public final Provider signalCollector;
    public final Provider adLoader;
    public final Provider sessionListener;
    public final Provider sessionMonitor;
    public final Provider loadCoordinator;
    public final Provider loadBinding;
    public final Provider loadTask;
    public final Provider eventListeners;
    public final Provider eventDispatcher;
    public final Provider clockState;
    public final Provider requestBuilder;
    public final Provider selfInstance;
    public final Provider rendererContext;
    public final Provider rendererSetting;
    public final Provider rendererHost;
    public final Provider firstPartyRenderer;
    public final Provider firstPartyRenderers;
    public final Provider rendererSelector;
    public final Provider adPresenter;
    public final Provider streamHook;
    public final Provider contextHook;
    public final Provider preloadListeners;
    public final Provider preloadDispatcher;
    public final Provider emptyInstance;
    public final Provider mediationSource;
    public final Provider mediationConfig;
    public final Provider mediationLoader;
    public final Provider cookieReader;
    public final Provider networkAdapter;
    public final Provider networkRenderer;
    public final Provider networkRenderers;
    public final Provider streamListener;
    public final Provider contextListener;
    public final Provider storageSource;
    public final Provider rendererStorageListener;
    public final Provider filteredListener;
    public final Provider consentListener;
    public final Provider assetListener;
    public final Provider settingsListener;
    public final Provider deviceSource;
    public final Provider deviceListener;
    public final Provider adListeners;
    public final Provider adListenerHub;
    public final Provider networkLoader;
    /**
     * Top of the request path. requestController() reads this field, and its factory takes twelve
     * inputs drawn from almost every group built before it.
     */
    public final Provider adRequestController;
    public final Provider consentHandler;
    public final Provider assetHandler;
    public final Provider streamHandler;
    public final Provider consentCallback;
    public final Provider assetCallback;
    public final Provider streamCallback;
    public final Provider contextCallback;
    public final Provider consentObserver;
    public final Provider assetObserver;
    public final Provider assetEvents;
    public final Provider streamObserver;
    public final Provider contextObserver;
    public final Provider consentMonitor;
    public final Provider assetMonitor;
    public final Provider assetTracker;
    public final Provider assetReporter;
    public final Provider streamMonitor;
    public final Provider contextMonitor;
    public final Provider filteredMonitor;
    public final Provider consentTracker;
    public final Provider assetWatcher;
    public final Provider assetNotifier;
    public final Provider loadMonitor;
    public final Provider consentReporter;
    public final Provider assetLogger;
    public final Provider reporterSet;
    public final Provider reporterDispatcher;
    public final Provider assetRecorder;
    public final Provider assetCounter;
    public final Provider assetInspector;
    public final Provider assetHandle;
    public final Provider handleSet;
    public final Provider handleDispatcher;
    public final Provider assetBinding;
    public final Provider assetSignal;

    public RenderComponent(
            AppComponent config,
            StreamLoader streamLoader,
            com.bumptech.glide.manager.b_2 firstPartyLoader,
            RendererLoader rendererLoader,
            SafeExecutor safeExecutor,
            AssetRegistry assets,
            Clock clock,
            loading.FileLoader fileLoader,
            JsonParser jsonParser,
            Personalization personalization,
            RequestConfig requestConfig) {
        this.config = config;
        this.clock = clock;
        this.assets = assets;

        // Assigned first among the providers because the token store, cookie config, preloader,
        // signals and renderers below all take it. Any factory moved above this line would fail to
        // compile.
        this.sessionState = new SessionStateFactory(fileLoader, config.appContext);

        this.tokenStore = new TokenStoreFactory(clock);

        // The trailing int is part of how this factory is configured. The same class is built with
        // 1 for rendererSelector and 4 for assetMonitor, each with different inputs, so the value
        // must stay paired with these arguments.
        SelectorFactory clockSourceFactory = new SelectorFactory(config.versionInfo, 3);
        // Casting to Object lets the instanceof test compile even if the static type
        // SelectorFactory could never be a SingletonProvider. In that case the test is always
        // false and the factory is always wrapped. The result is that clockSource always holds a
        // SingletonProvider, and every later reader shares that one wrapper.
        this.clockSource = (Object) clockSourceFactory instanceof SingletonProvider
                ? clockSourceFactory : new SingletonProvider(clockSourceFactory);

        this.networkBinding = new NetworkBindingFactory(fileLoader, config.preferences);

        Provider requestDefaults = RequestDefaults.PROVIDER;
        // The negated test is the same guard written the other way round: a provider that is
        // already a SingletonProvider is kept, and any other is wrapped. RequestDefaults.PROVIDER
        // is a static shared value, so each RenderComponent gets its own new wrapper around it
        // rather than sharing one across instances.
        this.requestFactory = !(requestDefaults instanceof SingletonProvider)
                ? new SingletonProvider(requestDefaults) : requestDefaults;

        // Needs networkBinding, tokenStore and requestFactory, all assigned just above. These
        // three are also the only providers it receives besides the network client from config.
        DispatcherFactory dispatcherFactory = new DispatcherFactory(config.networkClient, this.networkBinding, this.tokenStore, this.requestFactory, 0);
        this.dispatcher = (Object) dispatcherFactory instanceof SingletonProvider
                ? dispatcherFactory : new SingletonProvider(dispatcherFactory);

        // Static defaults held in locals rather than fields. The same executor object is passed to
        // most factories in the rest of the constructor, and defaultTask is also reused by the
        // default signal set and several signal factories.
        ExecutorProvider executor = ExecutorDefaults.EXECUTOR;
        TaskSource defaultTask = TaskDefaults.DEFAULT;
        // Left unwrapped. Its only reader in this class is the request controller factory, which
        // receives this exact instance.
        this.sessionManager = new SessionManagerFactory(config.sessionConfig, this.sessionState, config.scheduler, this.tokenStore, executor, defaultTask,
                this.clockSource, this.dispatcher);

        this.lifecycleHook = new LifecycleHookFactory(this.sessionState);

        Provider bannerDefaults = PolicyDefaults.BANNER_POLICY;
        this.bannerPolicy = !(bannerDefaults instanceof SingletonProvider)
                ? new SingletonProvider(bannerDefaults) : bannerDefaults;

        // Combines the lifecycle hook, the scheduler, a static slot config and the wrapped banner
        // policy. The result is wrapped, and the same instance is shared by rendererRegistry,
        // contextHolder and rendererHost.
        Provider slotMediatorFactory = new SlotMediatorFactory(config.appContext, this.lifecycleHook, config.scheduler, SafeExecutor.SLOT_CONFIG, this.bannerPolicy);
        this.slotMediator = !(slotMediatorFactory instanceof SingletonProvider)
                ? new SingletonProvider(slotMediatorFactory) : slotMediatorFactory;

        Provider signalDefaults = loading.FileLoader.SIGNALS;
        this.signalsProvider = !(signalDefaults instanceof SingletonProvider)
                ? new SingletonProvider(signalDefaults) : signalDefaults;

        Provider rendererDefaults = com.airbnb.lottie.o0_2.t;
        this.rendererProvider = !(rendererDefaults instanceof SingletonProvider)
                ? new SingletonProvider(rendererDefaults) : rendererDefaults;

        // LinkedHashMap keeps insertion order, so ProviderMapFactory sees SIGNALS before RENDERER.
        // The capacity argument is the entry count, here 2. If a key were put twice, the later
        // provider would replace the earlier one but keep its original position.
        LinkedHashMap rendererEntries = new LinkedHashMap<>(MapSizes.capacityFor(2));
        rendererEntries.put(zzffy.SIGNALS, this.signalsProvider);
        rendererEntries.put(zzffy.RENDERER, this.rendererProvider);
        this.rendererMap = new ProviderMapFactory(rendererEntries);

        // Receives the two-entry map as a whole, so adding a key to the map needs no change here.
        this.rendererRegistry = new RendererRegistryFactory(this.slotMediator, this.rendererMap);

        // Wrapped, then placed in the chain's second list further down rather than among its
        // individual providers.
        Provider rendererTaskFactory = new TaskFactory(executor, this.rendererRegistry, 3);
        this.rendererFactory = !(rendererTaskFactory instanceof SingletonProvider)
                ? new SingletonProvider(rendererTaskFactory) : rendererTaskFactory;

        // Two static providers go into the first list and the second list is the immutable empty
        // list. Any future set-valued contribution would need its own ArrayList, because
        // Collections.emptyList() rejects add.
        ArrayList interceptorList = new ArrayList<>(2);
        List interceptorSets = Collections.emptyList();
        interceptorList.add(com.bumptech.glide.manager.h_2.x);
        interceptorList.add(com.bumptech.glide.manager.j_2.o);
        this.interceptors = new ProviderSetFactory(interceptorList, interceptorSets);

        // Depends on the wrapped dispatcher and the interceptor set, and posts through
        // config.mainHandler. timeoutGuard is the only reader of this provider.
        Provider cookieLoaderFactory = new CookieLoaderFactory(this.dispatcher, this.interceptors, config.mainHandler, 1);
        this.cookieLoader = !(cookieLoaderFactory instanceof SingletonProvider)
                ? new SingletonProvider(cookieLoaderFactory) : cookieLoaderFactory;

        ArrayList httpInterceptorList = new ArrayList<>(1);
        List httpInterceptorSets = Collections.emptyList();
        httpInterceptorList.add(androidx.emoji2.text.m_2.p);
        this.httpInterceptors = new ProviderSetFactory(httpInterceptorList, httpInterceptorSets);

        // Built from the banner policy alone. The wrapped result is reused by requestFilter here
        // and by urlFilterBinding later, so both see the same instance.
        Provider urlFilterFactory = new UrlFilterFactory(this.bannerPolicy, 1);
        this.urlFilter = !(urlFilterFactory instanceof SingletonProvider)
                ? new SingletonProvider(urlFilterFactory) : urlFilterFactory;

        Provider requestFilterFactory = new RequestFilterFactory(this.httpInterceptors, this.urlFilter, 1);
        this.requestFilter = !(requestFilterFactory instanceof SingletonProvider)
                ? new SingletonProvider(requestFilterFactory) : requestFilterFactory;

        // Combines cookieLoader and requestFilter with the shared executor. Its only reader is the
        // handler chain.
        Provider timeoutGuardFactory = new TimeoutGuardFactory(this.cookieLoader, executor, this.requestFilter, 1);
        this.timeoutGuard = !(timeoutGuardFactory instanceof SingletonProvider)
                ? new SingletonProvider(timeoutGuardFactory) : timeoutGuardFactory;

        // The wrapped consent policy is shared by every consent factory: viewability, consentTask,
        // consentListener, and the handler, callback, observer, monitor, tracker and reporter
        // variants further down.
        Provider consentPolicyFactory = new ConsentPolicyFactory(config.consentStore, config.sessionConfig, 1);
        this.consentPolicy = !(consentPolicyFactory instanceof SingletonProvider)
                ? new SingletonProvider(consentPolicyFactory) : consentPolicyFactory;

        this.viewability = new ViewabilityFactory(safeExecutor, this.consentPolicy, executor);

        Provider clockDefaults = ExecutorDefaults.CLOCK_REF;
        this.clockRef = !(clockDefaults instanceof SingletonProvider)
                ? new SingletonProvider(clockDefaults) : clockDefaults;

        // Depends only on clockRef, which is itself a wrapped static default. clockRef is also
        // passed directly to loadCoordinator and networkRenderer.
        this.clockBridge = new ClockBridgeFactory(this.clockRef);

        Provider retryPolicyFactory = new RetryPolicyFactory(this.clockBridge, executor, 3);
        this.retryPolicy = !(retryPolicyFactory instanceof SingletonProvider)
                ? new SingletonProvider(retryPolicyFactory) : retryPolicyFactory;

        // The two lists are built and passed separately, so the alternating add calls do not
        // interleave them. The first list ends up as timeoutGuard then retryPolicy, and the second
        // as rendererFactory then viewability. Only the order within each list is kept.
        ArrayList chainProviders = new ArrayList<>(2);
        ArrayList chainSets = new ArrayList<>(2);
        chainSets.add(this.rendererFactory);
        chainProviders.add(this.timeoutGuard);
        chainSets.add(this.viewability);
        chainProviders.add(this.retryPolicy);
        this.chainHandlers = new ProviderSetFactory(chainProviders, chainSets);

        this.chainBuilder = new ChainBuilderFactory(this.chainHandlers);

        // adAuthorizer is read by authorizedCookies, adLoader, adPresenter and
        // adRequestController, so all four share this one wrapped instance.
        Provider authorizerFactory = new AuthorizerFactory(executor, config.timeProvider, this.chainBuilder, 3);
        this.adAuthorizer = !(authorizerFactory instanceof SingletonProvider)
                ? new SingletonProvider(authorizerFactory) : authorizerFactory;

        // Reads config.npaSetting. It is kept in a map of its own, separate from the eight setters
        // below, and settersBinder receives the two maps side by side.
        this.npaSetter = new SetterFactory(config.npaSetting, 0);

        LinkedHashMap measurementEntries = new LinkedHashMap<>(MapSizes.capacityFor(1));
        measurementEntries.put("setAppMeasurementNPA", this.npaSetter);
        this.appMeasurementMap = new ProviderMapFactory(measurementEntries);

        // Built from clock and sessionState and then wrapped. Most cookie consumers take this
        // provider: cookieSetter, cookieConfigReader and cookieConfigState, authorizedCookies,
        // cookieSignal, adConfigSignal, cookieTokenSignal, requestBuilder, the first-party
        // renderer and cookieReader.
        Provider cookieConfigFactory = new CookieConfigFactory(clock, this.sessionState, 0);
        this.cookieConfigSource = !(cookieConfigFactory instanceof SingletonProvider)
                ? new SingletonProvider(cookieConfigFactory) : cookieConfigFactory;

        this.cookieSetter = new CookieSetterFactory(this.cookieConfigSource, 0);

        this.renderBrowserSetter = new BrowserSetterFactory(config.browserSetting, 0);

        // Built from the same file loader and preferences as networkBinding, but as a separate
        // provider. It feeds both opt-out setters, adLoader, loadCoordinator, loadBinding and
        // storageSource.
        this.keyValueStore = new KeyValueStoreFactory(fileLoader, config.preferences);

        Provider contentUrlOptOutFactory = new OptOutFactory(this.keyValueStore, 0);
        this.contentUrlOptOut = !(contentUrlOptOutFactory instanceof SingletonProvider)
                ? new SingletonProvider(contentUrlOptOutFactory) : contentUrlOptOutFactory;

        this.verticalOptOut = new VerticalOptOutFactory(this.keyValueStore, 0);

        this.consentConfigSetter = new ConsentConfigSetterFactory(this.sessionState, 0);

        this.inspectorSetter = new InspectorSetterFactory(config.debugSettings, 0);

        this.testModeSetter = new TestModeSetterFactory(config.debugSettings, 0);

        this.policyViolationsSetter = new setters.PolicyViolationsSetterFactory(config.debugSettings, 1);

        // The capacity argument matches the eight puts that follow. Keep it in step when adding a
        // setter. The string keys are the lookup names, and a duplicate key would silently replace
        // the earlier setter.
        LinkedHashMap setterEntries = new LinkedHashMap<>(MapSizes.capacityFor(8));
        setterEntries.put("setCookie", this.cookieSetter);
        setterEntries.put("setRenderInBrowser", this.renderBrowserSetter);
        setterEntries.put("contentUrlOptedOutSetting", this.contentUrlOptOut);
        setterEntries.put("contentVerticalOptedOutSetting", this.verticalOptOut);
        setterEntries.put("setAppMeasurementConsentConfig", this.consentConfigSetter);
        setterEntries.put("setInspectorGesture", this.inspectorSetter);
        setterEntries.put("setTestMode", this.testModeSetter);
        setterEntries.put("setPolicyViolations", this.policyViolationsSetter);
        this.settersMap = new ProviderMapFactory(setterEntries);

        // Only these two maps reach the binder, so a setter that is built but never put into
        // either map is not part of it.
        this.settersBinder = new SettersBinderFactory(this.appMeasurementMap, this.settersMap);

        // Assembled purely from config values. The wrapped adRequestSource is its only reader.
        this.adUnitFactory = new AdUnitSourceFactory(config.adUnitConfig, config.adUnitPolicy, config.signalConfig, config.networkConfig);

        DisplayLabelProvider displayLabel = labels.LabelDefaults.DISPLAY_LABEL;
        this.adDisplayLabel = (Object) displayLabel instanceof SingletonProvider
                ? displayLabel : new SingletonProvider(displayLabel);

        // Wrapped because adPresenter and requestBuilder both take it and must share one instance.
        Provider adRequestSourceFactory = new AdRequestSourceFactory(assets, config.mainHandler, this.adUnitFactory, this.adDisplayLabel, config.requestOptions);
        this.adRequestSource = !(adRequestSourceFactory instanceof SingletonProvider)
                ? new SingletonProvider(adRequestSourceFactory) : adRequestSourceFactory;

        // The same PreloaderFactory class is built three times with different inputs and trailing
        // ints: here, for dispatcherBinding, and for policySignal. The three fields are
        // independent providers.
        Provider preloaderFactory = new PreloaderFactory(this.sessionState, this.networkBinding, 4);
        this.adPreloader = !(preloaderFactory instanceof SingletonProvider)
                ? new SingletonProvider(preloaderFactory) : preloaderFactory;

        this.bannerLoader = new BannerLoaderFactory(firstPartyLoader, this.adPreloader, 2);

        // Wraps the personalization argument through ofNullable, the same call this constructor
        // later makes with a literal null. contextHolder and sdkVersionSignal read it through this
        // provider.
        this.adSdkVersion = InstanceProvider.ofNullable(personalization);

        // The wrapped contextHolder is the shared root for the context loader, hook, listener,
        // callback, observer and monitor providers built later.
        Provider contextHolderFactory = new ContextHolderFactory(this.slotMediator, this.adSdkVersion, 0);
        this.contextHolder = !(contextHolderFactory instanceof SingletonProvider)
                ? new SingletonProvider(contextHolderFactory) : contextHolderFactory;

        Provider contextLoaderFactory = new ContextLoaderFactory(this.contextHolder, executor);
        this.contextLoader = !(contextLoaderFactory instanceof SingletonProvider)
                ? new SingletonProvider(contextLoaderFactory) : contextLoaderFactory;

        // Pairs the dispatcher with the network client. The wrapped result is shared by
        // filteredDispatch, filteredListener and filteredMonitor, each of which also takes
        // urlFilterBinding.
        Provider dispatcherBindingFactory = new PreloaderFactory(this.dispatcher, config.networkClient, 2);
        this.dispatcherBinding = !(dispatcherBindingFactory instanceof SingletonProvider)
                ? new SingletonProvider(dispatcherBindingFactory) : dispatcherBindingFactory;

        Provider urlFilterBindingFactory = new UrlFilterBindingFactory(this.urlFilter, config.networkConfig, this.networkBinding, 0);
        this.urlFilterBinding = !(urlFilterBindingFactory instanceof SingletonProvider)
                ? new SingletonProvider(urlFilterBindingFactory) : urlFilterBindingFactory;

        Provider filteredDispatchFactory = new FilteredDispatchFactory(this.dispatcherBinding, executor, this.urlFilterBinding, 1);
        this.filteredDispatch = !(filteredDispatchFactory instanceof SingletonProvider)
                ? new SingletonProvider(filteredDispatchFactory) : filteredDispatchFactory;

        this.consentTask = new ConsentTaskFactory(safeExecutor, this.consentPolicy, executor);

        this.assetHook = new AssetHookFactory(assets, 1);

        // Reuses the RetryPolicyFactory class, this time with debug settings and the token store.
        // The result is unrelated to retryPolicy above, and it feeds settingsTask and
        // settingsListener.
        Provider settingsTokenFactory = new RetryPolicyFactory(config.debugSettings, this.tokenStore, 2);
        this.settingsTokenBinding = !(settingsTokenFactory instanceof SingletonProvider)
                ? new SingletonProvider(settingsTokenFactory) : settingsTokenFactory;

        this.settingsTask = new TaskFactory(this.settingsTokenBinding, executor, 4);

        this.cookieConfigReader = new CookieConfigReaderFactory(this.cookieConfigSource);

        // Both inputs are backed by cookieConfigSource, since the reader was built from it one
        // step earlier. The wrapped state then feeds cookieStateSignal and adLoader.
        Provider cookieConfigStateFactory = new CookieConfigStateFactory(this.cookieConfigSource, this.cookieConfigReader, 3);
        this.cookieConfigState = !(cookieConfigStateFactory instanceof SingletonProvider)
                ? new SingletonProvider(cookieConfigStateFactory) : cookieConfigStateFactory;

        Provider authorizedCookiesFactory = new AuthorizedCookiesFactory(this.adAuthorizer, this.cookieConfigSource, 1);
        this.authorizedCookies = !(authorizedCookiesFactory instanceof SingletonProvider)
                ? new SingletonProvider(authorizedCookiesFactory) : authorizedCookiesFactory;

        // Chains into networkSource just below, which in turn feeds timedNetworkSource and the
        // stream-related providers built later.
        Provider networkTokenSourceFactory = new NetworkTokenSourceFactory(config.mainHandler, this.networkBinding, this.tokenStore, 0);
        this.networkTokenSource = !(networkTokenSourceFactory instanceof SingletonProvider)
                ? new SingletonProvider(networkTokenSourceFactory) : networkTokenSourceFactory;

        Provider networkSourceFactory = new NetworkSourceFactory(config.mainHandler, this.networkTokenSource, 0);
        this.networkSource = !(networkSourceFactory instanceof SingletonProvider)
                ? new SingletonProvider(networkSourceFactory) : networkSourceFactory;

        // Combines clock with networkSource. preloadSignal and requestBuilder take this timed
        // variant, while the stream providers take networkSource directly.
        this.timedNetworkSource = new TimedNetworkSourceFactory(clock, this.networkSource);

        this.preloadSignal = new PreloadSignalFactory(this.timedNetworkSource, config.preloadConfig, this.networkSource, this.adPreloader, this.tokenStore, 1);

        this.sessionSignal = new SessionSignalFactory(config.sessionSignalSource, this.tokenStore, this.sessionState, config.preferences, 0);

        this.tokenSignal = new TokenSignalFactory(config.mainHandler, this.tokenStore, 1);

        // A one-element set holding only defaultTask. Two signal factories then build on it:
        // sessionSignalSet and defaultSignal.
        ArrayList defaultSignalList = new ArrayList<>(1);
        List defaultSignalSets = Collections.emptyList();
        defaultSignalList.add(defaultTask);
        this.defaultSignalSet = new ProviderSetFactory(defaultSignalList, defaultSignalSets);

        this.sessionSignalSet = new SignalSetFactory(executor, this.sessionState, this.defaultSignalSet);

        this.configSignal = new ConfigSignalFactory(executor, config.appConfig, config.storageConfig, config.configOverrides, 1);

        this.cookieSignal = new AuthorizedCookiesFactory(this.cookieConfigSource, executor, 2);

        this.defaultSignal = new DefaultSignalFactory(this.defaultSignalSet, 2);

        this.clockReader = new ClockReaderFactory(clock);

        this.clockSignal = new ClockSignalFactory(executor, this.clockReader, 1);

        this.sessionTask = new SessionTaskFactory(this.sessionState, executor, 2);

        this.cookieStateSignal = new CookieStateSignalFactory(this.cookieConfigReader, this.cookieConfigState, 3);

        this.sdkVersionSignal = new SdkVersionSignalFactory(this.adSdkVersion, 3);

        this.networkSignal = new NetworkSignalFactory(executor, this.tokenStore, config.scheduler, this.networkBinding, 1);

        // TaskFactory is built here with 6 and elsewhere with 3, 4, 5 and 7, and also through a
        // two-argument constructor. Each instance is configured by its own arguments, so copying
        // one of these lines means copying its int as well.
        this.sessionInfoSignal = new TaskFactory(executor, this.sessionState, 6);

        Provider storageBindingFactory = new AuthorizerFactory(config.storage, this.sessionState, executor, 2);
        this.storageBinding = !(storageBindingFactory instanceof SingletonProvider)
                ? new SingletonProvider(storageBindingFactory) : storageBindingFactory;

        this.storageSignal = new ConsentPolicyFactory(this.storageBinding, executor, 2);

        this.sessionDetailSignal = new NetworkTokenSourceFactory(executor, this.sessionState, config.scheduler, 2);

        this.sessionStateSignal = new CookieStateSignalFactory(executor, this.sessionState, 4);

        this.executorSignal = new SetterFactory(executor, 4);

        this.deviceSignal = new DeviceSignalFactory(config.deviceInfo, executor, this.sessionState);

        this.idleSignal = new OptOutFactory(executor, 4);

        this.browserSignal = new TaskFactory(executor, config.browserSetting, 7);

        this.bindingSignal = new BindingSignalFactory(executor, config.preferences, 2);

        // Reuses the SdkVersionSignalFactory class on config.appConfig and wraps the result.
        // adConfigSignal reads it alongside the raw appConfig.
        Provider configReaderFactory = new SdkVersionSignalFactory(config.appConfig, 2);
        this.configReader = !(configReaderFactory instanceof SingletonProvider)
                ? new SingletonProvider(configReaderFactory) : configReaderFactory;

        this.adConfigSignal = new AdConfigSignalFactory(executor, config.timeProvider, defaultTask, config.adConfig, this.cookieConfigSource, this.tokenStore,
                this.configReader, config.appConfig);

        this.sessionExtraSignal = new SessionExtraSignalFactory(executor, this.sessionState, 1);

        // The requestConfig argument is wrapped through ofNullable, and requestConfigSignal is its
        // only reader.
        this.requestConfigInstance = InstanceProvider.ofNullable(requestConfig);

        this.requestConfigSignal = new RequestConfigSignalFactory(this.requestConfigInstance, 0);

        this.policySignal = new PreloaderFactory(this.bannerPolicy, this.requestFactory, 3);

        this.tokenDefaultsSignal = new TokenDefaultsSignalFactory(executor, config.tokenDefaults, this.tokenStore, defaultTask);

        this.settingsSignal = new SettingsSignalFactory(executor, config.debugSettings, 2);

        this.cookieTokenSignal = new CookieTokenSignalFactory(executor, config.timeProvider, defaultTask, this.cookieConfigSource, this.tokenStore,
                config.sessionConfig, 1);

        this.tokenStateSignal = new CookieConfigStateFactory(executor, this.tokenStore, 4);

        this.sessionBindingSignal = new SessionBindingSignalFactory(this.sessionState, config.preferences, config.timeProvider, executor, 3);

        this.tokenConfigSignal = new TokenConfigSignalFactory(executor, this.tokenStore, config.tokenConfig);

        this.sessionFlagSignal = new SetterFactory(this.sessionState, 3);

        // 34 individual signal providers; the last seven go straight into the builder's list
        ProviderSetBuilder signalBuilder = new ProviderSetBuilder(34, 0);
        // Every signal built above is listed here once. The two entries at positions sixteen and
        // eighteen come straight from config rather than from fields of this class.
        signalBuilder.add(this.preloadSignal);
        signalBuilder.add(this.sessionSignal);
        signalBuilder.add(this.tokenSignal);
        signalBuilder.add(this.sessionSignalSet);
        signalBuilder.add(this.configSignal);
        signalBuilder.add(this.cookieSignal);
        signalBuilder.add(this.defaultSignal);
        signalBuilder.add(this.clockSignal);
        signalBuilder.add(this.sessionTask);
        signalBuilder.add(this.cookieStateSignal);
        signalBuilder.add(this.sdkVersionSignal);
        signalBuilder.add(this.networkSignal);
        signalBuilder.add(this.sessionInfoSignal);
        signalBuilder.add(this.storageSignal);
        signalBuilder.add(this.sessionDetailSignal);
        signalBuilder.add(config.sessionSignalSource);
        signalBuilder.add(this.sessionStateSignal);
        signalBuilder.add(config.extraSignalSource);
        signalBuilder.add(this.executorSignal);
        signalBuilder.add(this.deviceSignal);
        signalBuilder.add(this.idleSignal);
        signalBuilder.add(this.browserSignal);
        signalBuilder.add(this.bindingSignal);
        signalBuilder.add(this.adConfigSignal);
        signalBuilder.add(this.sessionExtraSignal);
        signalBuilder.add(this.requestConfigSignal);
        signalBuilder.add(this.policySignal);
        signalBuilder.providers.add(this.tokenDefaultsSignal);
        signalBuilder.providers.add(this.settingsSignal);
        signalBuilder.providers.add(this.cookieTokenSignal);
        signalBuilder.providers.add(this.tokenStateSignal);
        signalBuilder.providers.add(this.sessionBindingSignal);
        signalBuilder.providers.add(this.tokenConfigSignal);
        signalBuilder.providers.add(this.sessionFlagSignal);
        // The built set is assigned once and handed only to the signal collector. A signal left
        // out of the calls above is constructed but never collected.
        this.signalSources = signalBuilder.build();

        // Combines the app context, executor, the full signal set, the wrapped clockSource and
        // config.signalConfig. Its only reader is adLoader.
        this.signalCollector = new SignalCollectorFactory(config.appContext, executor, this.signalSources, this.clockSource, config.signalConfig);

        LoadOptions loadOptions = defaults.LoaderDefaults.LOAD_OPTIONS;
        // Takes ten inputs in a fixed positional order, mixing cookie config reader and state,
        // authorized cookies, key-value store, banner policy and the signal collector. Swapping
        // two arguments of the same Provider type would still compile.
        this.adLoader = new AdLoaderFactory(this.adAuthorizer, config.scheduler, this.cookieConfigReader, this.lifecycleHook, loadOptions, this.cookieConfigState,
                this.authorizedCookies, this.keyValueStore, this.bannerPolicy, this.signalCollector);

        this.sessionListener = new SessionListenerFactory(this.sessionState);

        this.sessionMonitor = new SessionMonitorFactory(this.sessionListener, config.sessionObserver);

        // Joins the session state, adLoader, clockRef, the session monitor and the key-value
        // store. The wrapped loadBinding then feeds loadTask and loadMonitor.
        this.loadCoordinator = new LoadCoordinatorFactory(this.sessionState, this.adLoader, this.clockRef, this.sessionMonitor, this.keyValueStore);

        Provider loadBindingFactory = new LoadBindingFactory(this.loadCoordinator, this.keyValueStore, 1);
        this.loadBinding = !(loadBindingFactory instanceof SingletonProvider)
                ? new SingletonProvider(loadBindingFactory) : loadBindingFactory;

        Provider loadTaskFactory = new NetworkSourceFactory(this.loadBinding, executor, 2);
        this.loadTask = !(loadTaskFactory instanceof SingletonProvider)
                ? new SingletonProvider(loadTaskFactory) : loadTaskFactory;

        // The capacities match what is added: five individual providers and two set contributions.
        // As with the chain lists, the interleaved adds keep only per-list order.
        List eventProviders = new ArrayList<>(5);
        List eventSets = new ArrayList<>(2);
        eventProviders.add(this.bannerLoader);
        eventProviders.add(this.contextLoader);
        eventProviders.add(this.filteredDispatch);
        eventSets.add(this.consentTask);
        eventSets.add(this.assetHook);
        eventProviders.add(this.settingsTask);
        eventProviders.add(this.loadTask);
        this.eventListeners = new ProviderSetFactory(eventProviders, eventSets);

        // Uses a two-argument TaskFactory constructor over the asset registry and the listener
        // set. The wrapped result is returned by eventDispatcher() and also passed into
        // adPresenter.
        Provider eventDispatcherFactory = new TaskFactory(assets, this.eventListeners);
        this.eventDispatcher = !(eventDispatcherFactory instanceof SingletonProvider)
                ? new SingletonProvider(eventDispatcherFactory) : eventDispatcherFactory;

        this.clockState = new ClockStateFactory(clock);

        // Takes eight inputs, including both the scheduler and the main handler. It is wrapped so
        // that adPresenter shares the instance.
        Provider requestBuilderFactory = new RequestBuilderFactory(this.adRequestSource, config.scheduler, this.timedNetworkSource, config.preloadConfig,
                this.cookieConfigSource, this.clockState, config.mainHandler, config.storage);
        this.requestBuilder = !(requestBuilderFactory instanceof SingletonProvider)
                ? new SingletonProvider(requestBuilderFactory) : requestBuilderFactory;

        // Uses of rather than ofNullable because self is known to be non-null. This lets the
        // first-party renderer factory receive this component as a provider.
        this.selfInstance = InstanceProvider.of(this.self);

        Provider rendererContextFactory = new RendererContextFactory(this.sessionState, config.timeProvider, config.rendererOptions, this.clockSource);
        this.rendererContext = !(rendererContextFactory instanceof SingletonProvider)
                ? new SingletonProvider(rendererContextFactory) : rendererContextFactory;

        this.rendererSetting = new TestModeSetterFactory(config.rendererFlag, 1);

        HostConfig hostConfig = StreamLoader.HOST_CONFIG;
        RendererHostFactory rendererHostFactory = new RendererHostFactory(hostConfig, this.cookieConfigSource, config.storage, this.rendererContext,
                config.scheduler, config.hostSettings, this.slotMediator, this.rendererSetting);
        // The same Object-cast guard as for clockSource: the factory is kept if it is already a
        // SingletonProvider, and wrapped otherwise.
        this.rendererHost = (Object) rendererHostFactory instanceof SingletonProvider
                ? rendererHostFactory : new SingletonProvider(rendererHostFactory);

        TaskSource rendererTask = SafeExecutor.TASK_SOURCE;
        this.firstPartyRenderer = new FirstPartyRendererFactory(this.selfInstance, this.cookieConfigSource, config.rendererConfig, this.rendererHost,
                this.tokenStore, config.scheduler, rendererTask);

        // A single-entry map keyed by a renderer name string. rendererSelector looks renderers up
        // from this map, so a new first-party renderer must be added here with its own key.
        LinkedHashMap firstPartyEntries = new LinkedHashMap<>(MapSizes.capacityFor(1));
        firstPartyEntries.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRenderer);
        this.firstPartyRenderers = new ProviderMapFactory(firstPartyEntries);

        Provider rendererSelectorFactory = new SelectorFactory(this.firstPartyRenderers, 1);
        this.rendererSelector = !(rendererSelectorFactory instanceof SingletonProvider)
                ? new SingletonProvider(rendererSelectorFactory) : rendererSelectorFactory;

        // Takes eleven inputs, and several of them are shared with adRequestController: the
        // authorizer, request source, display label and clockSource. adPresenter itself is then
        // passed to the controller.
        this.adPresenter = new AdPresenterFactory(this.sessionState, this.adAuthorizer, this.adRequestSource, this.eventDispatcher, this.requestBuilder,
                config.requestOptions, this.rendererSelector, executor, config.timeProvider, this.adDisplayLabel, this.clockSource);

        this.streamHook = new StreamHookFactory(streamLoader, this.networkSource);

        Provider contextHookFactory = new SettingsSignalFactory(this.contextHolder, executor, 1);
        this.contextHook = !(contextHookFactory instanceof SingletonProvider)
                ? new SingletonProvider(contextHookFactory) : contextHookFactory;

        // The two providers go in the first list, and the second list is immutable and empty.
        List preloadProviders = new ArrayList<>(2);
        List preloadSets = Collections.emptyList();
        preloadProviders.add(this.streamHook);
        preloadProviders.add(this.contextHook);
        this.preloadListeners = new ProviderSetFactory(preloadProviders, preloadSets);

        Provider preloadDispatcherFactory = new BrowserSetterFactory(this.preloadListeners, 2);
        this.preloadDispatcher = !(preloadDispatcherFactory instanceof SingletonProvider)
                ? new SingletonProvider(preloadDispatcherFactory) : preloadDispatcherFactory;

        // Passes a literal null, so this field carries no value from the constructor arguments. It
        // fills the seventh slot of the request controller factory.
        this.emptyInstance = InstanceProvider.ofNullable(null);

        this.mediationSource = new MediationSourceFactory(config.appContext);

        MediationOptions mediationOptions = StreamLoader.MEDIATION_OPTIONS;
        AdapterOptions adapterOptions = MediationDefaults.ADAPTER_OPTIONS;
        // Takes ten arguments, two of them static defaults. Both mediationLoader and
        // networkAdapter read this instance.
        this.mediationConfig = new MediationConfigFactory(config.appContext, config.rendererConfig, executor, mediationOptions, config.mediationSettings,
                config.mediationPolicy, config.mediationFilter, adapterOptions, config.versionInfo, 1);

        this.mediationLoader = new MediationLoaderFactory(executor, this.mediationSource, this.mediationConfig);

        this.cookieReader = new CookieReaderFactory(this.cookieConfigSource);

        AdapterConfig adapterConfig = SafeExecutor.ADAPTER_CONFIG;
        this.networkAdapter = new NetworkAdapterFactory(adapterConfig, executor, this.cookieReader, this.mediationConfig);

        this.networkRenderer = new NetworkRendererFactory(this.sessionState, this.tokenStore, this.networkAdapter, executor, config.timeProvider,
                this.clockRef, this.clockSource);

        // Uses ProviderValueMapFactory rather than the ProviderMapFactory used for the other maps,
        // under a single "Network" key. networkLoader receives the result.
        LinkedHashMap networkEntries = new LinkedHashMap<>(MapSizes.capacityFor(1));
        networkEntries.put("Network", this.networkRenderer);
        this.networkRenderers = new ProviderValueMapFactory(networkEntries);

        this.streamListener = new StreamListenerFactory(streamLoader, this.networkSource);

        Provider contextListenerFactory = new StreamHookFactory(this.contextHolder, executor);
        this.contextListener = !(contextListenerFactory instanceof SingletonProvider)
                ? new SingletonProvider(contextListenerFactory) : contextListenerFactory;

        // Reuses the CookieTokenSignalFactory class with storage-related inputs and ends with 0,
        // unlike the cookieTokenSignal field, which ends with 1.
        Provider storageSourceFactory = new CookieTokenSignalFactory(this.sessionState, this.tokenStore, config.scheduler, this.keyValueStore,
                config.storageConfig, config.versionInfo, 0);
        this.storageSource = !(storageSourceFactory instanceof SingletonProvider)
                ? new SingletonProvider(storageSourceFactory) : storageSourceFactory;

        Provider storageListenerFactory = new StorageListenerFactory(rendererLoader, this.storageSource, 2);
        this.rendererStorageListener = !(storageListenerFactory instanceof SingletonProvider)
                ? new SingletonProvider(storageListenerFactory) : storageListenerFactory;

        Provider filteredListenerFactory = new AuthorizerFactory(this.dispatcherBinding, executor, this.urlFilterBinding, 1);
        this.filteredListener = !(filteredListenerFactory instanceof SingletonProvider)
                ? new SingletonProvider(filteredListenerFactory) : filteredListenerFactory;

        this.consentListener = new ConsentListenerFactory(safeExecutor, this.consentPolicy, executor);

        this.assetListener = new AssetListenerFactory(assets, 1);

        this.settingsListener = new NetworkSourceFactory(this.settingsTokenBinding, executor, 1);

        this.deviceSource = new DeviceSourceFactory(this.sessionState, config.deviceInfo);

        Provider deviceListenerFactory = new DeviceListenerFactory(this.deviceSource, executor, 2);
        this.deviceListener = !(deviceListenerFactory instanceof SingletonProvider)
                ? new SingletonProvider(deviceListenerFactory) : deviceListenerFactory;

        // Mirrors eventListeners: six individual listeners match the capacity of 6, and the
        // consent and asset listeners go into the second list.
        List adListenerProviders = new ArrayList<>(6);
        List adListenerSets = new ArrayList<>(2);
        adListenerProviders.add(this.streamListener);
        adListenerProviders.add(this.contextListener);
        adListenerProviders.add(this.rendererStorageListener);
        adListenerProviders.add(this.filteredListener);
        adListenerSets.add(this.consentListener);
        adListenerSets.add(this.assetListener);
        adListenerProviders.add(this.settingsListener);
        adListenerProviders.add(this.deviceListener);
        this.adListeners = new ProviderSetFactory(adListenerProviders, adListenerSets);

        this.adListenerHub = new ListenerHubFactory(this.adListeners);

        this.networkLoader = new NetworkLoaderFactory(this.networkRenderers, executor, this.adListenerHub);

        // The factory arguments run from the session manager to the display label. Positional
        // types are loose, so order must match the factory's constructor exactly. The wrapped
        // result is what requestController() returns.
        Provider adRequestControllerFactory = new AdRequestControllerFactory(this.sessionManager, this.tokenStore, this.adAuthorizer,
                this.settersBinder, this.adPresenter, this.preloadDispatcher,
                this.emptyInstance, this.mediationLoader, this.adLoader, executor, this.networkLoader, this.adDisplayLabel);
        this.adRequestController = !(adRequestControllerFactory instanceof SingletonProvider)
                ? new SingletonProvider(adRequestControllerFactory) : adRequestControllerFactory;

        // The consent, asset, stream and context providers from here on repeat the input patterns
        // of the listener group: safeExecutor with consentPolicy and executor, the asset registry,
        // streamLoader with networkSource, and contextHolder with executor.
        this.consentHandler = new ConsentHandlerFactory(safeExecutor, this.consentPolicy, executor);

        this.assetHandler = new AssetHandlerFactory(assets, 1);

        this.streamHandler = new ContextLoaderFactory(streamLoader, this.networkSource);

        this.consentCallback = new ConsentCallbackFactory(safeExecutor, this.consentPolicy, executor);

        this.assetCallback = new AssetCallbackFactory(assets, 2);

        this.streamCallback = new StorageListenerFactory(streamLoader, this.networkSource, 1);

        Provider contextCallbackFactory = new ContextCallbackFactory(this.contextHolder, executor, 1);
        this.contextCallback = !(contextCallbackFactory instanceof SingletonProvider)
                ? new SingletonProvider(contextCallbackFactory) : contextCallbackFactory;

        this.consentObserver = new TokenConfigSignalFactory(safeExecutor, this.consentPolicy, executor, 1);

        this.assetObserver = new AssetObserverFactory(assets);

        this.assetEvents = new DefaultSignalFactory(assets, 1);

        this.streamObserver = new StreamObserverFactory(streamLoader, this.networkSource, 0);

        Provider contextObserverFactory = new BindingSignalFactory(this.contextHolder, executor, 0);
        this.contextObserver = !(contextObserverFactory instanceof SingletonProvider)
                ? new SingletonProvider(contextObserverFactory) : contextObserverFactory;

        this.consentMonitor = new SignalSetFactory(safeExecutor, this.consentPolicy, executor);

        this.assetMonitor = new SelectorFactory(assets, 4);

        this.assetTracker = new AssetTrackerFactory(assets, 1);

        this.assetReporter = new AssetReporterFactory(assets, 1);

        Provider streamMonitorFactory = new StreamMonitorFactory(streamLoader, this.networkSource, 1);
        this.streamMonitor = !(streamMonitorFactory instanceof SingletonProvider)
                ? new SingletonProvider(streamMonitorFactory) : streamMonitorFactory;

        Provider contextMonitorFactory = new StreamListenerFactory(this.contextHolder, executor, 0);
        this.contextMonitor = !(contextMonitorFactory instanceof SingletonProvider)
                ? new SingletonProvider(contextMonitorFactory) : contextMonitorFactory;

        Provider filteredMonitorFactory = new FilteredMonitorFactory(this.dispatcherBinding, executor, this.urlFilterBinding, 0);
        this.filteredMonitor = !(filteredMonitorFactory instanceof SingletonProvider)
                ? new SingletonProvider(filteredMonitorFactory) : filteredMonitorFactory;

        this.consentTracker = new ConsentTrackerFactory(safeExecutor, this.consentPolicy, executor);

        this.assetWatcher = new AssetWatcherFactory(assets, 0);

        this.assetNotifier = new AssetNotifierFactory(assets, 0);

        Provider loadMonitorFactory = new TaskFactory(this.loadBinding, executor, 5);
        this.loadMonitor = !(loadMonitorFactory instanceof SingletonProvider)
                ? new SingletonProvider(loadMonitorFactory) : loadMonitorFactory;

        this.consentReporter = new ConsentReporterFactory(safeExecutor, this.consentPolicy, executor);

        this.assetLogger = new AssetLoggerFactory(assets, 0);

        // Empty first list. Both entries go into the second list: consentReporter, then
        // assetLogger.
        List reporterProviders = Collections.emptyList();
        List reporterSets = new ArrayList<>(2);
        reporterSets.add(this.consentReporter);
        reporterSets.add(this.assetLogger);
        this.reporterSet = new ProviderSetFactory(reporterProviders, reporterSets);

        // Reuses the VerticalOptOutFactory class over the reporter set. The result is unrelated to
        // the verticalOptOut field built earlier from the key-value store.
        Provider reporterDispatcherFactory = new VerticalOptOutFactory(this.reporterSet, 1);
        this.reporterDispatcher = !(reporterDispatcherFactory instanceof SingletonProvider)
                ? new SingletonProvider(reporterDispatcherFactory) : reporterDispatcherFactory;

        this.assetRecorder = new AssetRecorderFactory(assets, 0);

        this.assetCounter = new AssetCounterFactory(assets);

        this.assetInspector = new AssetInspectorFactory(assets);

        this.assetHandle = new AssetHandleFactory(assets);

        // Only assetHandle contributes, through the second list, so the set is built from that
        // single entry.
        List handleProviders = Collections.emptyList();
        List handleSets = new ArrayList<>(1);
        handleSets.add(this.assetHandle);
        this.handleSet = new ProviderSetFactory(handleProviders, handleSets);

        // BrowserSetterFactory is also used for renderBrowserSetter and preloadDispatcher. This
        // third instance wraps handleSet.
        Provider handleDispatcherFactory = new BrowserSetterFactory(this.handleSet, 1);
        this.handleDispatcher = !(handleDispatcherFactory instanceof SingletonProvider)
                ? new SingletonProvider(handleDispatcherFactory) : handleDispatcherFactory;

        this.assetBinding = new setters.AssetBindingFactory(assets, 2);

        this.assetSignal = new RequestConfigSignalFactory(assets, 2);
    }

    @Override
    public final RenderSubcomponent createSubcomponent(AdSlotEvent adSlotEvent, AdCallback adCallback, AdRequestParams adRequest) {
        return new RenderSubcomponentImpl(this.config, this.self, adSlotEvent, adCallback, adRequest);
    }

    @Override
    public final RequestController requestController() {
        return (RequestController) adRequestController.get();
    }

    @Override
    public final EventDispatcher eventDispatcher() {
        return (EventDispatcher) eventDispatcher.get();
    }

    @Override
    public final AssetSettings assetSettings() {
        return this.assets.settings;
    }

    @Override
    public final TimeSource timeSource() {
        return (TimeSource) clockSource.get();
    }

    @Override
    public final TokenStore tokenStore() {
        return TokenStoreFactory.provide(clock);
    }
}
