/*
 * Assembles, in one constructor pass, the object graph behind ad loading. It covers a set of
 * device, app and request signal sources, a command map keyed by setting names, a renderer map
 * keyed by renderer names, a network adapter map, store preloading and event listener sets, all of
 * which meet in the coordinator provider. Construction runs in three stages over shared instance
 * fields. initializeSessionGraph fills the non-final fields the constructor reads next, the
 * constructor body builds the final fields in dependency order, and initializeEventGraph then
 * fills fields that read constructor-built providers. Callers reach the result through
 * coordinator(), listenerRegistry() and two factory methods for per-request and per-loader
 * components.
 */
package ads.container;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import androidx.activity.m_2;
import androidx.activity.n_2;
import binding.BindingFactory;
import com.bumptech.glide.manager.i_2;
import config.ConfigFactories;
import defaults.DefaultFactories;
import events.EventFactory;
import layout.LayoutConfig;
import loader.LoaderParams;
import maps.Capacity;
import render.RendererFactories;
import request.RequestParams;
import sched.Schedulers;
import sets.SetBuilder;
import shared.SharedFactories;
import signals.SignalFactories;
import stages.StageFactories;
import tracking.TrackingDefaults;
import view.ViewConfig;

/**
 * Wires the provider graph for signal collection, ad loading, rendering and event handling.
 */
public final class AdsComponent extends BaseComponent {
    /**
     * Fields from here through eventTopicsFactory are not final because they are assigned inside
     * initializeSessionGraph or initializeEventGraph, and Java lets final instance fields be
     * assigned only in a constructor or initializer. Each one stays null until the helper that
     * sets it has run, so any code that reads one must run after that helper.
     */
    public StageRegistry stageRegistry;
    public BindingFactory contextBinding;
    public Provider stageBindingProvider;
    public Provider sessionTestModeProvider;
    public SetFactory stageSetFactory;
    public InstanceBoundFactory lifecycleInstanceFactory;
    public Provider stageChainProvider;
    public InstanceBoundFactory eventInstanceFactory;
    public EventValueFactory eventValueFactory;
    public ModuleValueFactory eventModuleValueFactory;
    public EventHookFactory eventHookFactory;
    public EventStateFactory eventStateFactory;
    public Provider viewConsentProvider;
    public Provider viewStateSettingProvider;
    public Provider sessionBoundProvider;
    public Provider stageBrowserProvider;
    public Provider signalBoundProvider;
    public EventSourceFactory eventSourceFactory;
    public BoundValueFactory lifecycleBoundFactory;
    public EventFactory eventFactory;
    public SetFactory eventSetFactory;
    public Provider eventPrefsProvider;
    public EventStateFactory defaultEventStateFactory;
    public DefaultEventFactory defaultEventFactory;
    public HostConfigFactory eventHostFactory;
    public Provider deviceSignalProvider;
    public GestureFactory webGestureFactory;
    public AppInfoReader appInfoReader;
    public Provider responseCacheProvider;
    public Provider sessionTrackerProvider;
    public InstanceFactory extrasInstance;
    public Provider sessionProvider;
    public Provider sessionGestureProvider;
    /**
     * One ListenerSource is built from the listener module in initializeSessionGraph. It is handed
     * to many signal sources, the request builders, the ad loader factory, the first-party loader,
     * the coordinator and the preload manager, so all of them read listener state through this
     * single object.
     */
    public ListenerSource listenerSource;
    public Provider listenerSettingProvider;
    public Provider requestBuilderProvider;
    public Provider requestStageProvider;
    public Provider requestEventProvider;
    public Provider lifecycleProvider;
    public CookieFactory lifecycleCookieFactory;
    public ModuleSourceFactory eventModuleSourceFactory;
    public Provider debugSignalProvider;
    public ServerDataFactory debugServerDataFactory;
    public InstanceBoundFactory contextInstanceFactory;
    public Provider signalsProvider;
    public Provider sessionCookieProvider;
    public Provider rendererProvider;
    public ServerDataFactory lifecycleServerDataFactory;
    public MapFactory stageMapFactory;
    public TopicsFactory eventTopicsFactory;
    /**
     * Field initializers run before the constructor body, so self already refers to this component
     * when selfFactory is created. The component factory methods at the end of the class also pass
     * self.
     */
    public final AdsComponent self = this;
    /**
     * Source of app info, executors, the time source, preferences, store accessors and other
     * platform-level providers that this graph reads but does not build itself.
     */
    public final ParentComponent parent;
    /**
     * Assigned before any build step, although the build steps use the constructor and helper
     * parameters of the same names, which hold the same references.
     */
    public final AdEventModule eventModule;
    public final AdListenerModule listenerModule;
    public final AdFormatModule formatModule;
    public final Provider stageSettingProvider;
    public final AdapterFactory lifecycleAdapterFactory;
    public final Provider signalSourceProvider;
    public final SignalCollector signalCollector;
    public final SignalRequest signalRequest;
    public final SignalTask signalTask;
    public final SignalPipeline signalPipeline;
    public final Provider pipelineServerDataProvider;
    public final SetFactory signalSetFactory;
    public final ListenerBundle listenerBundle;
    public final Provider listenerTaskProvider;
    public final Provider listenerModuleProvider;
    public final ListenerWrapper listenerWrapper;
    public final Provider listenerExecutingProvider;
    public final Provider listenerSourceProvider;
    public final SlotInfo slotInfo;
    public final PackageSignalSource packageSignalSource;
    public final SignalSourceFactory packageSignalFactory;
    public final ListenerSignalSource listenerSignalSource;
    public final TimedSourceFactory listenerSignalFactory;
    public final SetFactory schedulerSetFactory;
    public final SlotSignalSource slotSignalSource;
    public final DelayedSourceFactory slotSignalFactory;
    public final SettingsSignalSource settingsSignalSource;
    public final CombinedFactory settingsSignalFactory;
    public final ContextSignalSource contextSignalSource;
    public final ContextSourceFactory contextSignalFactory;
    public final PreferenceSignalSource preferenceSignalSource;
    public final SignalSourceFactory preferenceSignalFactory;
    public final MediationSignalSource mediationSignalSource;
    public final WrappedSourceFactory mediationSignalFactory;
    public final DeviceSignalSource deviceSignalSource;
    public final LoggedSourceFactory deviceSignalFactory;
    public final LocaleSignalSource localeSignalSource;
    public final ContextSourceFactory localeSignalFactory;
    public final NetworkSignalSource networkSignalSource;
    public final TaskFactory networkSignalFactory;
    public final LoggedSourceFactory appSettingsSignalFactory;
    public final ScreenSignalSource screenSignalSource;
    public final WrappedSourceFactory screenSignalFactory;
    public final StageFactory locationSignalFactory;
    public final ExecutorTaskFactory executorTaskFactory;
    public final BoundValueFactory executorSignalFactory;
    public final WebViewSignalSource webViewSignalSource;
    public final GuardedFactory webViewSignalFactory;
    public final SchedulerFactory schedulerFactory;
    public final SettingFactory schedulerSignalFactory;
    public final BrowserSignalSource browserSignalSource;
    public final CachedSourceFactory browserSignalFactory;
    public final InstallSignalSource installSignalSource;
    public final DelayedSourceFactory installSignalFactory;
    public final BatterySignalSource batterySignalSource;
    public final SourceFactory batterySignalFactory;
    public final InstanceFactory hostExtrasInstance;
    public final ConfigSignalSource configSignalSource;
    public final GuardedFactory configSignalFactory;
    public final RequestConfigSignalSource requestConfigSignalSource;
    public final SourceFactory requestConfigSignalFactory;
    public final SchedulerFactory secondarySchedulerFactory;
    public final ConsentConfigFactory schedulerCollectionFactory;
    public final InspectorSignalSource inspectorSignalSource;
    public final TimedSourceFactory inspectorSignalFactory;
    public final AppIdSignalSource appIdSignalSource;
    public final CombinedFactory appIdSignalFactory;
    public final AdIdSignalSource adIdSignalSource;
    public final ExecutingFactory adIdSignalFactory;
    public final TimezoneSignalSource timezoneSignalSource;
    public final StageFactory timezoneSignalFactory;
    public final ClockSignalSource clockSignalSource;
    public final CachedSourceFactory clockSignalFactory;
    public final MemorySignalSource memorySignalSource;
    public final ExecutingFactory memorySignalFactory;
    public final AudioSignalSource audioSignalSource;
    public final SignalSourceFactory audioSignalFactory;
    public final StorageSignalSource storageSignalSource;
    public final TimedSourceFactory storageSignalFactory;
    public final Provider contextInfoProvider;
    public final Provider combinedContextProvider;
    public final ContextInfoReader contextInfoReader;
    public final CompositeSignalSource compositeSignalSource;
    public final StageFactory contextStageFactory;
    public final ServerDataFactory schedulerServerDataFactory;
    public final ListenerSignalAdapter listenerSignalAdapter;
    public final EventBoundFactory listenerEventFactory;
    public final SignalMerger signalMerger;
    public final InstanceBoundFactory extrasInstanceFactory;
    public final StateSourceFactory stateSourceFactory;
    public final Provider workerTaskProvider;
    public final CombinedFactory workerCombinedFactory;
    public final Provider prefsProvider;
    public final NetworkRequestBuilder networkRequestBuilder;
    public final CombinedFactory cacheCombinedFactory;
    public final RequestHandler requestHandler;
    public final ChainFactory installChainFactory;
    public final GestureFactory appInfoGestureFactory;
    public final TopicsApiClient topicsApiClient;
    public final AdapterRunner adapterRunner;
    public final SetFactory signalSourceSet;
    public final Provider sessionConsentProvider;
    public final SignalAggregator signalAggregator;
    public final Provider viewStateProvider;
    public final Provider viewCookieProvider;
    public final SetFactory viewSetFactory;
    public final Provider viewBindingProvider;
    public final AdRequestHandler adRequestHandler;
    public final SignalRequestTask signalRequestTask;
    public final Provider guardedSignalProvider;
    public final Provider signalTopicsProvider;
    public final SetFactory listenerSetFactory;
    public final Provider listenerRegistryProvider;
    public final AdLoaderFactory adLoaderFactory;
    public final SettingFactory measurementNpaFactory;
    public final ServerDataFactory inspectorServerDataFactory;
    public final MapFactory measurementMapFactory;
    public final CookieFactory cookieFactory;
    public final BrowserSettingFactory renderInBrowserFactory;
    public final Provider contentUrlOptOutProvider;
    public final SettingFactory contentVerticalOptOutFactory;
    public final ConsentConfigFactory measurementConsentFactory;
    public final GestureFactory inspectorGestureFactory;
    public final TestModeFactory testModeFactory;
    public final Provider privacyApiConsentProvider;
    public final TopicsFactory topicsApiFactory;
    public final MapFactory commandMapFactory;
    public final CommandRegistry commandRegistry;
    public final LayoutResolver layoutResolver;
    public final Provider listenerSettingSetProvider;
    public final Provider viewModuleProvider;
    public final ListenerStateSource listenerStateSource;
    public final Provider reportCacheProvider;
    public final Provider reportingProvider;
    public final InstanceFactory selfInstance;
    public final RendererSource rendererSource;
    public final RendererPreferences rendererPreferences;
    public final RtbBannerRenderer rtbBannerRenderer;
    public final Provider loadTaskProvider;
    public final HostConfigSource hostConfigSource;
    public final Provider bannerViewLoaderProvider;
    public final Provider viewTrackerProvider;
    public final FirstPartyBannerLoader firstPartyBannerLoader;
    public final DelayedBannerRenderer delayedBannerRenderer;
    public final FirstPartyBannerRenderer firstPartyBannerRenderer;
    public final SwitcherSource switcherSource;
    public final ListenerRecorder listenerRecorder;
    public final CustomRendererSource customRendererSource;
    public final EventModuleSource eventModuleSource;
    public final FormatModuleSource formatModuleSource;
    public final Provider hostConfigProvider;
    public final RecursiveBannerRenderer recursiveBannerRenderer;
    public final StateSourceFactory rendererStateFactory;
    public final ThirdPartyBannerRenderer thirdPartyBannerRenderer;
    public final ChainFactory rendererSwitcher;
    public final CustomRendererAdapter customRendererAdapter;
    public final CustomBannerRenderer customBannerRenderer;
    public final MapFactory rendererMapFactory;
    public final Provider rendererMapProvider;
    public final RendererSelector rendererSelector;
    public final BannerAdLoader bannerAdLoader;
    public final BrowserSettingFactory viewContextFactory;
    public final Provider sessionTopicsProvider;
    public final SetFactory viewContextSetFactory;
    public final Provider viewContextSetProvider;
    public final InstanceFactory emptyInstance;
    public final NetworkAdapterInfo networkAdapterInfo;
    public final CacheReader cacheReader;
    public final AdapterCache adapterCache;
    public final AdapterLoader adapterLoader;
    public final AdapterListener adapterListener;
    public final AdapterCallback adapterCallback;
    public final AdapterRunner networkAdapterRunner;
    public final ProviderMapFactory adapterMapFactory;
    public final EventBoundFactory contextEventFactory;
    public final Provider sessionServerDataProvider;
    public final Provider requestStatsProvider;
    public final Provider requestStatsEventProvider;
    public final Provider preferencesBindingProvider;
    public final Provider requestConsentProvider;
    public final TopicsFactory lifecycleTopicsFactory;
    public final SettingFactory eventSettingFactory;
    public final BoundValueFactory debugBoundFactory;
    public final StoreIndexReader storeIndexReader;
    public final Provider storeIndexProvider;
    public final Provider hostModuleProvider;
    public final SetFactory eventListenerSetFactory;
    public final EventListenerSet eventListenerSet;
    public final AdapterRegistry adapterRegistry;
    public final StoreReader storeReader;
    public final StoreLoader storeLoader;
    public final StoreLoadTask storeLoadTask;
    public final StoreIndex storeIndex;
    public final StoreSettings storeSettings;
    public final StoreIndexLoader storeIndexLoader;
    public final PreloadManager preloadManager;
    public final Provider coordinatorProvider;
    public final GestureFactory lifecycleGestureFactory;
    public final EventHandlerFactory eventHandlerFactory;
    public final AdapterFactory viewAdapterFactory;
    public final SettingFactory lifecycleSettingFactory;
    public final AdapterFactory eventAdapterFactory;
    public final ListenerStateReader listenerStateReader;
    /**
     * Fields from here to the end are set in the constructor's last steps, after
     * initializeEventGraph returns. They are declared non-final, but nothing else in this class
     * assigns them.
     */
    public FormatHandler formatHandler;
    public TestModeFactory lifecycleTestModeFactory;
    public BindingFactory eventBindingFactory;
    public DefaultValueFactory defaultValueFactory;
    public EventDispatcher eventDispatcher;
    public EventForwarder eventForwarder;
    public TopicsFactory debugTopicsFactory;
    public FormatAdapter formatAdapter;
    public EventBoundFactory eventBoundFactory;
    public SetFactory eventBoundSetFactory;
    public Provider eventBoundSetProvider;
    public EventScheduleFactory eventScheduleFactory;
    public ModuleValueFactory eventConfigValueFactory;

