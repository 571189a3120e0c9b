/*
 * Builds and holds a dependency graph of providers and factories for one ads scope, taking the
 * shared pieces from a parent component plus per-scope modules passed to the constructor.
 * Construction runs in three stages. The constructor first sets parentComponent and appContext,
 * then calls initCoreServices, then builds most final fields in dependency order, calling
 * initServices partway through once the values it reads exist. Many providers are gathered into
 * string-keyed maps, enum-keyed maps and SetFactory lists, and those feed larger factories such as
 * ProviderRegistry, RendererMapFactory, NetworkRequestFactory and EventSourceFactory. The
 * overrides at the end hand out two of those providers' values and create child request and
 * session components that receive this component as their parent.
 */
package ads.container;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Component for the ads scope. The public non-final fields are filled by initCoreServices and
 * initServices. The final fields are filled directly in the constructor body, because Java only
 * lets a final field be assigned in a constructor or initializer, never in an ordinary method.
 */
public final class AdsComponent3 extends AbstractComponent {
  /**
   * Every non-final field from here down to workerProvider is assigned only inside
   * initCoreServices or initServices. That is why these fields cannot be final. Until the matching
   * init method has run, each of them holds null, the Java default.
   */
  public Provider headerSupplier;

  public WorkerFactory workerHelper;

  /**
   * Built as the last step of initCoreServices. The constructor reads it on the line right after
   * that call to create urlBuilder, so it must be set before initCoreServices returns.
   */
  public SetFactory headerListProvider;

  public FormatterFactory workerConfig;

  public WorkerSupplierFactory workerSupplier;

  public CookieHolder cookieHolder;

  public Provider viewRequestProvider;

  public Provider viewThreadProvider;

  public Provider viewPoolProvider;

  public Provider viewProcessorProvider;

  public TestModeFactory viewSigner;

  public providers.SwitchProvider viewFactory;

  public ViewBusinessProvider viewBusinessProvider;

  public Provider viewProcessorSupplier;

  public CacheSupplierFactory viewRequesterProvider;

  public location.LocationModule viewProcessorBusiness;

  public SetFactory viewListProvider;

  public Provider viewRequesterSupplier;

  public CookieHolder cookieFactory;

  public ResolverProvider resolverSupplier;

  /**
   * Created first inside initCoreServices from the SignalsModule argument. It is then passed to
   * dozens of later steps, from clockSupplier and rendererSupplier to the interceptor, network and
   * signal factories, so every one of them depends on initCoreServices having run.
   */
  public CoreProvider coreProvider;

  public SignalsHelper signalsHelper;

  public Provider signalsSupplier;

  /**
   * Wraps signalsHelper. It is read later by observerSupplier, dispatcherSupplier, cancelSupplier
   * and interceptorSupplier in the constructor, and by rendererSupplier inside initCoreServices.
   */
  public Provider clockSupplier;

  public Provider rendererSupplier;

  public RendererConfig rendererConfig;

  /**
   * One instance, built in initCoreServices from requestParams, is given both to networkSupplier
   * and to adRequestFactory, so those two share it.
   */
  public RendererCache rendererCache;

  public Provider sessionSupplier;

  public Provider networkSupplier;

  public Provider signalsProvider;

  public Provider rendererProvider;

  public MapProvider rendererProviders;

  public RendererFactory rendererFactory;

  public Provider rendererSupplierA;

  public SetFactory rendererListProvider;

  public Provider rendererListSupplier;

  public Provider adapterSupplier;

  public Provider eventSupplier;

  public EventDispatcherFactory eventDispatcher;

  public Provider timeoutSupplier;

  public FetcherHelper fetcherHelper;

  /**
   * Set in initCoreServices and read in the constructor by adRequestHelper, which also receives
   * timeoutSupplier from the same stage.
   */
  public FetcherConfig fetcherConfig;

  public LoaderHelper loaderHelper;

  public LoaderSupplier loaderSupplier;

  public MraidHandlerFactory eventDispatcherB;

  public TopicsFactory timeoutHandler;

  public providers.SwitchProvider fetcherProvider;

  public Provider fetcherSupplier;

  public RetryProviderFactory loaderProvider;

  public RetryProviderFactory workerProvider;

  /**
   * First of the final fields. It is assigned before anything else in the constructor because
   * initCoreServices and nearly every later step read providers from it, such as requestParams,
   * workProvider, binder and optIn.
   */
  public final ParentComponent parentComponent;

  public final ContextModule appContext;

  public final UrlBuilder urlBuilder;

  /**
   * Created early and passed to many later consumers: storageSupplierB, adRequestFactory,
   * networkRequestFactory, both RendererEntry instances and the signal providers.
   */
  public final Provider urlSupplier;

  public final MraidProviderFactory mraidProvider;

  public final MraidHandlerFactory mraidHandler;

  public final MapProvider bridgeMap;

  public final Provider bridgeSupplier;

  public final CookieProviderFactory cookieProvider;

  public final RenderInBrowserFactory renderInBrowserProvider;

  public final Provider contentOptOutSupplier;

  public final MraidProviderFactory contentOptOutProvider;

  public final ConsentFactory consentProvider;

  public final InspectorGestureFactory inspectorGestureProvider;

  public final TestModeFactory testModeProvider;

  public final Provider privacyProvider;

  public final TopicsHelper topicsHelper;

  public final TopicsFactory topicsSupplier;

  public final MapProvider providerMap;

  /**
   * Combines the two string-keyed provider maps bridgeMap and providerMap, so both must be fully
   * built first. It is consumed only by EventSourceFactory when signalSupplier is created.
   */
  public final ProviderRegistry providerRegistry;

  public final ObserverHelper observerHelper;

  public final Provider observerSupplier;

  public final Provider observerProvider;

  public final Provider observerSupplierB;

  public final InspectorGestureFactory observerHolder;

  public final InstanceProvider executorHolder;

  public final Provider executorSupplier;

  public final Provider executorSupplierB;

  public final Provider threadSupplier;

  public final Provider threadProvider;

  public final CookieProviderFactory threadHelper;

  public final ThreadQueueFactory threadQueue;

  public final Provider dispatcherSupplier;

  public final MraidHandlerFactory dispatcherHelper;

  public final StorageHelper storageHelper;

  public final Provider storageSupplier;

  public final Provider storageSupplierB;

  public final LoggerHelper loggerHelper;

  public final LoggerProviderFactory loggerProvider;

  public final ContextHelper contextHelper;

  public final ThreadProviderFactory contextProvider;

  public final SetFactory listProvider;

  public final PathProvider pathProvider;

  public final PathHelperFactory pathHelper;

  public final PathBuilder pathBuilder;

  public final ObserverSupplierFactory pathSupplier;

  public final PathHolder pathHolder;

  public final PathFactory pathFactory;

  public final PathSource pathSupplierB;

  public final ClockHelperFactory clockHelper;

  public final ClockProvider clockProvider;

  public final PathHelperFactory clockHelperB;

  public final SessionHelper sessionHelper;

  public final UrlProviderFactory sessionFactory;

  public final ClockHelperFactory sessionHelperB;

  public final SessionProvider sessionProvider;

  public final PathFactory sessionFactoryB;

  public final ThreadSupplierFactory sessionSupplierB;

  public final CacheHelper cacheHelper;

  public final CacheSupplierFactory cacheSupplier;

  public final CacheProvider cacheProvider;

  public final CacheEntryFactory cacheSupplierB;

  public final KeyProvider keyProvider;

  public final MraidProviderFactory keySupplier;

  public final KeyHelper keyHelper;

  public final KeyEntryFactory keyFactory;

  public final KeyBuilder keyBuilder;

  public final KeyProviderFactory keyProviderB;

  public final JsonHelper jsonHelper;

  public final StorageSupplierFactory jsonSupplier;

  public final InstanceProvider jsonProvider;

  public final JsonHolder jsonHelperB;

  public final CacheEntryFactory jsonSupplierB;

  public final JsonFactory jsonFactory;

  public final StorageSupplierFactory jsonSupplierC;

  public final KeyProvider requestHelper;

