/*
 * Builds a dependency-injection graph whose constructor assigns every Provider field in dependency
 * order, so that each factory is handed the already-built providers it needs. Providers are
 * chained through three kinds of step: some are wrapped in CachingProvider, some are gathered into
 * map providers keyed by setter-style strings, and some are gathered into set providers built from
 * two lists. These feed larger factories such as the bridge, renderer bundle, pipeline and root.
 * The overridden getters read single objects out of the finished providers, and createSession
 * passes both this graph and its parent to a new SessionComponentImpl. Every provider object is
 * constructed in the constructor; none is assigned later.
 */
package app.di;

import com.google.android.gms.internal.ads.zzffy;

import factories.FinalStageFactory;
import factories.PolicyViolationsFactory;
import logging.LoggerDefaults;
import media.MediaDefaults;
import signals.SignalSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

// Scoped bindings are wrapped in CachingProvider so that each is created only once per graph.
public final class ComponentGraph extends BaseComponent {
    /**
     * Field initializers run before the constructor body, so self already refers to this graph
     * when the constructor wraps it in appProvider and when createSession passes it on.
     */
    public final ComponentGraph self = this;
    /**
     * The enclosing application component: many factories below take its provider fields
     * (executors, contexts, configs, cookie manager, storage), so those fields must already be set
     * when this graph is constructed.
     */
    public final AppComponent parent;
    /**
     * Kept for factories that take the module directly and for getStorage, which passes it to
     * RepositoryFactory.provideStorage on every call.
     */
    public final AppContextModule appContext;
    /**
     * Besides feeding many factories in the constructor, its renderer field is what getRenderer
     * returns, with no provider in between.
     */
    public final CommonModule common;
    /**
     * Built from signalSource and the parent's application context provider and left unwrapped; it
     * is the input shared most widely across the graph's factories.
     */
    public final Provider dataSource;
    public final Provider repository;
    /**
     * Cached; getRequests returns its instance, and it is also passed into the request, binding,
     * adapter-set, renderer-bundle and network-client factories.
     */
    public final Provider tokenProvider;
    public final Provider configProvider;
    public final Provider clockProvider;
    public final Provider sessionProvider;
    public final Provider requestProvider;
    public final Provider cacheProvider;
    public final Provider timeoutProvider;
    public final Provider networkProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    /**
     * Map provider over the signals and renderer providers; RouterFactory is its only consumer
     * here.
     */
    public final Provider rendererMap;
    public final Provider routerProvider;
    public final Provider dispatcherProvider;
    public final Provider listenersProvider;
    public final Provider settingsProvider;
    public final Provider interceptorsProvider;
    public final Provider sharedProvider;
    public final Provider chainProvider;
    public final Provider tokensProvider;
    public final Provider pathProvider;
    public final Provider policyProvider;
    public final Provider scopeProvider;
    public final Provider scopeHolder;
    public final Provider tracerProvider;
    public final Provider hooksProvider;
    public final Provider hooksHolder;
    public final Provider requestsProvider;
    public final Provider npaProvider;
    public final Provider npaMap;
    public final Provider storageProvider;
    public final Provider cookieProvider;
    public final Provider renderBrowserProvider;
    public final Provider sessionStoreProvider;
    public final Provider optOutProvider;
    public final Provider verticalOptOutProvider;
    public final Provider consentProvider;
    public final Provider inspectorProvider;
    public final Provider testModeProvider;
    public final Provider violationsProvider;
    public final Provider methodsMap;
    public final Provider bridgeProvider;
    public final Provider configurationProvider;
    public final Provider loggerProvider;
    public final Provider adsProvider;
    public final Provider idProvider;
    public final Provider listenerProvider;
    public final Provider deviceProvider;
    public final Provider tokenStoreProvider;
    public final Provider contextProvider;
    public final Provider mediaProvider;
    public final Provider adapterProvider;
    public final Provider pingProvider;
    public final Provider tasksProvider;
    public final Provider timerProvider;
    public final Provider lifecycleProvider;
    public final Provider eventsProvider;
    public final Provider stateProvider;
    public final Provider pendingProvider;
    public final Provider bannerProvider;
    public final Provider audioProvider;
    public final Provider protocolProvider;
    public final Provider fileProvider;
    public final Provider pagerProvider;
    public final Provider screenProvider;
    public final Provider clipProvider;
    public final Provider scopedProvider;
    public final Provider encoderProvider;
    public final Provider hostProvider;
    public final Provider dialogProvider;
    public final Provider headerProvider;
    public final Provider uriProvider;
    public final Provider headersProvider;
    public final Provider cacheHelper;
    public final Provider fetchProvider;
    public final Provider sinkProvider;
    public final Provider clientProvider;
    public final Provider callbackProvider;
    public final Provider rangeProvider;
    public final Provider bufferProvider;
    public final Provider frameProvider;
    public final Provider pipeProvider;
    public final Provider flagProvider;
    public final Provider pathsProvider;
    public final Provider visibilityProvider;
    public final Provider scrollProvider;
    public final Provider sizeProvider;
    public final Provider fontProvider;
    public final Provider layoutProvider;
    public final Provider gestureProvider;
    public final Provider localeProvider;
    public final Provider formatProvider;
    public final Provider colorProvider;
    public final Provider rectProvider;
    public final Provider insetsProvider;
    public final Provider metricsProvider;
    public final Provider ratioProvider;
    public final Provider depthProvider;
    public final Provider shapeProvider;
    public final Provider sortProvider;
    /**
     * Set provider produced by SetProviderBuilder from the 34 providers collected in the
     * constructor; BindingFactory is its only consumer.
     */
    public final Provider graph;
    public final Provider bindingProvider;
    public final Provider mediaGraph;
    public final Provider holderProvider;
    public final Provider holderSetProvider;
    public final Provider pipelineProvider;
    public final Provider pipelineStep;
    public final Provider pipelineFinal;
    public final Provider pipelineSteps;
    /**
     * Cached pipeline dispatcher; getTokens returns its instance and rendererBundle takes it as an
     * input.
     */
    public final Provider pipelineCache;
    public final Provider pipelineEntry;
    public final Provider pipelineOut;
    public final Provider appProvider;
    public final Provider adapterSet;
    public final Provider adapterHolder;
    public final Provider firstPartyProvider;
    public final Provider firstPartyRenderer;
    public final Provider renderers;
    public final Provider rendererWrapped;
    public final Provider rendererBundle;
    public final Provider openHandler;
    public final Provider resumeProvider;
    public final Provider resumeList;
    public final Provider resumeHolder;
    public final Provider emptyProvider;
    public final Provider networkInfoProvider;
    public final Provider networkFactory;
    public final Provider networkHelper;
    public final Provider cacheFactory;
    public final Provider cacheStore;
    public final Provider networkClient;
    public final Provider networkMap;
    public final Provider mainTask;
    public final Provider mainBlock;
    public final Provider eventHandler;
    public final Provider eventProvider;
    public final Provider eventHolder;
    public final Provider sharedPref;
    public final Provider prefListener;
    public final Provider prefWriter;
    public final Provider prefReader;
    public final Provider prefHolder;
    public final Provider tasksList;
    public final Provider tasksWrapper;
    public final Provider tasksRunner;
    /**
     * Cached top of the graph: getSettings returns its instance, and it gathers the request,
     * bridge, renderer, resume, network, media and task bindings.
     */
    public final Provider rootProvider;
    public final Provider appStateProvider;
    public final Provider lifecycleHandler;
    public final Provider sessionHolder;
    public final Provider sessionTracker;
    public final Provider analyticsProvider;
    public final Provider analyticsHolder;
    public final Provider analyticsWrapper;
    public final Provider crashProvider;
    public final Provider crashHandler;
    public final Provider crashReporter;
    public final Provider crashWrapper;
    public final Provider crashLogger;
    public final Provider adLoader;
    public final Provider adRequester;
    public final Provider adBinder;
    public final Provider adCache;
    public final Provider adHolder;
    public final Provider adWrapper;
    public final Provider adSignals;
    public final Provider adFactory;
    public final Provider adStore;
    public final Provider adVerifier;
    public final Provider adsFinal;
    public final Provider adBus;
    public final Provider webViewProvider;
    public final Provider webBridge;
    public final Provider webList;
    public final Provider webHolder;
    public final Provider jsProvider;
    public final Provider jsBridge;
    public final Provider jsHolder;
    public final Provider jsListener;
    public final Provider jsList;
    public final Provider jsWrapper;
    public final Provider jsFinal;
    public final Provider finalProvider;

