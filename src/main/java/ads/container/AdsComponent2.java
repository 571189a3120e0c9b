/*
 * Builds the object graph for one ad request context in a single constructor pass. It creates many
 * factories and providers, groups them into provider sets and string- or stage-keyed provider
 * maps, and feeds them into larger composites until a request manager and a signal generator can
 * be handed out. Construction runs in three fixed phases: initDependencies, then the constructor
 * body, then initLateDependencies. Each later phase reads fields that an earlier phase assigned.
 * Every node is kept in a public field, and the root component supplies shared inputs such as the
 * app context, executors and package info.
 */
package ads.container;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Final subclass of AdsComponentBase whose only behaviour beyond wiring is the three overrides at
 * the end. requestManager and signalGenerator read providers that exist only once construction has
 * finished. newAdSubcomponent passes on the root component and this object.
 */
public final class AdsComponent2 extends AdsComponentBase {
    /**
     * The non-final fields from here down to adapterListener are not assigned in the constructor
     * body; each one is set by initDependencies or initLateDependencies. Java lets final instance
     * fields be assigned only in constructors and initializers, so these fields stay mutable. Each
     * stays null until its init method has run; for example, adUnitListenerProvider is null until
     * initLateDependencies returns.
     */
    public ProviderSetFactory defaultRendererSet;
    public bridges.RoutingFactories eventBridge;
    public DependencyProvider requestConfigProvider;
    public NoopListenerFactory noopListener;
    public DependencyProvider loaderListenerProvider;
    public AdapterEventFactories adapterEventListener;
    public listeners.ClickListenerFactory clickListener;
    public ProviderSetFactory clickListenerSet;
    public DependencyProvider clickListenerProvider;
    public ContextConfigFactories impressionConfig;
    public EmptyConfigFactory emptyConfig;
    public ContextListenerFactories contextEventListener;
    public EventListenerFactories appEventListener;
    public ProviderSetFactory appEventListenerSet;
    public DependencyProvider appEventListenerProvider;
    public VideoListenerFactories videoListener;
    public TaskFactories userAgent;
    public DependencyProvider configProvider;
    public RequestFactories requestFactory;
    public ExecutorFactory executor;
    public DependencyProvider timestampProvider;
    public DependencyProvider adSessionProvider;
    public InstanceFactory eventModuleInstance;
    public DependencyProvider eventEmitterProvider;
    public DependencyProvider eventListenerProvider;
    public AdsModuleAdapter adsModuleHolder;
    public DependencyProvider adsModuleProvider;
    public DependencyProvider requestStateProvider;
    public DependencyProvider requestTrackerProvider;
    public DependencyProvider requestListenerProvider;
    public DependencyProvider adapterStateProvider;
    public LifecycleFactories lifecycleListener;
    public ContextBridgeFactories contextBridge;
    public DependencyProvider inspectorStateProvider;
    public ListenerFactories inspectorListener;
    public ContextConfigFactories networkConfig;
    public DependencyProvider signalsStageProvider;
    public DependencyProvider adUnitListenerProvider;
    public DependencyProvider rendererStageProvider;
    public DependencyProvider statsListenerProvider;
    public ProviderMapFactory stageProviders;
    public DependencyProvider eventEmitterListenerProvider;
    public StageRunnerFactory stageRunner;
    public DependencyProvider trackerListenerProvider;
    public DependencyProvider stageRunnerProvider;
    public AdapterListenerFactories adapterListener;
    /**
     * Java runs field initializers before the constructor body, so this reference already exists
     * when the constructor wraps it in selfInstance. The renderers and subcomponents then receive
     * the component itself. Any code that reads its fields during construction sees the fields not
     * yet assigned as null.
     */
    public final AdsComponent2 self = this;
    /**
     * Root component whose fields (appContext, executorProvider, packageInfo, scheduledExecutor
     * and many more) are read as inputs throughout construction; newAdSubcomponent passes it on
     * unchanged.
     */
    public final AdsRootComponent component;
    /**
     * Request context for this graph. Besides this field, the same object reaches many factories
     * directly, from signalGeneratorProvider and contextRenderer to the context-based listener,
     * handler, API and task factories near the end of the constructor and in initLateDependencies.
     */
    public final AdRequestContext context;
    /**
     * Each final field from here on is assigned in the constructor body. The compiler rejects a
     * constructor path that leaves one unassigned or assigns it twice, so adding a final field
     * here also requires an assignment there.
     */
    public final DependencyProvider adsProvider;
    public final StateListenerFactories adapterStateListener;
    public final DependencyProvider storageProvider;
    public final StorageReaderFactory storageReader;
    public final StorageCacheFactory storageCache;
    public final StoragePreferencesFactory storagePreferences;
    public final StorageManagerFactory storageManager;
    public final DependencyProvider storageListenerProvider;
    public final ProviderSetFactory requestListenerSet;
    public final ListenerDispatcherFactory requestListenerDispatcher;
    public final DependencyProvider requestDispatcherProvider;
    public final DependencyProvider adsModuleContextProvider;
    public final ContextWrapperFactory contextWrapper;
    public final DependencyProvider contextInfoProvider;
    public final DependencyProvider dispatcherInfoProvider;
    public final RequestIdSignalFactory requestIdSignal;
    public final ExecutorFactories requestIdSignalSource;
    public final ProviderSetFactory contentSet;
    public final ContentSignalFactory contentSignal;
    public final DeferredFactories contentSignalSource;
    public final ConfigSignalFactory configSignal;
    public final ConfigFactories configSignalSource;
    public final ContextSignalFactory contextSignal;
    public final WorkerFactories contextSignalSource;
    public final AppSignalFactory appSignal;
    public final AsyncFactories appSignalSource;
    public final LocaleSignalFactory localeSignal;
    public final DeferredFactories localeSignalSource;
    public final PackageSignalFactory packageSignal;
    public final DispatchFactories packageSignalSource;
    public final AsyncFactories requestIdAsyncSource;
    public final DisplaySignalFactory displaySignal;
    public final WorkerFactories displaySignalSource;
    public final SignalFactories networkStateSignalSource;
    public final GatewayFactories gatewaySignal;
    public final AdapterEventFactories gatewaySignalSource;
    public final TelephonySignalFactory telephonySignal;
    public final TimeoutFactories telephonySignalSource;
    public final FetchFactories fetchSignal;
    public final CoreFactories fetchSignalSource;
    public final WebViewSignalFactory webViewSignal;
    public final CallbackFactories webViewSignalSource;
    public final VersionSignalFactory versionSignal;
    public final BridgeFactories versionSignalSource;
    public final DeviceStateSignalFactory deviceStateSignal;
    public final MonitorFactories deviceStateSignalSource;
    public final InstanceFactory signalOptionsInstance;
    public final SignalOptionsSignalFactory signalOptionsSignal;
    public final TimeoutFactories signalOptionsSignalSource;
    public final DisplayContentSignalFactory displayContentSignal;
    public final MonitorFactories displayContentSignalSource;
    public final FetchFactories prefetchSignal;
    public final ConsentFactories prefetchSignalSources;
    public final InspectorSignalFactory inspectorSignal;
    public final LoggingFactories inspectorSignalSource;
    public final ModuleSignalFactory moduleSignal;
    public final ExecutorFactories moduleSignalSource;
    public final UriSignalFactory uriSignal;
    public final InfoFactories uriSignalSource;
    public final PackageModuleSignalFactory packageModuleSignal;
    public final SignalFactories packageModuleSignalSource;
    public final BuildSignalFactory buildSignal;
    public final CallbackFactories buildSignalSource;
    public final MemorySignalFactory memorySignal;
    public final InfoFactories memorySignalSources;
    public final MediationSignalFactory mediationSignal;
    public final ConfigFactories mediationSignalSource;
    public final AudioSignalFactory audioSignal;
    public final LoggingFactories audioSignalSource;
    public final DependencyProvider schedulerStateProvider;
    public final DependencyProvider schedulerProvider;
    public final SchedulerHolderFactory schedulerHolder;
    public final RequestSignalFactory requestSignal;
    public final SignalFactories schedulerSignalSource;
    public final ListenerFactories contentListenerSource;
    public final AdsModuleSignalFactory adsModuleSignal;
    public final EventListenerFactories adsModuleSignalSource;
    public final RendererFactories contextRendererSource;
    public final HandlerFactories eventModuleSignalSource;
    public final CompositeFactories compositeSignalSource;
    public final DependencyProvider eventLoggerProvider;
    public final ExecutorFactories eventLoggerSignalSource;
    public final DependencyProvider clockCacheProvider;
    public final AdSignalFactory adSignal;
    public final ExecutorFactories timestampSignalSource;
    public final DispatchHandlerFactory dispatchHandler;
    public final ObserverFactories versionObserver;
    public final RequestFactories appContextRequest;
    public final TopicsClientFactory topicsClient;
    public final VerificationFactories topicsVerification;
    public final ProviderSetFactory signalSources;
    public final DependencyProvider cacheConsentProvider;
    public final SignalCollectorFactory signalCollector;
    public final DependencyProvider schedulerStatsProvider;
    public final DependencyProvider statsLifecycleProvider;
    public final ProviderSetFactory statsSet;
    public final DependencyProvider statsRoutingProvider;
    public final RequestComposerFactory requestComposer;
    public final StorageComposerFactory storageComposer;
    public final DependencyProvider storageTimeoutProvider;
    public final DependencyProvider storageApiProvider;
    public final ProviderSetFactory signalGeneratorSet;
    public final DependencyProvider signalGeneratorProvider;
    public final AdWatchdogFactory adWatchdog;
    public final CoreFactories measurementNpaHandler;
    public final ListenerFactories inspectorServerDataHandler;
    public final ProviderMapFactory extraHandlers;
    public final LifecycleFactories cookieHandler;
    public final SettingFactories renderInBrowserHandler;
    public final DependencyProvider contentUrlOptOutProvider;
    public final CoreFactories contentVerticalOptOutHandler;
    public final ConsentFactories measurementConsentHandler;
    public final RequestFactories inspectorGestureHandler;
    public final AdapterListenerFactories testModeHandler;
    public final DependencyProvider privacyConsentProvider;
    public final ApiFactories topicsHandler;
    public final ProviderMapFactory messageHandlers;
    public final HandlerRegistryFactory messageHandlerRegistry;
    public final GmsgRouterFactory gmsgRouter;
    public final DependencyProvider moduleClockProvider;
    public final DependencyProvider renderingProvider;
    public final ModuleRendererFactory moduleRenderer;
    public final DependencyProvider eventQueueProvider;
    public final DependencyProvider renderPipelineProvider;
    public final InstanceFactory selfInstance;
    public final SessionRendererFactory sessionRenderer;
    public final ClockRendererFactory clockRenderer;
    public final PipelineFactories rtbInterstitialRenderer;
    public final ObserverFactories sessionObserver;
    public final ThirdPartyRendererFactory thirdPartyRenderer;
    public final DependencyProvider uploadProvider;
    public final AdapterEventFactories renderingSettingsSource;
    public final DependencyProvider adViewProvider;
    public final AdStateFactories firstPartyRenderer;
    public final CustomRendererConfigFactory customRendererConfig;
    public final CustomRendererSessionFactory customRendererSession;
    public final RendererFactories customRenderer;
    public final CustomTabsFactories customTabsRenderer;
    public final ModuleRenderConfigFactory moduleRenderConfig;
    public final RecursiveRendererConfigFactory recursiveRendererConfig;
    public final ContextRendererFactory contextRenderer;
    public final RecursiveRendererFactory recursiveRenderer;
    public final ProviderMapFactory renderers;
    public final DependencyProvider rendererSelectorProvider;
    public final RenderCoordinatorFactory renderCoordinator;
    public final RenderManagerFactory renderManager;
    public final SettingFactories adUnitSetting;
    public final DependencyProvider eventEmitterApiProvider;
    public final ProviderSetFactory adUnitSettingSet;
    public final DependencyProvider adUnitHandlerProvider;
    public final InstanceFactory emptyInstance;
    public final NetworkProbeFactory networkProbe;
    public final NetworkCapabilitiesFactory networkCapabilities;
    public final ConnectionMonitorFactory connectionMonitor;
    public final NetworkMonitorFactory networkMonitor;
    public final SessionNetworkFactory sessionNetwork;
    public final NetworkSessionFactory networkSession;
    public final VerificationFactories networkVerification;
    public final LazyProviderMapFactory networkAdapters;
    public final EventListenerFactories schedulerEventListener;
    public final DependencyProvider emitterListenerProvider;
    public final DependencyProvider workerStateProvider;
    public final DependencyProvider workerEventProvider;
    public final DependencyProvider adapterRoutingProvider;
    public final DependencyProvider trackerConsentProvider;
    public final ApiFactories adapterApi;
    public final CoreFactories contextCoreListener;
    public final AdapterEventFactories inspectorStateListener;
    public final TelephonyContextFactory telephonyContext;
    public final DependencyProvider telephonyListenerProvider;
    public final ProviderSetFactory networkListenerSet;
    public final ListenerSetFactory networkListeners;
    public final AdapterRegistryFactory networkAdapterRegistry;
    public final PingClientFactory pingClient;
    public final PingCoordinatorFactory pingCoordinator;
    public final PingDispatcherFactory pingDispatcher;
    public final ReportClientFactory reportClient;
    public final MediaReporterFactory mediaReporter;
    public final ReportCoordinatorFactory reportCoordinator;
    public final ReportManagerFactory reportManager;
    public final DependencyProvider requestManagerProvider;
    public final RequestFactories adapterRequest;
    public final MediaFactories contextMedia;
    public final StateListenerFactories adUnitScheduler;
    public final CoreFactories adapterCore;
    public final StateListenerFactories contextState;
    public final DependencyProvider defaultStateProvider;
    public final ApiFactories defaultStateApi;
    public final ModuleLoaderFactory moduleLoader;
    public final bridges.RoutingFactories schedulerRouting;
    public final DependencyProvider emitterAdapterProvider;
    public final HandlerFactories adapterHandler;
    public final HandlerFactories contextHandler;
    public final NetworkFactories contextNetwork;
    public final HandlerFactories schedulerHandler;
    public final DependencyProvider emitterLifecycleProvider;
    public final ListenerFactories adapterEventsListener;
    public final ApiFactories contextApi;
    public final TaskFactories contextTask;
    public final ContentFactories contextContent;