    /**
     * Builds the graph in a fixed order. Module fields come first, then initializeSessionGraph,
     * then every final field in dependency order, then initializeEventGraph, then the remaining
     * event and format objects. Moving a step ahead of a field it reads would pass null to that
     * consumer, because reference fields default to null in Java.
     */
    public AdsComponent(ParentComponent parent, SlotConfig slotConfig, AdFormatModule formatModule, ViewConfig viewConfig,
            WebConfig webConfig, SdkConfig sdkConfig, i_2 glideManager, AdEventModule eventModule,
            AdListenerModule listenerModule, LayoutConfig layoutConfig, RendererConfig rendererConfig,
            HostConfig hostConfig, ExtrasConfig extrasConfig, HostExtras hostExtras) {
        // parent must be set before initializeSessionGraph, which copies this.parent into a local
        // and reads app info, URL, device and debug providers from it.
        this.parent = parent;
        this.eventModule = eventModule;
        this.listenerModule = listenerModule;
        this.formatModule = formatModule;
        // This call must come before everything below. The next lines read stageChainProvider,
        // lifecycleProvider and stageBindingProvider, and later steps read listenerSource,
        // requestBuilderProvider, responseCacheProvider and other fields that only this call
        // assigns.
        initializeSessionGraph(webConfig, glideManager, eventModule, listenerModule, extrasConfig);
        // The same default scheduler is read into a local in each build method and passed to every
        // task, server-data, gesture, event and store factory that takes one.
        Scheduler scheduler = Schedulers.DEFAULT;
        // Reads stageChainProvider, which initializeSessionGraph built from the request builder
        // and the stage factory set.
        stageSettingProvider = DoubleCheck.provider(new SettingFactory(stageChainProvider, 10));
        lifecycleAdapterFactory = new AdapterFactory(lifecycleProvider);
        // signalSourceProvider is shared by the signal pipeline, signalRequestTask and
        // networkAdapterRunner, so all three draw from one wrapped default source.
        signalSourceProvider = DoubleCheck.provider(DefaultFactories.SIGNAL_SOURCE);
        // Signal pipeline: SignalCollector reads app info, SignalRequest adds the request-id
        // provider, SignalTask pairs that request with the background executor, and SignalPipeline
        // joins the shared signal source with the task. pipelineServerDataProvider wraps the
        // pipeline.
        signalCollector = new SignalCollector(parent.appInfo);
        signalRequest = new SignalRequest(signalCollector, parent.requestIdProvider);
        signalTask = new SignalTask(signalRequest, parent.backgroundExecutor);
        signalPipeline = new SignalPipeline(signalSourceProvider, signalTask);
        pipelineServerDataProvider = DoubleCheck.provider(new ServerDataFactory(signalPipeline, scheduler, 12));
        // The set has two individual entries (stageSettingProvider, pipelineServerDataProvider)
        // and two collection entries (stageBindingProvider, lifecycleAdapterFactory). The
        // interleaved adds only decide order within each list.
        List stageProviders = new ArrayList<>(2);
        List stageCollections = new ArrayList<>(2);
        stageCollections.add(stageBindingProvider);
        stageProviders.add(stageSettingProvider);
        stageCollections.add(lifecycleAdapterFactory);
        stageProviders.add(pipelineServerDataProvider);
        signalSetFactory = new SetFactory(stageProviders, stageCollections);
        // The signal set feeds listenerBundle, and listenerTaskProvider joins it with the
        // scheduler and the parent's executor provider. That task provider is reused by the
        // request handler, renderers, the banner loader, the store load task, the preload manager
        // and the coordinator.
        listenerBundle = new ListenerBundle(signalSetFactory);
        listenerTaskProvider = DoubleCheck.provider(new TaskFactory(scheduler, parent.executorProvider, listenerBundle, 5));
        // The central provider over the listener module and app info. The wrapper, the executing
        // and source providers, several signal sources, the cookie command, the renderers, the
        // view tracker and the adapter listener all take this same instance.
        listenerModuleProvider = DoubleCheck.provider(new ListenerModuleFactory(listenerModule, parent.appInfo, 0));
        listenerWrapper = new ListenerWrapper(listenerModuleProvider);
        listenerExecutingProvider = DoubleCheck.provider(new ExecutingFactory(listenerModuleProvider, listenerWrapper, 3));
        listenerSourceProvider = DoubleCheck.provider(new SourceFactory(listenerTaskProvider, listenerModuleProvider, 3));
        // slotInfo is built from slotConfig and is shared by the package and slot signal sources
        // and by the recursive banner renderer.
        slotInfo = new SlotInfo(slotConfig);
        // The signal sources from here down to storageSignalFactory follow one pattern. A source
        // object reads one kind of app, device or request data, and a factory wraps it, mostly
        // together with the parent's executor provider and a numeric argument. Every such factory
        // is later added to the signal source set.
        packageSignalSource = new PackageSignalSource(parent.packageInfoProvider, parent.appInfo, listenerSource, slotInfo);
        packageSignalFactory = new SignalSourceFactory(packageSignalSource, parent.executorProvider, 0);
        listenerSignalSource = new ListenerSignalSource(listenerSource);
        listenerSignalFactory = new TimedSourceFactory(listenerSignalSource, parent.executorProvider, 0);
        // A one-element set over the shared scheduler factory, with no collection providers. The
        // slot and context signal sources and schedulerServerDataFactory read it.
        List schedulerFactories = new ArrayList<>(1);
        List noSchedulerCollections = Collections.emptyList();
        // The same SharedFactories.SCHEDULER_FACTORY object is also handed to
        // requestConfigSignalSource, networkRequestBuilder, requestHandler and adLoaderFactory.
        // initializeSessionGraph passes it to the ad request builder as well.
        SchedulerFactory sharedSchedulerFactory = SharedFactories.SCHEDULER_FACTORY;
        schedulerFactories.add(sharedSchedulerFactory);
        schedulerSetFactory = new SetFactory(schedulerFactories, noSchedulerCollections);
        slotSignalSource = new SlotSignalSource(slotInfo, listenerModuleProvider, schedulerSetFactory);
        slotSignalFactory = new DelayedSourceFactory(slotSignalSource, parent.executorProvider, 1);
        // settingsSignalSource and appSettingsSignalFactory below both read
        // parent.appSettingsProvider: one through a source object, the other by wrapping the
        // provider directly.
        settingsSignalSource = new SettingsSignalSource(parent.appSettingsProvider, listenerSource, parent.appInfo,
                parent.installIdProvider);
        settingsSignalFactory = new CombinedFactory(settingsSignalSource, parent.executorProvider, 6);
        contextSignalSource = new ContextSignalSource(parent.appInfo, schedulerSetFactory);
        contextSignalFactory = new ContextSourceFactory(contextSignalSource, parent.executorProvider, 3);
        preferenceSignalSource = new PreferenceSignalSource(parent.sharedPrefsProvider, parent.flagsProvider,
                parent.userAgentProvider);
        preferenceSignalFactory = new SignalSourceFactory(preferenceSignalSource, parent.executorProvider, 3);
        mediationSignalSource = new MediationSignalSource(listenerModuleProvider);
        mediationSignalFactory = new WrappedSourceFactory(mediationSignalSource, parent.executorProvider, 3);
        deviceSignalSource = new DeviceSignalSource(parent.appInfo);
        deviceSignalFactory = new LoggedSourceFactory(deviceSignalSource, parent.executorProvider, 5);
        localeSignalSource = new LocaleSignalSource(parent.appInfo);
        localeSignalFactory = new ContextSourceFactory(localeSignalSource, parent.executorProvider, 2);
        networkSignalSource = new NetworkSignalSource(parent.appInfo, parent.timeSource, parent.networkState);
        networkSignalFactory = new TaskFactory(networkSignalSource, parent.executorProvider, 4);
        // There is no dedicated source object here; the parent provider itself is wrapped, as is
        // done for location just below.
        appSettingsSignalFactory = new LoggedSourceFactory(parent.appSettingsProvider, parent.executorProvider, 6);
        screenSignalSource = new ScreenSignalSource(parent.appInfo);
        screenSignalFactory = new WrappedSourceFactory(screenSignalSource, parent.executorProvider, 4);
        locationSignalFactory = new StageFactory(parent.locationProvider, parent.executorProvider, 4);
        executorTaskFactory = new ExecutorTaskFactory(scheduler, 5);
        // The casts pick the BoundValueFactory constructor that takes an Object and a ValueSource.
        // executorTaskFactory was built from the scheduler alone and is bound here to the executor
        // provider.
        executorSignalFactory = new BoundValueFactory((Object) executorTaskFactory, (ValueSource) parent.executorProvider, 10);
        webViewSignalSource = new WebViewSignalSource(parent.webViewProvider, parent.appInfo);
        webViewSignalFactory = new GuardedFactory(webViewSignalSource, parent.executorProvider, 5);
        schedulerFactory = new SchedulerFactory(scheduler, 6);
        schedulerSignalFactory = new SettingFactory(schedulerFactory, parent.executorProvider, 15);
        browserSignalSource = new BrowserSignalSource(parent.browserProvider);
        browserSignalFactory = new CachedSourceFactory(browserSignalSource, parent.executorProvider, 3);
        installSignalSource = new InstallSignalSource(parent.installIdProvider);
        installSignalFactory = new DelayedSourceFactory(installSignalSource, parent.executorProvider, 3);
        batterySignalSource = new BatterySignalSource(parent.appInfo);
        batterySignalFactory = new SourceFactory(batterySignalSource, parent.executorProvider, 6);
        // The nullable variant is used for hostExtras, unlike InstanceFactory.create for self
        // further down. The Factory-typed local goes to ConfigSignalSource, and the cast copy is
        // kept in a field.
        Factory hostExtrasFactory = InstanceFactory.createNullable(hostExtras);
        hostExtrasInstance = (InstanceFactory) hostExtrasFactory;
        configSignalSource = new ConfigSignalSource(hostExtrasFactory);
        configSignalFactory = new GuardedFactory(configSignalSource, parent.executorProvider, 4);
        // Reads listenerSource and the shared scheduler factory, both of which must already exist.
        requestConfigSignalSource = new RequestConfigSignalSource(parent.requestConfigProvider, listenerSource,
                sharedSchedulerFactory);
        requestConfigSignalFactory = new SourceFactory(requestConfigSignalSource, parent.executorProvider, 5);
        secondarySchedulerFactory = new SchedulerFactory(scheduler, 5);
        schedulerCollectionFactory = new ConsentConfigFactory(secondarySchedulerFactory, parent.executorProvider, 7);
        inspectorSignalSource = new InspectorSignalSource(parent.debugSettingsProvider);
        inspectorSignalFactory = new TimedSourceFactory(inspectorSignalSource, parent.executorProvider, 3);
        appIdSignalSource = new AppIdSignalSource(listenerSource);
        appIdSignalFactory = new CombinedFactory(appIdSignalSource, parent.executorProvider, 7);
        adIdSignalSource = new AdIdSignalSource(listenerSource, parent.adIdProvider);
        adIdSignalFactory = new ExecutingFactory(adIdSignalSource, parent.executorProvider, 4);
        timezoneSignalSource = new TimezoneSignalSource(parent.appInfo, listenerSource, parent.timeSource);
        timezoneSignalFactory = new StageFactory(timezoneSignalSource, parent.executorProvider, 5);
        clockSignalSource = new ClockSignalSource(parent.timeSource);
        clockSignalFactory = new CachedSourceFactory(clockSignalSource, parent.executorProvider, 2);
        memorySignalSource = new MemorySignalSource(parent.appInfo);
        // Unlike its neighbours, this factory is given parent.appInfo in place of the executor
        // provider. It is registered below through addCollectionProvider.
        memorySignalFactory = new ExecutingFactory(memorySignalSource, parent.appInfo, 5);
        audioSignalSource = new AudioSignalSource(parent.appInfo, parent.audioProvider);
        audioSignalFactory = new SignalSourceFactory(audioSignalSource, parent.executorProvider, 4);
        storageSignalSource = new StorageSignalSource(parent.appInfo);
        storageSignalFactory = new TimedSourceFactory(storageSignalSource, parent.executorProvider, 2);
        // combinedContextProvider merges the raw context provider with contextInfoProvider.
        // contextInfoReader, the composite source, reporting, view adapters and several factories
        // in initializeEventGraph all go through it, so it must exist before initializeEventGraph
        // is called.
        contextInfoProvider = DoubleCheck.provider(new ContextInfoFactory(parent.contextProvider, parent.deviceInfo,
                listenerSource));
        combinedContextProvider = DoubleCheck.provider(new CombinedFactory(parent.contextProvider, contextInfoProvider, 2));
        contextInfoReader = new ContextInfoReader(combinedContextProvider);
        // The composite source reads deviceSignalProvider, listenerSource and
        // requestBuilderProvider, which were all set by initializeSessionGraph. It also shares
        // contextInfoReader with reportingProvider.
        compositeSignalSource = new CompositeSignalSource(parent.appInfo, contextInfoReader, parent.cookieProvider,
                combinedContextProvider, deviceSignalProvider, listenerSource, requestBuilderProvider,
                parent.timeoutProvider, parent.retryPolicyProvider);
        contextStageFactory = new StageFactory(parent.contextProvider, listenerSource, 3);
        // Combines the one-element scheduler set with server-data handling and becomes its own
        // entry in the signal source set.
        schedulerServerDataFactory = new ServerDataFactory(schedulerSetFactory, 13);
        listenerSignalAdapter = new ListenerSignalAdapter(listenerModule);
        listenerEventFactory = new EventBoundFactory((Object) listenerSignalAdapter, 10);
        // Reuses listenerWrapper and listenerExecutingProvider from above, so it shares their
        // listener module provider with the ad request handler.
        signalMerger = new SignalMerger(listenerWrapper, listenerExecutingProvider, parent.appInfo, requestBuilderProvider, 4);
        // extrasInstance was set from the nullable extrasConfig in initializeSessionGraph. Reading
        // it here before that call would bind a null field.
        extrasInstanceFactory = new InstanceBoundFactory((Object) extrasInstance, 11);
        stateSourceFactory = new StateSourceFactory(scheduler, listenerSource, parent.timeSource, parent.deviceInfo, 3, null);
        workerTaskProvider = DoubleCheck.provider(new TaskFactory(parent.workerPoolProvider, parent.appInfo, scheduler, 3));
        workerCombinedFactory = new CombinedFactory(workerTaskProvider, scheduler, parent.executorProvider, 5);
        // prefsProvider must exist before networkRequestBuilder and rendererPreferences, which
        // both take it alongside the raw shared preferences provider.
        prefsProvider = DoubleCheck.provider(new PrefsFactory(parent.sharedPrefsProvider, 8));
        networkRequestBuilder = new NetworkRequestBuilder(parent.executorProvider, sharedSchedulerFactory,
                parent.requestQueueProvider, listenerModuleProvider, listenerSource, prefsProvider,
                parent.sharedPrefsProvider, parent.httpClientProvider);
        // Reads responseCacheProvider and listenerSettingProvider, both built in
        // initializeSessionGraph.
        cacheCombinedFactory = new CombinedFactory(responseCacheProvider, listenerSettingProvider, 8);
        requestHandler = new RequestHandler(scheduler, parent.executorProvider, sharedSchedulerFactory,
                listenerModuleProvider, listenerSource, parent.configInstance);
        installChainFactory = new ChainFactory(parent.appInfo, parent.installIdProvider, parent.executorProvider,
                scheduler, 4);
        appInfoGestureFactory = new GestureFactory(parent.appInfo, 9);
        // The same Topics client feeds adapterRunner here and also the
        // invokeGetTopicsApiWithRecordObservation command further down.
        topicsApiClient = new TopicsApiClient(parent.appInfo);
        adapterRunner = new AdapterRunner(parent.backgroundExecutor, parent.appInfo, scheduler, parent.executorProvider,
                topicsApiClient, listenerSource, parent.timeSource, 1);
        // The two arguments equal the calls that follow: 43 addProvider calls and 2
        // addCollectionProvider calls (scheduler collection and memory). Adding or removing an
        // entry should keep these counts in step.
        SetBuilder signalSources = new SetBuilder(43, 2);
        signalSources.addProvider(packageSignalFactory);
        signalSources.addProvider(listenerSignalFactory);
        signalSources.addProvider(slotSignalFactory);
        signalSources.addProvider(settingsSignalFactory);
        signalSources.addProvider(contextSignalFactory);
        signalSources.addProvider(preferenceSignalFactory);
        signalSources.addProvider(mediationSignalFactory);
        signalSources.addProvider(deviceSignalFactory);
        signalSources.addProvider(localeSignalFactory);
        signalSources.addProvider(networkSignalFactory);
        signalSources.addProvider(appSettingsSignalFactory);
        signalSources.addProvider(screenSignalFactory);
        signalSources.addProvider(locationSignalFactory);
        signalSources.addProvider(executorSignalFactory);
        signalSources.addProvider(webViewSignalFactory);
        signalSources.addProvider(schedulerSignalFactory);
        signalSources.addProvider(browserSignalFactory);
        signalSources.addProvider(installSignalFactory);
        signalSources.addProvider(batterySignalFactory);
        signalSources.addProvider(configSignalFactory);
        signalSources.addProvider(requestConfigSignalFactory);
        // One of the two collection registrations. Memory is the other, so the builder's second
        // count of 2 is matched.
        signalSources.addCollectionProvider(schedulerCollectionFactory);
        signalSources.addProvider(inspectorSignalFactory);
        signalSources.addProvider(appIdSignalFactory);
        signalSources.addProvider(adIdSignalFactory);
        signalSources.addProvider(timezoneSignalFactory);
        signalSources.addProvider(clockSignalFactory);
        signalSources.addCollectionProvider(memorySignalFactory);
        signalSources.addProvider(audioSignalFactory);
        signalSources.addProvider(storageSignalFactory);
        signalSources.addProvider(compositeSignalSource);
        signalSources.addProvider(contextStageFactory);
        signalSources.addProvider(schedulerServerDataFactory);
        signalSources.addProvider(listenerEventFactory);
        signalSources.addProvider(signalMerger);
        signalSources.addProvider(extrasInstanceFactory);
        signalSources.addProvider(stateSourceFactory);
        signalSources.addProvider(workerCombinedFactory);
        // The only entry taken directly from the parent rather than built in this constructor.
        signalSources.addProvider(this.parent.extraSignalProvider);
        signalSources.addProvider(networkRequestBuilder);
        signalSources.addProvider(cacheCombinedFactory);
        signalSources.addProvider(requestHandler);
        signalSources.addProvider(installChainFactory);
        signalSources.addProvider(appInfoGestureFactory);
        signalSources.addProvider(adapterRunner);
        // The finished set goes only to signalAggregator, together with the session consent
        // provider, app info and the parent's params provider.
        signalSourceSet = signalSources.build();
        // One session consent provider is shared by the aggregator, adLoaderFactory,
        // loadTaskProvider, bannerAdLoader, networkAdapterRunner and preloadManager.
        sessionConsentProvider = DoubleCheck.provider(new ConsentConfigFactory(parent.adSessionProvider, 8));
        signalAggregator = new SignalAggregator(parent.appInfo, signalSourceSet, sessionConsentProvider,
                parent.paramsProvider);
        // View chain: the view state source feeds a cookie factory, which becomes the single
        // collection entry of viewSetFactory (no individual entries). That set is then bound into
        // viewBindingProvider for the ad request handler.
        viewStateProvider = DoubleCheck.provider(new ViewStateSource(parent.contextProvider, parent.timeoutProvider,
                listenerSource, listenerSettingProvider));
        viewCookieProvider = DoubleCheck.provider(new CookieFactory(viewStateProvider, 3));
        List noViewProviders = Collections.emptyList();
        List viewCollections = new ArrayList<>(1);
        viewCollections.add(viewCookieProvider);
        viewSetFactory = new SetFactory(noViewProviders, viewCollections);
        viewBindingProvider = DoubleCheck.provider(new BindingFactory((Object) viewSetFactory, 8));
        // The ad request handler gathers the listener task, wrapper, executing and source
        // providers, appInfoReader, the response cache, the signal aggregator and the view
        // binding. It is shared by signalRequestTask and the coordinator.
        adRequestHandler = new AdRequestHandler(listenerTaskProvider, parent.timeSource, listenerWrapper, appInfoReader,
                listenerExecutingProvider, listenerSourceProvider, parent.backgroundExecutor, responseCacheProvider,
                signalAggregator, listenerSource, viewBindingProvider);
        // Shares signalRequest with the signal pipeline. Its guarded provider is later read by
        // initializeEventGraph for signalBoundProvider, which is why that helper runs after this
        // line.
        signalRequestTask = new SignalRequestTask(parent.appInfo, adRequestHandler, signalSourceProvider, signalRequest,
                parent.backgroundExecutor);
        guardedSignalProvider = DoubleCheck.provider(new GuardedFactory(signalRequestTask, parent.backgroundExecutor, 3));
        signalTopicsProvider = DoubleCheck.provider(new TopicsFactory(guardedSignalProvider, 9));
        // The listener set has five individual entries (web gesture, session gesture, request
        // event, debug server data, signal topics) and two collection entries (lifecycle cookie,
        // event module source). All except signalTopicsProvider come from initializeSessionGraph.
        List listenerProviders = new ArrayList<>(5);
        List listenerCollections = new ArrayList<>(2);
        listenerProviders.add(webGestureFactory);
        listenerProviders.add(sessionGestureProvider);
        listenerProviders.add(requestEventProvider);
        listenerCollections.add(lifecycleCookieFactory);
        listenerCollections.add(eventModuleSourceFactory);
        listenerProviders.add(debugServerDataFactory);
        listenerProviders.add(signalTopicsProvider);
        listenerSetFactory = new SetFactory(listenerProviders, listenerCollections);
        // The listener registry provider built here is returned by listenerRegistry() and is also
        // passed to the delayed banner renderer and the banner ad loader.
        listenerRegistryProvider = DoubleCheck.provider(new ListenerSetFactory(eventModule, listenerSetFactory, 1));
        adLoaderFactory = new AdLoaderFactory(parent.configInstance, parent.appInfo, parent.timeSource, listenerSource,
                sharedSchedulerFactory, sessionConsentProvider, requestBuilderProvider);
        measurementNpaFactory = new SettingFactory((Object) parent.consentState, 3);
        inspectorServerDataFactory = new ServerDataFactory(parent.debugSettingsProvider, 1);
        // LinkedHashMap keeps insertion order, so setAppMeasurementNPA comes before
        // setInspectorServerData. Capacity.forSize(2) sizes the map for these two entries.
        AbstractMap measurementProviders = new LinkedHashMap<>(Capacity.forSize(2));
        // If the factory were null, this throws a NullPointerException with the message "provider"
        // before the map receives the value.
        Objects.requireNonNull(measurementNpaFactory, "provider");
        measurementProviders.put("setAppMeasurementNPA", measurementNpaFactory);
        Objects.requireNonNull(inspectorServerDataFactory, "provider");
        measurementProviders.put("setInspectorServerData", inspectorServerDataFactory);
        measurementMapFactory = new MapFactory(measurementProviders);
        cookieFactory = new CookieFactory(listenerModuleProvider, 1);
        renderInBrowserFactory = new BrowserSettingFactory(parent.browserProvider, 1);
        contentUrlOptOutProvider = DoubleCheck.provider(new BrowserSettingFactory(parent.backgroundExecutor, 0));
        contentVerticalOptOutFactory = new SettingFactory((Object) parent.backgroundExecutor, 2);
        measurementConsentFactory = new ConsentConfigFactory(parent.appInfo, 1);
        inspectorGestureFactory = new GestureFactory(parent.debugSettingsProvider, 0);
        testModeFactory = new TestModeFactory(parent.debugSettingsProvider, 0);
        privacyApiConsentProvider = SingleCheck.provider(n_2.z);
        topicsApiFactory = new TopicsFactory((Object) topicsApiClient, 0);
        // Nine named command entries, matching the builder's argument of 9. None of these keys
        // repeat the two measurement keys, so CommandRegistry receives eleven distinct names
        // across its two maps.
        MapBuilder commands = new MapBuilder(9);
        commands.put("setCookie", cookieFactory);
        commands.put("setRenderInBrowser", renderInBrowserFactory);
        commands.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        commands.put("contentVerticalOptedOutSetting", contentVerticalOptOutFactory);
        commands.put("setAppMeasurementConsentConfig", measurementConsentFactory);
        commands.put("setInspectorGesture", inspectorGestureFactory);
        commands.put("setTestMode", testModeFactory);
        // Wrapped with SingleCheck rather than DoubleCheck, unlike the cached providers around it.
        commands.put("setPrivacyPreservingApiConsent", privacyApiConsentProvider);
        commands.put("invokeGetTopicsApiWithRecordObservation", topicsApiFactory);
        commandMapFactory = commands.build();
        commandRegistry = new CommandRegistry(measurementMapFactory, commandMapFactory);
        // The layout resolver feeds viewModuleProvider. That view module is then shared by
        // reporting, the recursive renderer, the renderer selector and the banner ad loader.
        layoutResolver = new LayoutResolver(parent.layoutProvider, parent.storageProvider, parent.paramsProvider);
        // listenerSettingSetProvider is shared by the view module, the recursive renderer, the
        // banner ad loader and the coordinator.
        listenerSettingSetProvider = DoubleCheck.provider(new ListenerSetFactory(listenerModule, listenerSettingProvider, 0));
        viewModuleProvider = DoubleCheck.provider(new ViewModuleFactory(layoutConfig, parent.contextProvider,
                layoutResolver, listenerSettingSetProvider, parent.errorReporterProvider));
        listenerStateSource = new ListenerStateSource(listenerModule);
        reportCacheProvider = DoubleCheck.provider(StatelessFactories.REPORT_CACHE);
        // The reporting provider gathers the view module, time source, context reader, cookies,
        // listener state, the report cache and the worker pool. It is passed to both the renderer
        // selector and the banner ad loader.
        reportingProvider = DoubleCheck.provider(new ReportingFactory(viewModuleProvider, parent.timeSource,
                contextInfoReader, parent.cookieProvider, listenerModuleProvider, listenerStateSource,
                reportCacheProvider, parent.contextProvider, parent.workerPoolProvider));
        // Wraps the component itself. The renderer source, first-party loader, delayed renderer,
        // renderer state factory and custom renderer receive this component through selfFactory
        // while fields assigned later in the constructor are still null.
        Factory selfFactory = InstanceFactory.create(self);
        selfInstance = (InstanceFactory) selfFactory;
        rendererSource = new RendererSource(listenerModuleProvider, selfFactory);
        rendererPreferences = new RendererPreferences(prefsProvider, parent.sharedPrefsProvider);
        rtbBannerRenderer = new RtbBannerRenderer(listenerTaskProvider, parent.packageInfoProvider, rendererSource,
                rendererPreferences);
        // loadTaskProvider feeds only bannerViewLoaderProvider. It is built from the preload
        // factory and the shared session consent provider.
        loadTaskProvider = DoubleCheck.provider(new LoadTaskFactory(parent.appInfo, parent.executorProvider,
                parent.preloadFactory, sessionConsentProvider, 0));
        hostConfigSource = new HostConfigSource(hostConfig);
        // Reads sessionTrackerProvider from initializeSessionGraph along with hostConfigSource,
        // and joins them with the visibility and viewability providers.
        bannerViewLoaderProvider = DoubleCheck.provider(new BannerViewLoader(listenerModuleProvider,
                parent.workerPoolProvider, loadTaskProvider, parent.timeSource, sessionTrackerProvider,
                hostConfigSource, parent.visibilityProvider, parent.viewabilityProvider));
        viewTrackerProvider = DoubleCheck.provider(new ViewTracker(listenerModuleProvider, parent.timeSource,
                listenerSource, 0));
        // One first-party loader is shared by the delayed renderer and the first-party renderer,
        // so both drive the same loader.
        firstPartyBannerLoader = new FirstPartyBannerLoader(selfFactory, listenerModuleProvider, parent.appStateProvider,
                bannerViewLoaderProvider, listenerSource, viewTrackerProvider);
        delayedBannerRenderer = new DelayedBannerRenderer(selfFactory, firstPartyBannerLoader, listenerRegistryProvider,
                parent.executorProvider, requestBuilderProvider);
        firstPartyBannerRenderer = new FirstPartyBannerRenderer(listenerSource, delayedBannerRenderer,
                firstPartyBannerLoader);
        switcherSource = new SwitcherSource(listenerSource);
        listenerRecorder = new ListenerRecorder(listenerModule);
        customRendererSource = new CustomRendererSource(rendererConfig);
        eventModuleSource = new EventModuleSource(eventModule);
        formatModuleSource = new FormatModuleSource(formatModule);
        hostConfigProvider = DoubleCheck.provider(new HostConfigFactory(hostConfig, 0));
        // The recursive renderer gathers the listener, custom renderer, event and format module
        // sources, host config, slot info, the view module and listener settings.
        recursiveBannerRenderer = new RecursiveBannerRenderer(parent.configInstance, listenerRecorder,
                customRendererSource, eventModuleSource, formatModuleSource, hostConfigSource, slotInfo,
                hostConfigProvider, viewModuleProvider, listenerSettingSetProvider);
        rendererStateFactory = new StateSourceFactory(listenerModuleProvider, selfFactory, parent.appStateProvider, 2);
        thirdPartyBannerRenderer = new ThirdPartyBannerRenderer(listenerTaskProvider, parent.packageInfoProvider,
                parent.mediationProvider, rendererStateFactory);
        // Chains the switcher source with recursiveBannerRenderer and thirdPartyBannerRenderer.
        // Both of those are also registered under their own names below, so the same objects are
        // reachable two ways.
        rendererSwitcher = new ChainFactory(switcherSource, recursiveBannerRenderer, thirdPartyBannerRenderer, 0);
        customRendererAdapter = new CustomRendererAdapter(rendererConfig);
        customBannerRenderer = new CustomBannerRenderer(listenerModuleProvider, selfFactory, listenerTaskProvider,
                parent.packageInfoProvider, customRendererAdapter, 0);
        // Seven renderer entries, matching the builder's argument. delayedBannerRenderer appears
        // under its own key and also inside FirstPartyRendererBanner.
        MapBuilder renderers = new MapBuilder(7);
        renderers.put("RtbRendererBanner", rtbBannerRenderer);
        renderers.put("FirstPartyRendererBanner", firstPartyBannerRenderer);
        renderers.put("RecursiveRendererSwitcher", rendererSwitcher);
        renderers.put("ThirdPartyRendererBanner", thirdPartyBannerRenderer);
        renderers.put("FirstPartyDelayBannerRenderer", delayedBannerRenderer);
        renderers.put("CustomRenderer", customBannerRenderer);
        renderers.put("RecursiveRendererBanner", recursiveBannerRenderer);
        rendererMapFactory = renderers.build();
        // The renderer map provider is shared by rendererSelector and bannerAdLoader, so both look
        // up renderers in one map.
        rendererMapProvider = DoubleCheck.provider(new ConsentConfigFactory(rendererMapFactory, 2));
        rendererSelector = new RendererSelector(parent.executorProvider, rendererMapProvider, viewModuleProvider,
                reportingProvider);
        // The banner ad loader joins the renderer map, the selector, reporting, the view module
        // and the listener registry, and is passed to the coordinator.
        bannerAdLoader = new BannerAdLoader(parent.appInfo, listenerTaskProvider, viewModuleProvider,
                listenerRegistryProvider, reportingProvider, parent.errorReporterProvider, rendererMapProvider,
                parent.executorProvider, listenerSettingSetProvider, sessionConsentProvider, rendererSelector,
                requestBuilderProvider);
        // Two individual entries (view context and session topics) with no collections. The set is
        // bound and cached as viewContextSetProvider for the coordinator.
        viewContextFactory = new BrowserSettingFactory(viewConfig, combinedContextProvider, 3);
        sessionTopicsProvider = DoubleCheck.provider(new TopicsFactory(sessionProvider, 6));
        List viewContextProviders = new ArrayList<>(2);
        List noViewContextCollections = Collections.emptyList();
        viewContextProviders.add(viewContextFactory);
        viewContextProviders.add(sessionTopicsProvider);
        viewContextSetFactory = new SetFactory(viewContextProviders, noViewContextCollections);
        viewContextSetProvider = DoubleCheck.provider(new InstanceBoundFactory((Object) viewContextSetFactory, 5));
        // A factory built from a null instance, passed to the coordinator factory.
        emptyInstance = (InstanceFactory) InstanceFactory.createNullable(null);
        networkAdapterInfo = new NetworkAdapterInfo(parent.appInfo);
        cacheReader = new CacheReader(parent.cacheConfig);
        // These two locals are read only by storeSettings further down.
        ModuleValueFactory defaultModuleValue = ConfigFactories.DEFAULT;
        ScreenInfo screenInfo = m_2.b;
        // Adapter path: cacheReader feeds adapterCache, which together with adapterInfo feeds
        // adapterLoader. adapterListener plus the same cache form adapterCallback, which drives
        // networkAdapterRunner under the "Network" key. cacheReader is reused by storeSettings.
        adapterCache = new AdapterCache(parent.appInfo, parent.storageConfig, cacheReader, parent.diskCacheProvider,
                parent.adSessionProvider);
        adapterLoader = new AdapterLoader(networkAdapterInfo, adapterCache, parent.adSessionProvider, parent.appInfo,
                parent.timeSource);
        adapterListener = new AdapterListener(listenerModuleProvider);
        adapterCallback = new AdapterCallback(adapterListener, adapterCache);
        // A second AdapterRunner, separate from the adapterRunner in the signal source set. It is
        // built with the callback, the shared signal source and session consent.
        networkAdapterRunner = new AdapterRunner(parent.appInfo, listenerSource, adapterCallback, scheduler,
                parent.executorProvider, signalSourceProvider, sessionConsentProvider, 0);
        // A single-entry ordered map. adapterMapFactory reaches the coordinator through
        // adapterRegistry.
        AbstractMap adapters = new LinkedHashMap<>(Capacity.forSize(1));
        adapters.put("Network", networkAdapterRunner);
        adapterMapFactory = new ProviderMapFactory(adapters);
        contextEventFactory = new EventBoundFactory(combinedContextProvider, 1);
        sessionServerDataProvider = DoubleCheck.provider(new ServerDataFactory(sessionProvider, scheduler, 8));
        requestStatsProvider = DoubleCheck.provider(new RequestStatsSource(parent.appInfo, listenerSource,
                parent.timeSource, parent.backgroundExecutor, parent.flagsProvider,
                ParentComponent.settingsProvider(parent), 0));
        requestStatsEventProvider = DoubleCheck.provider(new EventBoundFactory(requestStatsProvider, 3));
        // The parent's preferences provider is read through the static accessor and bound into its
        // own cached provider for the event listener set.
        preferencesBindingProvider = DoubleCheck.provider(new BindingFactory(ParentComponent.preferencesProvider(parent), 7));
        requestConsentProvider = DoubleCheck.provider(new ConsentConfigFactory(requestStageProvider));
        lifecycleTopicsFactory = new TopicsFactory(lifecycleProvider);
        eventSettingFactory = new SettingFactory(eventModule, 18);
        debugBoundFactory = new BoundValueFactory(debugSignalProvider, scheduler, 8);
        storeIndexReader = new StoreIndexReader(ParentComponent.storeProvider(parent),
                ParentComponent.indexProvider(parent));
        storeIndexProvider = DoubleCheck.provider(new BrowserSettingFactory(storeIndexReader, scheduler, 12));
        hostModuleProvider = DoubleCheck.provider(new ModuleSourceFactory(hostConfig, 1));
        // Eight addProvider calls and two addCollectionProvider calls follow (lifecycle topics and
        // event setting), matching the builder's arguments 8 and 2.
        SetBuilder eventListeners = SetFactory.builder(8, 2);
        eventListeners.addProvider(contextEventFactory);
        eventListeners.addProvider(sessionServerDataProvider);
        eventListeners.addProvider(requestStatsEventProvider);
        eventListeners.addProvider(preferencesBindingProvider);
        eventListeners.addProvider(requestConsentProvider);
        eventListeners.addCollectionProvider(lifecycleTopicsFactory);
        eventListeners.addCollectionProvider(eventSettingFactory);
        eventListeners.addProvider(debugBoundFactory);
        eventListeners.addProvider(storeIndexProvider);
        eventListeners.addProvider(hostModuleProvider);
        eventListenerSetFactory = eventListeners.build();
        // One event listener set is shared by adapterRegistry and preloadManager.
        eventListenerSet = new EventListenerSet(eventListenerSetFactory);
        adapterRegistry = new AdapterRegistry(adapterMapFactory, eventListenerSet);
        // Store path: storeReader feeds storeLoader, which runs through storeLoadTask for the
        // coordinator. storeIndex and storeSettings form storeIndexLoader, which goes to
        // preloadManager.
        storeReader = new StoreReader(ParentComponent.storeProvider(parent), ParentComponent.databaseProvider(parent));
        storeLoader = new StoreLoader(storeReader);
        storeLoadTask = new StoreLoadTask(storeLoader, listenerTaskProvider);
        storeIndex = new StoreIndex(ParentComponent.storeProvider(parent), ParentComponent.databaseProvider(parent));
        storeSettings = new StoreSettings(ParentComponent.storeProvider(parent), ParentComponent.fileStoreProvider(parent),
                ParentComponent.downloadProvider(parent), screenInfo, cacheReader, scheduler, defaultModuleValue);
        storeIndexLoader = new StoreIndexLoader(storeIndex, storeSettings);
        // The preload manager reads the event listener set, the store index loader, the listener
        // task and source, history, settings, session consent and the store.
        preloadManager = new PreloadManager(eventListenerSet, storeIndexLoader, listenerTaskProvider, listenerSource,
                ParentComponent.historyProvider(parent), ParentComponent.settingsProvider(parent),
                sessionConsentProvider, ParentComponent.storeProvider(parent));
        // The coordinator factory gathers thirteen inputs: the loader factory, listener source and
        // task, command registry, banner loader, view context set, the null instance, adapter
        // loader, request handler, adapter registry, listener settings, store load task and
        // preload manager.
        coordinatorProvider = DoubleCheck.provider(new AdCoordinatorFactory(adLoaderFactory, listenerSource,
                listenerTaskProvider, commandRegistry, bannerAdLoader, viewContextSetProvider, emptyInstance,
                adapterLoader, adRequestHandler, adapterRegistry, listenerSettingSetProvider, storeLoadTask,
                preloadManager));
        // The lifecycle, view and event-module factories from here on are not inputs to
        // coordinatorProvider, so their position after it does not change what coordinator()
        // returns.
        lifecycleGestureFactory = new GestureFactory(lifecycleProvider);
        eventHandlerFactory = new EventHandlerFactory(eventModule, 2);
        viewAdapterFactory = new AdapterFactory(viewConfig, combinedContextProvider, 2);
        lifecycleSettingFactory = new SettingFactory(lifecycleProvider);
        eventAdapterFactory = new AdapterFactory(eventModule, 8);
        listenerStateReader = new ListenerStateReader(listenerModule);
        // Must come after combinedContextProvider, viewStateProvider, guardedSignalProvider and
        // the session and lifecycle providers exist. initializeEventGraph reads all of them, and
        // calling it earlier would pass nulls into its factories.
        initializeEventGraph(viewConfig, glideManager, eventModule);
        formatHandler = new FormatHandler(formatModule);
        lifecycleTestModeFactory = new TestModeFactory(lifecycleProvider);
        eventBindingFactory = new BindingFactory(eventModule, 13);
        defaultValueFactory = new DefaultValueFactory();
        eventDispatcher = new EventDispatcher(eventModule);
        eventForwarder = new EventForwarder(eventModule, 0);
        debugTopicsFactory = new TopicsFactory(debugSignalProvider, 8);
        formatAdapter = new FormatAdapter(formatModule);
        eventBoundFactory = new EventBoundFactory(eventModule, 12);
        // Zero individual providers and one collection provider, eventBoundFactory, whose set is
        // then bound and cached as eventBoundSetProvider.
        SetBuilder boundEvents = SetFactory.builder(0, 1);
        boundEvents.addCollectionProvider(eventBoundFactory);
        eventBoundSetFactory = boundEvents.build();
        eventBoundSetProvider = DoubleCheck.provider(new BoundValueFactory(eventBoundSetFactory, 2));
        eventScheduleFactory = new EventScheduleFactory(eventModule, 4);
        eventConfigValueFactory = new ModuleValueFactory(eventModule, 3);
    }