    /**
     * Bindings are created top to bottom, and each factory receives references to providers
     * assigned above it, so a new binding must go after everything it uses. The same factory class
     * often backs several bindings with different arguments and a trailing int (DispatcherFactory
     * appears with 3, 4, 5, 6 and 7, for example), so bindings are told apart by their field, not
     * by their factory class. deviceInfo and localeInfo reach factories only through
     * InstanceProvider wrappers.
     */
    public ComponentGraph(AppComponent parent, LifecycleModule lifecycle, com.bumptech.glide.manager.b_2 manager, ClockModule clock, TaskModule taskHandle, CommonModule common, AppContextModule appContext, SignalSource signalSource, HashModule hashProvider, DeviceInfoModule deviceInfo, LocaleModule localeInfo) {
        this.parent = parent;
        this.appContext = appContext;
        this.common = common;
        // dataSource and repository come first because most later factories take one or both of
        // them.
        this.dataSource = new DataSourceFactory(signalSource, parent.applicationContextProvider);
        this.repository = new RepositoryFactory(appContext);
        Provider tokenFactory = new TokenFactory(parent.clockProvider, 3);
        // The instanceof test keeps a provider that is already a CachingProvider and wraps any
        // other once, so no binding ends up double-wrapped; every cached binding below repeats
        // this pattern.
        this.tokenProvider = tokenFactory instanceof CachingProvider ? tokenFactory : new CachingProvider(tokenFactory);
        this.configProvider = new ConfigFactory(signalSource, parent.signalConfigProvider);
        Provider clockInstance = DefaultClock.INSTANCE;
        // DefaultClock.INSTANCE is a shared constant; unless it is itself a CachingProvider, each
        // graph wraps it in its own cache, so separate graphs hold separate wrappers around the
        // same constant.
        this.clockProvider = clockInstance instanceof CachingProvider ? clockInstance : new CachingProvider(clockInstance);
        // Takes configProvider, repository and clockProvider, all assigned just above; moving this
        // line earlier would hand the factory fields that are not yet set.
        Provider sessionFactory = new SessionFactory(parent.uiExecutorProvider, this.configProvider, this.repository, this.clockProvider, 0);
        this.sessionProvider = sessionFactory instanceof CachingProvider ? sessionFactory : new CachingProvider(sessionFactory);
        // executor and scopeFactory are shared constants reused throughout the constructor;
        // executor goes to most factories below, and scopeFactory goes to the request, scoped-set,
        // layout, rect and metrics factories.
        ExecutorFactory executor = SharedProviders.EXECUTOR;
        ScopeFactory scopeFactory = SignalProviders.SCOPE_FACTORY;
        // Not cached itself, but it receives the cached tokenProvider and sessionProvider, so what
        // it builds draws on their single per-graph instances.
        this.requestProvider = new RequestFactory(parent.adRequestConfigProvider, this.dataSource, parent.contextProvider, this.repository, executor, scopeFactory, this.tokenProvider, this.sessionProvider);
        this.cacheProvider = new CacheFactory(this.dataSource);
        Provider timeout = SignalProviders.TIMEOUT;
        this.timeoutProvider = timeout instanceof CachingProvider ? timeout : new CachingProvider(timeout);
        // The network source needs cacheProvider and timeoutProvider, which is why both are built
        // immediately before it.
        Provider networkSource = new NetworkFactory(parent.applicationContextProvider, this.cacheProvider, parent.contextProvider, androidx.emoji2.text.m_2.n, this.timeoutProvider);
        this.networkProvider = networkSource instanceof CachingProvider ? networkSource : new CachingProvider(networkSource);
        Provider signals = SignalSource.DEFAULT;
        this.signalsProvider = signals instanceof CachingProvider ? signals : new CachingProvider(signals);
        Provider renderer = com.airbnb.lottie.o0_2.t;
        this.rendererProvider = renderer instanceof CachingProvider ? renderer : new CachingProvider(renderer);
        // mapCapacity(2) sizes the map for its two entries; LinkedHashMap keeps put order, so the
        // signals entry comes before the renderer entry when the map is iterated.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(CollectionUtil.mapCapacity(2));
        linkedHashMap.put(zzffy.SIGNALS, this.signalsProvider);
        linkedHashMap.put(zzffy.RENDERER, this.rendererProvider);
        this.rendererMap = new MapProvider(linkedHashMap);
        this.routerProvider = new RouterFactory(this.networkProvider, this.rendererMap);
        Provider dispatcher = new DispatcherFactory(executor, this.routerProvider, 3);
        this.dispatcherProvider = dispatcher instanceof CachingProvider ? dispatcher : new CachingProvider(dispatcher);
        ArrayList arrayList = new ArrayList<>(2);
        List emptyList = Collections.emptyList();
        arrayList.add(com.bumptech.glide.manager.h_2.x);
        arrayList.add(com.bumptech.glide.manager.j_2.o);
        // The set is built with both providers in the first list and an empty second list.
        this.listenersProvider = new SetProvider(arrayList, emptyList);
        Provider settings = new SettingsFactory(this.sessionProvider, this.listenersProvider, this.parent.scheduledExecutorProvider, 1);
        this.settingsProvider = settings instanceof CachingProvider ? settings : new CachingProvider(settings);
        ArrayList arrayList3 = new ArrayList<>(1);
        List emptyList3 = Collections.emptyList();
        arrayList3.add(androidx.emoji2.text.m_2.p);
        this.interceptorsProvider = new SetProvider(arrayList3, emptyList3);
        // The settings, interceptors, shared, chain and tokens bindings form one dependency chain:
        // tokens needs settings and chain, and chain needs interceptors and shared, so they must
        // stay in this order.
        Provider shared = new SharedFactory(this.timeoutProvider, 1);
        this.sharedProvider = shared instanceof CachingProvider ? shared : new CachingProvider(shared);
        Provider chain = new ChainFactory(this.interceptorsProvider, this.sharedProvider, 1);
        this.chainProvider = chain instanceof CachingProvider ? chain : new CachingProvider(chain);
        Provider tokens = new TokensFactory(this.settingsProvider, executor, this.chainProvider, 1);
        this.tokensProvider = tokens instanceof CachingProvider ? tokens : new CachingProvider(tokens);
        Provider path = new PathFactory(this.parent.versionInfoProvider, this.parent.adRequestConfigProvider, 1);
        this.pathProvider = path instanceof CachingProvider ? path : new CachingProvider(path);
        this.policyProvider = new PolicyFactory(taskHandle, this.pathProvider, executor);
        Provider scope = SharedProviders.SCOPE;
        this.scopeProvider = scope instanceof CachingProvider ? scope : new CachingProvider(scope);
        // The scope binding is cached and the holder over it is not; tracerProvider below takes
        // the holder, not the cached scope directly.
        this.scopeHolder = new ScopeHolderFactory(this.scopeProvider);
        Provider tracer = new TracerFactory(this.scopeHolder, executor, 3);
        this.tracerProvider = tracer instanceof CachingProvider ? tracer : new CachingProvider(tracer);
        ArrayList arrayList4 = new ArrayList<>(2);
        ArrayList arrayList5 = new ArrayList<>(2);
        // The adds alternate between the two lists; after them the first list holds tokens then
        // tracer, and the second holds dispatcher then policy, each in the order added.
        arrayList5.add(this.dispatcherProvider);
        arrayList4.add(this.tokensProvider);
        arrayList5.add(this.policyProvider);
        arrayList4.add(this.tracerProvider);
        this.hooksProvider = new SetProvider(arrayList4, arrayList5);
        this.hooksHolder = new HooksFactory(this.hooksProvider);
        // Depends on hooksHolder and so must follow the hooks set; it is shared later by the
        // banner, media-graph, renderer-bundle and root factories.
        Provider requests = new RequestsFactory(executor, this.parent.backgroundExecutorProvider, this.hooksHolder, 3);
        this.requestsProvider = requests instanceof CachingProvider ? requests : new CachingProvider(requests);
        this.npaProvider = new NpaFactory(this.parent.measurementNpaProvider, 0);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(CollectionUtil.mapCapacity(1));
        // Kept in its own single-entry map apart from methodsMap; BridgeFactory receives both maps
        // as separate arguments.
        linkedHashMap2.put("setAppMeasurementNPA", this.npaProvider);
        this.npaMap = new MapProvider(linkedHashMap2);
        Provider storage = new StorageFactory(appContext, this.dataSource, 0);
        this.storageProvider = storage instanceof CachingProvider ? storage : new CachingProvider(storage);
        this.cookieProvider = new CookieFactory(this.storageProvider, 0);
        this.renderBrowserProvider = new RenderInBrowserFactory(this.parent.renderInBrowserProvider, 0);
        this.sessionStoreProvider = new SessionStoreFactory(signalSource, this.parent.signalConfigProvider);
        Provider optOut = new OptOutFactory(this.sessionStoreProvider, 0);
        this.optOutProvider = optOut instanceof CachingProvider ? optOut : new CachingProvider(optOut);
        this.verticalOptOutProvider = new VerticalOptOutFactory(this.sessionStoreProvider, 0);
        this.consentProvider = new ConsentFactory(this.dataSource, 0);
        this.inspectorProvider = new InspectorFactory(this.parent.debugSettingsProvider, 0);
        this.testModeProvider = new TestModeFactory(this.parent.debugSettingsProvider, 0);
        this.violationsProvider = new PolicyViolationsFactory(this.parent.debugSettingsProvider, 1);
        // Eight entries for a capacity of 8; LinkedHashMap.put replaces the value of an existing
        // key, so every key here must be distinct or an earlier binding is silently dropped.
        LinkedHashMap map = new LinkedHashMap<>(CollectionUtil.mapCapacity(8));
        map.put("setCookie", this.cookieProvider);
        map.put("setRenderInBrowser", this.renderBrowserProvider);
        map.put("contentUrlOptedOutSetting", this.optOutProvider);
        map.put("contentVerticalOptedOutSetting", this.verticalOptOutProvider);
        map.put("setAppMeasurementConsentConfig", this.consentProvider);
        map.put("setInspectorGesture", this.inspectorProvider);
        map.put("setTestMode", this.testModeProvider);
        map.put("setPolicyViolations", this.violationsProvider);
        this.methodsMap = new MapProvider(map);
        this.bridgeProvider = new BridgeFactory(this.npaMap, this.methodsMap);
        // Built only from parent providers, so it can sit anywhere before adsProvider, which is
        // its only consumer here.
        this.configurationProvider = new ConfigurationFactory(this.parent.adapterConfigProvider, this.parent.deviceInfoProvider, this.parent.eventLoggerProvider, this.parent.packageInfoProvider);
        Provider logger = LoggerDefaults.LOGGER;
        this.loggerProvider = logger instanceof CachingProvider ? logger : new CachingProvider(logger);
        Provider ads = new AdsFactory(common, this.parent.scheduledExecutorProvider, this.configurationProvider, this.loggerProvider, this.parent.adLoaderConfigProvider);
        this.adsProvider = ads instanceof CachingProvider ? ads : new CachingProvider(ads);
        Provider id = new IdFactory(this.dataSource, this.configProvider, 4);
        this.idProvider = id instanceof CachingProvider ? id : new CachingProvider(id);
        this.listenerProvider = new ListenerFactory(manager, this.idProvider, 2);
        // deviceInfo is wrapped as a provider because TokenStoreFactory and SinkFactory take
        // providers rather than the module object.
        this.deviceProvider = InstanceProvider.ofNullable(deviceInfo);
        Provider tokenStore = new TokenStoreFactory(this.networkProvider, this.deviceProvider, 0);
        this.tokenStoreProvider = tokenStore instanceof CachingProvider ? tokenStore : new CachingProvider(tokenStore);
        Provider context = new ContextFactory(this.tokenStoreProvider, executor);
        this.contextProvider = context instanceof CachingProvider ? context : new CachingProvider(context);
        // IdFactory again, this time with the session and UI-executor providers and an int of 2,
        // so this binding is separate from idProvider and has its own cache.
        Provider media = new IdFactory(this.sessionProvider, this.parent.uiExecutorProvider, 2);
        this.mediaProvider = media instanceof CachingProvider ? media : new CachingProvider(media);
        Provider adapter = new AdapterFactory(this.sharedProvider, this.parent.packageInfoProvider, this.configProvider, 0);
        this.adapterProvider = adapter instanceof CachingProvider ? adapter : new CachingProvider(adapter);
        Provider ping = new PingFactory(this.mediaProvider, executor, this.adapterProvider, 1);
        this.pingProvider = ping instanceof CachingProvider ? ping : new CachingProvider(ping);
        this.tasksProvider = new TasksFactory(taskHandle, this.pathProvider, executor);
        this.timerProvider = new TimerFactory(common, 1);
        // TracerFactory with different inputs and an int of 2; this separate cached binding feeds
        // eventsProvider and prefWriter.
        Provider lifecycleSource = new TracerFactory(this.parent.debugSettingsProvider, this.repository, 2);
        this.lifecycleProvider = lifecycleSource instanceof CachingProvider ? lifecycleSource : new CachingProvider(lifecycleSource);
        this.eventsProvider = new DispatcherFactory(this.lifecycleProvider, executor, 4);
        this.stateProvider = new StateFactory(this.storageProvider);
        Provider pending = new PendingFactory(this.storageProvider, this.stateProvider, 3);
        this.pendingProvider = pending instanceof CachingProvider ? pending : new CachingProvider(pending);
        Provider banner = new BannerFactory(this.requestsProvider, this.storageProvider, 1);
        this.bannerProvider = banner instanceof CachingProvider ? banner : new CachingProvider(banner);
        Provider audio = new AudioFactory(this.parent.scheduledExecutorProvider, this.configProvider, this.repository, 0);
        this.audioProvider = audio instanceof CachingProvider ? audio : new CachingProvider(audio);
        // protocolProvider depends on audioProvider, and fileProvider, pagerProvider and several
        // lifecycle-bound handlers below depend on protocolProvider, so this audio-to-protocol
        // pair must come first.
        Provider protocol = new ProtocolFactory(this.parent.scheduledExecutorProvider, this.audioProvider, 0);
        this.protocolProvider = protocol instanceof CachingProvider ? protocol : new CachingProvider(protocol);
        this.fileProvider = new FileFactory(appContext, this.protocolProvider);
        this.pagerProvider = new PagerFactory(this.fileProvider, this.parent.sdkConfigProvider, this.protocolProvider, this.idProvider, this.repository, 1);
        this.screenProvider = new ScreenFactory(this.parent.adUnitProvider, this.repository, this.dataSource, this.parent.signalConfigProvider, 0);
        this.clipProvider = new ClipFactory(this.parent.scheduledExecutorProvider, this.repository, 1);
        ArrayList arrayList6 = new ArrayList<>(1);
        List emptyList6 = Collections.emptyList();
        arrayList6.add(scopeFactory);
        // A set holding only scopeFactory; the encoder and header factories take it.
        this.scopedProvider = new SetProvider(arrayList6, emptyList6);
        this.encoderProvider = new EncoderFactory(executor, this.dataSource, this.scopedProvider);
        this.hostProvider = new HostFactory(executor, this.parent.preferencesProvider, this.parent.networkStateProvider, this.parent.localeProvider, 1);
        this.dialogProvider = new BannerFactory(this.storageProvider, executor, 2);
        this.headerProvider = new HeaderFactory(this.scopedProvider, 2);
        this.uriProvider = new UriFactory(appContext);
        this.headersProvider = new HeadersFactory(executor, this.uriProvider, 1);
        this.cacheHelper = new CacheHelperFactory(this.dataSource, executor, 2);
        this.fetchProvider = new FetchFactory(this.stateProvider, this.pendingProvider, 3);
        this.sinkProvider = new SinkFactory(this.deviceProvider, 3);
        this.clientProvider = new ClientFactory(executor, this.repository, this.parent.contextProvider, this.configProvider, 1);
        this.callbackProvider = new DispatcherFactory(executor, this.dataSource, 6);
        Provider range = new RequestsFactory(this.parent.cookieManagerProvider, this.dataSource, executor, 2);
        this.rangeProvider = range instanceof CachingProvider ? range : new CachingProvider(range);
        this.bufferProvider = new PathFactory(this.rangeProvider, executor, 2);
        this.frameProvider = new AudioFactory(executor, this.dataSource, this.parent.contextProvider, 2);
        this.pipeProvider = new FetchFactory(executor, this.dataSource, 4);
        this.flagProvider = new NpaFactory(executor, 4);
        this.pathsProvider = new PathsFactory(this.parent.storageProvider, executor, this.dataSource);
        this.visibilityProvider = new OptOutFactory(executor, 4);
        this.scrollProvider = new DispatcherFactory(executor, this.parent.renderInBrowserProvider, 7);
        this.sizeProvider = new AnalyticsWrapperFactory(executor, this.parent.signalConfigProvider, 2);
        Provider font = new SinkFactory(this.parent.preferencesProvider, 2);
        // Cached because layoutProvider, the eight-input factory that follows, takes it.
        this.fontProvider = font instanceof CachingProvider ? font : new CachingProvider(font);
        this.layoutProvider = new LayoutFactory(executor, this.parent.backgroundExecutorProvider, scopeFactory, this.parent.adSizeProvider, this.storageProvider, this.repository, this.fontProvider, this.parent.preferencesProvider);
        this.gestureProvider = new GestureFactory(executor, this.dataSource, 1);
        this.localeProvider = InstanceProvider.ofNullable(localeInfo);
        this.formatProvider = new FormatFactory(this.localeProvider, 0);
        this.colorProvider = new IdFactory(this.timeoutProvider, this.clockProvider, 3);
        this.rectProvider = new RectFactory(executor, this.parent.userAgentProvider, this.repository, scopeFactory);
        this.insetsProvider = new InsetsFactory(executor, this.parent.debugSettingsProvider, 2);
        this.metricsProvider = new MetricsFactory(executor, this.parent.backgroundExecutorProvider, scopeFactory, this.storageProvider, this.repository, this.parent.adRequestConfigProvider, 1);
        this.ratioProvider = new PendingFactory(executor, this.repository, 4);
        this.depthProvider = new DepthFactory(this.dataSource, this.parent.signalConfigProvider, this.parent.backgroundExecutorProvider, executor, 3);
        this.shapeProvider = new ShapeFactory(executor, this.repository, this.parent.consentProvider);
        this.sortProvider = new NpaFactory(this.dataSource, 3);
        // The first argument, 34, equals the number of providers added before build: 27 through
        // add and the last 7 straight into the builder's providers list. Two of them come from the
        // parent rather than from this graph.
        SetProviderBuilder setBuilder = new SetProviderBuilder(34, 0);
        setBuilder.add(this.pagerProvider);
        setBuilder.add(this.screenProvider);
        setBuilder.add(this.clipProvider);
        setBuilder.add(this.encoderProvider);
        setBuilder.add(this.hostProvider);
        setBuilder.add(this.dialogProvider);
        setBuilder.add(this.headerProvider);
        setBuilder.add(this.headersProvider);
        setBuilder.add(this.cacheHelper);
        setBuilder.add(this.fetchProvider);
        setBuilder.add(this.sinkProvider);
        setBuilder.add(this.clientProvider);
        setBuilder.add(this.callbackProvider);
        setBuilder.add(this.bufferProvider);
        setBuilder.add(this.frameProvider);
        setBuilder.add(this.parent.adUnitProvider);
        setBuilder.add(this.pipeProvider);
        setBuilder.add(this.parent.extraSignalProvider);
        setBuilder.add(this.flagProvider);
        setBuilder.add(this.pathsProvider);
        setBuilder.add(this.visibilityProvider);
        setBuilder.add(this.scrollProvider);
        setBuilder.add(this.sizeProvider);
        setBuilder.add(this.layoutProvider);
        setBuilder.add(this.gestureProvider);
        setBuilder.add(this.formatProvider);
        setBuilder.add(this.colorProvider);
        setBuilder.providers.add(this.rectProvider);
        setBuilder.providers.add(this.insetsProvider);
        setBuilder.providers.add(this.metricsProvider);
        setBuilder.providers.add(this.ratioProvider);
        setBuilder.providers.add(this.depthProvider);
        setBuilder.providers.add(this.shapeProvider);
        setBuilder.providers.add(this.sortProvider);
        this.graph = setBuilder.build();
        // BindingFactory is the one consumer of the 34-provider set, and mediaGraph takes the
        // resulting binding as its last input.
        this.bindingProvider = new BindingFactory(this.parent.applicationContextProvider, executor, this.graph, this.tokenProvider, this.parent.eventLoggerProvider);
        // Gathers ten inputs, including the MediaDefaults.CONFIG constant; holderProvider,
        // holderSetProvider and pipelineProvider follow because the pipeline takes this graph.
        this.mediaGraph = new MediaGraphFactory(this.requestsProvider, this.parent.contextProvider, this.stateProvider, this.cacheProvider, MediaDefaults.CONFIG, this.pendingProvider, this.bannerProvider, this.sessionStoreProvider, this.timeoutProvider, this.bindingProvider);
        this.holderProvider = new HolderFactory(this.dataSource);
        this.holderSetProvider = new HolderSetFactory(this.holderProvider, this.parent.timerProvider);
        this.pipelineProvider = new PipelineFactory(this.dataSource, this.mediaGraph, this.scopeProvider, this.holderSetProvider, this.sessionStoreProvider);
        Provider step = new PipelineStepFactory(this.pipelineProvider, this.sessionStoreProvider, 1);
        // The pipeline step is cached because both pipelineFinal and, further down, adsFinal are
        // built on it.
        this.pipelineStep = step instanceof CachingProvider ? step : new CachingProvider(step);
        Provider pipelineLast = new ProtocolFactory(this.pipelineStep, executor, 2);
        this.pipelineFinal = pipelineLast instanceof CachingProvider ? pipelineLast : new CachingProvider(pipelineLast);
        List arrayList7 = new ArrayList<>(5);
        List arrayList8 = new ArrayList<>(2);
        // The adds interleave again: the first list ends with listener, context, ping, events and
        // pipelineFinal (five, matching its capacity), and the second with tasks and timer.
        arrayList7.add(this.listenerProvider);
        arrayList7.add(this.contextProvider);
        arrayList7.add(this.pingProvider);
        arrayList8.add(this.tasksProvider);
        arrayList8.add(this.timerProvider);
        arrayList7.add(this.eventsProvider);
        arrayList7.add(this.pipelineFinal);
        this.pipelineSteps = new SetProvider(arrayList7, arrayList8);
        Provider cache = new DispatcherFactory(common, this.pipelineSteps);
        this.pipelineCache = cache instanceof CachingProvider ? cache : new CachingProvider(cache);
        this.pipelineEntry = new PipelineEntryFactory(appContext);
        Provider out = new PipelineOutFactory(this.adsProvider, this.parent.contextProvider, this.fileProvider, this.parent.sdkConfigProvider, this.storageProvider, this.pipelineEntry, this.parent.scheduledExecutorProvider, this.parent.cookieManagerProvider);
        this.pipelineOut = out instanceof CachingProvider ? out : new CachingProvider(out);
        // InstanceProvider.of wraps the already-set self, so FirstPartyRendererFactory receives
        // this graph as an ordinary provider.
        this.appProvider = InstanceProvider.of(this.self);
        Provider adapters = new AdapterSetFactory(this.dataSource, this.parent.backgroundExecutorProvider, this.parent.loaderProvider, this.tokenProvider);
        this.adapterSet = adapters instanceof CachingProvider ? adapters : new CachingProvider(adapters);
        this.adapterHolder = new TestModeFactory(this.parent.rendererConfigProvider, 1);
        // Takes the adapter set and adapter holder built just above, plus the shared
        // networkProvider and several parent providers.
        Provider firstParty = new FirstPartyFactory(LifecycleModule.FIRST_PARTY_CONFIG, this.storageProvider, this.parent.cookieManagerProvider, this.adapterSet, this.parent.contextProvider, this.parent.webViewProvider, this.networkProvider, this.adapterHolder);
        this.firstPartyProvider = firstParty instanceof CachingProvider ? firstParty : new CachingProvider(firstParty);
        this.firstPartyRenderer = new FirstPartyRendererFactory(this.appProvider, this.storageProvider, this.parent.appOpenProvider, this.firstPartyProvider);
        LinkedHashMap linkedHashMap3 = new LinkedHashMap<>(CollectionUtil.mapCapacity(1));
        // Single-entry map under "FirstPartyRendererAppOpen"; the wrapped, cached provider over it
        // is what rendererBundle receives.
        linkedHashMap3.put("FirstPartyRendererAppOpen", this.firstPartyRenderer);
        this.renderers = new MapProvider(linkedHashMap3);
        Provider wrapped = new TokenFactory(this.renderers, 1);
        this.rendererWrapped = wrapped instanceof CachingProvider ? wrapped : new CachingProvider(wrapped);
        // Eleven inputs, counting executor: data source, requests, ads, pipeline cache and output,
        // loader config, wrapped renderers, two executors, logger and tokens; it is not cached and
        // feeds root.
        this.rendererBundle = new RendererBundleFactory(this.dataSource, this.requestsProvider, this.adsProvider, this.pipelineCache, this.pipelineOut, this.parent.adLoaderConfigProvider, this.rendererWrapped, executor, this.parent.backgroundExecutorProvider, this.loggerProvider, this.tokenProvider);
        this.openHandler = new OpenHandlerFactory(lifecycle, this.protocolProvider);
        Provider resume = new InsetsFactory(this.tokenStoreProvider, executor, 1);
        this.resumeProvider = resume instanceof CachingProvider ? resume : new CachingProvider(resume);
        List arrayList9 = new ArrayList<>(2);
        List emptyList9 = Collections.emptyList();
        arrayList9.add(this.openHandler);
        arrayList9.add(this.resumeProvider);
        // The open handler and the cached resume provider form the first list, with an empty
        // second list; resumeHolder wraps this set and is passed to root.
        this.resumeList = new SetProvider(arrayList9, emptyList9);
        Provider resumeSet = new RenderInBrowserFactory(this.resumeList, 2);
        this.resumeHolder = resumeSet instanceof CachingProvider ? resumeSet : new CachingProvider(resumeSet);
        // A provider built over null; RootFactory takes it as its seventh argument.
        this.emptyProvider = InstanceProvider.ofNullable(null);
        this.networkInfoProvider = new NetworkInfoFactory(this.parent.applicationContextProvider);
        // Ten inputs; both networkHelper and, through cacheStore, networkClient depend on this
        // binding.
        this.networkFactory = new NetworkSetupFactory(this.parent.applicationContextProvider, this.parent.appOpenProvider, executor, LifecycleModule.NETWORK_CONFIG, this.parent.networkClientProvider, this.parent.networkCacheProvider, this.parent.networkConfigProvider, NetworkDefaults.SETTINGS, this.parent.clockProvider, 1);
        this.networkHelper = new NetworkHelperFactory(executor, this.networkInfoProvider, this.networkFactory);
        this.cacheFactory = new CacheKeyFactory(this.storageProvider);
        this.cacheStore = new CacheStoreFactory(TaskModule.CACHE_CONFIG, executor, this.cacheFactory, this.networkFactory);
        this.networkClient = new NetworkClientFactory(this.dataSource, this.repository, this.cacheStore, executor, this.parent.backgroundExecutorProvider, this.scopeProvider, this.tokenProvider);
        LinkedHashMap linkedHashMap4 = new LinkedHashMap<>(CollectionUtil.mapCapacity(1));
        linkedHashMap4.put("Network", this.networkClient);
        // Unlike the other maps here, this single "Network" entry is wrapped in
        // ProviderMapProvider; tasksRunner takes it.
        this.networkMap = new ProviderMapProvider(linkedHashMap4);
        this.mainTask = new MainTaskFactory(lifecycle, this.protocolProvider);
        Provider block = new OpenHandlerFactory(this.tokenStoreProvider, executor);
        this.mainBlock = block instanceof CachingProvider ? block : new CachingProvider(block);
        Provider handler = new MetricsFactory(this.dataSource, this.repository, this.parent.contextProvider, this.sessionStoreProvider, this.parent.networkStateProvider, this.parent.clockProvider, 0);
        this.eventHandler = handler instanceof CachingProvider ? handler : new CachingProvider(handler);
        Provider event = new EventFactory(clock, this.eventHandler, 2);
        this.eventProvider = event instanceof CachingProvider ? event : new CachingProvider(event);
        Provider eventSet = new RequestsFactory(this.mediaProvider, executor, this.adapterProvider, 1);
        this.eventHolder = eventSet instanceof CachingProvider ? eventSet : new CachingProvider(eventSet);
        this.sharedPref = new SharedPrefFactory(taskHandle, this.pathProvider, executor);
        this.prefListener = new PrefListenerFactory(common, 1);
        this.prefWriter = new ProtocolFactory(this.lifecycleProvider, executor, 1);
        this.prefReader = new PrefReaderFactory(this.dataSource, this.parent.storageProvider);
        Provider prefs = new PrefHolderFactory(this.prefReader, executor, 2);
        this.prefHolder = prefs instanceof CachingProvider ? prefs : new CachingProvider(prefs);
        List arrayList10 = new ArrayList<>(6);
        List arrayList11 = new ArrayList<>(2);
        // Six providers go to the first list and two to the second, with the adds interleaved; the
        // capacities 6 and 2 match those counts.
        arrayList10.add(this.mainTask);
        arrayList10.add(this.mainBlock);
        arrayList10.add(this.eventProvider);
        arrayList10.add(this.eventHolder);
        arrayList11.add(this.sharedPref);
        arrayList11.add(this.prefListener);
        arrayList10.add(this.prefWriter);
        arrayList10.add(this.prefHolder);
        this.tasksList = new SetProvider(arrayList10, arrayList11);
        this.tasksWrapper = new TasksWrapperFactory(this.tasksList);
        // Combines the network map with the task set through tasksWrapper; root takes this as its
        // eleventh input.
        this.tasksRunner = new TasksRunnerFactory(this.networkMap, executor, this.tasksWrapper);
        // Twelve inputs. Every one is assigned above, which is why root is the last binding the
        // getters rely on.
        Provider root = new RootFactory(this.requestProvider, this.repository, this.requestsProvider, this.bridgeProvider, this.rendererBundle, this.resumeHolder, this.emptyProvider, this.networkHelper, this.mediaGraph, executor, this.tasksRunner, this.loggerProvider);
        this.rootProvider = root instanceof CachingProvider ? root : new CachingProvider(root);
        // From here on, none of the bindings feeds root or another getter; they are reached
        // through their public fields, for example by the session component that receives this
        // graph.
        this.appStateProvider = new AppStateFactory(taskHandle, this.pathProvider, executor);
        this.lifecycleHandler = new LifecycleHandlerFactory(common, 1);
        this.sessionHolder = new ContextFactory(lifecycle, this.protocolProvider);
        this.sessionTracker = new SessionTrackerFactory(taskHandle, this.pathProvider, executor);
        this.analyticsProvider = new AnalyticsFactory(common, 2);
        this.analyticsHolder = new AnalyticsHolderFactory(lifecycle, this.protocolProvider, 0);
        Provider analytics = new AnalyticsWrapperFactory(this.tokenStoreProvider, executor, 0);
        this.analyticsWrapper = analytics instanceof CachingProvider ? analytics : new CachingProvider(analytics);
        this.crashProvider = new EncoderFactory(taskHandle, this.pathProvider, executor);
        // TokenFactory reused over common with an int of 4, separate from the cached
        // tokenProvider.
        this.crashHandler = new TokenFactory(common, 4);
        this.crashReporter = new EventFactory(lifecycle, this.protocolProvider, 1);
        Provider crash = new CrashWrapperFactory(this.tokenStoreProvider, executor, 1);
        this.crashWrapper = crash instanceof CachingProvider ? crash : new CachingProvider(crash);
        this.crashLogger = new ShapeFactory(taskHandle, this.pathProvider, executor, 1);
        this.adLoader = new AdLoaderFactory(common);
        this.adRequester = new HeaderFactory(common, 1);
        this.adBinder = new AdBinderFactory(common, 1);
        this.adCache = new AdCacheFactory(common, 1);
        Provider holder = new AdHolderFactory(lifecycle, this.protocolProvider, 1);
        this.adHolder = holder instanceof CachingProvider ? holder : new CachingProvider(holder);
        Provider wrapper = new MainTaskFactory(this.tokenStoreProvider, executor, 0);
        this.adWrapper = wrapper instanceof CachingProvider ? wrapper : new CachingProvider(wrapper);
        Provider adSignalSource = new AdSignalsFactory(this.mediaProvider, executor, this.adapterProvider, 0);
        this.adSignals = adSignalSource instanceof CachingProvider ? adSignalSource : new CachingProvider(adSignalSource);
        this.adFactory = new AdCreatorFactory(taskHandle, this.pathProvider, executor);
        this.adStore = new AdStoreFactory(common, 0);
        this.adVerifier = new AdVerifierFactory(common, 0);
        // A second cached consumer of the shared pipelineStep; it runs on executor with an int of
        // 5.
        Provider adsLast = new DispatcherFactory(this.pipelineStep, executor, 5);
        this.adsFinal = adsLast instanceof CachingProvider ? adsLast : new CachingProvider(adsLast);
        this.adBus = new AdBusFactory(common, 2);
        this.webViewProvider = new WebViewFactory(taskHandle, this.pathProvider, executor);
        this.webBridge = new WebBridgeFactory(common, 0);
        List emptyList12 = Collections.emptyList();
        List arrayList13 = new ArrayList<>(2);
        arrayList13.add(this.webViewProvider);
        arrayList13.add(this.webBridge);
        // Reversed from most sets above: the first list is empty and both web providers go in the
        // second.
        this.webList = new SetProvider(emptyList12, arrayList13);
        Provider web = new VerticalOptOutFactory(this.webList, 1);
        this.webHolder = web instanceof CachingProvider ? web : new CachingProvider(web);
        this.jsProvider = new JsFactory(common, 0);
        this.jsBridge = new JsBridgeFactory(common);
        this.jsHolder = new JsHolderFactory(common);
        this.jsListener = new JsListenerFactory(common);
        List emptyList14 = Collections.emptyList();
        List arrayList15 = new ArrayList<>(1);
        arrayList15.add(this.jsListener);
        // Same shape as the web set: empty first list and a single jsListener in the second;
        // jsWrapper caches a provider over it.
        this.jsList = new SetProvider(emptyList14, arrayList15);
        Provider js = new RenderInBrowserFactory(this.jsList, 1);
        this.jsWrapper = js instanceof CachingProvider ? js : new CachingProvider(js);
        this.jsFinal = new FinalStageFactory(common, 2);
        this.finalProvider = new FormatFactory(common, 2);
    }

    @Override
    public final AdSettings getSettings() {
        // rootProvider is cached, so repeated calls on one graph return the same object, cast to
        // AdSettings.
        return (AdSettings) this.rootProvider.get();
    }

    @Override
    public final AdTokens getTokens() {
        // Returns the cached pipeline dispatcher's instance, the same object on every call for
        // this graph.
        return (AdTokens) this.pipelineCache.get();
    }

    @Override
    public final AdRequests getRequests() {
        // Reads the cached tokenProvider, so each call returns the same per-graph instance.
        return (AdRequests) this.tokenProvider.get();
    }

    @Override
    public final AdRenderer getRenderer() {
        // Read straight from the common module at call time, bypassing every provider in the
        // graph.
        return this.common.renderer;
    }

    @Override
    public final AdStorage getStorage() {
        // Calls the static provision method anew on each call instead of going through the
        // repository provider or any cache.
        return RepositoryFactory.provideStorage(this.appContext);
    }

    @Override
    public final SessionComponent createSession(SessionContext context, SessionParams params) {
        // Each call builds a new SessionComponentImpl, and nothing here caches it; passing both
        // parent and self lets the session reach bindings from both graphs.
        return new SessionComponentImpl(this.parent, this.self, context, params);
    }
}
