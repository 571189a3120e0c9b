package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent3. */
public class ParentComponent {
    public Object activityLifecycleProvider;
    public Object adIdProvider;
    public Object adSessionProvider;
    public Object apiProvider;
    public Object appInfo;
    public Object appSettingsProvider;
    public Object appStateProvider;
    public Object audioProvider;
    public Object auidProvider;
    public Object backgroundExecutor;
    public Object binder;
    public Object browserProvider;
    public Object cacheConfig;
    public Object clockSource;
    public Object configInstance;
    public Object configListProvider;
    public Object consentDataProvider;
    public Object consentState;
    public Object contextProvider;
    public Object controlProvider;
    public Object cookieProvider;
    public Object creatorProvider;
    public Object dateFormatter;
    public Object debugSettingsProvider;
    public Object decoratorProvider;
    public Object deviceIdProvider;
    public Object deviceInfo;
    public Object diskCacheProvider;
    public Object encoderProvider;
    public Object errorReporterProvider;
    public Object exceptionReference;
    public Object executorProvider;
    public Object extensionProvider;
    public Object extraSignalProvider;
    public Object factoryProvider;
    public Object filterProvider;
    public Object flagsProvider;
    public Object gestureProvider;
    public Object helperProvider;
    public Object helperSource;
    public Object hooks;
    public Object httpClientProvider;
    public Object idProducer;
    public Object identityProvider;
    public Object inputProvider;
    public Object installIdProvider;
    public Object interfaceDecorators;
    public Object intervalProvider;
    public Object inventoryProvider;
    public Object javascriptProvider;
    public Object layoutProvider;
    public Object locationProvider;
    public Object loggingProvider;
    public Object logicProvider;
    public Object mediationProvider;
    public Object netProcessor;
    public Object networkEncoder;
    public Object networkState;
    public Object optIn;
    public Object packageInfoProvider;
    public Object paramsProvider;
    public Object preloadFactory;
    public Object processorAccessor;
    public Object rateSource;
    public Object registration;
    public Object rendererSource;
    public Object reportingProvider;
    public Object requestConfigProvider;
    public Object requestIdProvider;
    public Object requestParams;
    public Object requestQueueProvider;
    public Object retryConfig;
    public Object retryPolicy;
    public Object retryPolicyProvider;
    public Object sdkInfoProvider;
    public Object secondaryFactoryProvider;
    public Object senderProvider;
    public Object serializationProvider;
    public Object sharedEntry;
    public Object sharedPrefsProvider;
    public Object stateSink;
    public Object stateSource;
    public Object storageConfig;
    public Object storageProvider;
    public Object threadConfig;
    public Object timeSource;
    public Object timeoutProvider;
    public Object trackerProvider;
    public Object tunnelProvider;
    public Object urlProvider;
    public Object userAgentProvider;
    public Object videoAccessor;
    public Object viewabilityProvider;
    public Object visibilityProvider;
    public Object webViewProvider;
    public Object workProvider;
    public Object workerPoolProvider;
    public Object wrapperProvider;
    public static Object databaseProvider(Object a) { return null; }
    public static Object downloadProvider(Object a) { return null; }
    public static Object fileStoreProvider(Object a) { return null; }
    public static Object historyProvider(Object a) { return null; }
    public static Object indexProvider(Object a) { return null; }
    public static Object preferencesProvider(Object a) { return null; }
    public static Object settingsProvider(Object a) { return null; }
    public static Object storeProvider(Object a) { return null; }
}