  public final ConsentFactory requestFactory;

  public final RequestHelper requestHelperB;

  public final RequestSupplierFactory requestSupplier;

  public final RequestProvider requestProvider;

  public final LoggerProviderFactory requestSupplierB;

  public final ResponseProvider responseProvider;

  public final StorageFactory responseSupplier;

  public final ResponseHelper responseHelper;

  public final ThreadSupplierFactory responseSupplierB;

  public final ResponseFactory responseFactory;

  public final KeyEntryFactory responseSupplierC;

  public final ErrorProvider errorProvider;

  public final StorageFactory errorSupplier;

  public final ErrorHelper errorHelper;

  public final ObserverSupplierFactory errorSupplierB;

  public final ErrorFactory errorFactory;

  public final RequestSupplierFactory errorSupplierC;

  public final LoadHelper loadHelper;

  public final LoadProvider loadProvider;

  public final LoadCoordinator loadHelperB;

  public final Provider loadSupplier;

  public final Provider loadSupplierB;

  public final ScheduleHelper scheduleHelper;

  public final ScheduleProvider scheduleProvider;

  public final ThreadSupplierFactory scheduleSupplier;

  public final MraidHandlerFactory scheduleHelperB;

  public final ScheduleFactory scheduleFactory;

  public final ThreadProviderFactory scheduleSupplierB;

  public final RetryHelper retryHelper;

  public final RetryProviderFactory retryProvider;

  public final LoadHelper retryHelperB;

  public final Provider retrySupplier;

  public final LoggerProviderFactory retryHolder;

  public final Provider retrySupplierB;

  public final CancelHelper cancelHelper;

  public final LoggerProviderFactory cancelSupplier;

  public final CancelHolder cancelHolder;

  public final CancelProviderFactory cancelProvider;

  public final InspectorGestureFactory cancelHelperB;

  public final CancelFactory cancelFactory;

  /**
   * Result of the QueryArgs builder in the constructor. It is handed to InterceptorProvider
   * together with signalsSupplier.
   */
  public final SetFactory interceptorChain;

  public final InterceptorProvider interceptorProvider;

  public final Provider interceptorSupplier;

  public final Provider interceptorSupplierB;

  public final SetFactory interceptorList;

  public final Provider interceptorSupplierC;

  public final AdRequestFactory adRequestFactory;

  public final AdRequestHelper adRequestHelper;

  public final Provider adRequestSupplier;

  public final Provider adRequestSupplierB;

  public final SetFactory adListenerList;

  public final Provider adListenerSupplier;

  public final AdHelper adHelper;

  public final Provider adSupplier;

  public final Provider adSupplierB;

  public final AdLoader adLoader;

  public final AdModuleHelper adHelperB;

  public final AdFactory adFactory;

  public final AdProvider adProvider;

  public final MapProvider adMap;

  public final InstanceProvider adHolder;

  public final AdHolderFactory adRendererHelper;

  public final RendererEntry thirdPartyRenderer;

  public final RtbHelper rtbHelper;

  public final RtbRendererHelper rtbHelperB;

  public final RendererEntry rtbRenderer;

  public final MapProvider rendererMap;

  public final Provider networkHelper;

  public final Provider networkSupplierC;

  public final Provider networkProvider;

  public final CacheSupplierFactory networkHolder;

  public final Provider networkSupplierD;

  public final Provider networkSupplierE;

  public final Provider networkSupplierF;

  public final FirstPartyHelper firstPartyHelper;

  public final FirstPartyAdapter firstPartyHelperB;

  public final FirstPartyLoader firstPartyHelperC;

  public final FirstPartyProvider firstPartyProvider;

  public final MapProvider firstPartyMap;

  public final Provider firstPartySupplier;

  public final Provider firstPartyMapB;

  public final RendererSelector firstPartyHelperD;

  public final NetworkRequestFactory networkRequestFactory;

  public final RenderInBrowserFactory networkHelperC;

  public final Provider networkSupplierG;

  public final SetFactory networkList;

  public final Provider networkSupplierH;

  public final InstanceProvider networkHolderB;

  public final NetworkInfoHelper networkHelperD;

  public final NetworkEncoderHelper networkHelperE;

  public final NetworkRequestHelper networkHelperF;

  public final NetworkAggregator networkHelperG;

  public final NetworkObserver networkHelperH;

  public final NetworkJoiner networkHelperI;

  public final CancelFactory networkProviderB;

  public final MapOfProviders networkMap;

  public final ThreadProviderFactory networkGroup;

  public final Provider networkSupplierI;

  public final Provider networkSupplierJ;

  public final Provider networkSupplierK;

  public final Provider networkSupplierL;

  public final Provider networkSupplierM;

  public final TopicsFactory networkHelperJ;

  public final MraidProviderFactory networkHelperK;

  public final CacheSupplierFactory networkHolderC;

  public final NetworkFactoryHelper networkFactory;

  public final Provider networkSupplierN;

  public final SetFactory networkList2;

  public final NetworkSetHelper networkSetHelper;

  public final NetworkSetProvider networkSetProvider;

  public final SignalHelper signalHelper;

  public final SignalCollector signalHelperB;

  public final SignalProvider signalProvider;

  public final SignalFactory signalFactory;

  public final SignalHolder signalHolder;

  public final SignalCombiner signalHelperC;

  public final SignalSetProvider signalSetProvider;

  public final Provider signalSupplier;

  public final InspectorGestureFactory signalHelperD;

  public final LocationSignalFactory signalFactoryB;

  public final EventDispatcherFactory signalHolderB;

  public final MraidProviderFactory signalHelperE;

  public final EventDispatcherFactory signalHolderC;

  public final SignalListProvider signalListProvider;

  public final RetryProviderFactory signalHelperF;

  public final Provider signalSupplierB;

  public final LocationSignalSource signalFactoryC;

  public final LocationHelper signalHelperG;

  public final TopicsFactory signalHelperH;

  public final LocationTracker signalHelperI;

  public final ThreadProviderFactory signalHelperJ;

  public final SetFactory signalList;

  public final Provider signalSupplierC;

  /**
   * The field initializer runs after the superclass constructor and before the constructor body.
   * So self already equals this when the body reads it to build the adHolder source and
   * firstPartyProvider, and when the create methods pass it on.
   */
  public final AdsComponent3 self = this;

