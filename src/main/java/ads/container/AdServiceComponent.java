/*
 * Assembles an ad service's object graph by creating, in dependency order, the helpers and
 * providers that later objects take as constructor arguments, and exposes a few of them through
 * accessor methods. The constructor first stores the root component and the two modules, then
 * calls initDependencies, which fills the non-final fields; after that it builds every final
 * field, and each one may read only fields assigned earlier. Providers are grouped into
 * string-keyed maps, one enum-keyed map and two-list SetProvider collections, and these groups
 * feed larger objects such as jsBridge, adPipeline and requestCoordinator. Most objects share the
 * root component's context, workExecutor and uiExecutor, the single BACKGROUND executor, and
 * dependencyHolder. The chain ends at adManagerProvider and signalFactory2, which adManager() and
 * signalManager() unwrap on demand.
 */
package ads.container;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Each provider lives in a public field, so other code can reach any node of the graph. The
 * constructor assigns the final fields in declaration order, apart from a few small groups, and a
 * field may be used only by steps that come after its own assignment.
 */
public final class AdServiceComponent extends AdComponentBase {
    /**
     * The fields from authBridge through cookieHandler are not final because initDependencies, an
     * ordinary method, assigns them; the constructor reads several of them straight after calling
     * it.
     */
    public AuthBridge authBridge;
    public ValueProvider bridgeProvider;
    /**
     * Made of two lists: webSupplier and bridgeProvider in the first, rendererSupplier and
     * timestampHolder in the second. The constructor reads it once, to build multiProviderFactory.
     */
    public SetProvider multiProvider;
    /**
     * Wraps the AppModule passed to initDependencies and is handed to dozens of constructors, so
     * it has to be assigned before any of them runs.
     */
    public AppModuleReference dependencyHolder;
    /**
     * Built from root.adapterConfig. It is also the value that sessionInfo() returns, cast to
     * SessionInfo.
     */
    public ValueProvider sharedContext;
    public ValueProvider contextSupplier;
    public ValueProvider sdkInfoSupplier;
    public SignalSource signalSource;
    public ProcessorSource processorSource;
    public ValueProvider executorSupplier;
    public ValueProvider schedulerSupplier;
    public ValueProvider threadSupplier;
    public ValueProvider jsonSupplier;
    public MapProvider signalProviders;
    public RendererSource rendererSource;
    public ValueProvider rendererSupplier;
    public SetProvider signalSetHolder;
    public ValueProvider signalSupplier;
    public ValueProvider webSupplier;
    public ValueProvider tokenSupplier;
    public TimestampFactory timestampHolder;
    public ValueProvider timestampSupplier;
    public CookieSource cookieSource;
    public CookieProcessor cookieProcessor;
    public CookieHandler cookieHandler;
    /**
     * Field initializers run before the constructor body, so self already points to this object
     * when InstanceProvider.of and newRequestComponent receive it.
     */
    public final AdServiceComponent self = this;
    /**
     * Root component. Its executors, context and config objects feed almost every provider built
     * here.
     */
    public final RootComponent component;
    public final AppModule appModule;
    public final CoreModule coreModule;
    public final MultiProviderFactory multiProviderFactory;
    public final ValueProvider signalProvider;
    public final MeasurementFactory appMeasurementProvider;
    public final InspectorDataFactory inspectorDataProvider;
    /**
     * String-keyed map holding setAppMeasurementNPA and setInspectorServerData, in that order;
     * jsBridge combines it with functionRegistry.
     */
    public final MapProvider jsProviders;
    public final ValueProvider executorProvider;
    public final CookieFactory cookieProvider;
    public final RenderInBrowserFactory renderInBrowserProvider;
    public final ValueProvider contentUrlOptedOutProvider;
    public final MeasurementFactory verticalOptOutProvider;
    public final ConsentConfigFactory consentConfigProvider;
    public final InspectorGestureFactory inspectorGestureProvider;
    public final TestModeFactory testModeProvider;
    public final ValueProvider privacyApiProvider;
    public final QueryHelper queryHelper;
    public final TopicsFactory topicsProvider;
    /**
     * Nine string-keyed entries, from setCookie to invokeGetTopicsApiWithRecordObservation, which
     * jsBridge receives next to jsProviders.
     */
    public final MapProvider functionRegistry;
    public final JsBridge jsBridge;
    public final SignalBundle signalBundle;
    public final ValueProvider adSignalProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider clientProvider;
    public final InspectorGestureFactory sdkPayloadProvider;
    public final InstanceProvider contextProvider;
    public final ValueProvider gmaProvider;
    public final ValueProvider adRequestProvider;
    public final ValueProvider configProvider;
    public final ValueProvider eventProvider;
    public final CookieFactory settingsProvider;
    public final LifecycleListenerFactory lifecycleListener;
    public final ValueProvider rendererProvider;
    public final InspectorDataFactory mediaProvider;
    public final HandlerHolder handlerHolder;
    public final ValueProvider asyncInitProvider;
    public final ValueProvider schedulerProvider;
    public final WebSettings webSettings;
    public final MessageBusFactory messageBus;
    public final SetProvider listenerSet;
    public final MediaStorage mediaStorage;
    public final SessionFactory sessionProvider;
    public final PolicyHolder policyHolder;
    public final NetworkFactory networkProvider;
    public final ClockHelper clockHelper;
    public final StorageFactory storageProvider;
    public final CookieStore cookieStore;
    public final CacheFactory cacheProvider;
    public final FileCache fileCache;
    public final SessionFactory diskProvider;
    public final TagSource tagProvider;
    public final LoggingFactory loggingProvider;
    public final CacheFactory viewFactory;
    public final NetworkMap networkMap;
    public final StorageFactory contentSetProvider;
    public final DataFactory dataProvider;
    public final ResourceFactory resourceProvider;
    public final NetworkBridgeFactory networkBridge;
    public final ContentHolder contentHolder;
    public final ProcessorFactory processorHolder;
    public final EventDispatcherFactory eventDispatcher;
    public final MeasurementFactory gateProvider2;
    public final UiHolder uiHolder;
    public final SessionStoreFactory sessionStore;
    public final BatchSource batchProvider;
    public final InspectorFactory inspectorProvider;
    public final TimerSource timerProvider;
    public final SessionManagerFactory sessionManager;
    public final InstanceProvider inspectorSupplier;
    public final UiBridge uiBridge;
    public final ProcessorFactory pingProvider;
    public final AuthSource authProvider;
    public final SessionManagerFactory debugProvider;
    public final EventDispatcherFactory uiSet;
    public final ConsentConfigFactory pingSender;
    public final AuthHelper authHelper;
    public final DebugFactory debugSupplier;
    public final UiSetSource uiSetProvider;
    public final MessageBusFactory reporterHolder;
    public final NetworkClient networkClient;
    public final HostFactory hostProvider;
    public final UiHelper uiHelper;
    public final DataFactory reporterProvider;
    public final ActivitySource activityProviders;
    public final SessionStoreFactory hostFactory;
    public final UiStateHolder uiStateHolder;
    public final HostFactory clockProvider;
    public final LifecycleCoordinator lifecycleCoordinator;
    public final NetworkFactory hostLauncher;
    public final RetrySource retryProvider;
    public final DebugFactory schedulerHolder;
    public final ValueProvider signalFactoryProvider;
    public final ValueProvider signalsWrapper;
    public final UriBuilder uriBuilder;
    public final SignalsLoader signalsLoader;
    public final DataFactory schedulerProvider2;
    public final InspectorDataFactory urlProvider;
    public final AppSignalFactory signalMultiProvider;
    public final FeatureFactory featureSet;
    public final FeatureRegistry featureRegistry;
    public final JsonFactory jsonHolder;
    public final JsonSource jsonProvider;
    public final ValueProvider adRequestPipeline;
    public final MessageBusFactory adLoaderProvider;
    public final ValueProvider clientHolder;
    public final AdLoader adLoader;
    public final MessageBusFactory adLoaderRegistry;
    public final ClientSource clientFactory;
    public final BundleFactory bundleProvider;
    public final InspectorGestureFactory dispatcherHolder;
    public final RendererSetFactory rendererSet;
    public final SetProvider listenerHolder;
    public final RendererRegistry rendererRegistry;
    public final ValueProvider signalProvider2;
    public final ValueProvider signalWrapperProvider;
    public final SetProvider signalWrapperSet;
    public final ValueProvider signalsRegistry;
    public final AdPipeline adPipeline;
    public final AdLoadSource adLoadSource;
    public final ValueProvider adLoadProvider;
    public final ValueProvider adLoaderRegistry2;
    public final SetProvider signalProviders2;
    public final ValueProvider signalFactory2;
    public final AppNullableFactory nullHelper;
    public final ValueProvider adManager2;
    public final ValueProvider networkHelper2;
    public final InstanceProvider selfProvider;
    public final BidderSource bidderSource;
    public final RendererFactorySource rendererFactorySource;
    public final RendererBackend rtbRenderer;
    public final ValueProvider deviceInfoProvider;
    public final NetworkBridgeFactory contextWrapper;
    public final ValueProvider locationHolder;
    public final FirstPartyRendererSource firstPartyRenderer;
    public final AppConfigFactory appConfigFactory;
    public final CoreConfigFactory coreConfigFactory;
    public final RecursiveRendererSource recursiveRenderer;
    public final MessageBusFactory bidderMessageBus;
    public final ThirdPartyRendererSource thirdPartyRenderer;
    /**
     * Holds the four AppOpenInterstitial renderers under their string keys, in the order rtb,
     * first party, recursive, third party.
     */
    public final MapProvider rendererMap;
    public final ValueProvider rendererMapProvider;
    public final RendererSelector rendererSelector;
    public final AdRequestCoordinator requestCoordinator;
    public final RenderInBrowserFactory hostRenderFactory;
    public final ValueProvider gmaTopicsProvider;
    public final SetProvider hostSignalSet;
    public final ValueProvider hostSignalProvider;
    public final InstanceProvider emptyInstance;
    public final NetworkAdapterSource networkAdapterSource;
    public final AdapterRegistry adapterRegistry;
    public final AdapterLoader adapterLoader;
    public final AdapterSource adapterSource;
    public final NetworkCheck networkCheck;
    public final NetworkWrapper networkWrapper;
    public final RendererSetFactory networkRendererSet;
    /**
     * One entry, keyed "Network", which points to networkRendererSet; mediationSource reads it.
     */
    public final ProviderMap networkRenderers;
    public final FeatureFactory mediationFeature;
    public final ValueProvider mediationInspector;
    public final ValueProvider authSignalProvider;
    public final ValueProvider authFeatureProvider;
    public final ValueProvider authQueueProvider;
    public final ValueProvider configConsentProvider;
    public final TopicsFactory tokenTopicsFactory;
    public final MeasurementFactory coreMeasurementFactory;
    public final NetworkBridgeFactory rendererBridgeFactory;
    public final NetworkConfig networkConfig;
    public final ValueProvider networkConfigProvider;
    public final SetProvider mediationSignals;
    public final MediationSet mediationSet;
    public final MediationSource mediationSource;
    public final PreloadSource preloadSource;
    public final PreloadCache preloadCache;
    public final PreloadManager preloadManager;
    public final QueueSource queueSource;
    public final RendererBackend queueRenderer;
    public final QueueManager queueManager;
    public final MediationCoordinator mediationCoordinator;
    /**
     * Top of the graph: built from the signal source, jsBridge, requestCoordinator, the adapter
     * and mediation objects and adPipeline, and unwrapped by adManager().
     */
    public final ValueProvider adManagerProvider;
    public final InspectorGestureFactory tokenGestureFactory;
    public final ListenerFactory coreListenerFactory;
    public final TimestampFactory hostTimestampFactory;
    public final MeasurementFactory tokenMeasurementFactory;
    public final TimestampFactory coreTimestampFactory;
    public final AppListenerFactory appListenerFactory;
    public final factory.QueueFactory signalsQueueFactory;
    public final ValueProvider gmaTestModeProvider;
    public final JsonFactory tokenJsonFactory;
    public final JsonFactory coreJsonFactory;
    public final CoreListenerFactory coreListener;
    public final JsonFactory signalsJsonFactory;
    public final ValueProvider gmaCookieProvider;
    public final InspectorDataFactory tokenInspectorFactory;
    public final TopicsFactory coreTopicsFactory;
    public final CoreEventFactory coreEventFactory;
    public final CoreTaskFactory coreTaskFactory;
    public final CoreHandlerFactory coreHandlerFactory;
    public final ValueProvider hostConsentProvider;
    public final ValueProvider signalMeasurementProvider;
    public final ValueProvider gmaBridgeProvider;
    public final ValueProvider configRenderProvider;
    public final TestModeFactory tokenTestModeFactory;
    public final factory.QueueFactory coreQueueFactory;
    public final DefaultFactory defaultFactory;
    public final ValueProvider adLoadBridgeProvider;
    public final NetworkBridgeFactory tokenBridgeFactory;
    public final request.PingFactory corePingFactory;
    public final SetProvider pingSignals;
    public final ValueProvider pingClientProvider;
    public final CoreHandlerFactory coreHandlerFactory2;
    public final DefaultHandler defaultHandler;
    public final CoreInspectorFactory coreInspectorFactory;
    public final FeatureFactory coreFeatureFactory;
    public final SetProvider coreFeatureSet;
    public final ValueProvider coreFeatureProvider;
    public final CoreUpdateFactory coreUpdateFactory;
    public final CoreEventFactory coreEventFactory2;

