/*
 * Builds a fixed graph of Provider objects for ad loading, all in the constructor, from a
 * BaseAdComponent, a ClientConfig and several source and module arguments, and stores each node in
 * a public final field. Each factory is handed the providers it reads, so statements run in
 * dependency order: signals and renderer sources first, then resolver, binding, pipeline, sink,
 * stream, bridge and route nodes, then the engine chain, renderer map, auction and network nodes,
 * and the ad loader near the end. adLoader and adEventListeners read two of these fields, and
 * requestComponent passes the base component and this registry on to a new per-request component.
 */
package app.di;

import adpolicy.AdPolicyDefaults;
import appdata.AppInfoModule;
import com.google.android.gms.internal.ads.zzffy;
import settings.ClientStoreFactory;
import settings.PolicyViolationsFactory;
import shared.SharedDefaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

// Wires the providers of the ad loading graph; each provider is wrapped in a CachingProvider at most once.
public final class ComponentRegistry extends AdLoaderComponent {
    /**
     * The registry's own reference, kept as a field so that selfProvider and each request component
     * receive the same object.
     */
    public final ComponentRegistry self = this;

    /**
     * Upstream component whose provider fields (context, version, clock, executor, owner, options,
     * session and others) are read throughout the constructor; requestComponent also passes it to
     * each new request component.
     */
    public final BaseAdComponent baseComponent;

    /**
     * Stored constructor argument; the constructor passes the same object to many config-based
     * factories, from ListenerFactory and AdStoreSourceFactory to most of the main*2 factories.
     */
    public final ClientConfig clientConfig;

    /**
     * Most widely read node: built from appInfo and the base context, it feeds the merged, linker,
     * sink, consent, test-mode, network, auction and many other providers, so a change to what it
     * supplies reaches most of the graph. It is not wrapped in a CachingProvider here, although
     * mergedProvider, which reads it, is.
     */
    public final Provider signalsProvider;

    /**
     * Built from appInfo and the base version provider and left unwrapped; merged, binding,
     * scoped, stream and violation providers all read this same object.
     */
    public final Provider rendererProvider;

    public final Provider mergedProvider;

    public final Provider loaderProvider;

    public final Provider linkerProvider;

    public final Provider constantProvider;

    public final Provider resolverProvider;

    public final Provider keySourceProvider;

    public final Provider factoryProvider;

    public final Provider wrapperProvider;

    /**
     * Binds the raw cookieSource argument; the constructor also passes that raw argument straight
     * to SinkSourceFactory, StreamAdapterFactory, KeyFactory, CookieKeyFactory and
     * RecursiveSourceFactory, so both forms of the same input circulate in the graph.
     */
    public final Provider cookieSourceProvider;

    public final Provider defaultProvider;

    public final Provider bindingProvider;

    public final Provider decoratedProvider;

    public final Provider lazyProvider;

    public final Provider scopedProvider;

    public final Provider assemblyProvider;

    public final Provider dispatchProvider;

    public final Provider sessionProvider;

    public final Provider listenerProvider;

    public final Provider cacheProvider;

    public final Provider observerProvider;

    public final Provider rendererRegistry;

    public final Provider mediatorProvider;

    /**
     * Two-entry map whose values are the cached rendererRegistry and mediatorProvider;
     * serviceWrapper reads it together with resolverProvider.
     */
    public final Provider serviceMap;

    public final Provider serviceWrapper;

    public final Provider pipelineProvider;

    public final Provider interceptorChain;

    public final Provider loaderChain;

    public final Provider adapterList;

    public final Provider adapterProvider;

    public final Provider dependencyChain;

    public final Provider routerProvider;

    public final Provider tracerProvider;

    public final Provider tracerAdapter;

    public final Provider tracerWrapper;

    public final Provider pipelineList;

    public final Provider pipelineBuilder;

    /**
     * Cached pipeline node; this same object goes to sinkFactory, mainEngine, the RTB, third-party
     * and custom renderers, the auction and the ad loader.
     */
    public final Provider pipelineHolder;

    public final Provider sinkProvider;

    public final Provider sinkBinder;

    public final Provider sinkWrapper;

    public final Provider sinkFactory;

    /**
     * Left unwrapped, yet read by the engine list and engine core, mainEngine, both opt-out
     * providers and hookWrapper.
     */
    public final Provider dispatcherProvider;

    public final Provider streamProvider;

    public final Provider streamWrapper;

    public final Provider streamAdapter;

    public final Provider bridgeProvider;

    public final Provider bridgeWrapper;

    public final Provider bridgeFactory;

    public final Provider bridgeList;

    public final Provider consentProvider;

    public final Provider adStore;

    public final Provider adRegistry;

    public final Provider adRouteTable;

    public final Provider keyProvider;

    public final Provider inspectorProvider;

    public final Provider testModeProvider;

    public final Provider pairProvider;

    public final Provider mainProvider;

    public final Provider violationProvider;

    public final Provider adTable;

    public final Provider eventRouter;

    public final Provider eventFactory;

    public final Provider settingsMap;

    public final Provider adChain;

    public final Provider pairProvider2;

    public final Provider pairBinding;

    public final Provider mergedProvider2;

    public final Provider eventProvider;

    public final Provider metricProvider;

    public final Provider storeWrapper;

    public final Provider cacheProvider2;

    public final Provider observerBinding;

    public final Provider nameSourceProvider;

    public final Provider nameProvider;

    public final Provider omidSession;

    public final Provider videoState;

    public final Provider internalState;

    public final Provider internalSetting;

    public final Provider presetSettings;

    public final Provider changeState;

    public final Provider bridgeCallbacks;

    public final Provider internalMapping;

    /**
     * Set assembled by builder1 from 34 providers; tracerLocale reads it, and through tracerLocale
     * it reaches mainEngine and the ad loader.
     */
    public final Provider routeTable;

    /**
     * Cached RouteFactory over the base gateway source; read by tracerLocale, bidderDefault,
     * adTable3, the auction and networkAdapter.
     */
    public final Provider routeTable2;

    public final Provider tracerLocale;

    /**
     * Joins the pipeline, sink and tracer side of the graph; both engineList and the ad loader
     * read it.
     */
    public final Provider mainEngine;

    public final Provider networkProviderRef;

    public final Provider networkWrapperRef;

    public final Provider engineList;

    public final Provider engineFactory;

    public final Provider engineProviderRef;

    public final Provider engineListRef;

    /**
     * Value behind adEventListeners(); it combines clientConfig with engineListRef, which holds
     * the loader, wrapper, assembly, observer and engine providers plus the session and listener
     * providers.
     */
    public final Provider optionsProviderRef;

    public final Provider bidderDefault;

    public final Provider measureProvider;

    public final Provider measureMap;

    public final Provider cookieSettingProvider;

    public final Provider renderInBrowserProvider;

    public final Provider optOutProvider;

    public final Provider verticalOptOutProvider;

    public final Provider consentProvider3;

    public final Provider inspectorProvider2;

    public final Provider testModeProvider2;

    public final Provider violationProvider2;

    public final Provider settersMap;

    public final Provider settingsMapProvider;

    public final Provider adHolder2;

    public final Provider adStore2;

    public final Provider adStore3;

    public final Provider cookieKeyProvider;

    public final Provider adRegistry2;

    /**
     * Gives renderer factories access to this registry: adRouteTable2, adAdapter3,
     * firstPartyRendererProvider, customRendererLink and tabsRendererProvider each receive it.
     */
    public final Provider selfProvider;

    public final Provider adRouteTable2;

    public final Provider adTable2;

    public final Provider rtbRendererProvider;

    public final Provider adAdapter3;

    public final Provider thirdPartyRendererProvider;

    public final Provider adTable3;

    public final Provider adOptionsProvider;

    public final Provider adChain3;

    public final Provider firstPartyRendererProvider;

    public final Provider timeProvider;

    public final Provider customRendererLink;

    public final Provider customRendererProvider;

    public final Provider tabsRendererProvider;

    public final Provider recursiveSource;