  /**
   * Builds the whole graph in one pass. Many arguments are stored only indirectly, by passing them
   * into the factories they configure. geolocationEvent, signals, ntvEvent and mraidConfig are
   * used both here and in the init methods.
   */
  public AdsComponent3(
      ParentComponent parentComponent,
      LoadingConfig logConfig,
      ContextModule context,
      formats.NativeEvent ntvEvent,
      BannerModule bannerElement,
      CacheConfig cacheConfig,
      com.bumptech.glide.manager.i_2 mraidConfig,
      GeolocationModule geolocationEvent,
      SignalsModule signals,
      loading.SignalsEvent signalsEvent,
      CoroutineConfig coroutineConfig,
      CoroutineProvider coroutineProvider) {
    this.parentComponent = parentComponent;
    this.appContext = context;
    // Must follow the two assignments above, because it reads parentComponent. It must also
    // precede everything below, since urlBuilder, observerSupplier, executorSupplier,
    // threadSupplier, adRequestFactory and others read the non-final fields it fills.
    this.initCoreServices(mraidConfig, signals);
    urlBuilder = new UrlBuilder(headerListProvider);
    // A single shared instance, reused as the same argument by many factories in this constructor
    // and passed again as contextSupplier or factoryHelper in the init methods.
    var urlHandler = common.SharedProviders.instance;
    urlSupplier = CachedProvider.of(new UrlProviderFactory(urlHandler, parentComponent.workProvider, urlBuilder, 5));
    // The explicit (Object) casts seen throughout only change which constructor overload the
    // compiler binds. Removing one can silently bind a different overload of the same factory
    // class.
    mraidProvider = new MraidProviderFactory((Object) parentComponent.videoAccessor, 3);
    mraidHandler = new MraidHandlerFactory(parentComponent.extensionProvider, 1);
    // LinkedHashMap keeps insertion order, so the map holds setAppMeasurementNPA first and then
    // setInspectorServerData. Each requireNonNull throws a NullPointerException with the message
    // "provider" before a null value can enter the map.
    AbstractMap impDecorators = new LinkedHashMap<>(collect.MapCapacity.of(2));
    Objects.requireNonNull(mraidProvider, "provider");
    impDecorators.put("setAppMeasurementNPA", mraidProvider);
    Objects.requireNonNull(mraidHandler, "provider");
    impDecorators.put("setInspectorServerData", mraidHandler);
    bridgeMap = new MapProvider(impDecorators);
    // Created once and passed to many consumers: cookieProvider, storageHelper, storage suppliers,
    // loadHelperB, the cancel helpers, adSupplierB, the renderer helpers, the network factories
    // and NetworkObserver.
    bridgeSupplier = CachedProvider.of(new BridgeFactory(signals, parentComponent.requestParams, 0));
    cookieProvider = new CookieProviderFactory(bridgeSupplier, 1);
    renderInBrowserProvider = new RenderInBrowserFactory(parentComponent.hooks, 1);
    // contentUrlOptedOutSetting and contentVerticalOptedOutSetting both come from
    // parentComponent.optIn. One goes through a wrapped RenderInBrowserFactory and the other
    // through a bare MraidProviderFactory.
    contentOptOutSupplier = CachedProvider.of(new RenderInBrowserFactory(parentComponent.optIn, 0));
    contentOptOutProvider = new MraidProviderFactory((Object) parentComponent.optIn, 2);
    consentProvider = new ConsentFactory(parentComponent.requestParams, 1);
    inspectorGestureProvider = new InspectorGestureFactory(parentComponent.extensionProvider, 0);
    testModeProvider = new TestModeFactory(parentComponent.extensionProvider, 0);
    privacyProvider = SingleCachedProvider.of(androidx.activity.n_2.z);
    topicsHelper = new TopicsHelper(parentComponent.requestParams);
    topicsSupplier = new TopicsFactory((Object) topicsHelper, 0);
    // Nine put calls follow, one per entry, keyed by setter-style names. The built map becomes
    // providerMap, the second input of providerRegistry.
    MapBuilder rendererInfo = new MapBuilder(9);
    rendererInfo.put("setCookie", cookieProvider);
    rendererInfo.put("setRenderInBrowser", renderInBrowserProvider);
    rendererInfo.put("contentUrlOptedOutSetting", contentOptOutSupplier);
    rendererInfo.put("contentVerticalOptedOutSetting", contentOptOutProvider);
    rendererInfo.put("setAppMeasurementConsentConfig", consentProvider);
    rendererInfo.put("setInspectorGesture", inspectorGestureProvider);
    rendererInfo.put("setTestMode", testModeProvider);
    rendererInfo.put("setPrivacyPreservingApiConsent", privacyProvider);
    rendererInfo.put("invokeGetTopicsApiWithRecordObservation", topicsSupplier);
    providerMap = rendererInfo.build();
    providerRegistry = new ProviderRegistry(bridgeMap, providerMap);
    observerHelper = new ObserverHelper(parentComponent.interfaceDecorators, parentComponent.deviceIdProvider, parentComponent.exceptionReference);
    // Reads clockSupplier, which initCoreServices has already filled. observerProvider on the next
    // statement then wraps this supplier together with signalsEvent, observerHelper and parent
    // providers.
    observerSupplier = CachedProvider.of(new ObserverFactory(signals, clockSupplier, 0));
    observerProvider = CachedProvider.of(new ObserverProviderFactory(signalsEvent, parentComponent.auidProvider, observerHelper, observerSupplier, parentComponent.retryPolicy));
    observerSupplierB = CachedProvider.of(new ObserverSupplierFactory(parentComponent.requestParams, parentComponent.netProcessor, 5));
    // observerHolder is later the first element added to the adfactory list behind
    // adListenerSupplier.
    observerHolder = new InspectorGestureFactory(bannerElement, observerSupplierB, 10);
    // The same object is kept under two static types. The InstanceSource view goes to
    // ExecutorFactory, and the InstanceProvider view becomes executorHolder, which retryProvider
    // wraps later. The cast throws ClassCastException if ofNullable returns an InstanceSource of
    // another class.
    InstanceSource executorHolderB = InstanceProvider.ofNullable(coroutineConfig);
    executorHolder = (InstanceProvider) executorHolderB;
    // Reads networkSupplier from initCoreServices. It is reused by executorSupplierB,
    // networkSupplierG, networkSupplierI and signalSupplierB, and by initServices as
    // workerListProvider.
    executorSupplier = CachedProvider.of(new ExecutorFactory(networkSupplier, executorHolderB, 4));
    executorSupplierB = CachedProvider.of(new InspectorGestureFactory(executorSupplier, urlHandler, 7));
    // Built from rendererSupplier. Its value is shared by threadProvider, networkSupplierM and, in
    // initServices, viewProcessorProvider.
    threadSupplier = CachedProvider.of(new ThreadSupplierFactory(rendererSupplier, parentComponent.logicProvider, 2));
    threadProvider = CachedProvider.of(new ThreadProviderFactory(threadSupplier, urlHandler, 8));
    // Reads eventSupplier, which is set near the end of initCoreServices. It is later added to the
    // second list of adListenerList.
    threadHelper = new CookieProviderFactory(mraidConfig, eventSupplier, urlHandler, 7);
    threadQueue = new ThreadQueueFactory(geolocationEvent, 2);
    // dispatcherSupplier is reused by dispatcherHelper, networkHolderC and signalHelperH, so those
    // all receive the same wrapped DispatcherFactory.
    dispatcherSupplier = CachedProvider.of(new DispatcherFactory(parentComponent.extensionProvider, signalsHelper, clockSupplier));
    dispatcherHelper = new MraidHandlerFactory(dispatcherSupplier, urlHandler, 11);
    // storageHelper and the two storage suppliers all read bridgeSupplier. storageSupplier also
    // receives storageHelper, so storageHelper has to be built first.
    storageHelper = new StorageHelper(bridgeSupplier);
    storageSupplier = CachedProvider.of(new StorageFactory(bridgeSupplier, storageHelper, 3));
    storageSupplierB = CachedProvider.of(new StorageSupplierFactory(urlSupplier, bridgeSupplier, 3));
    loggerHelper = new LoggerHelper(parentComponent.reportingProvider, signalsHelper, parentComponent.requestParams, parentComponent.rendererSource);
    loggerProvider = new LoggerProviderFactory(loggerHelper, parentComponent.workProvider, 6);
    contextHelper = new ContextHelper(context);
    contextProvider = new ThreadProviderFactory((Object) contextHelper, 6);
    // listProvider is built from two one-element lists: the first holds BaseProviders.base and the
    // second holds contextProvider, which is why contextProvider is created just above.
    // PathProvider and LoadCoordinator read listProvider, and scheduleHelperB wraps it.
    List listBuilderHelper = new ArrayList<>(1);
    List wrapperProvider = new ArrayList<>(1);
    wrapperProvider.add(contextProvider);
    // BaseProviders.base is also the value initCoreServices calls twoStepConfirmation. Here it is
    // reused by jsonFactory, cancelHelper and cancelHolder as well as listProvider.
    var baseEntry = BaseProviders.base;
    listBuilderHelper.add(baseEntry);
    listProvider = new SetFactory(listBuilderHelper, wrapperProvider);
    // From here through errorSupplierC, each step pairs a helper with a factory that wraps it.
    // Most of those factories take parentComponent.workProvider and an int. Every such factory is
    // later registered in the QueryArgs builder that produces interceptorChain.
    pathProvider = new PathProvider(parentComponent.requestParams, listProvider);
    pathHelper = new PathHelperFactory(pathProvider, parentComponent.workProvider, 3);
    pathBuilder = new PathBuilder(parentComponent.intervalProvider, parentComponent.inventoryProvider, parentComponent.decoratorProvider);
    pathSupplier = new ObserverSupplierFactory(pathBuilder, parentComponent.workProvider, 3);
    pathHolder = new PathHolder(bridgeSupplier);
    pathFactory = new PathFactory(pathHolder, parentComponent.workProvider, 3);
    pathSupplierB = new PathSource(parentComponent.requestParams);
    clockHelper = new ClockHelperFactory(pathSupplierB, parentComponent.workProvider, 5);
    clockProvider = new ClockProvider(parentComponent.requestParams);
    clockHelperB = new PathHelperFactory(clockProvider, parentComponent.workProvider, 2);
    sessionHelper = new SessionHelper(parentComponent.requestParams, parentComponent.binder, parentComponent.rateSource);
    sessionFactory = new UrlProviderFactory(sessionHelper, parentComponent.workProvider, 4);
    // Unlike its neighbours, this factory wraps a parent provider, reportingProvider, directly
    // rather than a helper built in this constructor.
    sessionHelperB = new ClockHelperFactory(parentComponent.reportingProvider, parentComponent.workProvider, 6);
    sessionProvider = new SessionProvider(parentComponent.requestParams);
    sessionFactoryB = new PathFactory(sessionProvider, parentComponent.workProvider, 4);
    sessionSupplierB = new ThreadSupplierFactory(parentComponent.wrapperProvider, parentComponent.workProvider, 4);
    cacheHelper = new CacheHelper(urlHandler, 5);
    // The (ProviderSource) cast on workProvider, like the (Object) cast, only steers overload
    // selection for this constructor call.
    cacheSupplier = new CacheSupplierFactory((Object) cacheHelper, (ProviderSource) parentComponent.workProvider, 10);
    cacheProvider = new CacheProvider(parentComponent.encoderProvider, parentComponent.requestParams);
    cacheSupplierB = new CacheEntryFactory(cacheProvider, parentComponent.workProvider, 5);
    keyProvider = new KeyProvider(urlHandler, 6);
    keySupplier = new MraidProviderFactory(keyProvider, parentComponent.workProvider, 15);
    keyHelper = new KeyHelper(parentComponent.hooks);
    keyFactory = new KeyEntryFactory(keyHelper, parentComponent.workProvider, 3);
    keyBuilder = new KeyBuilder(parentComponent.rendererSource);
    keyProviderB = new KeyProviderFactory(keyBuilder, parentComponent.workProvider, 3);
    jsonHelper = new JsonHelper(parentComponent.requestParams);
    jsonSupplier = new StorageSupplierFactory(jsonHelper, parentComponent.workProvider, 6);
    // Repeats the executorHolder pattern for coroutineProvider. The InstanceSource view feeds
    // JsonHolder and the cast InstanceProvider view is stored as jsonProvider.
    InstanceSource aceDecorator = InstanceProvider.ofNullable(coroutineProvider);
    jsonProvider = (InstanceProvider) aceDecorator;
    jsonHelperB = new JsonHolder(aceDecorator);
    jsonSupplierB = new CacheEntryFactory(jsonHelperB, parentComponent.workProvider, 4);
    jsonFactory = new JsonFactory(parentComponent.apiProvider, signalsHelper, baseEntry);
    jsonSupplierC = new StorageSupplierFactory(jsonFactory, parentComponent.workProvider, 5);
    // A second KeyProvider over the same urlHandler but with 5 instead of 6 as its int argument.
    // It is a separate instance from keyProvider, and it is wrapped by the ConsentFactory
    // registered as a collection provider.
    requestHelper = new KeyProvider(urlHandler, 5);
    requestFactory = new ConsentFactory(requestHelper, parentComponent.workProvider, 7);
    requestHelperB = new RequestHelper(parentComponent.extensionProvider);
    requestSupplier = new RequestSupplierFactory(requestHelperB, parentComponent.workProvider, 3);
    requestProvider = new RequestProvider(signalsHelper);
    requestSupplierB = new LoggerProviderFactory(requestProvider, parentComponent.workProvider, 7);
    responseProvider = new ResponseProvider(signalsHelper, parentComponent.controlProvider);
    responseSupplier = new StorageFactory(responseProvider, parentComponent.workProvider, 4);
    responseHelper = new ResponseHelper(parentComponent.requestParams, signalsHelper, parentComponent.binder);
    responseSupplierB = new ThreadSupplierFactory(responseHelper, parentComponent.workProvider, 5);
    responseFactory = new ResponseFactory(parentComponent.binder);
    responseSupplierC = new KeyEntryFactory(responseFactory, parentComponent.workProvider, 2);
    errorProvider = new ErrorProvider(parentComponent.requestParams);
    // This factory receives requestParams in the slot where its neighbours pass workProvider. It
    // is also one of the two entries later added with addCollectionProvider.
    errorSupplier = new StorageFactory(errorProvider, parentComponent.requestParams, 5);
    errorHelper = new ErrorHelper(parentComponent.requestParams, parentComponent.gestureProvider);
    errorSupplierB = new ObserverSupplierFactory(errorHelper, parentComponent.workProvider, 4);
    errorFactory = new ErrorFactory(parentComponent.requestParams);
    errorSupplierC = new RequestSupplierFactory(errorFactory, parentComponent.workProvider, 2);
    // One of two LoadHelper instances. This one is built from storageSupplier and optIn, and
    // retryHelperB is built from binder and netProcessor. Both pass null as the final argument.
    loadHelper = new LoadHelper(urlHandler, signalsHelper, storageSupplier, parentComponent.optIn, 4, null);
    loadProvider = new LoadProvider(logConfig);
    loadHelperB = new LoadCoordinator(loadProvider, bridgeSupplier, listProvider);
    // loadSupplierB wraps loadSupplier together with auidProvider. It is then shared by
    // scheduleHelper, scheduleProvider, networkHelperC, networkGroup, signalHolderB and
    // signalHelperF, and by initServices as configProvider.
    loadSupplier = CachedProvider.of(new LoadSupplierFactory(parentComponent.auidProvider, parentComponent.netProcessor, signalsHelper));
    loadSupplierB = CachedProvider.of(new LoggerProviderFactory(parentComponent.auidProvider, loadSupplier, 2));
    scheduleHelper = new ScheduleHelper(loadSupplierB);
    // Receives both scheduleHelper and the loadSupplierB that scheduleHelper itself wraps. It also
    // receives observerSupplierB and rendererSupplier, so all of these must exist before this
    // call.
    scheduleProvider =
        new ScheduleProvider(
            parentComponent.requestParams,
            scheduleHelper,
            parentComponent.identityProvider,
            loadSupplierB,
            observerSupplierB,
            signalsHelper,
            rendererSupplier,
            parentComponent.consentDataProvider,
            parentComponent.loggingProvider);
    scheduleSupplier = new ThreadSupplierFactory(parentComponent.auidProvider, signalsHelper, 3);
    scheduleHelperB = new MraidHandlerFactory(listProvider, 13);
    scheduleFactory = new ScheduleFactory(signals);
    scheduleSupplierB = new ThreadProviderFactory((Object) scheduleFactory, 10);
    // Reads the storage pieces built earlier and rendererSupplier from initCoreServices.
    retryHelper = new RetryHelper(storageHelper, storageSupplier, parentComponent.requestParams, rendererSupplier, 4);
    retryProvider = new RetryProviderFactory((Object) executorHolder, 11);
    retryHelperB = new LoadHelper(urlHandler, signalsHelper, parentComponent.binder, parentComponent.netProcessor, 3, null);
    retrySupplier = CachedProvider.of(new UrlProviderFactory(parentComponent.filterProvider, parentComponent.requestParams, urlHandler, 3));
    retryHolder = new LoggerProviderFactory(retrySupplier, urlHandler, parentComponent.workProvider, 5);
    // retrySupplierB is read by cancelHelper below and later by rtbHelper, both alongside
    // parentComponent.intervalProvider.
    retrySupplierB = CachedProvider.of(new RetrySupplierFactory(parentComponent.intervalProvider, 8));
    cancelHelper =
        new CancelHelper(
            parentComponent.workProvider, baseEntry, parentComponent.clockSource, bridgeSupplier, signalsHelper,
            retrySupplierB, parentComponent.intervalProvider, parentComponent.tunnelProvider);
    // Combines sessionSupplier and clockSupplier, both created in initCoreServices.
    cancelSupplier = new LoggerProviderFactory(sessionSupplier, clockSupplier, 8);
    cancelHolder =
        new CancelHolder(urlHandler, parentComponent.workProvider, baseEntry, bridgeSupplier, signalsHelper, parentComponent.registration);
    cancelProvider = new CancelProviderFactory(parentComponent.requestParams, parentComponent.rendererSource, parentComponent.workProvider, urlHandler, 4);
    cancelHelperB = new InspectorGestureFactory(parentComponent.requestParams, 9);
    // The only consumer of topicsHelper besides topicsSupplier, so the topics helper built earlier
    // serves both the provider map and the interceptor chain.
    cancelFactory =
        new CancelFactory(
            parentComponent.optIn,
            parentComponent.requestParams,
            urlHandler,
            parentComponent.workProvider,
            topicsHelper,
            signalsHelper,
            parentComponent.binder,
            1);
    // Single providers go in with addProvider, collection providers with addCollectionProvider.
    var provider = new builders.QueryArgs(42, 2);
    // The builder below receives 42 addProvider calls and 2 addCollectionProvider calls, those for
    // requestFactory and errorSupplier.
    provider.addProvider(loggerProvider);
    provider.addProvider(pathHelper);
    provider.addProvider(pathSupplier);
    provider.addProvider(pathFactory);
    provider.addProvider(clockHelper);
    provider.addProvider(clockHelperB);
    provider.addProvider(sessionFactory);
    provider.addProvider(sessionHelperB);
    provider.addProvider(sessionFactoryB);
    provider.addProvider(sessionSupplierB);
    provider.addProvider(cacheSupplier);
    provider.addProvider(cacheSupplierB);
    provider.addProvider(keySupplier);
    provider.addProvider(keyFactory);
    provider.addProvider(keyProviderB);
    provider.addProvider(jsonSupplier);
    provider.addProvider(jsonSupplierB);
    provider.addProvider(jsonSupplierC);
    provider.addCollectionProvider(requestFactory);
    provider.addProvider(requestSupplier);
    provider.addProvider(requestSupplierB);
    provider.addProvider(responseSupplier);
    provider.addProvider(responseSupplierB);
    provider.addProvider(responseSupplierC);
    provider.addCollectionProvider(errorSupplier);
    provider.addProvider(errorSupplierB);
    provider.addProvider(errorSupplierC);
    provider.addProvider(loadHelper);
    provider.addProvider(loadHelperB);
    provider.addProvider(scheduleProvider);
    provider.addProvider(scheduleSupplier);
    provider.addProvider(scheduleHelperB);
    provider.addProvider(scheduleSupplierB);
    provider.addProvider(retryHelper);
    provider.addProvider(retryProvider);
    provider.addProvider(retryHelperB);
    provider.addProvider(retryHolder);
    // The one chain entry taken from the parent component instead of being built in this
    // constructor.
    provider.addProvider(this.parentComponent.sharedEntry);
    provider.addProvider(cancelHelper);
    provider.addProvider(cancelSupplier);
    provider.addProvider(cancelHolder);
    provider.addProvider(cancelProvider);
    provider.addProvider(cancelHelperB);
    provider.addProvider(cancelFactory);
    // build turns the registrations above into a SetFactory, which InterceptorProvider consumes on
    // the next statement.
    interceptorChain = provider.build();
    interceptorProvider =
        new InterceptorProvider(parentComponent.requestParams, interceptorChain, signalsSupplier, parentComponent.exceptionReference);
    // interceptorSupplier also feeds viewThreadProvider in initServices. interceptorSupplierB
    // wraps it and becomes the single element of interceptorList's second list.
    interceptorSupplier =
        CachedProvider.of(new InterceptorFactory(parentComponent.auidProvider, parentComponent.consentDataProvider, signalsHelper, clockSupplier));
    interceptorSupplierB =
        CachedProvider.of(new CookieProviderFactory(interceptorSupplier, 3));
    // The first list is empty and the second holds only interceptorSupplierB. The resulting
    // SetFactory is wrapped by SwitchProvider into interceptorSupplierC.
    List factoryWrapper = Collections.emptyList();
    List providerMap1 = new ArrayList<>(1);
    providerMap1.add(interceptorSupplierB);
    interceptorList = new SetFactory(factoryWrapper, providerMap1);
    interceptorSupplierC =
        CachedProvider.of(new providers.SwitchProvider((Object) interceptorList, 8));
    // Depends on values from all three stages: rendererCache and sessionSupplier from
    // initCoreServices, the storage suppliers, and the interceptorProvider and
    // interceptorSupplierC just built. The same instance also goes to EventSourceFactory.
    adRequestFactory =
        new AdRequestFactory(urlSupplier, parentComponent.binder, storageHelper,
            rendererCache, storageSupplier,
            storageSupplierB, parentComponent.optIn,
            sessionSupplier, interceptorProvider,
            signalsHelper, interceptorSupplierC);
    // Reads timeoutSupplier and fetcherConfig, both set in initCoreServices.
    adRequestHelper =
        new AdRequestHelper(parentComponent.requestParams, adRequestFactory, timeoutSupplier, fetcherConfig, parentComponent.optIn);
    // adRequestSupplier is wrapped here by adRequestSupplierB and later, in initServices, by
    // viewProcessorSupplier.
    adRequestSupplier =
        CachedProvider.of(new CacheEntryFactory(adRequestHelper, parentComponent.optIn, 3));
    adRequestSupplierB =
        CachedProvider.of(new TopicsFactory(adRequestSupplier, 9));
    // The capacities match the adds: five go to adfactory and two to adinteractionListener.
    // ArrayList capacity is only a sizing hint, so adding more would still work. The adds are
    // interleaved, but the resulting order is observerHolder, executorSupplierB, threadProvider,
    // dispatcherHelper, adRequestSupplierB in the first list and threadHelper, threadQueue in the
    // second.
    List adfactory = new ArrayList<>(5);
    List adinteractionListener = new ArrayList<>(2);
    adfactory.add(observerHolder);
    adfactory.add(executorSupplierB);
    adfactory.add(threadProvider);
    adinteractionListener.add(threadHelper);
    adinteractionListener.add(threadQueue);
    adfactory.add(dispatcherHelper);
    adfactory.add(adRequestSupplierB);
    adListenerList = new SetFactory(adfactory, adinteractionListener);
    // getTopicsProvider returns this supplier's value, and networkRequestFactory also receives it.
    adListenerSupplier =
        CachedProvider.of(new ObserverFactory(geolocationEvent, adListenerList, 1));
    adHelper = new AdHelper(signals);
    adSupplier = CachedProvider.of(BaseProviders.adSource);
    // Combines observerProvider, scheduleHelper, bridgeSupplier, adHelper and the
    // BaseProviders.adSource supplier with parent providers. networkRequestFactory and the
    // RendererSelector receive the result.
    adSupplierB =
        CachedProvider.of(new AdSupplierFactory(observerProvider, parentComponent.binder, scheduleHelper,
            parentComponent.identityProvider, bridgeSupplier,
            adHelper, adSupplier, parentComponent.auidProvider, parentComponent.filterProvider));
    // adLoader, adHelperB and adFactory are each passed to two consumers: adProvider here and
    // firstPartySupplier further down.
    adLoader = new AdLoader(context);
    adHelperB = new AdModuleHelper(signals);
    adFactory = new AdFactory(geolocationEvent);
    adProvider =
        new AdProvider(parentComponent.registration, adLoader, adHelperB,
            adFactory, observerProvider, observerSupplier);
    // A one-entry map keyed "RecursiveRendererNative". It is one of the three maps
    // RendererMapFactory combines.
    AbstractMap adholder = new LinkedHashMap<>(collect.MapCapacity.of(1));
    Objects.requireNonNull(adProvider, "provider");
    adholder.put("RecursiveRendererNative", adProvider);
    adMap = new MapProvider(adholder);
    // Wraps self, so consumers of this source can reach the component itself. The InstanceProvider
    // view is stored in adHolder, which firstPartyProvider reads through self, and the
    // InstanceSource view goes to AdHolderFactory and RtbRendererHelper.
    InstanceSource decoratorSupplier = InstanceProvider.of(self);
    adHolder = (InstanceProvider) decoratorSupplier;
    adRendererHelper =
        new AdHolderFactory(bridgeSupplier, decoratorSupplier, parentComponent.creatorProvider, 2);
    // Both renderer entries share urlSupplier and inputProvider. The third-party entry adds
    // trackerProvider and adRendererHelper, and the RTB entry adds rtbHelper and rtbHelperB.
    thirdPartyRenderer =
        new RendererEntry(urlSupplier, parentComponent.inputProvider, parentComponent.trackerProvider, adRendererHelper);
    rtbHelper =
        new RtbHelper(retrySupplierB, parentComponent.intervalProvider);
    rtbHelperB = new RtbRendererHelper(bridgeSupplier, decoratorSupplier, parentComponent.binder);
    rtbRenderer = new RendererEntry(urlSupplier, parentComponent.inputProvider, rtbHelper, rtbHelperB);
    // A two-entry map keyed "ThirdPartyRenderer" and "RtbRendererNative". requireNonNull again
    // keeps null entries out.
    AbstractMap rendererBuilder = new LinkedHashMap<>(collect.MapCapacity.of(2));
    Objects.requireNonNull(thirdPartyRenderer, "provider");
    rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
    Objects.requireNonNull(rtbRenderer, "provider");
    rendererBuilder.put("RtbRendererNative", rtbRenderer);
    rendererMap = new MapProvider(rendererBuilder);
    networkHelper = SingleCachedProvider.of(new MraidProviderFactory((Object) parentComponent.requestParams, 1));
    networkSupplierC =
        SingleCachedProvider.of(new CacheEntryFactory(networkHelper, parentComponent.auidProvider));
    networkProvider = CachedProvider.of(new AdHolderFactory(parentComponent.requestParams, parentComponent.workProvider,
        parentComponent.dateFormatter, signalsSupplier, 0));
    networkHolder = new CacheSupplierFactory(parentComponent.helperSource, 1);
    // networkSupplierD is reused by networkSupplierF and by firstPartyHelper, which also receive
    // many of the same parent providers.
    networkSupplierD =
        CachedProvider.of(new NetworkCacheFactory(bridgeSupplier, parentComponent.filterProvider, networkProvider,
            parentComponent.binder, networkSupplier, networkHolder,
            parentComponent.factoryProvider, parentComponent.secondaryFactoryProvider));
    networkSupplierE = CachedProvider.of(caching.RendererDefaults.instance);
    networkSupplierF =
        CachedProvider.of(new NetworkChainFactory(signalsHelper, parentComponent.creatorProvider, networkSupplierD,
            bridgeSupplier, parentComponent.exceptionReference, parentComponent.retryPolicy,
            parentComponent.helperProvider, networkSupplierE, 0));
    // Takes the network suppliers C, D, E and F plus the same retry, exception and factory
    // providers they use. All of them must be built before this call.
    firstPartyHelper =
        new FirstPartyHelper(bridgeSupplier, networkSupplierC, parentComponent.filterProvider,
            parentComponent.binder, networkSupplier, signalsHelper,
            networkSupplierF, networkSupplierD, parentComponent.workProvider,
            parentComponent.exceptionReference, parentComponent.retryPolicy, parentComponent.helperProvider,
            networkSupplierE, parentComponent.factoryProvider, parentComponent.secondaryFactoryProvider);
    // Each object wraps the one before it: firstPartyHelper goes into the adapter, the helper and
    // adapter go into the loader, and the loader goes into firstPartyProvider.
    firstPartyHelperB =
        new FirstPartyAdapter(firstPartyHelper);
    firstPartyHelperC =
        new FirstPartyLoader(firstPartyHelper, firstPartyHelperB);
    firstPartyProvider =
        new FirstPartyProvider(self.adHolder, firstPartyHelperC, parentComponent.configListProvider, networkSupplierE);
    AbstractMap firstPartyFactory = new LinkedHashMap<>(collect.MapCapacity.of(1));
    Objects.requireNonNull(firstPartyProvider, "provider");
    firstPartyFactory.put("FirstPartyRenderer", firstPartyProvider);
    firstPartyMap = new MapProvider(firstPartyFactory);
    firstPartySupplier =
        CachedProvider.of(new FirstPartyFactory(parentComponent.registration, adHelperB,
            adFactory, adLoader,
            parentComponent.helperSource, observerProvider));
    // Joins the three renderer maps adMap, rendererMap and firstPartyMap with firstPartySupplier
    // and contextHelper, so it has to come after all of them. Its value reaches both the
    // RendererSelector and networkRequestFactory.
    firstPartyMapB = CachedProvider.of(new RendererMapFactory(adMap,
        rendererMap, firstPartyMap,
        firstPartySupplier, contextHelper));
    firstPartyHelperD =
        new RendererSelector(parentComponent.workProvider, firstPartyMapB,
            observerProvider, adSupplierB);
    // Takes the RendererSelector alongside the firstPartyMapB it was built from, plus
    // adListenerSupplier and adSupplierB. EventSourceFactory is its only consumer in this
    // constructor.
    networkRequestFactory =
        new NetworkRequestFactory(parentComponent.requestParams, urlSupplier, observerProvider,
            adListenerSupplier, adSupplierB, parentComponent.retryPolicy,
            firstPartyMapB, parentComponent.workProvider, observerSupplier,
            signalsSupplier, firstPartyHelperD, rendererSupplier);
    networkHelperC = new RenderInBrowserFactory(ntvEvent, loadSupplierB, 3);
    networkSupplierG = CachedProvider.of(new TopicsFactory(executorSupplier, 6));
    // networkList holds networkHelperC and networkSupplierG in its first list and nothing in its
    // second. networkSupplierH wraps it for EventSourceFactory.
    List networkList1 = new ArrayList<>(2);
    List networkList3 = Collections.emptyList();
    networkList1.add(networkHelperC);
    networkList1.add(networkSupplierG);
    networkList = new SetFactory(networkList1, networkList3);
    networkSupplierH = CachedProvider.of(new RetryProviderFactory((Object) networkList, 5));
    // An explicit null is wrapped and cast, giving the InstanceProvider that EventSourceFactory
    // receives as networkHolderB.
    networkHolderB = (InstanceProvider) InstanceProvider.ofNullable(null);
    networkHelperD = new NetworkInfoHelper(parentComponent.requestParams);
    networkHelperE = new NetworkEncoderHelper(parentComponent.networkEncoder);
    // These two values are used only as arguments of SignalHolder below.
    var baseHandler = defaults.DefaultProviders.fallback;
    var passwordMutator = androidx.activity.m_2.b;
    // networkHelperE feeds networkHelperF. D and F feed the aggregator, while H and F feed the
    // joiner. The joiner then goes into the CancelFactory stored as networkProviderB.
    networkHelperF =
        new NetworkRequestHelper(parentComponent.requestParams, parentComponent.processorAccessor, networkHelperE,
            parentComponent.javascriptProvider, parentComponent.senderProvider);
    networkHelperG =
        new NetworkAggregator(networkHelperD, networkHelperF, parentComponent.senderProvider,
            parentComponent.requestParams, parentComponent.binder);
    networkHelperH = new NetworkObserver(bridgeSupplier);
    networkHelperI = new NetworkJoiner(networkHelperH, networkHelperF);
    networkProviderB =
        new CancelFactory(parentComponent.requestParams, signalsHelper, networkHelperI,
            urlHandler, parentComponent.workProvider, timeoutSupplier,
            signalsSupplier, 0);
    // A one-entry map keyed "Network", wrapped in MapOfProviders. NetworkSetProvider combines it
    // with networkSetHelper.
    AbstractMap networkList5 = new LinkedHashMap<>(collect.MapCapacity.of(1));
    networkList5.put("Network", networkProviderB);
    networkMap = new MapOfProviders(networkList5);
    networkGroup = new ThreadProviderFactory(loadSupplierB, 1);
    networkSupplierI =
        CachedProvider.of(new MraidHandlerFactory(executorSupplier, urlHandler, 8));
    networkSupplierJ =
        CachedProvider.of(new NetworkWorkFactory(parentComponent.requestParams, signalsHelper, parentComponent.binder,
            parentComponent.optIn, parentComponent.inventoryProvider, parentComponent.senderProvider, 0));
    networkSupplierK =
        CachedProvider.of(new ThreadProviderFactory(networkSupplierJ, 3));
    networkSupplierL =
        CachedProvider.of(new providers.SwitchProvider(parentComponent.serializationProvider, 7));
    networkSupplierM =
        CachedProvider.of(new ConsentFactory(threadSupplier));
    networkHelperJ = new TopicsFactory(eventSupplier);
    networkHelperK =
        new MraidProviderFactory(geolocationEvent, 18);
    networkHolderC =
        new CacheSupplierFactory(dispatcherSupplier, urlHandler, 8);
    networkFactory =
        new NetworkFactoryHelper(parentComponent.requestParams, parentComponent.encoderProvider);
    networkSupplierN =
        CachedProvider.of(new RenderInBrowserFactory(networkFactory, urlHandler, 12));
    // As with the ad listener lists, the capacities of 7 and 2 equal the adds. The first list ends
    // up as networkGroup, networkSupplierI, networkSupplierK, networkSupplierL, networkSupplierM,
    // networkHolderC, networkSupplierN, and the second as networkHelperJ, networkHelperK.
    List onceWrapper = new ArrayList<>(7);
    List whoWrapper = new ArrayList<>(2);
    onceWrapper.add(networkGroup);
    onceWrapper.add(networkSupplierI);
    onceWrapper.add(networkSupplierK);
    onceWrapper.add(networkSupplierL);
    onceWrapper.add(networkSupplierM);
    whoWrapper.add(networkHelperJ);
    whoWrapper.add(networkHelperK);
    onceWrapper.add(networkHolderC);
    onceWrapper.add(networkSupplierN);
    networkList2 = new SetFactory(onceWrapper, whoWrapper);
    networkSetHelper =
        new NetworkSetHelper(networkList2);
    networkSetProvider = new NetworkSetProvider(networkMap, networkSetHelper);
    // signalHelper feeds SignalCollector, which feeds signalProvider together with urlSupplier.
    // signalFactory and signalHolder are then merged in SignalCombiner.
    signalHelper = new SignalHelper(parentComponent.requestParams, parentComponent.workProvider);
    signalHelperB = new SignalCollector(signalHelper);
    signalProvider = new SignalProvider(signalHelperB, urlSupplier);
    signalFactory = new SignalFactory(parentComponent.requestParams, parentComponent.workProvider);
    signalHolder =
        new SignalHolder(parentComponent.requestParams, parentComponent.stateSource,
            parentComponent.stateSink, passwordMutator,
            networkHelperE, urlHandler, baseHandler);
    signalHelperC = new SignalCombiner(signalFactory, signalHolder);
    // Reuses networkSetHelper, so the network set built above feeds both networkSetProvider and
    // this provider.
    signalSetProvider =
        new SignalSetProvider(networkSetHelper, signalHelperC, urlSupplier,
            signalsHelper, parentComponent.binder, parentComponent.senderProvider,
            signalsSupplier, parentComponent.requestParams);
    // The main aggregation point: rendererConfig, providerRegistry, networkRequestFactory,
    // adRequestFactory, the network and signal providers and more are all combined here.
    // getEventSource returns this supplier's value.
    signalSupplier =
        CachedProvider.of(new EventSourceFactory(rendererConfig, signalsHelper, urlSupplier,
            providerRegistry, networkRequestFactory, networkSupplierH,
            networkHolderB, networkHelperG, adRequestFactory,
            networkSetProvider, observerSupplier, signalProvider, signalSetProvider));
    signalHelperD = new InspectorGestureFactory(eventSupplier);
    signalFactoryB = new LocationSignalFactory(geolocationEvent, 2);
    signalHolderB =
        new EventDispatcherFactory(ntvEvent, loadSupplierB, 2);
    signalHelperE = new MraidProviderFactory(eventSupplier);
    signalHolderC = new EventDispatcherFactory(geolocationEvent, 8);
    signalListProvider =
        new SignalListProvider(signals);
    signalHelperF =
        new RetryProviderFactory(loadSupplierB, 2);
    signalSupplierB =
        CachedProvider.of(new CookieProviderFactory(executorSupplier, urlHandler, 6));
    // Placed at this point because initServices reads loadSupplierB, executorSupplier,
    // interceptorSupplier, threadSupplier, adRequestSupplier and eventSupplier. All of these are
    // set above. Any call made before them would pass null fields into the factories it builds.
    initServices(ntvEvent, mraidConfig, geolocationEvent);
    signalFactoryC =
        new LocationSignalSource(geolocationEvent);
    signalHelperG =
        new LocationHelper(geolocationEvent, 0);
    signalHelperH =
        new TopicsFactory(dispatcherSupplier, 8);
    signalHelperI =
        new LocationTracker(geolocationEvent, 4);
    signalHelperJ =
        new ThreadProviderFactory(geolocationEvent, 12);
    // The builder gets no single providers and exactly one collection provider, signalHelperJ.
    // signalSupplierC wraps the result.
    var signalListBuilder = SetFactory.builder(0, 1);
    signalListBuilder.addCollectionProvider(signalHelperJ);
    signalList = signalListBuilder.build();
    signalSupplierC =
        CachedProvider.of(new CacheSupplierFactory(signalList, 2));
  }