    /**
     * Builds the session, request, lifecycle, debug and stage providers that the constructor body
     * reads. It copies this.parent into a local, so the constructor must assign parent first. It
     * also creates the ListenerSource once and publishes it through the listenerSource field.
     */
    public final void initializeSessionGraph(WebConfig webConfig, i_2 glideManager, AdEventModule eventModule,
            AdListenerModule listenerModule, ExtrasConfig extrasConfig) {
        ParentComponent parent = this.parent;
        // deviceSignalProvider feeds webGestureFactory here and the composite signal source later
        // in the constructor.
        deviceSignalProvider = DoubleCheck.provider(new SignalSourceFactory(parent.appInfo, parent.deviceInfo, 5));
        this.webGestureFactory = new GestureFactory(webConfig, deviceSignalProvider, 10);
        // appInfoReader is read by the session tracker below and, later, by the ad request
        // handler.
        this.appInfoReader = new AppInfoReader(parent.appInfo);
        this.responseCacheProvider = DoubleCheck.provider(StatelessFactories.RESPONSE_CACHE);
        // The session tracker feeds sessionProvider, the stage registry and, in the constructor,
        // the banner view loader.
        this.sessionTrackerProvider = DoubleCheck.provider(new SessionTracker(parent.appInfo, appInfoReader,
                parent.timeSource, TrackingDefaults.DEFAULT, responseCacheProvider));
        // createNullable accepts extrasConfig as given. The Factory-typed local feeds
        // sessionProvider, and the cast copy is kept in extrasInstance for the constructor.
        Factory extrasFactory = InstanceFactory.createNullable(extrasConfig);
        extrasInstance = (InstanceFactory) extrasFactory;
        sessionProvider = DoubleCheck.provider(new SessionFactory(sessionTrackerProvider, extrasFactory, 4));
        Scheduler scheduler = Schedulers.DEFAULT;
        this.sessionGestureProvider = DoubleCheck.provider(new GestureFactory(sessionProvider, scheduler, 7));
        // The local and the field hold the same object. The local is passed straight to
        // listenerSettingProvider, the request builder and the debug signal source.
        ListenerSource listeners = new ListenerSource(listenerModule);
        listenerSource = listeners;
        listenerSettingProvider = DoubleCheck.provider(new SettingFactory((Object) listeners, 12));
        // Request chain: the request builder feeds requestStageProvider, which feeds
        // requestEventProvider. The builder also feeds stageChainProvider at the end of this
        // method.
        requestBuilderProvider = DoubleCheck.provider(new AdRequestBuilder(parent.appInfo, parent.urlProvider,
                parent.deviceInfo, listeners, listenerSettingProvider, SharedFactories.SCHEDULER_FACTORY,
                parent.sdkInfoProvider));
        requestStageProvider = DoubleCheck.provider(new StageFactory(requestBuilderProvider, parent.urlProvider, 2));
        requestEventProvider = DoubleCheck.provider(new EventBoundFactory(requestStageProvider, scheduler, 8));
        // The lifecycle provider is read by the cookie factory here and, in the constructor and
        // initializeEventGraph, by several adapter, gesture, setting, topics and bound factories.
        lifecycleProvider = DoubleCheck.provider(new GuardedFactory(parent.activityLifecycleProvider,
                parent.configInstance, 2));
        lifecycleCookieFactory = new CookieFactory(glideManager, lifecycleProvider, scheduler, 7);
        this.eventModuleSourceFactory = new ModuleSourceFactory(eventModule, 2);
        debugSignalProvider = DoubleCheck.provider(new DebugSignalSource(parent.debugSettingsProvider, listeners,
                listenerSettingProvider));
        debugServerDataFactory = new ServerDataFactory(debugSignalProvider, scheduler, 11);
        this.signalsProvider = DoubleCheck.provider(SignalFactories.SIGNALS);
        this.rendererProvider = DoubleCheck.provider(RendererFactories.RENDERER);
        // The same two providers become the values of a two-entry ordered map keyed by
        // AdStage.SIGNALS and AdStage.RENDERER.
        int mapMarker = MapFactory.INIT_MARKER;
        AbstractMap stageProviders = new LinkedHashMap<>(Capacity.forSize(2));
        AdStage signalsStage = AdStage.SIGNALS;
        // Throws a NullPointerException with the message "provider" if the provider is null,
        // before it is put into the map.
        Objects.requireNonNull(signalsProvider, "provider");
        stageProviders.put(signalsStage, signalsProvider);
        AdStage rendererStage = AdStage.RENDERER;
        Objects.requireNonNull(rendererProvider, "provider");
        stageProviders.put(rendererStage, rendererProvider);
        stageMapFactory = new MapFactory(stageProviders);
        // The stage registry joins the session tracker with the stage map and is cached as
        // stageBindingProvider. The constructor then adds that provider as a collection entry of
        // signalSetFactory.
        stageRegistry = new StageRegistry(sessionTrackerProvider, stageMapFactory);
        stageBindingProvider = DoubleCheck.provider(new BindingFactory(stageRegistry, 11));
        int setMarker = SetFactory.INIT_MARKER;
        // Two fixed factories with no collections. This set, the request builder and the parent's
        // context provider form stageChainProvider, which the constructor reads right after this
        // method returns.
        List stageFactories = new ArrayList<>(2);
        List noStageCollections = Collections.emptyList();
        stageFactories.add(StageFactories.PRIMARY);
        stageFactories.add(m_2.d);
        stageSetFactory = new SetFactory(stageFactories, noStageCollections);
        stageChainProvider = DoubleCheck.provider(new ChainFactory(requestBuilderProvider, stageSetFactory,
                this.parent.contextProvider, 2));
    }