    public final Provider recursiveTime;

    public final Provider recursiveConfig;

    public final Provider recursiveRenderer;

    /**
     * Six named renderer providers; rendererHolder wraps this map for the auction.
     */
    public final Provider rendererMap;

    public final Provider rendererHolder;

    public final Provider auctionProvider;

    public final Provider bidderProvider;

    public final Provider bidderFactory;

    public final Provider bidderList;

    public final Provider bidderHolder;

    public final Provider emptyProvider;

    public final Provider networkProvider;

    public final Provider networkFactory;

    public final Provider networkWrapper;

    public final Provider sinkObserver;

    public final Provider networkRouter;

    public final Provider networkAdapter;

    public final Provider networkMap;

    public final Provider hookProvider;

    public final Provider hookFactory;

    public final Provider hookWrapper;

    public final Provider hookAdapter;

    public final Provider hookChain;

    public final Provider storeProvider;

    public final Provider storeFactory;

    public final Provider localeProvider;

    public final Provider localeFactory;

    public final Provider settingsProvider;

    public final Provider hookSet;

    public final Provider hookSetWrapper;

    public final Provider networkDispatcher;

    /**
     * Value behind adLoader(); it wraps an AdLoaderFactory with twelve inputs through
     * CachingProvider.wrap.
     */
    public final Provider adLoaderProvider;

    public final Provider mainProvider2;

    public final Provider mainFactory2;

    public final Provider mainWrapper2;

    public final Provider mainAdapter2;

    public final Provider mainHolder2;

    public final Provider mainDefault2;

    public final Provider mainStore2;

    public final Provider mainRegistry2;

    public final Provider mainTable2;

    public final Provider mainChain2;

    public final Provider mainSupplier2;

    public final Provider mainRouter2;

    public final Provider mainBuilder2;

    public final Provider mainPool2;

    public final Provider mainQueue2;

    public final Provider mainTimer2;

    public final Provider mainClock2;

    public final Provider mainLog2;

    public final Provider mainMetric2;

    public final Provider mainReporter2;

    public final Provider mainNotifier2;

    public final Provider mainValidator2;

    public final Provider mainParser2;

    public final Provider mainFormatter2;

    public final Provider mainEncoder2;

    public final Provider mainMapper2;

    public final Provider mainEngine2;

    public final Provider mainLocale2;

    public final Provider mainRouteList2;

    public final Provider mainRouteProvider2;

    public final Provider mainOptions2;

    public final Provider mainSettings2;

    public final Provider mainPreferences2;

    public final Provider mainRegistryHolder2;

    public final Provider mainStoreList2;

    public final Provider mainStoreProvider2;

    public final Provider mainHandler2;