  /**
   * Fills the core non-final fields. The constructor calls it after parentComponent is set,
   * because it reads that field throughout. The order inside also matters: signalsHelper comes
   * first, rendererCache and sessionSupplier come before networkSupplier, and headerListProvider
   * comes last for urlBuilder.
   */
  public final void initCoreServices(
      com.bumptech.glide.manager.i_2 config, SignalsModule signalsModule) {
    signalsHelper = new SignalsHelper(signalsModule);
    signalsSupplier = CachedProvider.of(new ConsentFactory(parentComponent.senderProvider, 8));
    clockSupplier =
        CachedProvider.of(new MraidProviderFactory((Object) signalsHelper, 12));
    var twoStepConfirmation = BaseProviders.base;
    // Needs both signalsHelper and clockSupplier, which is why those two are created first.
    rendererSupplier =
        CachedProvider.of(new RendererSupplierFactory(parentComponent.requestParams, parentComponent.logicProvider, parentComponent.netProcessor, signalsHelper, clockSupplier, twoStepConfirmation, parentComponent.threadConfig));
    var factoryHelper = common.SharedProviders.instance;
    // Stored for EventSourceFactory in the constructor. It takes signalsSupplier and
    // rendererSupplier, so both must already exist.
    rendererConfig = new RendererConfig(parentComponent.registration, parentComponent.requestParams, parentComponent.binder, signalsHelper, twoStepConfirmation, signalsSupplier, rendererSupplier);
    rendererCache = new RendererCache(parentComponent.requestParams);
    sessionSupplier =
        CachedProvider.of(BaseProviders.sessionSource);
    // Reads rendererCache and sessionSupplier, set just above. rendererFactory wraps it below, and
    // in the constructor executorSupplier reads it.
    networkSupplier =
        CachedProvider.of(new NetworkSupplierFactory(parentComponent.requestParams, rendererCache, parentComponent.binder, rendering.RendererDefaults.configuration, sessionSupplier));
    signalsProvider =
        CachedProvider.of(sources.SignalProviders.instance);
    rendererProvider =
        CachedProvider.of(rendering.RendererDefaults.renderer);
    int mapSize = MapProvider.defaultSize;
    // Keys are SourceType enum constants rather than strings. The map holds SIGNALS then RENDERER
    // in insertion order, and requireNonNull keeps null values out.
    AbstractMap sigFactory = new LinkedHashMap<>(collect.MapCapacity.of(2));
    var sigProvider1 = SourceType.SIGNALS;
    Objects.requireNonNull(signalsProvider, "provider");
    sigFactory.put(sigProvider1, signalsProvider);
    var sigProcessor = SourceType.RENDERER;
    Objects.requireNonNull(rendererProvider, "provider");
    sigFactory.put(sigProcessor, rendererProvider);
    rendererProviders = new MapProvider(sigFactory);
    // rendererFactory combines networkSupplier with the enum-keyed map. rendererSupplierA wraps it
    // and becomes the first collection entry of headerListProvider.
    rendererFactory = new RendererFactory(networkSupplier, rendererProviders);
    rendererSupplierA =
        CachedProvider.of(new providers.SwitchProvider(rendererFactory, 11));
    int version = SetFactory.defaultSize;
    // The first list holds two fixed instances and the second is empty. The resulting SetFactory
    // is passed with rendererSupplier and auidProvider into rendererListSupplier.
    List rendererEntries = new ArrayList<>(2);
    List rendererCollections = Collections.emptyList();
    rendererEntries.add(flags.FlagProviders.instance);
    rendererEntries.add(androidx.activity.m_2.d);
    rendererListProvider = new SetFactory(rendererEntries, rendererCollections);
    rendererListSupplier =
        CachedProvider.of(new CancelProviderFactory(rendererSupplier, rendererListProvider, parentComponent.auidProvider, 2));
    adapterSupplier =
        CachedProvider.of(new MraidProviderFactory(rendererListSupplier, 10));
    // Also read in the constructor by threadHelper, networkHelperJ, signalHelperD and
    // signalHelperE, and in initServices under the local name contextProvider.
    eventSupplier =
        CachedProvider.of(new CacheEntryFactory(parentComponent.idProducer, parentComponent.registration, 2));
    eventDispatcher = new EventDispatcherFactory(eventSupplier);
    timeoutSupplier =
        CachedProvider.of(timing.TimeoutProviders.instance);
    // Each step wraps the previous one: fetcherHelper goes into fetcherConfig, then loaderHelper,
    // then loaderSupplier with timeoutSupplier, and finally headerSupplier. fetcherConfig is also
    // read directly by adRequestHelper.
    fetcherHelper =
        new FetcherHelper(parentComponent.requestParams);
    fetcherConfig =
        new FetcherConfig(fetcherHelper, parentComponent.retryConfig);
    loaderHelper =
        new LoaderHelper(fetcherConfig, parentComponent.optIn);
    loaderSupplier =
        new LoaderSupplier(timeoutSupplier, loaderHelper);
    headerSupplier =
        CachedProvider.of(new MraidHandlerFactory(loaderSupplier, factoryHelper, 12));
    // The adds are interleaved, but the resulting lists are adapterSupplier, headerSupplier in the
    // first list and rendererSupplierA, eventDispatcher in the second.
    List headerEntries = new ArrayList<>(2);
    List headerCollections = new ArrayList<>(2);
    headerCollections.add(rendererSupplierA);
    headerEntries.add(adapterSupplier);
    headerCollections.add(eventDispatcher);
    headerEntries.add(headerSupplier);
    headerListProvider = new SetFactory(headerEntries, headerCollections);
  }