    /**
     * Builds the event, lifecycle, view, session and stage factories that read providers made in
     * the constructor body. It must therefore run only after combinedContextProvider,
     * viewStateProvider and guardedSignalProvider are assigned.
     */
    public final void initializeEventGraph(ViewConfig viewConfig, i_2 glideManager, AdEventModule eventModule) {
        // Reads combinedContextProvider, which the constructor builds from the context info
        // provider.
        contextInstanceFactory = new InstanceBoundFactory(combinedContextProvider, 2);
        Scheduler scheduler = Schedulers.DEFAULT;
        sessionCookieProvider = DoubleCheck.provider(new CookieFactory(sessionProvider, scheduler, 6));
        lifecycleServerDataFactory = new ServerDataFactory(lifecycleProvider);
        eventTopicsFactory = new TopicsFactory(eventModule, 11);
        contextBinding = new BindingFactory(combinedContextProvider, 5);
        sessionTestModeProvider = DoubleCheck.provider(new TestModeFactory(sessionProvider, scheduler, 6));
        lifecycleInstanceFactory = new InstanceBoundFactory(lifecycleProvider);
        eventInstanceFactory = new InstanceBoundFactory(eventModule, 12);
        eventValueFactory = new EventValueFactory(eventModule, 1);
        eventModuleValueFactory = new ModuleValueFactory(eventModule, 4);
        eventHookFactory = new EventHookFactory(eventModule, 2);
        eventStateFactory = new EventStateFactory(eventModule, 1);
        viewConsentProvider = DoubleCheck.provider(new ConsentConfigFactory(viewConfig, combinedContextProvider, 3));
        // Reads viewStateProvider, which is a final field set in the constructor before this
        // method is called.
        viewStateSettingProvider = DoubleCheck.provider(new SettingFactory((Object) viewStateProvider, 5));
        sessionBoundProvider = DoubleCheck.provider(new BoundValueFactory(sessionProvider, scheduler, 6));
        stageBrowserProvider = DoubleCheck.provider(new BrowserSettingFactory(requestStageProvider, scheduler, 9));
        // Reads guardedSignalProvider, which wraps signalRequestTask from the constructor.
        signalBoundProvider = DoubleCheck.provider(new BoundValueFactory(guardedSignalProvider, scheduler, 9));
        eventSourceFactory = new EventSourceFactory(eventModule, 1);
        lifecycleBoundFactory = new BoundValueFactory(lifecycleProvider);
        eventFactory = new EventFactory(eventModule, 1);
        int setMarker = SetFactory.INIT_MARKER;
        // Zero individual providers and two collection providers (lifecycleBoundFactory and
        // eventFactory). The set feeds eventPrefsProvider.
        List noEventProviders = Collections.emptyList();
        List eventCollections = new ArrayList<>(2);
        eventCollections.add(lifecycleBoundFactory);
        eventCollections.add(eventFactory);
        eventSetFactory = new SetFactory(noEventProviders, eventCollections);
        eventPrefsProvider = DoubleCheck.provider(new PrefsFactory(eventSetFactory, 5));
        defaultEventStateFactory = new EventStateFactory(eventModule, 0);
        defaultEventFactory = new DefaultEventFactory();
        eventHostFactory = new HostConfigFactory(eventModule, 1);
    }

    /**
     * Creates a new RequestSubcomponent on every call, passing the parent, this component and the
     * request inputs. Nothing is cached here.
     */
    @Override
    public final RequestComponent newRequestComponent(RequestParams requestParams, RequestOptions options) {
        return new RequestSubcomponent(parent, self, requestParams, options);
    }

    /**
     * Like newRequestComponent, returns a new LoaderComponent on each call from the parent, this
     * component and the two parameter objects.
     */
    @Override
    public final LoaderComponent newLoaderComponent(RequestParams requestParams, LoaderParams loaderParams) {
        return new LoaderComponent(parent, self, requestParams, loaderParams);
    }

    /**
     * Returns whatever coordinatorProvider yields, cast to AdCoordinator. That provider was
     * wrapped with DoubleCheck.provider during construction.
     */
    @Override
    public final AdCoordinator coordinator() {
        return (AdCoordinator) coordinatorProvider.get();
    }

    /**
     * Reads the same listener registry provider that the delayed banner renderer and the banner ad
     * loader received at construction.
     */
    @Override
    public final ListenerRegistry listenerRegistry() {
        return (ListenerRegistry) listenerRegistryProvider.get();
    }
}