    /**
     * Assigns every final field in a single pass. A statement may read only fields already
     * assigned, because Java rejects reading a blank final field, through its simple name or
     * through this, before it is definitely assigned. Moving one block therefore means moving
     * everything it depends on.
     */
    public ComponentRegistry(BaseAdComponent baseComponent, LifecycleModule lifecycle, com.bumptech.glide.manager.b_2 netMonitor, TimerModule timer, SchedulerModule scheduler, ClientConfig clientConfig, CookieSource cookieSource, AppInfoModule appInfo, TimeSource timeSource, TaskRunner taskRunner, KeySource keySource, NameSource nameSource) {
        this.baseComponent = baseComponent;
        this.clientConfig = clientConfig;
        // Base provider references are copied into locals such as context, version and baseClock;
        // each is read once or twice and handed straight to a factory, and repeated copies like
        // context2 read the same base field again.
        Provider context = baseComponent.contextProvider;
        this.signalsProvider = new SignalsFactory(appInfo, context);
        Provider version = baseComponent.versionProvider;
        this.rendererProvider = new RendererSourceFactory(appInfo, version);

        Provider merged = new MergingFactory(this.signalsProvider, this.rendererProvider, 4);
        // The cached form, not the raw merged, is what loaderProvider and bridgeProvider receive,
        // so both share one wrapper object.
        this.mergedProvider = !(merged instanceof CachingProvider) ? new CachingProvider(merged) : merged;
        // netMonitor is a constructor argument; loaderProvider stays unwrapped and ends up as the
        // first entry of engineListRef.
        this.loaderProvider = new LoaderFactory(netMonitor, this.mergedProvider, 2);
        this.linkerProvider = new LinkerFactory(this.signalsProvider);

        Provider lazy = ConstantDefaults.CONSTANT;
        // ConstantDefaults.CONSTANT is a shared static, so it may already be a CachingProvider; if
        // so it is kept as is. constantProvider then feeds the resolver, lazy, omidSession and
        // mainEngine providers.
        this.constantProvider = !(lazy instanceof CachingProvider) ? new CachingProvider(lazy) : lazy;
        Provider context2 = baseComponent.contextProvider;
        Provider baseResolver = baseComponent.clockProvider;
        ResolverPolicy policy = PolicyDefaults.RESOLVER_POLICY;
        // The resolver combines context, the linker built on signals, the base clock, the static
        // resolver policy and constantProvider; its cached form is read again by factoryProvider,
        // serviceWrapper and adChain3.
        Provider resolverCore = new ResolverFactory(context2, this.linkerProvider, baseResolver, policy, this.constantProvider);
        this.resolverProvider = !(resolverCore instanceof CachingProvider) ? new CachingProvider(resolverCore) : resolverCore;

        // keySource goes through InstanceProvider.ofNullable, as do nameSource and the literal
        // null used for emptyProvider; selfProvider uses InstanceProvider.of, since this is never
        // null.
        this.keySourceProvider = InstanceProvider.ofNullable(keySource);
        Provider factoryCore = new KeyedResolverFactory(this.resolverProvider, this.keySourceProvider, 0);
        this.factoryProvider = !(factoryCore instanceof CachingProvider) ? new CachingProvider(factoryCore) : factoryCore;
        // defaultPolicy is read once here and then passed to dozens of factories below, so every
        // one of them receives this same object.
        DefaultPolicy defaultPolicy = PolicyDefaults.DEFAULT_POLICY;
        Provider wrapperCore = new WrapperFactory(this.factoryProvider, defaultPolicy);
        this.wrapperProvider = !(wrapperCore instanceof CachingProvider) ? new CachingProvider(wrapperCore) : wrapperCore;

        this.cookieSourceProvider = new CookieBindingFactory(cookieSource);
        Provider defaultCore = DefaultProviders.DEFAULT;
        this.defaultProvider = !(defaultCore instanceof CachingProvider) ? new CachingProvider(defaultCore) : defaultCore;

        Provider baseMediator = baseComponent.adMediatorProvider;
        // bindingProvider reads the base ad mediator, the renderer source, the cookie binding and
        // the cached default provider; loaderChain, bidderDefault and decoratedProvider all read
        // its cached form.
        Provider bindingCore = new BindingFactory(baseMediator, this.rendererProvider, this.cookieSourceProvider, this.defaultProvider, 0);
        this.bindingProvider = !(bindingCore instanceof CachingProvider) ? new CachingProvider(bindingCore) : bindingCore;

        Provider baseMediator2 = baseComponent.adMediatorProvider;
        // The mediator reaches decoratedProvider twice, once directly and once through
        // bindingProvider.
        Provider decoratedCore = new MergingFactory(this.bindingProvider, baseMediator2, 2);
        this.decoratedProvider = !(decoratedCore instanceof CachingProvider) ? new CachingProvider(decoratedCore) : decoratedCore;

        Provider lazyCore = new LazyFactory(this.constantProvider, 1);
        this.lazyProvider = !(lazyCore instanceof CachingProvider) ? new CachingProvider(lazyCore) : lazyCore;
        Provider basePipeline = this.baseComponent.pipelineSource;
        // scopedProvider reads lazyProvider, which is built on constantProvider, together with the
        // base pipeline source and the renderer source. decorated and scoped together then form
        // assemblyProvider, hookChain and mainNotifier2.
        Provider scopedCore = new ScopedFactory(this.lazyProvider, basePipeline, this.rendererProvider, 0);
        this.scopedProvider = !(scopedCore instanceof CachingProvider) ? new CachingProvider(scopedCore) : scopedCore;

        Provider assemblyCore = new AssemblyFactory(this.decoratedProvider, defaultPolicy, this.scopedProvider, 1);
        this.assemblyProvider = !(assemblyCore instanceof CachingProvider) ? new CachingProvider(assemblyCore) : assemblyCore;
        BaseAdComponent baseComponent1 = this.baseComponent;
        Provider baseDispatch = baseComponent1.dispatchSource;
        Provider baseRequest = baseComponent1.requestSource;
        // dispatchProvider is cached and then paired with scheduler and defaultPolicy by session,
        // router, store and several main*2 factories, so all of them read the same cached dispatch
        // object.
        Provider dispatchCore = new DispatchFactory(baseDispatch, baseRequest, 1);
        this.dispatchProvider = !(dispatchCore instanceof CachingProvider) ? new CachingProvider(dispatchCore) : dispatchCore;
        this.sessionProvider = new SessionFactory(scheduler, this.dispatchProvider, defaultPolicy);

        // listenerProvider, like sessionProvider, later goes into the second list of
        // engineListRef, not the first.
        this.listenerProvider = new ListenerFactory(clientConfig, 1);
        Provider baseOptions = this.baseComponent.optionsSource;
        Provider encoderCore = new CacheFactory(baseOptions, this.cookieSourceProvider, 2);
        this.cacheProvider = !(encoderCore instanceof CachingProvider) ? new CachingProvider(encoderCore) : encoderCore;
        this.observerProvider = new ObserverFactory(this.cacheProvider, defaultPolicy, 4);

        // Two static providers are cached here and used only as the two values of serviceMap.
        Provider rendererRegistryCore = AppInfoModule.SIGNALS;
        this.rendererRegistry = !(rendererRegistryCore instanceof CachingProvider) ? new CachingProvider(rendererRegistryCore) : rendererRegistryCore;
        Provider mediatorCore = com.airbnb.lottie.o0_2.t;
        this.mediatorProvider = !(mediatorCore instanceof CachingProvider) ? new CachingProvider(mediatorCore) : mediatorCore;

        // MapCapacity.forSize(2) matches the two puts below, and LinkedHashMap keeps insertion
        // order, so the SIGNALS key comes before the RENDERER key when the map is iterated.
        LinkedHashMap serviceMapEntries = new LinkedHashMap(MapCapacity.forSize(2));
        serviceMapEntries.put(zzffy.SIGNALS, this.rendererRegistry);
        serviceMapEntries.put(zzffy.RENDERER, this.mediatorProvider);
        this.serviceMap = new MapProvider(serviceMapEntries);

        this.serviceWrapper = new ServiceWrapperFactory(this.resolverProvider, this.serviceMap);
        Provider pipelineCore = new ObserverFactory(defaultPolicy, this.serviceWrapper, 3);
        this.pipelineProvider = !(pipelineCore instanceof CachingProvider) ? new CachingProvider(pipelineCore) : pipelineCore;

        // Sized for the two static entries added below; the empty list becomes SetProvider's
        // second argument, so this set fills only its first list.
        ArrayList interceptors = new ArrayList(2);
        List noInterceptors = Collections.emptyList();
        interceptors.add(com.bumptech.glide.manager.h_2.x);
        interceptors.add(com.bumptech.glide.manager.j_2.o);
        this.interceptorChain = new SetProvider(interceptors, noInterceptors);

        Provider baseExecutor = this.baseComponent.executorProvider;
        // loaderChain combines the cached binding with the interceptor set and the base executor;
        // dependencyChain then adds defaultPolicy and adapterProvider, which is built from
        // adapterList and lazyProvider.
        Provider loaderCore = new LoaderChainFactory(this.bindingProvider, this.interceptorChain, baseExecutor, 1);
        this.loaderChain = !(loaderCore instanceof CachingProvider) ? new CachingProvider(loaderCore) : loaderCore;

        // Holds a single static entry, again with an empty second list.
        ArrayList loaders = new ArrayList(1);
        List noLoaders = Collections.emptyList();
        loaders.add(androidx.emoji2.text.m_2.p);
        this.adapterList = new SetProvider(loaders, noLoaders);

        Provider adapterCore = new AdapterFactory(this.adapterList, this.lazyProvider, 1);
        this.adapterProvider = !(adapterCore instanceof CachingProvider) ? new CachingProvider(adapterCore) : adapterCore;

        Provider dependencyCore = new DependencyFactory(this.loaderChain, defaultPolicy, this.adapterProvider, 1);
        this.dependencyChain = !(dependencyCore instanceof CachingProvider) ? new CachingProvider(dependencyCore) : dependencyCore;

        // Same three inputs as sessionProvider (scheduler, dispatch, policy) but a different
        // factory; it becomes the second owner in pipelineList.
        this.routerProvider = new RouterFactory(scheduler, this.dispatchProvider, defaultPolicy);

        Provider routerPolicy = PolicyDefaults.TRACER;
        // The static tracer policy is cached as tracerProvider, which tracerAdapter, engineList
        // and networkAdapter read.
        this.tracerProvider = !(routerPolicy instanceof CachingProvider) ? new CachingProvider(routerPolicy) : routerPolicy;
        this.tracerAdapter = new TracerAdapterFactory(this.tracerProvider);
        Provider tracerCore = new CacheFactory(this.tracerAdapter, defaultPolicy, 3);
        this.tracerWrapper = !(tracerCore instanceof CachingProvider) ? new CachingProvider(tracerCore) : tracerCore;

        // The adds alternate between the two lists, but each list keeps its own order: items are
        // dependencyChain then tracerWrapper, and owners are pipelineProvider then routerProvider.
        // Moving one add to the other list changes which SetProvider argument it lands in.
        ArrayList pipelineItems = new ArrayList(2);
        ArrayList pipelineOwners = new ArrayList(2);
        pipelineOwners.add(this.pipelineProvider);
        pipelineItems.add(this.dependencyChain);
        pipelineOwners.add(this.routerProvider);
        pipelineItems.add(this.tracerWrapper);
        this.pipelineList = new SetProvider(pipelineItems, pipelineOwners);
        this.pipelineBuilder = new PipelineBuilderFactory(this.pipelineList);
        Provider baseOwner = this.baseComponent.ownerProvider;
        // pipelineHolder joins defaultPolicy, the base owner provider and pipelineBuilder;
        // pipelineBuilder wraps pipelineList, so the pipeline set is reached only through this
        // holder.
        Provider pipelineHolderCore = new PipelineHolderFactory(defaultPolicy, baseOwner, this.pipelineBuilder, 3);
        this.pipelineHolder = !(pipelineHolderCore instanceof CachingProvider) ? new CachingProvider(pipelineHolderCore) : pipelineHolderCore;

        // SinkSourceFactory takes the raw cookieSource and signalsProvider; the cached
        // sinkProvider is read by most sink, registry, renderer and network providers below, often
        // through the aliases sinkHolder and sinkFactoryHolder.
        Provider sinkCore = new SinkSourceFactory(cookieSource, this.signalsProvider, 0);
        this.sinkProvider = !(sinkCore instanceof CachingProvider) ? new CachingProvider(sinkCore) : sinkCore;
        // sinkBinder and sinkWrapper both come from sinkProvider; pairProvider later combines the
        // two, and mainEngine receives binder, wrapper and sinkFactory as separate inputs.
        this.sinkBinder = new SinkBinderFactory(this.sinkProvider);
        Provider sinkWrapperCore = new SinkWrapperFactory(this.sinkProvider, this.sinkBinder, 3);
        this.sinkWrapper = !(sinkWrapperCore instanceof CachingProvider) ? new CachingProvider(sinkWrapperCore) : sinkWrapperCore;
        Provider sinkFactoryCore = new SinkChainFactory(this.pipelineHolder, this.sinkProvider, 1);
        this.sinkFactory = !(sinkFactoryCore instanceof CachingProvider) ? new CachingProvider(sinkFactoryCore) : sinkFactoryCore;

        BaseAdComponent baseComponent3 = this.baseComponent;
        Provider version2 = baseComponent3.versionProvider;
        // Repeats the appInfo-plus-version pairing used for rendererProvider, with a different
        // factory and a fresh read of versionProvider.
        this.dispatcherProvider = new DispatcherFactory(appInfo, version2);

        Provider executor = baseComponent3.executorProvider;
        Provider streamCore = new StreamFactory(executor, this.rendererProvider, this.cookieSourceProvider, 0);
        // The stream chain runs executor, renderer and cookie binding, then a cached wrapper on
        // the executor, then an adapter over the raw cookieSource; streamWrapper is reused by the
        // bidder, hook, lifecycle and main*2 factories near the end.
        this.streamProvider = !(streamCore instanceof CachingProvider) ? new CachingProvider(streamCore) : streamCore;
        Provider executor2 = this.baseComponent.executorProvider;
        Provider streamWrapperCore = new StreamWrapperFactory(executor2, this.streamProvider, 0);
        this.streamWrapper = !(streamWrapperCore instanceof CachingProvider) ? new CachingProvider(streamWrapperCore) : streamWrapperCore;
        this.streamAdapter = new StreamAdapterFactory(cookieSource, this.streamWrapper);

        BaseAdComponent baseComponent4 = this.baseComponent;
        Provider baseBridge = baseComponent4.bridgeSource;
        Provider cookieBinding = this.cookieSourceProvider;
        Provider cookieHolder;
        // The assignment inside the argument list sets cookieHolder to cookieSourceProvider while
        // bridgeProvider is built; bridgeWrapper reads cookieHolder two lines down, so it must
        // stay after this statement.
        this.bridgeProvider = new BridgeSourceFactory(this.streamAdapter, baseBridge, this.streamWrapper, this.mergedProvider, cookieHolder = cookieBinding, 1);
        Provider sharedSignals = baseComponent4.sharedSignalSource;
        Provider version3 = baseComponent4.versionProvider;
        this.bridgeWrapper = new BridgeWrapperFactory(sharedSignals, cookieHolder, this.signalsProvider, version3, 0);
        Provider executor3 = baseComponent4.executorProvider;
        this.bridgeFactory = new BridgeLinkFactory(executor3, cookieBinding, 1);

        List bridgeItems = new ArrayList(1);
        List noBridgeItems = Collections.emptyList();
        // bridgeOwner is a plain value, not a Provider; this same object goes into bridgeList and
        // is later passed directly to cacheProvider2, videoState, internalSetting and
        // bidderDefault.
        BridgeOwner bridgeOwner = androidx.activity.l_2.X;
        bridgeItems.add(bridgeOwner);
        this.bridgeList = new SetProvider(bridgeItems, noBridgeItems);

        Provider signalsHolder = this.signalsProvider;
        // signalsHolder is an alias of signalsProvider; consent, testMode and adTable read it
        // under that name.
        this.consentProvider = new ConsentFactory(defaultPolicy, signalsHolder, this.bridgeList);

        BaseAdComponent baseComponent5 = this.baseComponent;
        Provider baseSession = baseComponent5.sessionSource;
        Provider baseHandler = baseComponent5.handlerSource;
        Provider baseId = baseComponent5.idSource;
        // adStore reads the base session, handler and id sources, each captured from
        // baseComponent5.
        this.adStore = new AdStoreFactory(defaultPolicy, baseSession, baseHandler, baseId, 1);

        // SinkChainFactory is used again here, with a different argument order and trailing value
        // than sinkFactory, so adRegistry and sinkFactory are separate objects with different
        // inputs.
        this.adRegistry = new SinkChainFactory(this.sinkProvider, defaultPolicy, 2);
        this.adRouteTable = new RouteTableFactory(this.bridgeList, 2);

        this.keyProvider = new KeyFactory(cookieSource);
        this.inspectorProvider = new InspectorFactory(defaultPolicy, this.keyProvider, 1);
        this.testModeProvider = new TestModeFactory(signalsHolder, defaultPolicy, 2);
        this.pairProvider = new PairFactory(this.sinkBinder, this.sinkWrapper, 3);
        // mainProvider reads keySourceProvider, the ofNullable wrapper around the keySource
        // argument.
        this.mainProvider = new MainFactory(this.keySourceProvider, 3);

        Provider baseClock = baseComponent5.clockProvider;
        // ViolationFactory also appears later for recursiveRenderer with unrelated inputs; here it
        // reads policy, cookie binding, base clock and renderer source.
        this.violationProvider = new ViolationFactory(defaultPolicy, this.cookieSourceProvider, baseClock, this.rendererProvider, 1);

        this.adTable = new ObserverFactory(defaultPolicy, signalsHolder, 6);
        Provider baseStorage = baseComponent5.storageSource;
        Provider eventRouterCore = new PipelineHolderFactory(baseStorage, signalsHolder, defaultPolicy, 2);
        // eventRouter is cached and read only by eventFactory, and only eventFactory enters
        // builder1.
        this.eventRouter = !(eventRouterCore instanceof CachingProvider) ? new CachingProvider(eventRouterCore) : eventRouterCore;
        this.eventFactory = new DispatchFactory(this.eventRouter, defaultPolicy, 2);

        Provider signalsHolder2 = this.signalsProvider;
        BaseAdComponent baseComponent6 = this.baseComponent;
        Provider baseClock2 = baseComponent6.clockProvider;
        // A StreamFactory over policy, signals and base clock, reusing the class behind
        // streamProvider with a different argument list.
        this.settingsMap = new StreamFactory(defaultPolicy, signalsHolder2, baseClock2, 2);
        this.adChain = new PairFactory(defaultPolicy, signalsHolder2, 4);
        this.pairProvider2 = new SettingsFactory(defaultPolicy, 4);
        Provider baseInfo = baseComponent6.infoSource;
        this.pairBinding = new PairBindingFactory(baseInfo, defaultPolicy, signalsHolder2);

        this.mergedProvider2 = new MergedFactory(defaultPolicy, 4);
        Provider baseLocale = baseComponent6.localeSource;
        this.eventProvider = new ObserverFactory(defaultPolicy, baseLocale, 7);
        Provider version4 = baseComponent6.versionProvider;
        this.metricProvider = new MetricFactory(defaultPolicy, version4, 2);

        Provider baseSession2 = baseComponent6.sessionSource;
        Provider sessionCore = new MainFactory(baseSession2, 2);
        // storeWrapper is a cached MainFactory over the base session; cacheProvider2 and adTable2
        // read it.
        this.storeWrapper = !(sessionCore instanceof CachingProvider) ? new CachingProvider(sessionCore) : sessionCore;

        BaseAdComponent baseComponent7 = this.baseComponent;
        Provider baseOwner2 = baseComponent7.ownerProvider;
        Provider baseExtras = baseComponent7.extrasSource;
        Provider sinkFactoryHolder = this.sinkProvider;
        Provider cookieHolder2 = this.cookieSourceProvider;
        Provider baseSession3 = baseComponent7.sessionSource;
        // Eight inputs; the base session reaches cacheProvider2 twice, once raw as baseSession3
        // and once through storeWrapper.
        this.cacheProvider2 = new CacheBindingFactory(defaultPolicy, baseOwner2, bridgeOwner, baseExtras, sinkFactoryHolder, cookieHolder2, this.storeWrapper, baseSession3);

        Provider signalsHolder3 = this.signalsProvider;
        this.observerBinding = new ObserverBindingFactory(defaultPolicy, signalsHolder3, 1);

        this.nameSourceProvider = InstanceProvider.ofNullable(nameSource);
        // nameProvider reads the ofNullable wrapper around nameSource, and it is the last entry
        // added with addProvider to builder1.
        this.nameProvider = new NameFactory(this.nameSourceProvider, 0);
        this.omidSession = new MergingFactory(this.constantProvider, this.defaultProvider, 3);

        Provider baseJob = baseComponent7.jobSource;
        // videoState mixes providers with the plain bridgeOwner value.
        this.videoState = new VideoStateFactory(defaultPolicy, baseJob, cookieHolder2, bridgeOwner);

        Provider baseOptions2 = baseComponent7.optionsSource;
        this.internalState = new InternalStateFactory(defaultPolicy, baseOptions2, 2);
        Provider baseOwner3 = baseComponent7.ownerProvider;
        Provider baseRequest2 = baseComponent7.requestSource;
        // internalSetting reads the same sink, cookie and bridgeOwner inputs as cacheProvider2,
        // plus the base owner and request sources.
        this.internalSetting = new InternalSettingFactory(defaultPolicy, baseOwner3, bridgeOwner, sinkFactoryHolder, cookieHolder2, baseRequest2, 1);
        this.presetSettings = new SinkWrapperFactory(defaultPolicy, cookieHolder2, 4);

        Provider version5 = baseComponent7.versionProvider;
        Provider baseOwner4 = baseComponent7.ownerProvider;
        // changeState reads signals, version, owner and policy; customRendererProvider later
        // reuses ChangeStateFactory with entirely different inputs.
        this.changeState = new ChangeStateFactory(signalsHolder3, version5, baseOwner4, defaultPolicy, 3);

        Provider baseCallback = baseComponent7.callbackSource;
        this.bridgeCallbacks = new BridgeCallbacksFactory(defaultPolicy, cookieHolder2, baseCallback);
        this.internalMapping = new SettingsFactory(signalsHolder3, 3);

        // The arguments 34 and 0 match what follows: 26 entries are added through addProvider and
        // 8 through providers.add, 26 + 8 = 34, with no collection providers. Adding or removing
        // an entry keeps the first argument matched to the total only if it is changed as well.
        SetProviderBuilder builder1 = new SetProviderBuilder(34, 0);
        builder1.addProvider(bridgeProvider);
        builder1.addProvider(bridgeWrapper);
        builder1.addProvider(bridgeFactory);
        builder1.addProvider(consentProvider);
        builder1.addProvider(adStore);
        builder1.addProvider(adRegistry);
        builder1.addProvider(adRouteTable);
        builder1.addProvider(inspectorProvider);
        builder1.addProvider(testModeProvider);
        builder1.addProvider(pairProvider);
        builder1.addProvider(mainProvider);
        builder1.addProvider(violationProvider);
        builder1.addProvider(adTable);
        builder1.addProvider(eventFactory);
        builder1.addProvider(settingsMap);
        // Two base-component providers sit among the registry's own entries, so the set mixes
        // upstream and local providers.
        builder1.addProvider(this.baseComponent.sharedSignalSource);
        builder1.addProvider(adChain);
        builder1.addProvider(this.baseComponent.sharedKeySource);
        builder1.addProvider(pairProvider2);
        builder1.addProvider(pairBinding);
        builder1.addProvider(mergedProvider2);
        builder1.addProvider(eventProvider);
        builder1.addProvider(metricProvider);
        builder1.addProvider(cacheProvider2);
        builder1.addProvider(observerBinding);
        builder1.addProvider(nameProvider);
        // The remaining entries go straight into the builder's list of single providers.
        builder1.providers.add(omidSession);
        builder1.providers.add(videoState);
        builder1.providers.add(internalState);
        builder1.providers.add(internalSetting);
        builder1.providers.add(presetSettings);
        builder1.providers.add(changeState);
        builder1.providers.add(bridgeCallbacks);
        builder1.providers.add(internalMapping);
        // routeTable is built only after all 34 entries are in; tracerLocale receives it next to
        // routeTable2.
        this.routeTable = builder1.build();
        Provider baseGateway = this.baseComponent.gatewaySource;
        Provider gatewayCore = new RouteFactory(baseGateway, 3);
        this.routeTable2 = !(gatewayCore instanceof CachingProvider) ? new CachingProvider(gatewayCore) : gatewayCore;

        BaseAdComponent baseComponent8 = this.baseComponent;
        Provider context3 = baseComponent8.contextProvider;
        Provider baseWorker = baseComponent8.workerSource;
        this.tracerLocale = new TracerLocaleFactory(context3, defaultPolicy, this.routeTable, this.routeTable2, baseWorker);
        Provider baseClock3 = baseComponent8.clockProvider;
        SharedPolicy sharedPolicy = SharedDefaults.POLICY;
        Provider dispatcherRef = this.dispatcherProvider;
        // mainEngine takes ten inputs, including tracerLocale; since tracerLocale reads
        // routeTable, the 34-entry set must be complete before this line.
        this.mainEngine = new MainEngineFactory(this.pipelineHolder, baseClock3, this.sinkBinder, this.linkerProvider, sharedPolicy, this.sinkWrapper, this.sinkFactory, dispatcherRef, this.constantProvider, this.tracerLocale);
        Provider signalsHolder4 = this.signalsProvider;
        this.networkProviderRef = new NetworkSourceFactory(signalsHolder4);
        Provider baseRoute = baseComponent8.routeSource;
        // networkWrapperRef combines the signals-based network source with the base route source
        // and feeds engineList.
        this.networkWrapperRef = new NetworkWrapperFactory(this.networkProviderRef, baseRoute);
        this.engineList = new EngineListFactory(signalsHolder4, this.mainEngine, this.tracerProvider, this.networkWrapperRef, dispatcherRef);
        Provider engineCore = new EngineCoreFactory(this.engineList, dispatcherRef, 1);
        // engineList combines signals, mainEngine, tracerProvider, networkWrapperRef and the
        // dispatcher; engineFactory caches its core, and engineProviderRef caches a
        // StreamWrapperFactory over it.
        this.engineFactory = !(engineCore instanceof CachingProvider) ? new CachingProvider(engineCore) : engineCore;
        Provider engineWrapperCore = new StreamWrapperFactory(this.engineFactory, defaultPolicy, 2);
        this.engineProviderRef = !(engineWrapperCore instanceof CachingProvider) ? new CachingProvider(engineWrapperCore) : engineWrapperCore;

        // The capacities 5 and 2 match the adds. Items are loader, wrapper, assembly, observer and
        // engine, in that order; owners are session then listener, even though the adds
        // interleave.
        List storeItems = new ArrayList(5);
        List storeOwners = new ArrayList(2);
        storeItems.add(this.loaderProvider);
        storeItems.add(this.wrapperProvider);
        storeItems.add(this.assemblyProvider);
        storeOwners.add(this.sessionProvider);
        storeOwners.add(this.listenerProvider);
        storeItems.add(this.observerProvider);
        storeItems.add(this.engineProviderRef);
        this.engineListRef = new SetProvider(storeItems, storeOwners);

        Provider optionsCore = new ObserverFactory(clientConfig, this.engineListRef);
        // optionsProviderRef is cached, and adEventListeners reads it.
        this.optionsProviderRef = !(optionsCore instanceof CachingProvider) ? new CachingProvider(optionsCore) : optionsCore;
        BaseAdComponent baseComponent9 = this.baseComponent;
        Provider baseRequest3 = baseComponent9.requestSource;
        Provider baseClock4 = baseComponent9.clockProvider;
        // bidderDefault gathers request, signals, clock, cookie binding, policy, bridgeOwner,
        // routeTable2 and the binding provider, and becomes the first input of the ad loader.
        this.bidderDefault = new BidderDefaultFactory(baseRequest3, this.signalsProvider, baseClock4, this.cookieSourceProvider, defaultPolicy, bridgeOwner, this.routeTable2, this.bindingProvider);

        Provider baseMeasurement = baseComponent9.measurementSource;
        this.measureProvider = new SettingsFactory(baseMeasurement, 0);
        // One entry keyed by a fixed setter name, sized by forSize(1); measureMap later pairs with
        // settersMap in settingsMapProvider.
        LinkedHashMap measureEntries = new LinkedHashMap(MapCapacity.forSize(1));
        measureEntries.put("setAppMeasurementNPA", this.measureProvider);
        this.measureMap = new MapProvider(measureEntries);
        this.cookieSettingProvider = new CookieSettingFactory(this.sinkProvider, 0);
        Provider baseLocale2 = this.baseComponent.localeSource;
        this.renderInBrowserProvider = new RenderInBrowserFactory(baseLocale2, 0);

        Provider optOutCore = new MergedFactory(this.dispatcherProvider, 0);
        this.optOutProvider = !(optOutCore instanceof CachingProvider) ? new CachingProvider(optOutCore) : optOutCore;
        this.verticalOptOutProvider = new VerticalOptOutFactory(this.dispatcherProvider, 0);
        this.consentProvider3 = new ConsentConfigFactory(this.signalsProvider, 0);
        BaseAdComponent baseComponent10 = this.baseComponent;
        Provider baseOptions3 = baseComponent10.optionsSource;
        this.inspectorProvider2 = new InspectorGestureFactory(baseOptions3, 0);
        Provider baseOptions4 = baseComponent10.optionsSource;
        this.testModeProvider2 = new TestModeSettingFactory(baseOptions4, 0);
        Provider baseOptions5 = baseComponent10.optionsSource;
        this.violationProvider2 = new PolicyViolationsFactory(baseOptions5, 1);
        // Eight setter entries keyed by fixed names, with forSize(8) matching the eight puts; a
        // key string changed here changes the name under which its provider is stored, and
        // LinkedHashMap keeps this order.
        LinkedHashMap adEntries = new LinkedHashMap(MapCapacity.forSize(8));
        adEntries.put("setCookie", this.cookieSettingProvider);
        adEntries.put("setRenderInBrowser", this.renderInBrowserProvider);
        adEntries.put("contentUrlOptedOutSetting", this.optOutProvider);
        adEntries.put("contentVerticalOptedOutSetting", this.verticalOptOutProvider);
        adEntries.put("setAppMeasurementConsentConfig", this.consentProvider3);
        adEntries.put("setInspectorGesture", this.inspectorProvider2);
        adEntries.put("setTestMode", this.testModeProvider2);
        adEntries.put("setPolicyViolations", this.violationProvider2);
        this.settersMap = new MapProvider(adEntries);
        // settingsMapProvider joins the measurement map and the setters map and is one of the ad
        // loader's inputs.
        this.settingsMapProvider = new SettingsMapFactory(this.measureMap, this.settersMap);

        BaseAdComponent baseComponent11 = this.baseComponent;
        Provider baseNetwork = baseComponent11.networkSource;
        Provider baseUser = baseComponent11.userSource;
        Provider baseWorker2 = baseComponent11.workerSource;
        Provider basePipeline2 = baseComponent11.pipelineSource;
        // adHolder2 reads the base network, user, worker and pipeline sources and feeds only
        // adStore3.
        this.adHolder2 = new AdHolderFactory(baseNetwork, baseUser, baseWorker2, basePipeline2);
        AdPolicy adPolicy = AdPolicyDefaults.POLICY;
        // The check is written the other way round here, keeping adPolicy if it is already a
        // CachingProvider and wrapping it otherwise, which gives the same outcome as the inline
        // pattern above.
        this.adStore2 = (Object) adPolicy instanceof CachingProvider ? adPolicy : new CachingProvider(adPolicy);
        BaseAdComponent baseComponent12 = this.baseComponent;
        Provider executor4 = baseComponent12.executorProvider;
        Provider baseValue = baseComponent12.valueSource;
        AdStoreSourceFactory adStoreSource = new AdStoreSourceFactory(clientConfig, executor4, this.adHolder2, this.adStore2, baseValue);
        // adStore3 caches a store built from clientConfig, the executor, adHolder2, adStore2 and
        // the base value source; the auction and adRegistry2 both read it.
        this.adStore3 = (Object) adStoreSource instanceof CachingProvider ? adStoreSource : new CachingProvider(adStoreSource);

        this.cookieKeyProvider = new CookieKeyFactory(cookieSource);
        BaseAdComponent baseComponent13 = this.baseComponent;
        Provider baseClock5 = baseComponent13.clockProvider;
        Provider baseBridge2 = baseComponent13.bridgeSource;
        Provider executor5 = baseComponent13.executorProvider;
        Provider baseStorage2 = baseComponent13.storageSource;
        // adRegistry2 gathers eight inputs, among them the stream adapter, sink, cookie key and
        // base storage; it is cached and read by the auction.
        Provider adRegistryCore = new AdRegistryFactory(this.adStore3, baseClock5, this.streamAdapter, baseBridge2, this.sinkProvider, this.cookieKeyProvider, executor5, baseStorage2);
        this.adRegistry2 = !(adRegistryCore instanceof CachingProvider) ? new CachingProvider(adRegistryCore) : adRegistryCore;

        // self was set by its field initializer before the constructor body ran, so this.self
        // already refers to this registry here.
        this.selfProvider = InstanceProvider.of(this.self);
        Provider sinkHolder = this.sinkProvider;

        this.adRouteTable2 = new AdRouteFactory(sinkHolder, this.selfProvider);
        this.adTable2 = new AdTableFactory(this.storeWrapper);
        Provider pipelineHolderRef = this.pipelineHolder;
        BaseAdComponent baseComponent14 = this.baseComponent;
        Provider baseFormat = baseComponent14.formatSource;
        RtbRendererFactory rtbRenderer;
        // The RTB renderer reads pipelineHolder, the base format source, adRouteTable2 and
        // adTable2; adRouteTable2 carries selfProvider, so this renderer can reach the registry.
        rtbRenderer = new RtbRendererFactory(pipelineHolderRef, baseFormat, this.adRouteTable2, this.adTable2, 1);
        this.rtbRendererProvider = rtbRenderer;
        Provider baseClock6 = baseComponent14.clockProvider;

        this.adAdapter3 = new AdAdapterFactory(sinkHolder, baseClock6, this.selfProvider, defaultPolicy);
        Provider baseFormat2 = baseComponent14.formatSource;
        Provider basePlugin = baseComponent14.pluginSource;
        // The third-party renderer reads pipelineHolder, format and plugin sources, and
        // adAdapter3, which also carries selfProvider.
        this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(pipelineHolderRef, baseFormat2, basePlugin, this.adAdapter3);

        Provider baseOwner5 = baseComponent14.ownerProvider;
        Provider baseOrigin = baseComponent14.originSource;
        Provider adTableCore = new AdTableSourceFactory(this.signalsProvider, baseOwner5, baseOrigin, this.routeTable2);
        // adTable3 is cached and read by adChain3; it combines signals, owner, origin and
        // routeTable2.
        this.adTable3 = !(adTableCore instanceof CachingProvider) ? new CachingProvider(adTableCore) : adTableCore;

        BaseAdComponent baseComponent15 = this.baseComponent;
        Provider baseWeb = baseComponent15.webSource;
        this.adOptionsProvider = new TestModeSettingFactory(baseWeb, 1);

        LifecyclePolicy lifecyclePolicy = LifecycleModule.POLICY;
        Provider baseStorage3 = baseComponent15.storageSource;
        Provider baseClock7 = baseComponent15.clockProvider;
        Provider baseTask = baseComponent15.taskSource;
        // adChain3 takes eight inputs, from the lifecycle policy to the resolver and
        // adOptionsProvider, and only firstPartyRendererProvider reads its cached form.
        Provider chainCore = new AdChainFactory(lifecyclePolicy, this.sinkProvider, baseStorage3, this.adTable3, baseClock7, baseTask, this.resolverProvider, this.adOptionsProvider);
        this.adChain3 = !(chainCore instanceof CachingProvider) ? new CachingProvider(chainCore) : chainCore;

        Provider sinkHolder2 = this.sinkProvider;
        BaseAdComponent baseComponent16 = this.baseComponent;
        Provider baseClock8 = baseComponent16.clockProvider;
        Provider baseQueue = baseComponent16.queueSource;
        Provider selfRef = this.selfProvider;

        SchedulerPolicy schedulerPolicy = SchedulerModule.POLICY;
        // The first-party renderer reads the sink, clock, cookie binding, base queue,
        // selfProvider, adChain3 and the scheduler policy.
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(sinkHolder2, baseClock8, this.cookieSourceProvider, baseQueue, selfRef, this.adChain3, schedulerPolicy);

        this.timeProvider = new TimeFactory(timeSource);
        this.customRendererLink = new CustomRendererLinkFactory(sinkHolder2, selfRef);
        Provider baseFormat3 = baseComponent16.formatSource;
        // The custom renderer reads pipelineHolder, format, timeProvider and customRendererLink;
        // customRendererRef then holds it for the renderer map.
        this.customRendererProvider = new ChangeStateFactory(this.pipelineHolder, baseFormat3, this.timeProvider, this.customRendererLink, 2);

        Provider baseQueue2 = baseComponent16.queueSource;
        Provider baseLocale3 = baseComponent16.localeSource;
        Provider customRendererRef = this.customRendererProvider;
        // The tabs renderer uses BindingFactory with the sink, queue, selfProvider and locale,
        // unrelated to bindingProvider's inputs.
        this.tabsRendererProvider = new BindingFactory(sinkHolder2, baseQueue2, selfRef, baseLocale3, 1);

        this.recursiveSource = new RecursiveSourceFactory(cookieSource);
        this.recursiveTime = new RecursiveTimeFactory(timeSource);
        this.recursiveConfig = new RecursiveConfigFactory(clientConfig);
        Provider baseRequest4 = baseComponent16.requestSource;
        // recursiveRenderer wraps the raw cookieSource, timeSource and clientConfig in their own
        // factories and combines them with the base request source.
        this.recursiveRenderer = new ViolationFactory(baseRequest4, this.recursiveSource, this.recursiveTime, this.recursiveConfig, 0);

        // forSize(6) matches the six puts; the keys are fixed renderer names, and LinkedHashMap
        // keeps them in this order.
        LinkedHashMap rendererEntries = new LinkedHashMap(MapCapacity.forSize(6));
        Provider rtbRendererRef = this.rtbRendererProvider;
        // requireNonNull throws NullPointerException with the message "provider" if the reference
        // is null, which stops construction before the map receives it; the other four renderer
        // puts carry no such check.
        Objects.requireNonNull(rtbRendererRef, "provider");
        rendererEntries.put("RtbRendererInterstitial", rtbRendererRef);
        Provider thirdPartyRef = this.thirdPartyRendererProvider;
        Objects.requireNonNull(thirdPartyRef, "provider");
        rendererEntries.put("ThirdPartyRenderer", thirdPartyRef);
        rendererEntries.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        rendererEntries.put("CustomRenderer", customRendererRef);
        rendererEntries.put("CustomTabsRenderer", this.tabsRendererProvider);
        rendererEntries.put("RecursiveRenderer", this.recursiveRenderer);
        this.rendererMap = new MapProvider(rendererEntries);

        RouteFactory rendererRoute = new RouteFactory(this.rendererMap, 1);
        // rendererHolder is a RouteFactory over the renderer map, cached, and read only by the
        // auction.
        this.rendererHolder = (Object) rendererRoute instanceof CachingProvider ? rendererRoute : new CachingProvider(rendererRoute);

        BaseAdComponent baseComponent17 = this.baseComponent;
        Provider baseValue2 = baseComponent17.valueSource;
        Provider baseOwner6 = baseComponent17.ownerProvider;
        // The auction takes eleven inputs that tie together signals, pipeline, stores, event
        // listeners, registry, renderers and routeTable2.
        this.auctionProvider = new AuctionFactory(this.signalsProvider, this.pipelineHolder, this.adStore3, this.optionsProviderRef, this.adRegistry2, baseValue2, this.rendererHolder, defaultPolicy, baseOwner6, this.adStore2, this.routeTable2);

        this.bidderProvider = new BidderProviderFactory(lifecycle, this.streamWrapper);
        Provider internalStateCore = new InternalStateFactory(this.factoryProvider, defaultPolicy, 1);
        // bidderFactory is a cached InternalStateFactory over factoryProvider, distinct from
        // internalState above, which reads base options.
        this.bidderFactory = !(internalStateCore instanceof CachingProvider) ? new CachingProvider(internalStateCore) : internalStateCore;

        List bidderItems = new ArrayList(2);
        List noBidderItems = Collections.emptyList();
        bidderItems.add(this.bidderProvider);
        bidderItems.add(this.bidderFactory);
        // bidderList holds bidderProvider then bidderFactory with an empty second list;
        // bidderHolder caches a RenderInBrowserFactory over it for the ad loader.
        this.bidderList = new SetProvider(bidderItems, noBidderItems);
        Provider bidderCore = new RenderInBrowserFactory(this.bidderList, 2);
        this.bidderHolder = !(bidderCore instanceof CachingProvider) ? new CachingProvider(bidderCore) : bidderCore;
        // emptyProvider wraps a literal null and is passed to the ad loader as one of its twelve
        // inputs.
        this.emptyProvider = InstanceProvider.ofNullable(null);

        BaseAdComponent baseComponent18 = this.baseComponent;
        Provider context4 = baseComponent18.contextProvider;
        this.networkProvider = new NetworkProviderFactory(context4);

        Provider context5 = baseComponent18.contextProvider;
        Provider baseQueue3 = baseComponent18.queueSource;
        LifecycleOptions lifecycleOptions = LifecycleModule.OPTIONS;
        Provider baseQuery = baseComponent18.querySource;
        Provider baseResult = baseComponent18.resultSource;
        Provider baseStatus = baseComponent18.statusSource;
        NetworkPolicy networkPolicy = NetworkDefaults.POLICY;
        Provider baseGateway2 = baseComponent18.gatewaySource;
        // networkFactory takes ten arguments, mixing base sources, defaultPolicy, static lifecycle
        // options, the network policy and a trailing value.
        this.networkFactory = new NetworkLoaderFactory(context5, baseQueue3, defaultPolicy, lifecycleOptions, baseQuery, baseResult, baseStatus, networkPolicy, baseGateway2, 1);
        this.networkWrapper = new NetworkBundleFactory(defaultPolicy, this.networkProvider, this.networkFactory);
        this.sinkObserver = new SinkObserverFactory(this.sinkProvider);

        SchedulerRoute schedulerRoute = SchedulerModule.ROUTE;
        // networkRouter joins the scheduler route, policy, sinkObserver and networkFactory;
        // networkAdapter then adds signals, cookie binding, owner, tracer and routeTable2.
        this.networkRouter = new NetworkRouterFactory(schedulerRoute, defaultPolicy, this.sinkObserver, this.networkFactory);
        Provider baseOwner7 = baseComponent18.ownerProvider;
        this.networkAdapter = new NetworkAdapterFactory(this.signalsProvider, this.cookieSourceProvider, this.networkRouter, defaultPolicy, baseOwner7, this.tracerProvider, this.routeTable2);

        LinkedHashMap networkEntries = new LinkedHashMap(MapCapacity.forSize(1));
        networkEntries.put("Network", this.networkAdapter);
        // One entry keyed "Network"; this map uses ProviderMapProvider rather than MapProvider and
        // feeds networkDispatcher.
        this.networkMap = new ProviderMapProvider(networkEntries);
        this.hookProvider = new LifecycleHookFactory(lifecycle, this.streamWrapper);
        // From here the static CachingProvider.wrap replaces the inline conditional wrap used
        // above.
        this.hookFactory = CachingProvider.wrap(new BidderProviderFactory(this.factoryProvider, defaultPolicy));

        BaseAdComponent baseComponent19 = this.baseComponent;
        // Base values here are read through static accessors on BaseAdComponent rather than
        // through direct field access.
        Provider baseValue3 = BaseAdComponent.valueProviderOf(baseComponent19);
        Provider baseBridge3 = BaseAdComponent.bridgeProviderOf(baseComponent19);
        Provider baseKey = BaseAdComponent.keyProviderOf(baseComponent19);
        this.hookWrapper = CachingProvider.wrap(new InternalSettingFactory(this.signalsProvider, this.cookieSourceProvider, baseValue3, this.dispatcherProvider, baseBridge3, baseKey, 0));
        this.hookAdapter = CachingProvider.wrap(new HookAdapterFactory(timer, this.hookWrapper, 2));
        this.hookChain = CachingProvider.wrap(new PipelineHolderFactory(this.decoratedProvider, defaultPolicy, this.scopedProvider, 1));
        this.storeProvider = new SchedulerStoreFactory(scheduler, this.dispatchProvider, defaultPolicy);
        this.storeFactory = new StoreConfigFactory(clientConfig, 1);
        this.localeProvider = new StreamWrapperFactory(this.cacheProvider, defaultPolicy, 1);
        Provider baseTask2 = BaseAdComponent.taskProviderOf(this.baseComponent);
        this.localeFactory = new TaskLocaleFactory(this.signalsProvider, baseTask2);
        this.settingsProvider = CachingProvider.wrap(new SettingsProviderFactory(this.localeFactory, defaultPolicy, 2));
        // The arguments 6 and 2 match the six addProvider calls and the two addCollectionProvider
        // calls that follow.
        SetProviderBuilder builder2 = SetProvider.builder(6, 2);
        builder2.addProvider(this.hookProvider);
        builder2.addProvider(this.hookFactory);
        builder2.addProvider(this.hookAdapter);
        builder2.addProvider(this.hookChain);
        builder2.addCollectionProvider(this.storeProvider);
        builder2.addCollectionProvider(this.storeFactory);
        builder2.addProvider(this.localeProvider);
        builder2.addProvider(this.settingsProvider);
        this.hookSet = builder2.build();
        this.hookSetWrapper = new HookSetFactory(this.hookSet);
        // networkDispatcher reads the network map, the policy and hookSetWrapper, which wraps the
        // eight-entry hookSet, so that set must be complete first.
        this.networkDispatcher = new NetworkDispatcherFactory(this.networkMap, defaultPolicy, this.hookSetWrapper);
        // The ad loader's twelve inputs are all assigned above, which is why this statement comes
        // after the auction, network and hook blocks.
        Provider adLoaderCore = new AdLoaderFactory(this.bidderDefault, this.cookieSourceProvider, this.pipelineHolder, this.settingsMapProvider, this.auctionProvider, this.bidderHolder, this.emptyProvider, this.networkWrapper, this.mainEngine, defaultPolicy, this.networkDispatcher, this.adStore2);
        this.adLoaderProvider = CachingProvider.wrap(adLoaderCore);
        Provider dispatchHolder = this.dispatchProvider;
        // mainProvider2 through mainHandler2 are assigned after the ad loader and none of them is
        // its input, so their relative order does not affect adLoader().
        this.mainProvider2 = new SchedulerBindingFactory(scheduler, dispatchHolder, defaultPolicy);
        this.mainFactory2 = new ConfigBindingFactory(clientConfig, 1);
        this.mainWrapper2 = new WrapperFactory(lifecycle, this.streamWrapper);
        this.mainAdapter2 = new SchedulerAdapterFactory(scheduler, dispatchHolder, defaultPolicy);
        this.mainHolder2 = new ConfigHolderFactory(clientConfig, 2);
        this.mainDefault2 = CachingProvider.wrap(AppInfoModule.DEFAULT_PROVIDER);
        // mainStore2 reads the cached wrapper of AppInfoModule.DEFAULT_PROVIDER built just above.
        this.mainStore2 = new DefaultStoreFactory(this.mainDefault2);
        this.mainRegistry2 = new HookAdapterFactory(lifecycle, this.streamWrapper, 1);
        this.mainTable2 = CachingProvider.wrap(new ResolverTableFactory(this.factoryProvider, defaultPolicy, 1));
        this.mainChain2 = new BridgeCallbacksFactory(scheduler, this.dispatchProvider, defaultPolicy, 1);
        this.mainSupplier2 = new ConfigSupplierFactory(clientConfig);
        this.mainRouter2 = new RouteTableFactory(clientConfig, 1);
        this.mainBuilder2 = new LifecycleBuilderFactory(lifecycle, this.streamWrapper, 0);
        this.mainPool2 = CachingProvider.wrap(new MetricFactory(this.factoryProvider, defaultPolicy, 0));
        this.mainQueue2 = new ConsentFactory(scheduler, this.dispatchProvider, defaultPolicy);
        this.mainTimer2 = new RouteFactory(clientConfig, 4);
        this.mainClock2 = new ConfigClockFactory(clientConfig, 1);
        this.mainLog2 = new ConfigLogFactory(clientConfig, 1);
        this.mainMetric2 = CachingProvider.wrap(new LifecycleMetricFactory(lifecycle, this.streamWrapper, 1));
        this.mainReporter2 = CachingProvider.wrap(new LifecycleHookFactory(this.factoryProvider, defaultPolicy, 0));
        this.mainNotifier2 = CachingProvider.wrap(new NotifierFactory(this.decoratedProvider, defaultPolicy, this.scopedProvider, 0));
        this.mainValidator2 = new ValidatorFactory(scheduler, this.dispatchProvider, defaultPolicy);
        this.mainParser2 = new ParserFactory(clientConfig, 0);
        this.mainFormatter2 = new FormatterFactory(clientConfig, 0);
        this.mainEncoder2 = CachingProvider.wrap(new ObserverFactory(this.engineFactory, defaultPolicy, 5));
        this.mainMapper2 = new MapperFactory(scheduler, this.dispatchProvider, defaultPolicy);
        this.mainEngine2 = new ConfigEngineFactory(clientConfig, 0);
        // The arguments 0 and 2 match the two addCollectionProvider calls; the resulting set feeds
        // mainRouteList2.
        SetProviderBuilder builder3 = SetProvider.builder(0, 2);
        builder3.addCollectionProvider(this.mainMapper2);
        builder3.addCollectionProvider(this.mainEngine2);
        this.mainLocale2 = builder3.build();
        this.mainRouteList2 = CachingProvider.wrap(new VerticalOptOutFactory(this.mainLocale2, 1));
        this.mainRouteProvider2 = new RouteProviderFactory(clientConfig, 0);
        this.mainOptions2 = new OptionsFactory(clientConfig);
        this.mainSettings2 = new ConfigSettingsFactory(clientConfig);
        this.mainPreferences2 = new PreferencesFactory(clientConfig);
        // The arguments 0 and 1 match the single addCollectionProvider call; mainStoreList2 caches
        // a RenderInBrowserFactory over this set.
        SetProviderBuilder builder4 = SetProvider.builder(0, 1);
        builder4.addCollectionProvider(this.mainPreferences2);
        this.mainRegistryHolder2 = builder4.build();
        this.mainStoreList2 = CachingProvider.wrap(new RenderInBrowserFactory(this.mainRegistryHolder2, 1));
        this.mainStoreProvider2 = new ClientStoreFactory(clientConfig, 2);
        this.mainHandler2 = new NameFactory(clientConfig, 2);
    }

    /**
     * Each call asks adLoaderProvider for a value and casts it to AdLoader; whether calls share
     * one instance depends on the CachingProvider around that provider.
     */
    @Override
    public final AdLoader adLoader() {
        return (AdLoader) this.adLoaderProvider.get();
    }

    @Override
    public final AdEventListeners adEventListeners() {
        // The cast to AdEventListeners relies on what the cached options provider returns, which
        // is built from clientConfig and engineListRef.
        return (AdEventListeners) this.optionsProviderRef.get();
    }

    @Override
    public final AdRequestComponent requestComponent(RequestModule request, ResponseModule response) {
        // Creates a new AdRequestComponentImpl on every call, passing baseComponent and self
        // together with the given request and response modules, so request-scoped code can reach
        // the provider fields built above.
        return new AdRequestComponentImpl(this.baseComponent, this.self, request, response);
    }
}