  /**
   * Fills the remaining non-final fields. The network parameter receives ntvEvent and geolocation
   * receives geolocationEvent. The constructor must call it only after the final fields it reads
   * are built.
   */
  public final void initServices(
      formats.NativeEvent network,
      com.bumptech.glide.manager.i_2 config,
      GeolocationModule geolocation) {
    // This local contextProvider shadows the field of the same name. Inside this method it means
    // eventSupplier, not the ThreadProviderFactory held in the field.
    var contextProvider = eventSupplier;
    var contextSupplier = common.SharedProviders.instance;
    eventDispatcherB = new MraidHandlerFactory(contextProvider);
    timeoutHandler =
        new TopicsFactory(geolocation, 11);
    // Local aliases for loadSupplierB and executorSupplier. Both are final fields built earlier in
    // the constructor, so they are non-null here only because of where the constructor places this
    // call.
    var configProvider = loadSupplierB;
    fetcherProvider = new providers.SwitchProvider(configProvider, 5);
    var workerListProvider = executorSupplier;
    fetcherSupplier = CachedProvider.of(new TestModeFactory(workerListProvider, contextSupplier, 6));
    loaderProvider = new RetryProviderFactory(contextProvider);
    // Several fields from here on wrap geolocation with different int arguments, each producing a
    // separate instance.
    workerProvider = new RetryProviderFactory(geolocation, 12);
    workerHelper = new WorkerFactory(geolocation, 1);
    workerConfig = new FormatterFactory(geolocation, 4);
    workerSupplier = new WorkerSupplierFactory(geolocation, 2);
    cookieHolder =
        new CookieHolder(geolocation, 1);
    viewRequestProvider =
        CachedProvider.of(new ConsentFactory(network, configProvider, 3));
    viewThreadProvider =
        CachedProvider.of(new MraidProviderFactory((Object) interceptorSupplier, 5));
    viewPoolProvider =
        CachedProvider.of(new CacheSupplierFactory(workerListProvider, contextSupplier, 6));
    viewProcessorProvider = CachedProvider.of(new RenderInBrowserFactory(threadSupplier, contextSupplier, 9));
    viewSigner = new TestModeFactory(contextProvider);
    viewFactory = new providers.SwitchProvider(geolocation, 13);
    viewBusinessProvider = new ViewBusinessProvider();
    // Reads adRequestSupplier, which is built in the constructor after the ad request factory
    // chain. This is one reason the call sits late in the constructor.
    viewProcessorSupplier =
        CachedProvider.of(new CacheSupplierFactory(adRequestSupplier, contextSupplier, 9));
    viewRequesterProvider = new CacheSupplierFactory(contextProvider);
    viewProcessorBusiness =
        new location.LocationModule(geolocation, 1);
    int index = SetFactory.defaultSize;
    // The first list is empty and the second holds viewRequesterProvider then
    // viewProcessorBusiness. viewRequesterSupplier wraps the resulting SetFactory.
    List viewEntries = Collections.emptyList();
    List viewCollections = new ArrayList<>(2);
    viewCollections.add(viewRequesterProvider);
    viewCollections.add(viewProcessorBusiness);
    viewListProvider = new SetFactory(viewEntries, viewCollections);
    viewRequesterSupplier =
        CachedProvider.of(new RetrySupplierFactory(viewListProvider, 5));
    cookieFactory = new CookieHolder(geolocation, 0);
    resolverSupplier =
        new ResolverProvider();
    coreProvider = new CoreProvider(geolocation, 1);
  }

  @Override public EventSource getEventSource() {
    // Returns whatever the EventSourceFactory-backed supplier yields. The cast throws
    // ClassCastException if that value is not an EventSource.
    return (EventSource) signalSupplier.get();
  }

  @Override public TopicsProvider getTopicsProvider() {
    // Reads the supplier built from the ad listener SetFactory and casts its value. The cast
    // throws ClassCastException if the value is not a TopicsProvider.
    return (TopicsProvider) adListenerSupplier.get();
  }

  @Override public AdRequest createAdRequest(session.AdsSession parentAdsSession, LoadingConfig productLoadingConfig,
      UserInfo userInfo) {
    // Creates a new child component on every call, passing both the parent component and this
    // component so the child can draw on either graph.
    return new AdRequestComponent(parentComponent, self, parentAdsSession, productLoadingConfig, userInfo);
  }

  @Override public AdSession createAdSession(session.AdsSession parentAdsSession, LoadingConfig productLoadingConfig,
      AdRequestConfig adRequest) {
    // Like createAdRequest, this returns a new component per call, built from the same two parents
    // plus the session, loading config and request config.
    return new AdSessionComponent(parentComponent, self, parentAdsSession, productLoadingConfig, adRequest);
  }
}