    /**
     * Builds every final field in one pass. The order of statements is the order of dependencies,
     * so moving a step above the fields it reads passes null into that constructor.
     */
    public AdServiceComponent(RootComponent component, config.HostSettings hostSettings, WebConfig webConfig,
            SessionConfig sessionConfig, com.bumptech.glide.manager.i_2 lifecycleManager, CoreModule coreModule,
            AppModule appModule, loader.AdRequestHost requestHost, RequestContext requestContext,
            InspectorConfig inspectorConfig) {
        // component must be stored before initDependencies, because that method reads
        // this.component for every root setting it uses.
        this.component = component;
        this.appModule = appModule;
        this.coreModule = coreModule;
        // Must come before every step below. multiProviderFactory reads multiProvider at once, and
        // later steps read contextSupplier, sdkInfoSupplier, schedulerSupplier, tokenSupplier,
        // timestampSupplier, cookieProcessor, processorSource and executorSupplier; each of these
        // stays null until this call returns.
        initDependencies(lifecycleManager, appModule);
        multiProviderFactory = new MultiProviderFactory(multiProvider);
        // One BACKGROUND executor is shared by many providers below, alongside
        // component.workExecutor and component.uiExecutor.
        BackgroundExecutor background = concurrent.ExecutorRegistry.BACKGROUND;
        // signalProvider is one of the most shared nodes. schedulerProvider, adPipeline,
        // rtbRenderer, thirdPartyRenderer, requestCoordinator, preloadManager,
        // mediationCoordinator and adManagerProvider all take this same object.
        signalProvider = CachingProvider.wrap(
                new LoggingFactory(background, component.workExecutor, multiProviderFactory, 5));
        appMeasurementProvider = new MeasurementFactory((Object) component.measurementSettings, 3);
        inspectorDataProvider = new InspectorDataFactory(component.inspectorData, 1);
        // A LinkedHashMap keeps insertion order, so anything iterating jsProviders sees
        // setAppMeasurementNPA before setInspectorServerData.
        AbstractMap map = new LinkedHashMap<>(util.MapSizes.capacity(2));
        // requireNonNull throws NullPointerException with the message "provider" before a null
        // value can reach the map; the same guard comes before each put into map1 and into the
        // initDependencies map.
        Objects.requireNonNull(appMeasurementProvider, "provider");
        map.put("setAppMeasurementNPA", appMeasurementProvider);
        Objects.requireNonNull(inspectorDataProvider, "provider");
        map.put("setInspectorServerData", inspectorDataProvider);
        jsProviders = new MapProvider(map);
        // Built from appModule and the context. It feeds cookieProvider, handlerHolder,
        // asyncInitProvider, schedulerProvider, clockHelper, adLoader, clientFactory,
        // networkHelper2, bidderSource, locationHolder, firstPartyRenderer, bidderMessageBus and
        // networkCheck.
        executorProvider = CachingProvider.wrap(new AppExecutorFactory(appModule, component.context, 0));
        cookieProvider = new CookieFactory(executorProvider, 1);
        renderInBrowserProvider = new RenderInBrowserFactory(component.renderSettings, 1);
        // Same factory class as renderInBrowserProvider, but built from component.settings instead
        // of renderSettings, and passed through CachingProvider.wrap where its map siblings are
        // not.
        contentUrlOptedOutProvider = CachingProvider.wrap(new RenderInBrowserFactory(component.settings, 0));
        verticalOptOutProvider = new MeasurementFactory((Object) component.settings, 2);
        consentConfigProvider = new ConsentConfigFactory(component.context, 1);
        inspectorGestureProvider = new InspectorGestureFactory(component.inspectorData, 0);
        testModeProvider = new TestModeFactory(component.inspectorData, 0);
        // The only provider in this constructor that goes through OnceProvider.wrap instead of
        // CachingProvider.wrap.
        privacyApiProvider = OnceProvider.wrap(androidx.activity.n_2.z);
        // The same QueryHelper instance also goes to rendererSet, so topicsProvider and
        // rendererSet share it.
        queryHelper = new QueryHelper(component.context);
        topicsProvider = new TopicsFactory((Object) queryHelper, 0);
        // Nine puts follow, one per JS-facing function name; a name registered twice would collide
        // inside functionRegistry.
        MapProviderBuilder builder = new MapProviderBuilder(9);
        builder.put("setCookie", cookieProvider);
        builder.put("setRenderInBrowser", renderInBrowserProvider);
        builder.put("contentUrlOptedOutSetting", contentUrlOptedOutProvider);
        builder.put("contentVerticalOptedOutSetting", verticalOptOutProvider);
        builder.put("setAppMeasurementConsentConfig", consentConfigProvider);
        builder.put("setInspectorGesture", inspectorGestureProvider);
        builder.put("setTestMode", testModeProvider);
        builder.put("setPrivacyPreservingApiConsent", privacyApiProvider);
        builder.put("invokeGetTopicsApiWithRecordObservation", topicsProvider);
        functionRegistry = builder.build();
        jsBridge = new JsBridge(jsProviders, functionRegistry);
        // Groups hideAds, adConfig and screenBounds from the root component; only requestProvider
        // receives it.
        signalBundle = new SignalBundle(component.hideAds, component.adConfig, component.screenBounds);
        // Reads contextSupplier, which initDependencies set. Its output reaches requestProvider,
        // recursiveRenderer, requestCoordinator and adManagerProvider.
        adSignalProvider = CachingProvider.wrap(new AppBoundFactory(appModule, contextSupplier, 0));
        // requestProvider is shared by networkHelper2, recursiveRenderer, rendererSelector and
        // requestCoordinator, so all four receive the same wrapped provider.
        requestProvider = CachingProvider.wrap(new AdRequestFactory(requestHost, component.timeSource, signalBundle,
                adSignalProvider, component.gisSource));
        clientProvider = CachingProvider.wrap(new NetworkFactory(component.context, component.clock, 5));
        sdkPayloadProvider = new InspectorGestureFactory(webConfig, clientProvider, 10);
        // ofNullable accepts a requestContext that may be null. The same source object becomes
        // contextProvider, goes to GmaFactory and later reaches jsonHolder through
        // contextProvider.
        InstanceSource requestContextSource = InstanceProvider.ofNullable(requestContext);
        // The cast needs ofNullable to return an InstanceProvider; any other type would throw
        // ClassCastException during construction. inspectorSupplier, selfProvider and
        // emptyInstance rely on the same cast.
        contextProvider = (InstanceProvider) requestContextSource;
        // gmaProvider is the base of adRequestProvider, gmaTopicsProvider, mediationInspector,
        // gmaTestModeProvider, gmaCookieProvider and gmaBridgeProvider.
        gmaProvider = CachingProvider.wrap(new GmaFactory(schedulerSupplier, requestContextSource, 4));
        adRequestProvider = CachingProvider.wrap(new InspectorGestureFactory(gmaProvider, background, 7));
        // configProvider reads sdkInfoSupplier and component.appInfo, and feeds eventProvider,
        // configConsentProvider and configRenderProvider.
        configProvider = CachingProvider.wrap(new DataFactory(sdkInfoSupplier, component.appInfo, 2));
        eventProvider = CachingProvider.wrap(new FeatureFactory(configProvider, background, 8));
        // The lifecycleManager parameter enters the graph here, together with tokenSupplier from
        // initDependencies.
        settingsProvider = new CookieFactory(lifecycleManager, tokenSupplier, background, 7);
        lifecycleListener = new LifecycleListenerFactory(coreModule, 2);
        // ListenerSource reads dependencyHolder and contextSupplier. Its wrapped form is shared by
        // mediaProvider and rendererBridgeFactory.
        rendererProvider = CachingProvider.wrap(
                new ListenerSource(component.inspectorData, dependencyHolder, contextSupplier));
        mediaProvider = new InspectorDataFactory(rendererProvider, background, 11);
        // handlerHolder is shared by asyncInitProvider, adPipeline and featureRegistry.
        handlerHolder = new HandlerHolder(executorProvider);
        asyncInitProvider = CachingProvider.wrap(new HostFactory(executorProvider, handlerHolder, 3));
        schedulerProvider = CachingProvider.wrap(new SessionManagerFactory(signalProvider, executorProvider, 3));
        // webSettings reaches the set builder only through messageBus, the first entry added
        // there.
        webSettings = new WebSettings(component.webViewSettings, dependencyHolder, component.context,
                component.batchConfig);
        messageBus = new MessageBusFactory(webSettings, component.workExecutor, 6);
        // listenerSet has Listeners.DEFAULT as the one entry of its first list and an empty second
        // list. The same defaultListener object later goes to authProvider, adLoader and
        // clientFactory.
        List list = new ArrayList<>(1);
        List list1 = Collections.emptyList();
        ListenerFactory defaultListener = Listeners.DEFAULT;
        list.add(defaultListener);
        listenerSet = new SetProvider(list, list1);
        // mediaStorage and urlProvider both read listenerSet.
        mediaStorage = new MediaStorage(component.context, listenerSet);
        // From here to schedulerHolder the steps mostly pair a helper built from context or config
        // with a factory running on component.workExecutor, and each of these factories is later
        // added to the set builder.
        sessionProvider = new SessionFactory(mediaStorage, component.workExecutor, 3);
        policyHolder = new PolicyHolder(component.network, component.policy, component.policyStore);
        networkProvider = new NetworkFactory(policyHolder, component.workExecutor, 3);
        clockHelper = new ClockHelper(executorProvider);
        storageProvider = new StorageFactory(clockHelper, component.workExecutor, 3);
        cookieStore = new CookieStore(component.context);
        cacheProvider = new CacheFactory(cookieStore, component.workExecutor, 5);
        fileCache = new FileCache(component.context);
        diskProvider = new SessionFactory(fileCache, component.workExecutor, 2);
        tagProvider = new TagSource(component.context, component.uiExecutor, component.tagConfig);
        loggingProvider = new LoggingFactory(tagProvider, component.workExecutor, 4);
        viewFactory = new CacheFactory(component.webViewSettings, component.workExecutor, 6);
        networkMap = new NetworkMap(component.context);
        contentSetProvider = new StorageFactory(networkMap, component.workExecutor, 4);
        dataProvider = new DataFactory(component.pixelSource, component.workExecutor, 4);
        resourceProvider = new ResourceFactory(background, 5);
        networkBridge = new NetworkBridgeFactory((Object) resourceProvider, (ValueFactory) component.workExecutor, 10);
        contentHolder = new ContentHolder(component.contentConfig, component.context);
        processorHolder = new ProcessorFactory(contentHolder, component.workExecutor, 5);
        eventDispatcher = new EventDispatcherFactory(background, 6);
        gateProvider2 = new MeasurementFactory(eventDispatcher, component.workExecutor, 15);
        uiHolder = new UiHolder(component.renderSettings);
        sessionStore = new SessionStoreFactory(uiHolder, component.workExecutor, 3);
        batchProvider = new BatchSource(component.batchConfig);
        inspectorProvider = new InspectorFactory(batchProvider, component.workExecutor, 3);
        timerProvider = new TimerSource(component.context);
        sessionManager = new SessionManagerFactory(timerProvider, component.workExecutor, 6);
        // inspectorConfig may be null, since ofNullable wraps it; uiBridge receives the wrapped
        // source, not the raw value.
        InstanceSource inspectorSource = InstanceProvider.ofNullable(inspectorConfig);
        inspectorSupplier = (InstanceProvider) inspectorSource;
        uiBridge = new UiBridge(inspectorSource);
        pingProvider = new ProcessorFactory(uiBridge, component.workExecutor, 4);
        authProvider = new AuthSource(component.authConfig, dependencyHolder, defaultListener);
        debugProvider = new SessionManagerFactory(authProvider, component.workExecutor, 5);
        uiSet = new EventDispatcherFactory(background, 5);
        pingSender = new ConsentConfigFactory(uiSet, component.workExecutor, 7);
        authHelper = new AuthHelper(component.inspectorData);
        debugSupplier = new DebugFactory(authHelper, component.workExecutor, 3);
        uiSetProvider = new UiSetSource(dependencyHolder);
        reporterHolder = new MessageBusFactory(uiSetProvider, component.workExecutor, 7);
        networkClient = new NetworkClient(dependencyHolder, component.networkClientConfig);
        hostProvider = new HostFactory(networkClient, component.workExecutor, 4);
        uiHelper = new UiHelper(component.context, dependencyHolder, component.uiExecutor);
        reporterProvider = new DataFactory(uiHelper, component.workExecutor, 5);
        activityProviders = new ActivitySource(component.uiExecutor);
        hostFactory = new SessionStoreFactory(activityProviders, component.workExecutor, 2);
        uiStateHolder = new UiStateHolder(component.context);
        clockProvider = new HostFactory(uiStateHolder, component.context, 5);
        lifecycleCoordinator = new LifecycleCoordinator(component.context, component.lifecycleConfig);
        hostLauncher = new NetworkFactory(lifecycleCoordinator, component.workExecutor, 4);
        retryProvider = new RetrySource(component.context);
        schedulerHolder = new DebugFactory(retryProvider, component.workExecutor, 2);
        // Start of a chain: signalFactoryProvider feeds signalsWrapper, which feeds uriBuilder and
        // signalsLoader. signalsWrapper is reused later by hostRenderFactory, mediationFeature,
        // hostTimestampFactory, signalsQueueFactory, signalsJsonFactory and hostConsentProvider.
        signalFactoryProvider = CachingProvider.wrap(
                new SignalFactory(component.timeSource, component.clock, dependencyHolder));
        signalsWrapper = CachingProvider.wrap(new MessageBusFactory(component.timeSource, signalFactoryProvider, 2));
        uriBuilder = new UriBuilder(signalsWrapper);
        // signalsLoader combines uriBuilder with the same signalsWrapper, the shared
        // clientProvider and sdkInfoSupplier, so all of them have to exist before this point.
        signalsLoader = new SignalsLoader(component.context, uriBuilder, component.uriConfig, signalsWrapper,
                clientProvider, dependencyHolder, sdkInfoSupplier, component.signalConfig, component.signalStore);
        schedulerProvider2 = new DataFactory(component.timeSource, dependencyHolder, 3);
        urlProvider = new InspectorDataFactory(listenerSet, 13);
        signalMultiProvider = new AppSignalFactory(appModule);
        featureSet = new FeatureFactory((Object) signalMultiProvider, 10);
        featureRegistry = new FeatureRegistry(handlerHolder, asyncInitProvider, component.context, sdkInfoSupplier, 4);
        jsonHolder = new JsonFactory((Object) contextProvider, 11);
        // The last argument is a literal null.
        jsonProvider = new JsonSource(background, dependencyHolder, component.uiExecutor, component.clock, 3, null);
        // adRequestPipeline reads component.requestQueue; its only use here is adLoaderProvider.
        adRequestPipeline = CachingProvider.wrap(
                new LoggingFactory(component.requestQueue, component.context, background, 3));
        adLoaderProvider = new MessageBusFactory(adRequestPipeline, background, component.workExecutor, 5);
        clientHolder = CachingProvider.wrap(new ClientFactory(component.network, 8));
        // adLoader goes into the set builder as a ready object rather than as a factory.
        adLoader = new AdLoader(component.workExecutor, defaultListener, component.keyValueStorage, executorProvider,
                dependencyHolder, clientHolder, component.network, component.loaderConfig);
        adLoaderRegistry = new MessageBusFactory(executorSupplier, contextSupplier, 8);
        clientFactory = new ClientSource(background, component.workExecutor, defaultListener, executorProvider,
                dependencyHolder, component.sessionConfig);
        bundleProvider = new BundleFactory(component.context, component.batchConfig, component.workExecutor,
                background, 4);
        dispatcherHolder = new InspectorGestureFactory(component.context, 9);
        // rendererSet is the last item added to the set builder below.
        rendererSet = new RendererSetFactory(component.settings, component.context, background,
                component.workExecutor, queryHelper, dependencyHolder, component.uiExecutor, 1);
        // The builder receives forty add calls and two addCollection calls, for pingSender and
        // clockProvider, which are the same two numbers passed to its constructor.
        collect.SetProviderBuilder setBuilder = new collect.SetProviderBuilder(40, 2);
        setBuilder.add(messageBus);
        setBuilder.add(sessionProvider);
        setBuilder.add(networkProvider);
        setBuilder.add(storageProvider);
        setBuilder.add(cacheProvider);
        setBuilder.add(diskProvider);
        setBuilder.add(loggingProvider);
        setBuilder.add(viewFactory);
        setBuilder.add(contentSetProvider);
        setBuilder.add(dataProvider);
        setBuilder.add(networkBridge);
        setBuilder.add(processorHolder);
        setBuilder.add(gateProvider2);
        setBuilder.add(sessionStore);
        setBuilder.add(inspectorProvider);
        setBuilder.add(sessionManager);
        setBuilder.add(pingProvider);
        setBuilder.add(debugProvider);
        // pingSender is added with addCollection rather than add, as is clockProvider further
        // down.
        setBuilder.addCollection(pingSender);
        setBuilder.add(debugSupplier);
        setBuilder.add(reporterHolder);
        setBuilder.add(hostProvider);
        setBuilder.add(reporterProvider);
        setBuilder.add(hostFactory);
        setBuilder.addCollection(clockProvider);
        setBuilder.add(hostLauncher);
        setBuilder.add(schedulerHolder);
        setBuilder.add(signalsLoader);
        setBuilder.add(schedulerProvider2);
        setBuilder.add(urlProvider);
        setBuilder.add(featureSet);
        setBuilder.add(featureRegistry);
        setBuilder.add(jsonHolder);
        setBuilder.add(jsonProvider);
        setBuilder.add(adLoaderProvider);
        // Unlike the other entries, this one comes straight from the root component instead of
        // being built in this constructor.
        setBuilder.add(this.component.extraSignal);
        setBuilder.add(adLoader);
        setBuilder.add(adLoaderRegistry);
        setBuilder.add(clientFactory);
        setBuilder.add(bundleProvider);
        setBuilder.add(dispatcherHolder);
        setBuilder.add(rendererSet);
        // listenerHolder is read only by rendererRegistry, the next step.
        listenerHolder = setBuilder.build();
        // rendererRegistry reads sharedContext from initDependencies and goes to adPipeline.
        rendererRegistry = new RendererRegistry(component.context, listenerHolder, sharedContext,
                component.screenBounds);
        // signalProvider2 feeds both signalWrapperProvider and, later, signalMeasurementProvider.
        signalProvider2 = CachingProvider.wrap(new SignalRegistryFactory(component.timeSource,
                component.signalConfig, dependencyHolder, contextSupplier));
        signalWrapperProvider = CachingProvider.wrap(new CookieFactory(signalProvider2, 3));
        List list2 = Collections.emptyList();
        // signalWrapperSet has an empty first list and one entry, signalWrapperProvider, in its
        // second; signalsRegistry wraps it and goes to adPipeline.
        List list3 = new ArrayList<>(1);
        list3.add(signalWrapperProvider);
        signalWrapperSet = new SetProvider(list2, list3);
        signalsRegistry = CachingProvider.wrap(new factory.QueueFactory((Object) signalWrapperSet, 8));
        // adPipeline needs processorSource and executorSupplier from initDependencies and
        // signalsRegistry from just above. adLoadSource and adManagerProvider both receive this
        // one instance.
        adPipeline = new AdPipeline(signalProvider, component.uiExecutor, handlerHolder, processorSource,
                asyncInitProvider, schedulerProvider, component.settings, executorSupplier, rendererRegistry,
                dependencyHolder, signalsRegistry);
        // timestampSupplier and cookieProcessor come from initDependencies; adLoadSource is the
        // base of adLoadProvider, adLoaderRegistry2 and adLoadBridgeProvider.
        adLoadSource = new AdLoadSource(component.context, adPipeline, timestampSupplier, cookieProcessor,
                component.settings);
        adLoadProvider = CachingProvider.wrap(new ProcessorFactory(adLoadSource, component.settings, 3));
        adLoaderRegistry2 = CachingProvider.wrap(new TopicsFactory(adLoadProvider, 9));
        // The adds are interleaved, but each list keeps its own order. list4 ends up as
        // sdkPayloadProvider, adRequestProvider, eventProvider, mediaProvider, adLoaderRegistry2,
        // and list5 as settingsProvider, lifecycleListener.
        List list4 = new ArrayList<>(5);
        List list5 = new ArrayList<>(2);
        list4.add(sdkPayloadProvider);
        list4.add(adRequestProvider);
        list4.add(eventProvider);
        list5.add(settingsProvider);
        list5.add(lifecycleListener);
        list4.add(mediaProvider);
        list4.add(adLoaderRegistry2);
        signalProviders2 = new SetProvider(list4, list5);
        // signalFactory2 is what signalManager() unwraps; requestCoordinator also receives it.
        signalFactory2 = CachingProvider.wrap(new AppBoundFactory(coreModule, signalProviders2, 1));
        nullHelper = new AppNullableFactory(appModule);
        adManager2 = CachingProvider.wrap(DefaultProviders.MANAGER);
        // networkHelper2 joins requestProvider, uriBuilder, executorProvider, nullHelper and
        // adManager2; rendererSelector and requestCoordinator share it.
        networkHelper2 = CachingProvider.wrap(new NetworkHelper(requestProvider, component.uiExecutor, uriBuilder,
                component.uriConfig, executorProvider, nullHelper, adManager2, component.timeSource,
                component.requestQueue));
        // Hands out this component while it is still being built. Every field assigned after this
        // statement stays null until the constructor returns, so anything that reads through
        // selfSource has to wait until then.
        InstanceSource selfSource = InstanceProvider.of(this.self);
        selfProvider = (InstanceProvider) selfSource;
        bidderSource = new BidderSource(executorProvider, selfSource);
        rendererFactorySource = new RendererFactorySource(clientHolder, component.network);
        // Built from the shared signalProvider, the renderer config, bidderSource and
        // rendererFactorySource; registered as RtbRendererAppOpenInterstitial.
        this.rtbRenderer = new RendererBackend(signalProvider, component.rendererConfig, bidderSource,
                rendererFactorySource);
        // Reads sharedContext from initDependencies; locationHolder takes the result, and
        // firstPartyRenderer takes locationHolder.
        deviceInfoProvider = CachingProvider.wrap(new DeviceInfoFactory(component.context, component.workExecutor,
                component.eventFactory, this.sharedContext, 0));
        contextWrapper = new NetworkBridgeFactory(component.contextHolder, 1);
        locationHolder = CachingProvider.wrap(new LocationSource(executorProvider, component.requestQueue,
                deviceInfoProvider, component.uiExecutor, schedulerSupplier, contextWrapper,
                component.locationConfig, component.locationStore));
        this.firstPartyRenderer = new FirstPartyRendererSource(selfSource, executorProvider, component.deviceConfig,
                locationHolder, dependencyHolder, component.uiExecutor, component.locationConfig);
        appConfigFactory = new AppConfigFactory(appModule);
        this.coreConfigFactory = new CoreConfigFactory(coreModule);
        // Combines the app and core config factories with requestProvider and adSignalProvider.
        this.recursiveRenderer = new RecursiveRendererSource(component.sessionConfig, appConfigFactory,
                this.coreConfigFactory, requestProvider, adSignalProvider);
        this.bidderMessageBus = new MessageBusFactory(executorProvider, selfSource);
        thirdPartyRenderer = new ThirdPartyRendererSource(signalProvider, component.rendererConfig,
                component.thirdPartyConfig, this.bidderMessageBus);
        // Four entries in insertion order. Each value is checked for null before it is stored, so
        // a missing renderer fails here with "provider" instead of later during selection.
        AbstractMap map1 = new LinkedHashMap<>(util.MapSizes.capacity(4));
        RendererBackend rtbRenderer = this.rtbRenderer;
        Objects.requireNonNull(rtbRenderer, "provider");
        map1.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        Objects.requireNonNull(this.firstPartyRenderer, "provider");
        map1.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRenderer);
        Objects.requireNonNull(this.recursiveRenderer, "provider");
        map1.put("RecursiveRendererAppOpenInterstitial", this.recursiveRenderer);
        Objects.requireNonNull(thirdPartyRenderer, "provider");
        map1.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        this.rendererMap = new MapProvider(map1);
        // rendererMapProvider wraps rendererMap once, and the same wrapped object goes to both
        // rendererSelector and requestCoordinator.
        this.rendererMapProvider = CachingProvider.wrap(new ConsentConfigFactory(this.rendererMap, 2));
        this.rendererSelector = new RendererSelector(component.workExecutor, this.rendererMapProvider,
                requestProvider, networkHelper2);
        // requestCoordinator brings the request, signal, renderer and network providers together;
        // everything it receives is built above or in initDependencies.
        requestCoordinator = new AdRequestCoordinator(component.context, signalProvider, requestProvider,
                signalFactory2, networkHelper2, component.gisSource, this.rendererMapProvider,
                component.workExecutor, adSignalProvider, this.sharedContext, this.rendererSelector,
                this.sdkInfoSupplier);
        // hostSettings reaches the graph here and again in hostTimestampFactory and
        // hostConsentProvider.
        this.hostRenderFactory = new RenderInBrowserFactory(hostSettings, this.signalsWrapper, 3);
        gmaTopicsProvider = CachingProvider.wrap(new TopicsFactory(this.gmaProvider, 6));
        // hostSignalSet has hostRenderFactory and gmaTopicsProvider in its first list and an empty
        // second list; hostSignalProvider wraps it for adManagerProvider.
        List list6 = new ArrayList<>(2);
        List list7 = Collections.emptyList();
        list6.add(this.hostRenderFactory);
        list6.add(gmaTopicsProvider);
        hostSignalSet = new SetProvider(list6, list7);
        hostSignalProvider = CachingProvider.wrap(new JsonFactory((Object) hostSignalSet, 5));
        // An InstanceProvider built from null; adManagerProvider receives it in place of a real
        // instance.
        emptyInstance = (InstanceProvider) InstanceProvider.ofNullable(null);
        networkAdapterSource = new NetworkAdapterSource(component.context);
        // adapterRegistry is shared by adapterLoader and queueRenderer, and adapterLoader is
        // shared in turn by adapterSource and networkWrapper.
        this.adapterRegistry = new AdapterRegistry(component.adapterStore);
        // These locals are read only by the adapterLoader and queueRenderer steps below.
        CoreEventFactory defaultEvents = events.EventDefaults.DEFAULT;
        AdapterSettings adapterSettings = component.adapterSettings;
        AdapterHandler adapterHandler = androidx.activity.m_2.b;
        this.adapterLoader = new AdapterLoader(component.context, adapterSettings, this.adapterRegistry,
                component.adapterQueue, component.adapterConfig);
        this.adapterSource = new AdapterSource(networkAdapterSource, this.adapterLoader, component.adapterConfig,
                component.context, component.uiExecutor);
        networkCheck = new NetworkCheck(executorProvider);
        networkWrapper = new NetworkWrapper(networkCheck, this.adapterLoader);
        // Reads timestampSupplier and sharedContext from initDependencies; it is the single entry
        // of networkRenderers.
        networkRendererSet = new RendererSetFactory(component.context, dependencyHolder, networkWrapper, background,
                component.workExecutor, timestampSupplier, this.sharedContext, 0);
        AbstractMap map2 = new LinkedHashMap<>(util.MapSizes.capacity(1));
        map2.put("Network", networkRendererSet);
        networkRenderers = new ProviderMap(map2);
        mediationFeature = new FeatureFactory(this.signalsWrapper, 1);
        mediationInspector = CachingProvider.wrap(new InspectorDataFactory(this.gmaProvider, background, 8));
        authSignalProvider = CachingProvider.wrap(new AuthSignalFactory(component.context, dependencyHolder,
                component.uiExecutor, component.settings, component.policy, component.adapterConfig, 0));
        authFeatureProvider = CachingProvider.wrap(new FeatureFactory(authSignalProvider, 3));
        authQueueProvider = CachingProvider.wrap(new factory.QueueFactory(component.authSignalConfig, 7));
        configConsentProvider = CachingProvider.wrap(new ConsentConfigFactory(this.configProvider));
        tokenTopicsFactory = new TopicsFactory(this.tokenSupplier);
        coreMeasurementFactory = new MeasurementFactory(coreModule, 18);
        rendererBridgeFactory = new NetworkBridgeFactory(rendererProvider, background, 8);
        networkConfig = new NetworkConfig(component.context, component.contentConfig);
        networkConfigProvider = CachingProvider.wrap(new RenderInBrowserFactory(networkConfig, background, 12));
        // list8 ends up as mediationFeature, mediationInspector, authFeatureProvider,
        // authQueueProvider, configConsentProvider, rendererBridgeFactory, networkConfigProvider,
        // and list9 as tokenTopicsFactory, coreMeasurementFactory.
        List list8 = new ArrayList<>(7);
        List list9 = new ArrayList<>(2);
        list8.add(mediationFeature);
        list8.add(mediationInspector);
        list8.add(authFeatureProvider);
        list8.add(authQueueProvider);
        list8.add(configConsentProvider);
        list9.add(tokenTopicsFactory);
        list9.add(coreMeasurementFactory);
        list8.add(rendererBridgeFactory);
        list8.add(networkConfigProvider);
        mediationSignals = new SetProvider(list8, list9);
        // mediationSource and mediationCoordinator share this one mediationSet.
        mediationSet = new MediationSet(mediationSignals);
        mediationSource = new MediationSource(networkRenderers, mediationSet);
        // Preload chain: preloadSource feeds preloadCache, which feeds preloadManager, and
        // preloadManager also takes the shared signalProvider.
        preloadSource = new PreloadSource(component.context, component.workExecutor);
        preloadCache = new PreloadCache(preloadSource);
        preloadManager = new PreloadManager(preloadCache, signalProvider);
        // The queue chain works the same way: queueManager combines queueSource with
        // queueRenderer, a second RendererBackend built from cache and adapter settings.
        queueSource = new QueueSource(component.context, component.workExecutor);
        queueRenderer = new RendererBackend(component.context, component.cacheStore, component.cacheConfig,
                adapterHandler, this.adapterRegistry, background, defaultEvents);
        queueManager = new QueueManager(queueSource, queueRenderer);
        mediationCoordinator = new MediationCoordinator(mediationSet, queueManager, signalProvider, dependencyHolder,
                component.uiExecutor, component.adapterConfig, this.sharedContext, component.context);
        // All thirteen inputs must already be assigned, so this is one of the last steps that
        // wires the main graph; it also reads signalSource from initDependencies.
        adManagerProvider = CachingProvider.wrap(new AdManagerFactory(this.signalSource, dependencyHolder,
                signalProvider, jsBridge, requestCoordinator, hostSignalProvider, emptyInstance, this.adapterSource,
                adPipeline, mediationSource, adSignalProvider, preloadManager, mediationCoordinator));
        // token, signals and gma are local aliases of tokenSupplier, signalsWrapper and
        // gmaProvider, used by the factories that follow.
        ValueProvider token = this.tokenSupplier;
        tokenGestureFactory = new InspectorGestureFactory(token);
        coreListenerFactory = new ListenerFactory(coreModule, 2);
        ValueProvider signals = this.signalsWrapper;
        hostTimestampFactory = new TimestampFactory(hostSettings, signals, 2);
        tokenMeasurementFactory = new MeasurementFactory(token);
        coreTimestampFactory = new TimestampFactory(coreModule, 8);
        this.appListenerFactory = new AppListenerFactory(appModule);
        signalsQueueFactory = new factory.QueueFactory(signals, 5);
        ValueProvider gma = this.gmaProvider;
        this.gmaTestModeProvider = CachingProvider.wrap(new TestModeFactory(gma, background, 6));
        tokenJsonFactory = new JsonFactory(token);
        coreJsonFactory = new JsonFactory(coreModule, 12);
        this.coreListener = new CoreListenerFactory(coreModule, 1);
        this.signalsJsonFactory = new JsonFactory(signals, 2);
        gmaCookieProvider = CachingProvider.wrap(new CookieFactory(gma, background, 6));
        tokenInspectorFactory = new InspectorDataFactory(token);
        this.coreTopicsFactory = new TopicsFactory(coreModule, 11);
        this.coreEventFactory = new CoreEventFactory(coreModule, 4);
        coreTaskFactory = new CoreTaskFactory(coreModule, 2);
        this.coreHandlerFactory = new CoreHandlerFactory(coreModule, 1);
        hostConsentProvider = CachingProvider.wrap(new ConsentConfigFactory(hostSettings, signals, 3));
        signalMeasurementProvider = CachingProvider.wrap(new MeasurementFactory((Object) signalProvider2, 5));
        gmaBridgeProvider = CachingProvider.wrap(new NetworkBridgeFactory(gma, background, 6));
        configRenderProvider = CachingProvider.wrap(new RenderInBrowserFactory(this.configProvider, background, 9));
        tokenTestModeFactory = new TestModeFactory(token);
        this.coreQueueFactory = new factory.QueueFactory(coreModule, 13);
        defaultFactory = new DefaultFactory();
        this.adLoadBridgeProvider = CachingProvider.wrap(new NetworkBridgeFactory(adLoadProvider, background, 9));
        tokenBridgeFactory = new NetworkBridgeFactory(token);
        corePingFactory = new request.PingFactory(coreModule, 1);
        // pingSignals has an empty first list and tokenBridgeFactory and corePingFactory in its
        // second; pingClientProvider wraps it.
        List list10 = Collections.emptyList();
        List list11 = new ArrayList<>(2);
        list11.add(tokenBridgeFactory);
        list11.add(corePingFactory);
        pingSignals = new SetProvider(list10, list11);
        pingClientProvider = CachingProvider.wrap(new ClientFactory(pingSignals, 5));
        coreHandlerFactory2 = new CoreHandlerFactory(coreModule, 0);
        defaultHandler = new DefaultHandler();
        coreInspectorFactory = new CoreInspectorFactory(coreModule, 1);
        coreFeatureFactory = new FeatureFactory(coreModule, 12);
        // coreFeatureSet has an empty first list and the single coreFeatureFactory in its second;
        // coreFeatureProvider wraps it.
        List list12 = Collections.emptyList();
        List list13 = new ArrayList<>(1);
        list13.add(coreFeatureFactory);
        coreFeatureSet = new SetProvider(list12, list13);
        coreFeatureProvider = CachingProvider.wrap(new NetworkBridgeFactory(coreFeatureSet, 2));
        coreUpdateFactory = new CoreUpdateFactory(coreModule, 4);
        coreEventFactory2 = new CoreEventFactory(coreModule, 3);
    }

    // Builds the providers that the constructor wires into the larger graphs.
    public final void initDependencies(com.bumptech.glide.manager.i_2 lifecycleManager, AppModule module) {
        // Assigned first, since the holder goes into contextSupplier, sdkInfoSupplier and
        // signalSource below. Calling this method again replaces only the non-final fields, while
        // the final fields keep the objects they were given.
        this.dependencyHolder = new AppModuleReference(module);
        RootComponent root = this.component;
        // Built from root.adapterConfig. signalSource reads it below, and in the constructor
        // rendererRegistry, deviceInfoProvider, requestCoordinator, networkRendererSet and
        // mediationCoordinator read it.
        this.sharedContext = CachingProvider.wrap(new ConsentConfigFactory(root.adapterConfig, 8));
        AppModuleReference holder = this.dependencyHolder;
        // The chained assignment sets the field and the local at once; sdkInfoSupplier needs the
        // local on the next step.
        ValueProvider contextSource = this.contextSupplier = CachingProvider.wrap(
                new MeasurementFactory((Object) holder, 12));
        ListenerFactory defaultListener = Listeners.DEFAULT;
        // Depends on contextSource, so it has to follow it. signalSource, signalSupplier and, in
        // the constructor, configProvider, signalsLoader, featureRegistry and requestCoordinator
        // all read it.
        ValueProvider sdkInfo = this.sdkInfoSupplier = CachingProvider.wrap(new SdkInfoSource(root.context,
                root.appInfo, root.clock, holder, contextSource, defaultListener, root.sdkInfoConfig));
        BackgroundExecutor background = concurrent.ExecutorRegistry.BACKGROUND;
        // Needs both sharedContext and sdkInfo, so it cannot move above either one;
        // adManagerProvider takes it in the constructor.
        this.signalSource = new SignalSource(root.sessionConfig, root.context, root.uiExecutor, holder,
                defaultListener, this.sharedContext, sdkInfo);
        // processorSource must exist before schedulerSupplier and is later passed to adPipeline.
        this.processorSource = new ProcessorSource(root.context);
        ValueProvider pool = executorSupplier = CachingProvider.wrap(DefaultProviders.POOL);
        // schedulerSupplier combines processorSource, the default task queue and pool;
        // rendererSource reads it below and gmaProvider and locationHolder read it in the
        // constructor.
        this.schedulerSupplier = CachingProvider.wrap(new SchedulerSource(root.context, this.processorSource,
                root.uiExecutor, tasks.TaskQueues.DEFAULT, pool));
        // Both suppliers must be set before the map puts below, or requireNonNull would throw on
        // the null field.
        this.threadSupplier = CachingProvider.wrap(signals.SignalDefaults.FACTORY);
        this.jsonSupplier = CachingProvider.wrap(render.RenderDefaults.FACTORY);
        int mapMarker = MapProvider.MARKER;
        // Keyed by SignalStage, with SIGNALS mapped to threadSupplier and RENDERER to
        // jsonSupplier, in that order.
        AbstractMap map = new LinkedHashMap<>(util.MapSizes.capacity(2));
        SignalStage signalsKey = SignalStage.SIGNALS;
        ValueProvider threads = this.threadSupplier;
        Objects.requireNonNull(threads, "provider");
        map.put(signalsKey, threads);
        SignalStage rendererKey = SignalStage.RENDERER;
        ValueProvider json = this.jsonSupplier;
        Objects.requireNonNull(json, "provider");
        map.put(rendererKey, json);
        MapProvider stageProviders = this.signalProviders = new MapProvider(map);
        // rendererSource combines schedulerSupplier with the stage map, and rendererSupplier wraps
        // it for multiProvider.
        RendererSource renderers = rendererSource = new RendererSource(this.schedulerSupplier, stageProviders);
        rendererSupplier = CachingProvider.wrap(new factory.QueueFactory(renderers, 11));
        int setMarker = SetProvider.MARKER;
        // signalSetHolder holds two preset entries in its first list and nothing in its second.
        List list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(checks.Checks.EMPTY_ENTRY);
        list.add(androidx.activity.m_2.d);
        SetProvider signalSet = signalSetHolder = new SetProvider(list, list1);
        // signalSupplier combines sdkInfoSupplier with that set, and webSupplier, which
        // multiProvider takes, is built from it.
        ValueProvider signalValues = signalSupplier = CachingProvider.wrap(
                new BundleFactory(this.sdkInfoSupplier, signalSet, root.timeSource, 2));
        webSupplier = CachingProvider.wrap(new MeasurementFactory(signalValues, 10));
        // tokenSupplier feeds timestampHolder here, and in the constructor settingsProvider and
        // every factory built from the token alias.
        ValueProvider tokens = this.tokenSupplier = CachingProvider.wrap(
                new ProcessorFactory(root.tokenConfig, root.sessionConfig, 2));
        timestampHolder = new TimestampFactory(tokens);
        ValueProvider timestamps = timestampSupplier = CachingProvider.wrap(time.TimeDefaults.FACTORY);
        // Cookie chain: cookieSource feeds cookieProcessor, which feeds cookieHandler, which feeds
        // authBridge. adLoadSource in the constructor also takes cookieProcessor.
        CookieSource cookies = cookieSource = new CookieSource(root.context);
        CookieProcessor processor = cookieProcessor = new CookieProcessor(cookies, root.cookieConfig);
        CookieHandler handler = cookieHandler = new CookieHandler(processor, root.settings);
        AuthBridge bridge = authBridge = new AuthBridge(timestamps, handler);
        bridgeProvider = CachingProvider.wrap(new InspectorDataFactory(bridge, background, 12));
        // Adds alternate between the lists, giving webSupplier then bridgeProvider in list2 and
        // rendererSupplier then timestampHolder in list3. This must be the last step because it
        // combines four providers built above.
        List list2 = new ArrayList<>(2);
        List list3 = new ArrayList<>(2);
        list3.add(rendererSupplier);
        list2.add(webSupplier);
        list3.add(timestampHolder);
        list2.add(bridgeProvider);
        multiProvider = new SetProvider(list2, list3);
    }

    @Override
    public final AdPreferences preferences() {
        // Taken from appModule and passed through checks.Checks.requireNonNull before it is
        // returned.
        AdPreferences preferences = appModule.preferences;
        checks.Checks.requireNonNull(preferences);
        return preferences;
    }

    @Override
    public final AdRequestComponent newRequestComponent(params.RequestParams requestParams, AdRequestModule module,
            config.RequestSettings settings) {
        // Each call builds a new request component from the root component and self, so the new
        // component can reach this component's providers.
        return new AdRequestComponentImpl(component, self, requestParams, module, settings);
    }

    @Override
    public final AdManager adManager() {
        // Each call goes through adManagerProvider.get(). If the provider returns something other
        // than an AdManager, the cast throws ClassCastException.
        return (AdManager) adManagerProvider.get();
    }

    @Override
    public final SignalManager signalManager() {
        // Unwraps signalFactory2, the provider built from coreModule and signalProviders2, and
        // casts the result.
        return (SignalManager) signalFactory2.get();
    }

    @Override
    public final EventReporter eventReporter() {
        // Read directly from coreModule, with no provider involved.
        return coreModule.eventReporter;
    }

    @Override
    public final SessionInfo sessionInfo() {
        // Unwraps sharedContext, set in initDependencies, and casts it to SessionInfo.
        return (SessionInfo) sharedContext.get();
    }
}