    public AdsComponent2(AdsRootComponent component, adunit.AdUnitModule adUnitModule, RequestConfigModule requestConfig,
            ExtrasModule extrasModule, com.bumptech.glide.manager.i_2 managerModule, AdRequestContext context,
            AdsModule adsModule, rendering.RenderingModule renderingModule, CustomRendererModule customRendererModule,
            EventModule eventModule, SignalOptions signalOptions) {
        // initDependencies reads this.component into its root local, so its call has to stay after
        // this assignment.
        this.component = component;
        this.context = context;
        // First phase: fills the non-final fields the rest of the constructor reads, such as
        // adsModuleHolder, adapterStateProvider, stageRunnerProvider, requestStateProvider,
        // configProvider and eventEmitterProvider. A statement moved above this call would hand
        // null to the factory it builds.
        initDependencies(requestConfig, managerModule, context, adsModule, eventModule);
        DependencyProvider requestConfigSource = requestConfigProvider;
        // Read once here and reused wherever the constructor passes a background executor.
        // initDependencies and initLateDependencies read the same static handle into their own
        // locals.
        ExecutorHandle background = executors.SharedExecutors.BACKGROUND;
        // adsProvider wraps requestConfigProvider, the last field initDependencies assigns, which
        // itself depends on requestStateProvider and defaultRendererSet. Stateful nodes in this
        // class are mostly wrapped with ScopedProvider.of, while plain factories such as
        // adapterStateListener on the next line are stored unwrapped. Consumers receive exactly
        // the object kept in the field, so changing a node's wrapping changes what every consumer
        // gets.
        adsProvider = ScopedProvider.of(new CoreFactories(requestConfigSource, 10));
        adapterStateListener = new StateListenerFactories(adapterStateProvider);
        // Storage chain built bottom up: scoped defaults, a reader on the app context, a cache
        // over the reader and device info, preferences over the cache, and a manager over the
        // defaults and preferences. Each step takes an earlier field, so these assignments cannot
        // be reordered.
        storageProvider = ScopedProvider.of(storage.StorageDefaults.INSTANCE);
        storageReader = new StorageReaderFactory(component.appContext);
        storageCache = new StorageCacheFactory(storageReader, component.deviceInfo);
        storagePreferences = new StoragePreferencesFactory(storageCache, component.preferences);
        storageManager = new StorageManagerFactory(storageProvider, storagePreferences);
        // The storage listener runs the manager with the background handle and becomes one of the
        // two single providers of requestListenerSet below.
        storageListenerProvider = ScopedProvider.of(new ListenerFactories(storageManager, background, 12));
        // A ProviderSetFactory takes two lists: single providers and providers of collections. The
        // adds below interleave the lists, but each list keeps its own order. The result is
        // listeners = [adsProvider, storageListenerProvider] and listenerCollections =
        // [stageRunnerProvider, adapterStateListener]. The initial capacities of 2 match those
        // counts.
        List listeners = new ArrayList<>(2);
        List listenerCollections = new ArrayList<>(2);
        // stageRunnerProvider is a non-final field filled by initDependencies. It is non-null here
        // only because that method has already run.
        listenerCollections.add(this.stageRunnerProvider);
        listeners.add(adsProvider);
        listenerCollections.add(adapterStateListener);
        listeners.add(storageListenerProvider);
        requestListenerSet = new ProviderSetFactory(listeners, listenerCollections);
        requestListenerDispatcher = new ListenerDispatcherFactory(requestListenerSet);
        // requestDispatcherProvider combines the background handle and component.executorProvider
        // with the dispatcher over the whole listener set. It is among the most shared nodes. Its
        // consumers include the dispatcher info provider, the request composer, the RTB
        // interstitial, third-party and custom renderers, the render manager, ping and report
        // dispatch, and the request manager.
        requestDispatcherProvider = ScopedProvider.of(new DispatchFactories(background, component.executorProvider,
                requestListenerDispatcher, 5));
        // Context chain derived from adsModule and the app context. contextWrapper wraps the
        // scoped value, and contextInfoProvider takes both the scoped value and the wrapper.
        // adsModuleContextProvider is reused by many later nodes, including the context signal, ad
        // signal, dispatch handler, render pipeline, session renderer and observer, ad view,
        // first-party and custom-tabs renderers, session network and cookie handler.
        adsModuleContextProvider = ScopedProvider.of(new AdsModuleValueFactories(adsModule, component.appContext, 0));
        contextWrapper = new ContextWrapperFactory(adsModuleContextProvider);
        contextInfoProvider = ScopedProvider.of(new InfoFactories(adsModuleContextProvider, contextWrapper, 3));
        // Pairs the request dispatcher with the module context. This provider and
        // contextInfoProvider are both inputs of requestComposer further down.
        dispatcherInfoProvider = ScopedProvider.of(new MonitorFactories(requestDispatcherProvider,
                adsModuleContextProvider, 3));
        // Most signal sources follow one pattern: a signal factory built from root inputs, then a
        // wrapper class binding it to component.executorProvider with a trailing integer. The
        // integers are passed as given and differ even for the same wrapper, such as
        // ExecutorFactories with 6 here and 7 for moduleSignalSource, so a copied line must keep
        // its own value. requestIdSignal reads adsModuleHolder, which is set only because
        // initDependencies ran first.
        requestIdSignal = new RequestIdSignalFactory(component.requestIdProvider, this.adsModuleHolder,
                component.appContext, component.versionInfoProvider);
        requestIdSignalSource = new ExecutorFactories(requestIdSignal, component.executorProvider, 6);
        // contentSet holds one single provider, the shared default content instance, and an
        // immutable empty list of collections. The same defaultContent object is also handed
        // straight to displayContentSignal, adSignal, dispatchHandler and adWatchdog, so all of
        // them receive one instance.
        List contents = new ArrayList<>(1);
        List contentCollections = Collections.emptyList();
        ContentFactories defaultContent = content.ContentDefaults.INSTANCE;
        contents.add(defaultContent);
        contentSet = new ProviderSetFactory(contents, contentCollections);
        contentSignal = new ContentSignalFactory(component.appContext, contentSet);
        contentSignalSource = new DeferredFactories(contentSignal, component.executorProvider, 3);
        // configSignal reads the clock, config store and ad id provider from the root component
        // and needs nothing built in this class.
        configSignal = new ConfigSignalFactory(component.clockProvider, component.configStore, component.adIdProvider);
        configSignalSource = new ConfigFactories(configSignal, component.executorProvider, 3);
        contextSignal = new ContextSignalFactory(adsModuleContextProvider);
        contextSignalSource = new WorkerFactories(contextSignal, component.executorProvider, 3);
        appSignal = new AppSignalFactory(component.appContext);
        appSignalSource = new AsyncFactories(appSignal, component.executorProvider, 5);
        localeSignal = new LocaleSignalFactory(component.appContext);
        this.localeSignalSource = new DeferredFactories(localeSignal, component.executorProvider, 2);
        packageSignal = new PackageSignalFactory(component.appContext, component.packageInfo, component.buildInfo);
        this.packageSignalSource = new DispatchFactories(packageSignal, component.executorProvider, 4);
        // Unlike requestIdSignalSource, this async source wraps component.requestIdProvider
        // directly, without requestIdSignal. The same underlying provider therefore feeds two
        // separate entries of signalSources.
        this.requestIdAsyncSource = new AsyncFactories(component.requestIdProvider, component.executorProvider, 6);
        displaySignal = new DisplaySignalFactory(component.appContext);
        this.displaySignalSource = new WorkerFactories(displaySignal, component.executorProvider, 4);
        this.networkStateSignalSource = new SignalFactories(component.networkStateProvider,
                component.executorProvider, 4);
        // gatewaySignal is built from the background handle alone and then wrapped with
        // component.executorProvider. The casts to Object and ValueProvider steer Java overload
        // resolution to the three-argument constructor of AdapterEventFactories. That class is
        // also built elsewhere with one, two or three arguments.
        gatewaySignal = new GatewayFactories(background, 5);
        this.gatewaySignalSource = new AdapterEventFactories((Object) gatewaySignal,
                (ValueProvider) component.executorProvider, 10);
        this.telephonySignal = new TelephonySignalFactory(component.telephonyProvider, component.appContext);
        telephonySignalSource = new TimeoutFactories(this.telephonySignal, component.executorProvider, 5);
        // fetchSignal and prefetchSignal are two separate FetchFactories instances with trailing
        // integers 6 and 5. fetchSignalSource is added to the signal builder as a single provider,
        // while prefetchSignalSources is added with addCollection.
        this.fetchSignal = new FetchFactories(background, 6);
        this.fetchSignalSource = new CoreFactories(this.fetchSignal, component.executorProvider, 15);
        this.webViewSignal = new WebViewSignalFactory(component.webViewProvider);
        this.webViewSignalSource = new CallbackFactories(this.webViewSignal, component.executorProvider, 3);
        this.versionSignal = new VersionSignalFactory(component.versionInfoProvider);
        versionSignalSource = new BridgeFactories(this.versionSignal, component.executorProvider, 3);
        deviceStateSignal = new DeviceStateSignalFactory(component.appContext);
        this.deviceStateSignalSource = new MonitorFactories(deviceStateSignal, component.executorProvider, 6);
        // signalOptions goes through ofNullable, as eventModule does in initDependencies, whereas
        // self goes through InstanceFactory.of. The one factory is stored as signalOptionsInstance
        // and is also the input of signalOptionsSignal. The cast throws ClassCastException if
        // ofNullable returns anything other than an InstanceFactory.
        ValueFactory signalOptionsFactory = InstanceFactory.ofNullable(signalOptions);
        this.signalOptionsInstance = (InstanceFactory) signalOptionsFactory;
        signalOptionsSignal = new SignalOptionsSignalFactory(signalOptionsFactory);
        this.signalOptionsSignalSource = new TimeoutFactories(signalOptionsSignal, component.executorProvider, 4);
        // Combines the display provider with adsModuleHolder and defaultContent. Its wrapper is
        // MonitorFactories, the class deviceStateSignalSource also uses, with a different integer.
        this.displayContentSignal = new DisplayContentSignalFactory(component.displayProvider, this.adsModuleHolder,
                defaultContent);
        displayContentSignalSource = new MonitorFactories(this.displayContentSignal, component.executorProvider, 5);
        prefetchSignal = new FetchFactories(background, 5);
        prefetchSignalSources = new ConsentFactories(prefetchSignal, component.executorProvider, 7);
        inspectorSignal = new InspectorSignalFactory(component.inspectorProvider);
        inspectorSignalSource = new LoggingFactories(inspectorSignal, component.executorProvider, 3);
        moduleSignal = new ModuleSignalFactory(this.adsModuleHolder);
        moduleSignalSource = new ExecutorFactories(moduleSignal, component.executorProvider, 7);
        uriSignal = new UriSignalFactory(this.adsModuleHolder, component.deepLinkProvider);
        uriSignalSource = new InfoFactories(uriSignal, component.executorProvider, 4);
        packageModuleSignal = new PackageModuleSignalFactory(component.appContext, this.adsModuleHolder,
                component.packageInfo);
        packageModuleSignalSource = new SignalFactories(packageModuleSignal, component.executorProvider, 5);
        buildSignal = new BuildSignalFactory(component.packageInfo);
        buildSignalSource = new CallbackFactories(buildSignal, component.executorProvider, 2);
        memorySignal = new MemorySignalFactory(component.appContext);
        // memorySignalSources is built with the app context where the other sources take
        // component.executorProvider. Like prefetchSignalSources, it is later added with
        // addCollection instead of add.
        memorySignalSources = new InfoFactories(memorySignal, component.appContext, 5);
        mediationSignal = new MediationSignalFactory(component.appContext, component.adapterStatusProvider);
        mediationSignalSource = new ConfigFactories(mediationSignal, component.executorProvider, 4);
        audioSignal = new AudioSignalFactory(component.appContext);
        audioSignalSource = new LoggingFactories(audioSignal, component.executorProvider, 2);
        // Scheduler chain: the state reads the scheduled executor, SDK environment and
        // adsModuleHolder; schedulerProvider wraps the executor with that state; schedulerHolder
        // wraps schedulerProvider. schedulerProvider is read by requestSignal, adUnitSetting,
        // schedulerEventListener, adUnitScheduler, schedulerRouting and schedulerHandler, and by
        // initLateDependencies for adUnitListenerProvider. It must therefore be assigned before
        // all of them.
        schedulerStateProvider = ScopedProvider.of(new SchedulerStateFactory(component.scheduledExecutor,
                component.sdkEnvironment, this.adsModuleHolder));
        schedulerProvider = ScopedProvider.of(new ExecutorFactories(component.scheduledExecutor,
                schedulerStateProvider, 2));
        schedulerHolder = new SchedulerHolderFactory(schedulerProvider);
        // requestSignal is added to the signal builder directly, without an executor wrapper. It
        // mixes root inputs with three nodes from initDependencies (configProvider,
        // adsModuleHolder, requestStateProvider) and the two scheduler nodes just built.
        requestSignal = new RequestSignalFactory(component.appContext, schedulerHolder, component.adapterRegistry,
                schedulerProvider, this.configProvider, this.adsModuleHolder, this.requestStateProvider,
                component.requestStats, component.mediationConfig);
        // Uses the raw component.scheduledExecutor rather than schedulerProvider. The next line
        // reuses contentSet, so the default content set feeds both contentSignal and
        // contentListenerSource.
        schedulerSignalSource = new SignalFactories(component.scheduledExecutor, this.adsModuleHolder, 3);
        contentListenerSource = new ListenerFactories(contentSet, 13);
        adsModuleSignal = new AdsModuleSignalFactory(adsModule);
        adsModuleSignalSource = new EventListenerFactories((Object) adsModuleSignal, 10);
        // Takes requestStateProvider from initDependencies together with the context wrapper and
        // info provider built above, so those must exist first.
        this.contextRendererSource = new RendererFactories(contextWrapper, contextInfoProvider, component.appContext,
                this.requestStateProvider, 4);
        // Wraps the eventModuleInstance field assigned in initDependencies. The Object cast
        // selects the (Object, int) constructor of HandlerFactories.
        eventModuleSignalSource = new HandlerFactories((Object) this.eventModuleInstance, 11);
        this.compositeSignalSource = new CompositeFactories(background, this.adsModuleHolder, component.packageInfo,
                component.sdkEnvironment, 3, null);
        // eventLoggerProvider wraps the root event logger with the app context and the background
        // handle. eventLoggerSignalSource then binds it to both the background handle and
        // component.executorProvider. The local eventLoggerSource is what is added to the signal
        // builder.
        eventLoggerProvider = ScopedProvider.of(new DispatchFactories(component.eventLogger, component.appContext,
                background, 3));
        this.eventLoggerSignalSource = new ExecutorFactories(eventLoggerProvider, background,
                component.executorProvider, 5);
        // adSignal and clockRenderer both receive this same clockCacheProvider object, and each
        // also receives component.clockProvider directly.
        this.clockCacheProvider = ScopedProvider.of(new CacheFactories(component.clockProvider, 8));
        this.adSignal = new AdSignalFactory(component.executorProvider, defaultContent, component.activityTracker,
                adsModuleContextProvider, this.adsModuleHolder, this.clockCacheProvider, component.clockProvider,
                component.webViewFactory);
        // Pairs timestampProvider and adsModuleProvider, both set in initDependencies. It uses a
        // two-provider ExecutorFactories constructor, unlike the signal-and-executor form of
        // requestIdSignalSource and moduleSignalSource.
        this.timestampSignalSource = new ExecutorFactories(this.timestampProvider, this.adsModuleProvider, 8);
        // This local and the three below only hold the fields under other names until they are
        // added to the signal builder; the builder receives the same objects either way.
        ExecutorFactories eventLoggerSource = this.eventLoggerSignalSource;
        this.dispatchHandler = new DispatchHandlerFactory(background, component.executorProvider, defaultContent,
                adsModuleContextProvider, this.adsModuleHolder, component.applicationInstance);
        this.versionObserver = new ObserverFactories(component.appContext, component.versionInfoProvider,
                component.executorProvider, background, 4);
        this.appContextRequest = new RequestFactories(component.appContext, 9);
        this.topicsClient = new TopicsClientFactory(component.appContext);
        ObserverFactories versionObserverSource = this.versionObserver;
        DispatchHandlerFactory dispatchHandlerSource = this.dispatchHandler;
        RequestFactories appContextRequestSource = this.appContextRequest;
        // topicsVerification is the last signal source. It needs topicsClient, built just above,
        // which is also the input of topicsHandler among the message handlers.
        this.topicsVerification = new VerificationFactories(component.preferences, component.appContext, background,
                component.executorProvider, this.topicsClient, this.adsModuleHolder, component.packageInfo, 1);
        // The builder is sized for the calls that follow: 40 add calls for single providers and 2
        // addCollection calls, for prefetchSignalSources and memorySignalSources. There are 18
        // adds before the first addCollection, 5 between the two and 17 after, and 18 + 5 + 17 =
        // 40. Changing the calls leaves these arguments out of step unless they are changed too.
        builders.SetFactoryBuilder signalSourcesBuilder = new builders.SetFactoryBuilder(40, 2);
        signalSourcesBuilder.add(requestIdSignalSource);
        signalSourcesBuilder.add(contentSignalSource);
        signalSourcesBuilder.add(configSignalSource);
        signalSourcesBuilder.add(contextSignalSource);
        signalSourcesBuilder.add(appSignalSource);
        signalSourcesBuilder.add(this.localeSignalSource);
        signalSourcesBuilder.add(this.packageSignalSource);
        signalSourcesBuilder.add(this.requestIdAsyncSource);
        signalSourcesBuilder.add(this.displaySignalSource);
        signalSourcesBuilder.add(this.networkStateSignalSource);
        signalSourcesBuilder.add(this.gatewaySignalSource);
        signalSourcesBuilder.add(telephonySignalSource);
        signalSourcesBuilder.add(this.fetchSignalSource);
        signalSourcesBuilder.add(this.webViewSignalSource);
        signalSourcesBuilder.add(versionSignalSource);
        signalSourcesBuilder.add(this.deviceStateSignalSource);
        signalSourcesBuilder.add(this.signalOptionsSignalSource);
        signalSourcesBuilder.add(displayContentSignalSource);
        signalSourcesBuilder.addCollection(prefetchSignalSources);
        signalSourcesBuilder.add(inspectorSignalSource);
        signalSourcesBuilder.add(moduleSignalSource);
        signalSourcesBuilder.add(uriSignalSource);
        signalSourcesBuilder.add(packageModuleSignalSource);
        signalSourcesBuilder.add(buildSignalSource);
        signalSourcesBuilder.addCollection(memorySignalSources);
        signalSourcesBuilder.add(mediationSignalSource);
        signalSourcesBuilder.add(audioSignalSource);
        signalSourcesBuilder.add(requestSignal);
        signalSourcesBuilder.add(schedulerSignalSource);
        signalSourcesBuilder.add(contentListenerSource);
        signalSourcesBuilder.add(adsModuleSignalSource);
        signalSourcesBuilder.add(this.contextRendererSource);
        signalSourcesBuilder.add(eventModuleSignalSource);
        signalSourcesBuilder.add(this.compositeSignalSource);
        signalSourcesBuilder.add(eventLoggerSource);
        // The one entry here taken straight from the root component rather than built in this
        // class, so it is the same object the root component holds.
        signalSourcesBuilder.add(this.component.sharedSignalSource);
        signalSourcesBuilder.add(this.adSignal);
        signalSourcesBuilder.add(this.timestampSignalSource);
        signalSourcesBuilder.add(dispatchHandlerSource);
        signalSourcesBuilder.add(versionObserverSource);
        signalSourcesBuilder.add(appContextRequestSource);
        signalSourcesBuilder.add(this.topicsVerification);
        // signalSources is the finished set. signalCollector combines it with cacheConsentProvider
        // and the root session provider, and requestComposer then consumes the collector.
        this.signalSources = signalSourcesBuilder.build();
        cacheConsentProvider = ScopedProvider.of(new ConsentFactories(component.cacheProvider, 8));
        this.signalCollector = new SignalCollectorFactory(component.appContext, this.signalSources,
                cacheConsentProvider, component.sessionProvider);
        // Stats chain: schedulerStatsProvider feeds statsLifecycleProvider, which is the only
        // entry of statsSet, held as a collection with no single providers. statsRoutingProvider
        // then wraps the set for requestComposer. initLateDependencies also reads
        // schedulerStatsProvider, for statsListenerProvider.
        schedulerStatsProvider = ScopedProvider.of(new SchedulerStatsFactory(component.scheduledExecutor,
                component.requestStats, this.adsModuleHolder, this.adsModuleProvider));
        statsLifecycleProvider = ScopedProvider.of(new LifecycleFactories(schedulerStatsProvider, 3));
        List statsIndividual = Collections.emptyList();
        List statsCollections = new ArrayList<>(1);
        statsCollections.add(statsLifecycleProvider);
        this.statsSet = new ProviderSetFactory(statsIndividual, statsCollections);
        statsRoutingProvider = ScopedProvider.of(new bridges.RoutingFactories((Object) this.statsSet, 8));
        // Gathers the dispatcher, both info providers, the signal collector and stats routing,
        // plus executor, timestampProvider and adsModuleHolder from initDependencies. It is
        // consumed twice, by storageComposer and by requestManagerProvider.
        requestComposer = new RequestComposerFactory(requestDispatcherProvider, component.packageInfo, contextWrapper,
                this.executor, contextInfoProvider, dispatcherInfoProvider, component.preferences,
                this.timestampProvider, this.signalCollector, this.adsModuleHolder, statsRoutingProvider);
        // storageComposer reuses storageProvider and storageCache from the start of the
        // constructor, and storageTimeoutProvider and storageApiProvider then wrap it in turn.
        // storageApiProvider becomes a signal generator, and initLateDependencies reads
        // storageTimeoutProvider again for loaderListenerProvider.
        storageComposer = new StorageComposerFactory(component.appContext, requestComposer, storageProvider,
                storageCache, component.preferences);
        storageTimeoutProvider = ScopedProvider.of(new TimeoutFactories(storageComposer, component.preferences, 3));
        storageApiProvider = ScopedProvider.of(new ApiFactories(storageTimeoutProvider, 9));
        // The signal generator set has five single providers (requestFactory,
        // eventListenerProvider, requestListenerProvider, inspectorListener, storageApiProvider)
        // and two collections (lifecycleListener, contextBridge), matching the capacities 5 and 2.
        // Every entry except storageApiProvider comes from initDependencies.
        List generators = new ArrayList<>(5);
        List generatorCollections = new ArrayList<>(2);
        generators.add(requestFactory);
        generators.add(this.eventListenerProvider);
        generators.add(requestListenerProvider);
        generatorCollections.add(lifecycleListener);
        generatorCollections.add(contextBridge);
        generators.add(inspectorListener);
        generators.add(storageApiProvider);
        signalGeneratorSet = new ProviderSetFactory(generators, generatorCollections);
        // Pairs the request context with that set. signalGenerator() returns its value, and
        // renderManager also takes it.
        signalGeneratorProvider = ScopedProvider.of(new AdsModuleFactories(context, signalGeneratorSet, 1));
        // adWatchdog is an input of requestManagerProvider at the end. It shares defaultContent,
        // cacheConsentProvider and requestStateProvider with other nodes.
        adWatchdog = new AdWatchdogFactory(component.applicationInstance, component.appContext, component.packageInfo,
                this.adsModuleHolder, defaultContent, cacheConsentProvider, this.requestStateProvider);
        measurementNpaHandler = new CoreFactories((Object) component.measurementConfig, 3);
        inspectorServerDataHandler = new ListenerFactories(component.inspectorProvider, 1);
        // Two handlers go into a separate map from the main nine. The LinkedHashMap keeps
        // insertion order. Each requireNonNull throws NullPointerException with the message
        // provider before a null value can enter the map. Both values are assigned just above.
        AbstractMap extraHandlerMap = new LinkedHashMap<>(collect.MapSizing.capacityFor(2));
        Objects.requireNonNull(measurementNpaHandler, "provider");
        extraHandlerMap.put("setAppMeasurementNPA", measurementNpaHandler);
        Objects.requireNonNull(inspectorServerDataHandler, "provider");
        extraHandlerMap.put("setInspectorServerData", inspectorServerDataHandler);
        extraHandlers = new ProviderMapFactory(extraHandlerMap);
        // Handlers for the main message map, mostly fresh factories over one root input.
        // contentUrlOptOutProvider is wrapped with ScopedProvider.of. privacyConsentProvider is
        // the only node in this class made with CachedProvider.of.
        cookieHandler = new LifecycleFactories(adsModuleContextProvider, 1);
        renderInBrowserHandler = new SettingFactories(component.webViewProvider, 1);
        contentUrlOptOutProvider = ScopedProvider.of(new SettingFactories(component.preferences, 0));
        contentVerticalOptOutHandler = new CoreFactories((Object) component.preferences, 2);
        measurementConsentHandler = new ConsentFactories(component.appContext, 1);
        inspectorGestureHandler = new RequestFactories(component.inspectorProvider, 0);
        testModeHandler = new AdapterListenerFactories(component.inspectorProvider, 0);
        privacyConsentProvider = CachedProvider.of(androidx.activity.n_2.z);
        topicsHandler = new ApiFactories((Object) this.topicsClient, 0);
        // Nine puts, matching the size argument 9, each under a distinct string key.
        ProviderMapBuilder handlerBuilder = new ProviderMapBuilder(9);
        handlerBuilder.put("setCookie", cookieHandler);
        handlerBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        handlerBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        handlerBuilder.put("setAppMeasurementConsentConfig", measurementConsentHandler);
        handlerBuilder.put("setInspectorGesture", inspectorGestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        messageHandlers = handlerBuilder.build();
        // The registry takes both the two-entry extraHandlers map and the nine-entry
        // messageHandlers map. It is passed to requestManagerProvider, not to any renderer.
        messageHandlerRegistry = new HandlerRegistryFactory(extraHandlers, messageHandlers);
        // Combines the root rendering config, gmsg handler and session provider. Its only consumer
        // is renderingProvider.
        gmsgRouter = new GmsgRouterFactory(component.renderingConfig, component.gmsgHandler,
                component.sessionProvider);
        // Rendering core. moduleClockProvider pairs adsModule with adsModuleProvider.
        // renderingProvider combines the rendering module, scheduled executor, router,
        // moduleClockProvider and timeout provider. renderPipelineProvider then adds package info,
        // schedulerHolder, adapter registry, module context, moduleRenderer, the scoped event
        // queue and the event logger. These nodes are shared by renderer factories,
        // renderCoordinator, renderManager and, for moduleClockProvider, the request manager.
        moduleClockProvider = ScopedProvider.of(new AdsModuleFactories(adsModule, this.adsModuleProvider, 0));
        renderingProvider = ScopedProvider.of(new RenderingStateFactory(renderingModule, component.scheduledExecutor,
                gmsgRouter, moduleClockProvider, component.timeoutProvider));
        moduleRenderer = new ModuleRendererFactory(adsModule);
        eventQueueProvider = ScopedProvider.of(CoreDefaults.EVENT_QUEUE);
        renderPipelineProvider = ScopedProvider.of(new RenderPipelineFactory(renderingProvider, component.packageInfo,
                schedulerHolder, component.adapterRegistry, adsModuleContextProvider, moduleRenderer,
                eventQueueProvider, component.scheduledExecutor, component.eventLogger));
        // selfFactory wraps this partly built component. sessionRenderer, sessionObserver,
        // firstPartyRenderer, customRendererSession and customTabsRenderer all receive it, so they
        // get the component itself rather than copies of its fields.
        ValueFactory selfFactory = InstanceFactory.of(self);
        selfInstance = (InstanceFactory) selfFactory;
        sessionRenderer = new SessionRendererFactory(adsModuleContextProvider, selfFactory);
        clockRenderer = new ClockRendererFactory(this.clockCacheProvider, component.clockProvider);
        // The RTB interstitial renderer joins the dispatcher and adapter factory with
        // sessionRenderer and clockRenderer. The third-party renderer below uses the same first
        // two inputs but takes the root third-party loader and sessionObserver in their place.
        rtbInterstitialRenderer = new PipelineFactories(requestDispatcherProvider, component.adapterFactory,
                sessionRenderer, clockRenderer, 0);
        sessionObserver = new ObserverFactories(adsModuleContextProvider, component.packageInfo, selfFactory,
                background, 3);
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(requestDispatcherProvider, component.adapterFactory,
                component.thirdPartyLoader, sessionObserver);
        // uploadProvider and renderingSettingsSource feed adViewProvider, which also takes
        // adSessionProvider from initDependencies. firstPartyRenderer is the only node that
        // receives adViewProvider.
        uploadProvider = ScopedProvider.of(new UploadFactories(component.appContext, component.executorProvider,
                component.fetchPolicy, cacheConsentProvider, 0));
        this.renderingSettingsSource = new AdapterEventFactories(component.renderingSettings, 1);
        adViewProvider = ScopedProvider.of(new AdViewFactory(adsModuleContextProvider, component.eventLogger,
                uploadProvider, component.packageInfo, this.adSessionProvider, this.renderingSettingsSource,
                component.nativeAdConfig, component.videoConfig));
        // firstPartyRenderer receives the shared default clock source alongside the ad view
        // provider, the uri handler and selfFactory.
        ClockSource clockSource = common.ClockDefaults.INSTANCE;
        firstPartyRenderer = new AdStateFactories(adsModuleContextProvider, component.packageInfo,
                this.adsModuleHolder, component.uriHandler, selfFactory, adViewProvider, clockSource,
                component.nativeAdConfig);
        // customRendererModule feeds both customRendererConfig and recursiveRendererConfig, so one
        // module configures two renderers. customRenderer uses the five-argument RendererFactories
        // form, while contextRendererSource earlier uses a different set of arguments with the
        // same class.
        this.customRendererConfig = new CustomRendererConfigFactory(customRendererModule);
        this.customRendererSession = new CustomRendererSessionFactory(selfFactory);
        this.customRenderer = new RendererFactories(requestDispatcherProvider, component.adapterFactory,
                this.customRendererConfig, this.customRendererSession, 3);
        this.customTabsRenderer = new CustomTabsFactories(adsModuleContextProvider, component.uriHandler, selfFactory,
                component.webViewProvider, 1);
        this.moduleRenderConfig = new ModuleRenderConfigFactory(adsModule);
        this.recursiveRendererConfig = new RecursiveRendererConfigFactory(customRendererModule);
        this.contextRenderer = new ContextRendererFactory(context);
        // recursiveRenderer draws on adsModule through moduleRenderConfig, on customRendererModule
        // through its config, and on the request context through contextRenderer. It also uses
        // renderingProvider and moduleClockProvider from the rendering core.
        this.recursiveRenderer = new RecursiveRendererFactory(component.applicationInstance, this.moduleRenderConfig,
                this.recursiveRendererConfig, this.contextRenderer, renderingProvider, moduleClockProvider);
        // Six renderer entries keyed by name, matching the size argument 6. The map goes to
        // rendererSelectorProvider, and renderCoordinator and renderManager both receive that one
        // selector.
        ProviderMapBuilder rendererBuilder = new ProviderMapBuilder(6);
        rendererBuilder.put("RtbRendererInterstitial", rtbInterstitialRenderer);
        rendererBuilder.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("CustomRenderer", this.customRenderer);
        rendererBuilder.put("CustomTabsRenderer", this.customTabsRenderer);
        rendererBuilder.put("RecursiveRenderer", this.recursiveRenderer);
        this.renderers = rendererBuilder.build();
        rendererSelectorProvider = ScopedProvider.of(new ConsentFactories(this.renderers, 2));
        this.renderCoordinator = new RenderCoordinatorFactory(component.executorProvider, rendererSelectorProvider,
                renderingProvider, renderPipelineProvider);
        // renderManager is the widest rendering node. It combines the dispatcher, rendering core,
        // signal generator, pipeline, timeouts, renderer selector, coordinator, module clock,
        // cache consent and request state, and is itself an input of requestManagerProvider.
        renderManager = new RenderManagerFactory(component.appContext, requestDispatcherProvider, renderingProvider,
                signalGeneratorProvider, renderPipelineProvider, component.timeoutProvider, rendererSelectorProvider,
                component.executorProvider, moduleClockProvider, cacheConsentProvider, this.renderCoordinator,
                this.requestStateProvider);
        // adUnitSettingSet holds two single providers, the ad unit setting over schedulerProvider
        // and an API provider over eventEmitterProvider, with an empty collection list.
        // adUnitHandlerProvider wraps that set for the request manager.
        adUnitSetting = new SettingFactories(adUnitModule, schedulerProvider, 3);
        eventEmitterApiProvider = ScopedProvider.of(new ApiFactories(this.eventEmitterProvider, 6));
        List adUnitSettings = new ArrayList<>(2);
        List adUnitSettingCollections = Collections.emptyList();
        adUnitSettings.add(adUnitSetting);
        adUnitSettings.add(eventEmitterApiProvider);
        adUnitSettingSet = new ProviderSetFactory(adUnitSettings, adUnitSettingCollections);
        adUnitHandlerProvider = ScopedProvider.of(new HandlerFactories((Object) adUnitSettingSet, 5));
        // emptyInstance is an InstanceFactory built from null and passed as one argument of the
        // request manager. The cast throws ClassCastException if ofNullable returns anything other
        // than an InstanceFactory.
        emptyInstance = (InstanceFactory) InstanceFactory.ofNullable(null);
        // Network chain: the probe and capability factories feed connectionMonitor, which
        // networkMonitor and networkSession both reuse. networkVerification ties the session to
        // storage and cache consent. It is the single entry of networkAdapters, under the key
        // Network.
        networkProbe = new NetworkProbeFactory(component.appContext);
        networkCapabilities = new NetworkCapabilitiesFactory(component.networkCapabilityInfo);
        // Both locals are read here but consumed only by mediaReporter further down.
        TaskFactories defaultTasks = tasks.TaskDefaults.INSTANCE;
        MediaBridge mediaBridge = androidx.activity.m_2.b;
        connectionMonitor = new ConnectionMonitorFactory(component.appContext, component.connectionInfo,
                networkCapabilities, component.connectivityMonitor, component.cacheProvider);
        networkMonitor = new NetworkMonitorFactory(networkProbe, connectionMonitor, component.cacheProvider,
                component.appContext, component.packageInfo);
        sessionNetwork = new SessionNetworkFactory(adsModuleContextProvider);
        networkSession = new NetworkSessionFactory(sessionNetwork, connectionMonitor);
        networkVerification = new VerificationFactories(component.appContext, this.adsModuleHolder, networkSession,
                background, component.executorProvider, storageProvider, cacheConsentProvider, 0);
        AbstractMap networkAdapterMap = new LinkedHashMap<>(collect.MapSizing.capacityFor(1));
        networkAdapterMap.put("Network", networkVerification);
        networkAdapters = new LazyProviderMapFactory(networkAdapterMap);
        // The network listener set has seven single providers and two collections (adapterApi,
        // contextCoreListener), matching the capacities 7 and 2. Four entries build on
        // initDependencies fields: eventEmitterProvider, requestTrackerProvider,
        // adapterStateProvider and inspectorStateProvider.
        schedulerEventListener = new EventListenerFactories(schedulerProvider, 1);
        emitterListenerProvider = ScopedProvider.of(new ListenerFactories(this.eventEmitterProvider, background, 8));
        workerStateProvider = ScopedProvider.of(new WorkerStateFactories(component.appContext, this.adsModuleHolder,
                component.packageInfo, component.preferences, component.configStore, component.cacheProvider, 0));
        workerEventProvider = ScopedProvider.of(new EventListenerFactories(workerStateProvider, 3));
        adapterRoutingProvider = ScopedProvider.of(new bridges.RoutingFactories(component.adapterConfigProvider, 7));
        trackerConsentProvider = ScopedProvider.of(new ConsentFactories(this.requestTrackerProvider));
        adapterApi = new ApiFactories(this.adapterStateProvider);
        contextCoreListener = new CoreFactories(context, 18);
        inspectorStateListener = new AdapterEventFactories(this.inspectorStateProvider, background, 8);
        telephonyContext = new TelephonyContextFactory(component.appContext, component.telephonyProvider);
        telephonyListenerProvider = ScopedProvider.of(new SettingFactories(telephonyContext, background, 12));
        List networkListenerList = new ArrayList<>(7);
        List networkListenerCollections = new ArrayList<>(2);
        networkListenerList.add(schedulerEventListener);
        networkListenerList.add(emitterListenerProvider);
        networkListenerList.add(workerEventProvider);
        networkListenerList.add(adapterRoutingProvider);
        networkListenerList.add(trackerConsentProvider);
        networkListenerCollections.add(adapterApi);
        networkListenerCollections.add(contextCoreListener);
        networkListenerList.add(inspectorStateListener);
        networkListenerList.add(telephonyListenerProvider);
        networkListenerSet = new ProviderSetFactory(networkListenerList, networkListenerCollections);
        // networkListeners is shared by networkAdapterRegistry and reportManager, so both hold the
        // same listener set.
        networkListeners = new ListenerSetFactory(networkListenerSet);
        networkAdapterRegistry = new AdapterRegistryFactory(networkAdapters, networkListeners);
        // Ping path: client, coordinator, then a dispatcher that also takes the request
        // dispatcher. Report path: the client and mediaReporter, which uses the mediaBridge and
        // defaultTasks locals, feed reportCoordinator. reportManager then adds the network
        // listeners, request dispatcher, module holder and cache state.
        pingClient = new PingClientFactory(component.appContext, component.executorProvider);
        pingCoordinator = new PingCoordinatorFactory(pingClient);
        pingDispatcher = new PingDispatcherFactory(pingCoordinator, requestDispatcherProvider);
        reportClient = new ReportClientFactory(component.appContext, component.executorProvider);
        mediaReporter = new MediaReporterFactory(component.appContext, component.mediaInfo, component.audioInfo,
                mediaBridge, networkCapabilities, background, defaultTasks);
        reportCoordinator = new ReportCoordinatorFactory(reportClient, mediaReporter);
        reportManager = new ReportManagerFactory(networkListeners, reportCoordinator, requestDispatcherProvider,
                this.adsModuleHolder, component.packageInfo, component.cacheProvider, cacheConsentProvider,
                component.appContext);
        // requestManagerProvider is the top of the graph, and its factory takes thirteen inputs
        // built above: watchdog, module holder, dispatcher, message registry, render manager, ad
        // unit handler, emptyInstance, network monitor, request composer, network adapter
        // registry, module clock, ping dispatcher and report manager. requestManager() returns its
        // value.
        requestManagerProvider = ScopedProvider.of(new RequestManagerFactory(adWatchdog, this.adsModuleHolder,
                requestDispatcherProvider, messageHandlerRegistry, renderManager, adUnitHandlerProvider, emptyInstance,
                networkMonitor, requestComposer, networkAdapterRegistry, moduleClockProvider, pingDispatcher,
                reportManager));
        // The remaining final fields are each a single factory or scoped provider over one input:
        // adapterStateProvider, schedulerProvider, eventEmitterProvider, the request context,
        // adUnitModule, adsModule or defaultStateProvider. Some also take the background handle.
        DependencyProvider adapterState = this.adapterStateProvider;
        adapterRequest = new RequestFactories(adapterState);
        contextMedia = new MediaFactories(context, 2);
        this.adUnitScheduler = new StateListenerFactories(adUnitModule, schedulerProvider, 2);
        adapterCore = new CoreFactories(adapterState);
        contextState = new StateListenerFactories(context, 8);
        defaultStateProvider = ScopedProvider.of(androidx.activity.m_2.c);
        this.defaultStateApi = new ApiFactories((Object) defaultStateProvider, 5);
        this.moduleLoader = new ModuleLoaderFactory(adsModule);
        this.schedulerRouting = new bridges.RoutingFactories(schedulerProvider, 5);
        DependencyProvider eventEmitter = this.eventEmitterProvider;
        emitterAdapterProvider = ScopedProvider.of(new AdapterListenerFactories(eventEmitter, background, 6));
        this.adapterHandler = new HandlerFactories(adapterState);
        this.contextHandler = new HandlerFactories(context, 12);
        contextNetwork = new NetworkFactories(context, 1);
        this.schedulerHandler = new HandlerFactories(schedulerProvider, 2);
        emitterLifecycleProvider = ScopedProvider.of(new LifecycleFactories(eventEmitter, background, 6));
        this.adapterEventsListener = new ListenerFactories(adapterState);
        contextApi = new ApiFactories(context, 11);
        contextTask = new TaskFactories(context, 4);
        contextContent = new ContentFactories(context, 2);
        // Third phase, which must stay last. initLateDependencies reads schedulerProvider,
        // schedulerStatsProvider and storageTimeoutProvider, all final fields assigned above, and
        // would pass nulls to its factories if called earlier.
        initLateDependencies(adUnitModule, managerModule, context);
    }

    // Builds the providers that the constructor's graph depends on.
    public final void initDependencies(RequestConfigModule requestConfig, com.bumptech.glide.manager.i_2 managerModule,
            AdRequestContext adContext, AdsModule adsModule, EventModule eventModule) {
        // root is this.component, so the constructor assigns component before calling this method.
        AdsRootComponent root = this.component;
        // configProvider comes first because requestFactory wraps it. executor must precede
        // adSessionProvider, which takes it.
        this.configProvider = ScopedProvider.of(new ConfigFactories(root.appContext, root.sdkEnvironment, 5));
        requestFactory = new RequestFactories(requestConfig, this.configProvider, 10);
        this.executor = new ExecutorFactory(root.appContext);
        // The chained assignment stores the scoped provider in the field and in a local in one
        // step, and the local feeds adSessionProvider right after. The same pattern recurs for
        // eventEmitterProvider, requestStateProvider, requestTrackerProvider, adapterStateProvider
        // and inspectorStateProvider.
        DependencyProvider timestamps = timestampProvider = ScopedProvider.of(CoreDefaults.TIMESTAMP);
        this.adSessionProvider = ScopedProvider.of(new AdSessionFactory(root.appContext, this.executor,
                root.packageInfo, session.SessionDefaults.INSTANCE, timestamps));
        // eventModule is wrapped with ofNullable, and this one factory becomes both
        // eventModuleInstance and the input of the event emitter. The constructor later wraps
        // eventModuleInstance again for eventModuleSignalSource.
        ValueFactory eventModuleFactory = InstanceFactory.ofNullable(eventModule);
        this.eventModuleInstance = (InstanceFactory) eventModuleFactory;
        DependencyProvider eventEmitter = eventEmitterProvider = ScopedProvider.of(
                new EventEmitterFactories(this.adSessionProvider, eventModuleFactory, 4));
        ExecutorHandle background = executors.SharedExecutors.BACKGROUND;
        eventListenerProvider = ScopedProvider.of(new RequestFactories(eventEmitter, background, 7));
        // One AdsModuleAdapter is created per component and stored as adsModuleHolder. The same
        // instance goes to adsModuleProvider, requestStateProvider and inspectorStateProvider
        // here, and to many constructor nodes, so all of them share it.
        AdsModuleAdapter moduleAdapter = new AdsModuleAdapter(adsModule);
        adsModuleHolder = moduleAdapter;
        DependencyProvider moduleProvider = ScopedProvider.of(new CoreFactories((Object) moduleAdapter, 12));
        this.adsModuleProvider = moduleProvider;
        // requestStateProvider depends on the module adapter and its provider, so it must come
        // after them. requestTrackerProvider and then requestListenerProvider are stacked on it,
        // and requestConfigProvider at the end of this method uses it again.
        DependencyProvider requestState = this.requestStateProvider = ScopedProvider.of(new AdStateFactories(
                root.appContext, root.userAgentProvider, root.sdkEnvironment, moduleAdapter, moduleProvider,
                content.ContentDefaults.INSTANCE, root.queryInfoProvider));
        DependencyProvider requestTracker = this.requestTrackerProvider = ScopedProvider.of(
                new SignalFactories(requestState, root.userAgentProvider, 2));
        requestListenerProvider = ScopedProvider.of(new EventListenerFactories(requestTracker, background, 8));
        // Combines the root adapter list with the application instance. lifecycleListener pairs it
        // with managerModule and the background handle. Later nodes such as adapterStateListener,
        // adapterApi, adapterRequest, adapterHandler and adapterListener reuse it.
        DependencyProvider adapterState = adapterStateProvider = ScopedProvider.of(
                new TimeoutFactories(root.adapterListProvider, root.applicationInstance, 2));
        lifecycleListener = new LifecycleFactories(managerModule, adapterState, background, 7);
        contextBridge = new ContextBridgeFactories(adContext, 2);
        // inspectorStateProvider also reads the module adapter and its provider. inspectorListener
        // wraps it with the background handle for the signal generator set.
        DependencyProvider inspectorState = inspectorStateProvider = ScopedProvider.of(
                new InspectorStateFactory(root.inspectorProvider, moduleAdapter, moduleProvider));
        this.inspectorListener = new ListenerFactories(inspectorState, background, 11);
        this.signalsStageProvider = ScopedProvider.of(signals.SignalsStageDefaults.INSTANCE);
        this.rendererStageProvider = ScopedProvider.of(common.RendererStageDefaults.INSTANCE);
        int mapSizeHint = ProviderMapFactory.sizeHint;
        // The stage map has exactly two entries keyed by PipelineStage, SIGNALS then RENDERER, and
        // the LinkedHashMap keeps that insertion order. Each provider is checked with
        // requireNonNull before insertion, so a null throws NullPointerException with the message
        // provider instead of entering the map.
        AbstractMap stageMap = new LinkedHashMap<>(collect.MapSizing.capacityFor(2));
        PipelineStage signalsStage = PipelineStage.SIGNALS;
        DependencyProvider signalsStageSource = this.signalsStageProvider;
        Objects.requireNonNull(signalsStageSource, "provider");
        stageMap.put(signalsStage, signalsStageSource);
        PipelineStage rendererStage = PipelineStage.RENDERER;
        DependencyProvider rendererStageSource = this.rendererStageProvider;
        Objects.requireNonNull(rendererStageSource, "provider");
        stageMap.put(rendererStage, rendererStageSource);
        ProviderMapFactory stages = stageProviders = new ProviderMapFactory(stageMap);
        // stageRunner runs over adSessionProvider and the stage map, and stageRunnerProvider wraps
        // it. The constructor body adds stageRunnerProvider as a collection of requestListenerSet,
        // so it has to be set here beforehand.
        StageRunnerFactory runner = this.stageRunner = new StageRunnerFactory(this.adSessionProvider, stages);
        stageRunnerProvider = ScopedProvider.of(new bridges.RoutingFactories(runner, 11));
        int setSizeHint = ProviderSetFactory.sizeHint;
        // defaultRendererSet has two single providers and no collections. Through the local it
        // becomes an input of requestConfigProvider, together with requestStateProvider and the
        // scheduled executor.
        List renderers = new ArrayList<>(2);
        List rendererCollections = Collections.emptyList();
        renderers.add(render.RenderDefaults.INSTANCE);
        renderers.add(androidx.activity.m_2.d);
        ProviderSetFactory rendererSet = defaultRendererSet = new ProviderSetFactory(renderers, rendererCollections);
        // Last field set here and the first one the constructor body reads, through adsProvider.
        requestConfigProvider = ScopedProvider.of(new ObserverFactories(this.requestStateProvider, rendererSet,
                this.component.scheduledExecutor, 2));
    }

    // Builds the providers that are only wired after the main graph.
    public final void initLateDependencies(adunit.AdUnitModule adUnitModule,
            com.bumptech.glide.manager.i_2 managerModule, AdRequestContext adContext) {
        // This method runs after the constructor body, so it can read the constructor's final
        // fields. It uses schedulerProvider for adUnitListenerProvider, schedulerStatsProvider for
        // statsListenerProvider and storageTimeoutProvider for loaderListenerProvider.
        networkConfig = new ContextConfigFactories(adContext, 1);
        adUnitListenerProvider = ScopedProvider.of(new ConsentFactories(adUnitModule, schedulerProvider, 3));
        statsListenerProvider = ScopedProvider.of(new CoreFactories((Object) schedulerStatsProvider, 5));
        // The emitter- and tracker-based listeners take the shared background handle, read into a
        // local as in the other two phases.
        DependencyProvider eventEmitter = this.eventEmitterProvider;
        ExecutorHandle background = executors.SharedExecutors.BACKGROUND;
        eventEmitterListenerProvider = ScopedProvider.of(new AdapterEventFactories(eventEmitter, background, 6));
        trackerListenerProvider = ScopedProvider.of(new SettingFactories(this.requestTrackerProvider, background, 9));
        DependencyProvider adapterState = this.adapterStateProvider;
        // adapterListener and adapterEventListener are both fresh single-argument factories over
        // adapterStateProvider. Only adapterEventListener becomes part of clickListenerSet.
        adapterListener = new AdapterListenerFactories(adapterState);
        eventBridge = new bridges.RoutingFactories(adContext, 13);
        noopListener = new NoopListenerFactory();
        loaderListenerProvider = ScopedProvider.of(new AdapterEventFactories(this.storageTimeoutProvider, background,
                9));
        adapterEventListener = new AdapterEventFactories(adapterState);
        clickListener = new listeners.ClickListenerFactory(adContext, 1);
        int setSizeHint = ProviderSetFactory.sizeHint;
        // clickListenerSet has no single providers and two collections, adapterEventListener and
        // clickListener. clickListenerProvider wraps it with CacheFactories.
        List clickIndividual = Collections.emptyList();
        List clickCollections = new ArrayList<>(2);
        clickCollections.add(adapterEventListener);
        clickCollections.add(clickListener);
        ProviderSetFactory clickSet = clickListenerSet = new ProviderSetFactory(clickIndividual, clickCollections);
        clickListenerProvider = ScopedProvider.of(new CacheFactories(clickSet, 5));
        // impressionConfig and networkConfig are two ContextConfigFactories over the same request
        // context, differing only in their trailing integers, 0 and 1.
        impressionConfig = new ContextConfigFactories(adContext, 0);
        emptyConfig = new EmptyConfigFactory();
        contextEventListener = new ContextListenerFactories(adContext, 1);
        appEventListener = new EventListenerFactories(adContext, 12);
        // appEventListenerSet holds appEventListener as its one collection with no single
        // providers, and appEventListenerProvider wraps it.
        List appEventIndividual = Collections.emptyList();
        List appEventCollections = new ArrayList<>(1);
        appEventCollections.add(appEventListener);
        ProviderSetFactory appEventSet = appEventListenerSet = new ProviderSetFactory(appEventIndividual,
                appEventCollections);
        appEventListenerProvider = ScopedProvider.of(new AdapterEventFactories(appEventSet, 2));
        videoListener = new VideoListenerFactories(adContext, 4);
        // A TaskFactories over the request context like contextTask in the constructor, built with
        // 3 where contextTask uses 4.
        userAgent = new TaskFactories(adContext, 3);
    }

    @Override
    public final AdRequestManager requestManager() {
        // Casts whatever requestManagerProvider yields to AdRequestManager. The provider wraps
        // RequestManagerFactory, and a value of another type would throw ClassCastException here.
        return (AdRequestManager) requestManagerProvider.get();
    }

    @Override
    public final SignalGenerator signalGenerator() {
        // Casts the value of signalGeneratorProvider, which pairs the request context with
        // signalGeneratorSet, to SignalGenerator, with the same ClassCastException rule as above.
        return (SignalGenerator) signalGeneratorProvider.get();
    }

    @Override
    public final AdSubcomponent newAdSubcomponent(request.RequestParams params, RequestModule requestModule) {
        // Creates a new subcomponent on every call, passing the root component, this component
        // through self, and the per-request params and module; nothing is kept between calls.
        return new AdSubcomponentImpl(component, self, params, requestModule);
    }
}
