/*
 * Builds, on request, the objects in the application's dependency graph, and the integer id fixed
 * at construction decides which object. get() switches on that id. Most cases create a new object,
 * and a few return shared schedulers or static instances. Many cases take their collaborators from
 * providers on the shared AppComponent, so one get() call can start other factories through those
 * providers. Ids 0 to 91 are handled and any other id throws AssertionError. Several cases call
 * coreRuntime().load() before constructing objects that rely on it.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.spotify.app.s4p.main.applications.s4p.S4pApplication;
import com.spotify.connectivity.ApplicationScopeConfiguration;
import com.spotify.connectivity.MobileDeviceInfo;
import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.connectivity.connectivityservice.ConnectivityServiceModule_ProvideConnectivityApplicationScopeConfigurationFactory;
import com.spotify.connectivity.connectivityservice.ConnectivityServiceModule_ProvideConnectivityServiceFactory;
import com.spotify.connectivity.httpconnectionproperties.HttpConnectionPropertiesReader;
import com.spotify.connectivity.httpconnectionproperties.SharedPreferencesHttpConnectionProperties;
import com.spotify.connectivity.millefoglie.NetworkFlakinessInterceptor;
import com.spotify.connectivity.platformconnectiontype.ConnectionApisModule_ProvideConnectionApisFactory;
import com.spotify.connectivity.platformconnectiontype.ConnectionApisModule_ProvideConnectionTypeObservableFactory;
import com.spotify.connectivity.platformconnectiontype.ReachabilityMonitorConnectionApis;
import com.spotify.connectivity.reachability.ForcedOfflineSetting;
import com.spotify.connectivity.reachability.ReachabilityMonitor;
import com.spotify.connectivity.reachability.ReachabilitySetupApi;
import com.spotify.connectivity.reachabilityimpl.AndroidReachabilityMonitor;
import com.spotify.connectivity.reachabilityimpl.di.ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory;
import com.spotify.connectivity.reachabilityimpl.di.ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory;
import com.spotify.connectivity.reachabilityimpl.offline.ForcedOfflineDetector;
import com.spotify.connectivity.reachabilityimpl.offline.MobileDataDisabledDetector;
import com.spotify.connectivity.reachabilityimpl.offline.MutableForcedOfflineSetting;
import com.spotify.connectivity.reachabilityimpl.offline.NoInternetDetector;
import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetectors;
import com.spotify.connectivity.reachabilityimpl.offline.WiFiDisabledDetector;
import com.spotify.connectivity.reachabilityimpl.offline.internet.AndroidNetworkReporter;
import com.spotify.connectivity.reachabilityimpl.offline.internet.RandomExponentialBackoff;
import com.spotify.connectivity.reachabilityimpl.offline.internet.SpotifyBackendHealthStatusChecker;
import com.spotify.connectivity.reachabilityimpl.online.ConnectivityManagerNetworkCapabilityDetector;
import com.spotify.connectivity.reachabilitysetupservice.LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory;
import com.spotify.connectivity.reachabilitysetupservice.LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory;
import com.spotify.connectivity.systeminfo.MobileDeviceInfoDefaults;
import com.spotify.connectivity.trafficadapter.api.TrafficAdapterApi;
import com.spotify.connectivity.trafficadapter.impl.LegacyTrafficAdapterServiceModule_ProvideReachabilitySetupApiFactory;
import com.spotify.connectivity.trafficadapter.impl.LegacyTrafficAdapterServiceModule_ProvideTrafficAdapterSetupServiceFactory;
import com.spotify.core.core.DeviceType;
import com.spotify.cosmos.rxrouter.RxRouter;
import com.spotify.cosmos.servicebasedrouter.RemoteNativeRouter;
import com.spotify.cosmos.servicebasedrouter.RemoteNativeRxRouter;
import com.spotify.cosmos.sharedcosmosrouterapi.SharedCosmosRouterApi;
import com.spotify.cosmos.sharedcosmosrouterservice.LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory;
import com.spotify.cosmos.sharedcosmosrouterservice.LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory;
import com.spotify.cosmos.sharedcosmosrouterservice.SharedCosmosRouterService;
import com.spotify.esperanto.esperantocosmos.CosmosTransport;
import com.spotify.eventsender.api.EventSenderCoreBridge;
import com.spotify.eventsender.corebridge.EventSenderCoreBridgeImpl;
import com.spotify.legacyauthentication.authenticationimpl.login5.Login5Service;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

/**
 * Holds the component whose providers supply every collaborator, and the id that selects what
 * get() builds. Both fields are final, so an instance always produces the same kind of object.
 */
public final class ProviderFactory4 implements ScrollTarget {
    public final AppComponent component;
    /**
     * Valid values run from 0 to 91. Any other value makes get() throw an AssertionError whose
     * message is this id.
     */
    public final int id;

    public ProviderFactory4(AppComponent component, int i) {
        this.component = component;
        this.id = i;
    }

    /**
     * Keeps no cache of its own: each call runs the selected case again. Most ids therefore yield
     * a new object, while the ids that return RxJava schedulers or static INSTANCE fields hand
     * back shared objects.
     */
    @Override
    public final Object get() {
        // Only case 77 reads this, as the answer when the scaled smallest width reaches 600dp.
        boolean largeScreen = true;
        int id = this.id;
        // Stays null for every id except 8, where a successful URL parse assigns it.
        ParsedUrl baseUrl = null;
        switch (id) {
            // Ids 0, 1 and 2 map to InjectorFactory indices 2, 1 and 0, in reverse order, and each
            // shares this component.
            case 0:
                return new InjectorFactory(this.component, 2);
            case 1:
                return new InjectorFactory(this.component, 1);
            case 2:
                return new InjectorFactory(this.component, 0);
            // Builds the root "App" scope. Its holder wraps the component's scope callback, and
            // its stream comes from an Observable bound to the service dependency and the builder.
            // It depends on no other scope, unlike the User, Show and NoShow scopes built further
            // down.
            case 3: {
                ServiceDependency dependency = AppComponent.createServiceDependency(this.component);
                IndexedCallback callback = AppComponent.scopeCallback(this.component);
                Object root = NamedScopeBuilder.ROOT;
                NamedScopeBuilder namedScopeBuilder = new NamedScopeBuilder("App");
                // The holder must be assigned at this point because it is read back from the
                // builder when the scope is assembled below.
                namedScopeBuilder.holder = new ScopeHolder(callback);
                DependencyCallback dependencyCallback = new DependencyCallback(dependency, 1);
                // Observable.create defers the subscribe logic, so nothing in IndexedOnSubscribe
                // runs until the scope's stream is subscribed.
                ViewState2 stream = StreamAdapters.fromObservable(Observable.create(new IndexedOnSubscribe(10, dependencyCallback, namedScopeBuilder)));
                EmptyDependencySet dependencies = EmptyDependencySet.INSTANCE;
                ScopeState state = namedScopeBuilder.state;
                ScopeHolder holder = namedScopeBuilder.holder;
                return ScopeComponents.build("App", namedScopeBuilder.key, stream, dependencies, state, holder);
            }
            case 4: {
                // Adapts the remote native router from its provider to the RxRouter interface.
                // Each call creates new wrappers around whatever router the provider returns.
                RemoteNativeRouter remoteNativeRouter = (RemoteNativeRouter) this.component.remoteNativeRouterProvider.get();
                RemoteNativeRxRouter remoteNativeRxRouter = new RemoteNativeRxRouter(remoteNativeRouter, false);
                return new RxRouterAdapter(remoteNativeRxRouter);
            }
            case 5:
                // coreRuntime() is called only for its effect on the component and its result is
                // dropped. Unlike ids 73 and 74, load() is not called here.
                this.component.coreRuntime();
                return new RemoteNativeRouter();
            case 6: {
                // The store is created from the application context, so it is tied to the
                // process-wide context rather than to the component's own context. Id 76 builds
                // its HTTP connection properties from a store made the same way.
                PreferenceStore preferenceStore = ((PreferenceStoreFactory) this.component.preferenceStoreFactoryProvider.get()).create(this.component.context.getApplicationContext());
                PreferenceKey defaultKey = PreferenceKeys.DEFAULT_KEY;
                return new PreferenceBackedStore(preferenceStore);
            }
            case 7:
                return new PreferenceStoreFactory();
            case 8: {
                // Client whose requests are authenticated through Login5
                AppComponent appComponent = this.component;
                Context context = appComponent.context;
                // The base client comes from loadConnectivityLibrary. It is both wrapped into the
                // returned client and used on the Retrofit call path.
                HttpClient httpClient = (HttpClient) appComponent.loadConnectivityLibrary.get();
                EnvironmentInfo environmentInfo = appComponent.environmentInfo();
                PaddedBase64Codec codec = Login5TokenProvider.CODEC;
                TypedHolder typedHolder = appComponent.createTypedHolder();
                // The dispatcher carries the client provider and the TypedHolder that the Retrofit
                // call factory and the auth helper built later both share.
                Dispatcher dispatcher = new Dispatcher(6);
                Completable completable = Completable.complete();
                if (httpClient != null) {
                    dispatcher.provider = new InstanceProvider(httpClient);
                }
                // The provider read back further down is always this LazyClientProvider around the
                // connectivity client.
                dispatcher.provider = new LazyClientProvider(httpClient);
                dispatcher.holder = typedHolder;
                if (completable == null) {
                    throw new IllegalArgumentException("must set bootstrap");
                }
                // Retrofit calls made by the Login5 service go through this call factory and its
                // dispatcher, not through the authenticated client that this case returns.
                AuthInterceptorHolder callFactory = new AuthInterceptorHolder();
                callFactory.dispatcher = dispatcher;
                try {
                    ParsedUrlBuilder urlBuilder = new ParsedUrlBuilder();
                    // Parses the fixed Login5 host as an absolute URL with no base. An
                    // IllegalArgumentException is swallowed and leaves baseUrl null for the
                    // Retrofit builder.
                    urlBuilder.parse(null, "https://login5.spotify.com");
                    baseUrl = urlBuilder.build();
                } catch (IllegalArgumentException ignored) {
                }
                // The protobuf converter lets Login5Service methods send and receive protobuf
                // messages, and the RxJava 3 call adapter lets them return Rx types such as Single
                // or Completable.
                Login5Service service = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl)
                        .addConverterFactory(ProtoConverterFactory.create())
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
                        .create(Login5Service.class);
                // The token provider uses the same TypedHolder and environment info as the rest of
                // this client.
                Login5TokenProvider tokenProvider = new Login5TokenProvider(typedHolder, service, environmentInfo);
                Provider3 clientProvider = (Provider3) dispatcher.provider;
                TypedHolder holder = (TypedHolder) dispatcher.holder;
                // One helper is shared by the request interceptor and both authenticator handlers,
                // so all three work from the same client provider, token provider and holder.
                MiscHelper helper = new MiscHelper(clientProvider, tokenProvider, holder);
                AuthHandler handler = new AuthHandler(helper);
                OrderedInterceptor interceptor = new OrderedInterceptor(2, handler);
                AuthHandler retryHandler = new AuthHandler();
                retryHandler.helper = helper;
                AuthHandler refreshHandler = new AuthHandler(helper);
                // The authenticator combines a retry handler and a refresh handler around the
                // shared helper. retryHandler receives its helper by field assignment instead of
                // through its constructor.
                IndexedCallback authenticator = new IndexedCallback(18, retryHandler, refreshHandler);
                HttpClientBuilder builder = ((HttpClient) clientProvider.get()).newBuilder();
                // Inserting at index 0 puts the auth interceptor ahead of every interceptor
                // already present on the connectivity client's builder.
                builder.interceptors.add(0, interceptor);
                builder.authenticator = authenticator;
                // Builds an intermediate client with the auth setup, then derives a new builder
                // from it so the disk cache can be attached as a last step.
                HttpClientBuilder cachedBuilder = new HttpClient(builder).newBuilder();
                File cacheDir = context.getCacheDir();
                // The cache lives in the app's internal cache directory, the same directory id 9
                // uses for its client.
                cachedBuilder.cache = new LockHandle(cacheDir);
                return new HttpClient(cachedBuilder);
            }
            case 9: {
                AppComponent appComponent = this.component;
                Context context = appComponent.context;
                // Plain client without Login5 auth: the component's HTTP builder plus a cache in
                // the internal cache directory.
                HttpClientBuilder builder = appComponent.httpClientBuilder();
                File cacheDir = context.getCacheDir();
                builder.cache = new LockHandle(cacheDir);
                return new HttpClient(builder);
            }
            case 10:
                // Returns RxJava's shared I/O scheduler, so every call yields the same instance.
                // Ids 41 and 42 do the same for the main-thread and computation schedulers.
                return Schedulers.io();
            case 11:
                return new SessionBinding(0, (SessionStore) this.component.sessionStoreProvider.get());
            case 12: {
                AppComponent appComponent = this.component;
                Context context = appComponent.context;
                HttpClient httpClient = (HttpClient) appComponent.httpClientProvider.get();
                // Requests made for the session store go through this executor over the
                // component's HTTP client.
                RequestExecutor executor = new RequestExecutor(1, httpClient);
                RequestState requestState = new RequestState();
                requestState.executor = executor;
                // A BehaviorSubject replays its latest value to each new subscriber. Seeding it
                // with EmptyValue means every subscriber receives a value at once, before any real
                // request state is pushed.
                requestState.subject = BehaviorSubject.createDefault(EmptyValue.INSTANCE);
                // environmentInfo() is called here only for its effect on the component, and its
                // result is not kept.
                this.component.environmentInfo();
                RetryRule retryRule = new RetryRule(19);
                int limit = RetryPolicy.DEFAULT_LIMIT;
                List conditions = Collections.singletonList(new RetryCondition());
                // Retry policy built from a single RetryCondition, a RetryRule and
                // RetryPolicy.DEFAULT_LIMIT as the retry limit.
                RetryPolicy retryPolicy = new RetryPolicy(conditions, retryRule, limit);
                SessionStoreSettings settings = (SessionStoreSettings) this.component.sessionStoreSettingsProvider.get();
                CoroutineDispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                Dispatcher3 dispatcher = Dispatcher3.INSTANCE;
                // Id 22 casts sessionStoreProvider's result to DefaultSessionStore, so that
                // provider must produce an object of this class.
                return new DefaultSessionStore(context, requestState, retryPolicy, settings);
            }
            case 13: {
                TypedHolder typedHolder = this.component.createTypedHolder();
                return new SessionStoreSettings(1, typedHolder);
            }
            case 14:
                return SingletonValue.INSTANCE;
            case 15: {
                // Starts the user agent from the environment name, then appends its OS, brand,
                // model and manufacturer components in that fixed order.
                EnvironmentInfo environmentInfo = this.component.environmentInfo();
                PlatformInfo platformInfo = (PlatformInfo) this.component.platformInfoProvider.get();
                String name = environmentInfo.name;
                UserAgentBuilder userAgent = new UserAgentBuilder(name, null, 6);
                userAgent.append(new OsComponent());
                String brand = Build.BRAND;
                userAgent.append(new BrandComponent());
                String model = Build.MODEL;
                userAgent.append(new ModelComponent());
                String manufacturer = Build.MANUFACTURER;
                userAgent.append(new ManufacturerComponent());
                return userAgent;
            }
            case 16: {
                // Picks the transport from the session holder's mode. StandardMode gives
                // StandardTransport, AlternateMode gives AlternateTransport, and any other mode
                // throws NoWhenBranchMatchedException. Both transports receive the same arguments.
                SessionBinding sessionBinding = (SessionBinding) this.component.sessionBindingProvider.get();
                SessionHolder sessionHolder = this.component.sessionHolder();
                AppComponent appComponent = this.component;
                // A second SessionHolder, fetched separately, feeds a TypedHolder built on the
                // application context. The mode, platform info and user agent all come from the
                // first holder.
                SessionHolder contextSessionHolder = appComponent.sessionHolder();
                Context applicationContext = appComponent.context.getApplicationContext();
                TypedHolder typedHolder = new TypedHolder(applicationContext, contextSessionHolder, null);
                DefaultHandlers handler = DefaultHandlers.REQUEST;
                TransportMode mode = sessionHolder.mode;
                if (mode instanceof StandardMode) {
                    return new StandardTransport(sessionHolder.platformInfo, sessionBinding, sessionHolder.userAgent, typedHolder, handler);
                }
                if (!(mode instanceof AlternateMode)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new AlternateTransport(sessionHolder.platformInfo, sessionBinding, sessionHolder.userAgent, typedHolder, handler);
            }
            case 17: {
                // Kotlin's setOf keeps insertion order, so the composite holds the analytics sink
                // before the forwarder. If both providers returned the same object, the set would
                // contain it only once.
                Set sinks = kotlin.collections.SetsKt.setOf(new EventSink[]{(AnalyticsSink) this.component.analyticsSinkProvider.get(), (EventForwarder) this.component.eventForwarderProvider.get()});
                return new CompositeSink(sinks);
            }
            case 18:
                return new AnalyticsSink();
            case 19:
                // The forwarder is built from five providers: session store, event context, page
                // instance, view label and scene store.
                return new EventForwarder((SessionStore) this.component.sessionStoreProvider.get(), (EventContextProvider) this.component.eventContextProvider.get(), (PageInstanceProvider) this.component.pageInstanceProvider.get(), (ViewLabel) this.component.viewLabelProvider.get(), (SceneStore) this.component.sceneStoreProvider.get());
            case 20: {
                // Asks the scoped factory for the event context provider of the MAIN thread scope
                // and passes it through EventFactory.checkNotNull before returning it. Ids 26 and
                // 37 follow the same pattern for interaction ids and page instances.
                EventContextProvider contextProvider = (EventContextProvider) ((ScopedFactory) this.component.eventContextScopedFactoryProvider.get()).forScope(ThreadScope.MAIN);
                EventFactory.checkNotNull(contextProvider);
                return contextProvider;
            }
            case 21: {
                // Assembles the event context factory from the publisher, the UBI context factory,
                // a scene tracker over the scene source, the router, filter, validator and a wall
                // clock. It is then wrapped in a ScopedFactory so that callers can ask for an
                // instance per scope.
                EventPublisher publisher = (EventPublisher) this.component.eventPublisherProvider.get();
                ScopedFactory contextFactory = (ScopedFactory) this.component.ubiContextFactoryProvider.get();
                SceneSource sceneSource = (SceneSource) this.component.sceneSourceProvider.get();
                int limit = EventLimits.DEFAULT;
                SceneTracker sceneTracker = new SceneTracker(sceneSource);
                EventRouter router = (EventRouter) this.component.eventRouterProvider.get();
                EventFilter filter = (EventFilter) this.component.eventFilterProvider.get();
                EventValidator validator = (EventValidator) this.component.eventValidatorProvider.get();
                WallClock clock = new WallClock();
                EventContextFactory factory = new EventContextFactory(publisher, contextFactory, sceneTracker, router, filter, validator, clock, 0);
                return new ScopedFactory(factory);
            }
            case 22:
                // Publishes onto the channel of the session store. The cast throws
                // ClassCastException if the provider yields any other SessionStore type.
                return new EventPublisher(((DefaultSessionStore) this.component.sessionStoreProvider.get()).channel);
            case 23:
                // Wraps a one-argument function reference to
                // UbiEventContextProviderFactory.create, which turns a Scene into a context
                // provider, inside a ScopedFactory.
                return new ScopedFactory(new FunctionReference(1, (UbiEventContextProviderFactory) this.component.contextProviderFactoryProvider.get(), UbiEventContextProviderFactory.class, "create", "create(Lcom/spotify/ubi/model/Scene;)Lcom/spotify/ubi/eventcontext/UbiEventContextProviderImpl;", 0, 14));
            case 24:
                // Passes this factory object itself to UbiEventContextProviderFactory. Ids 53 and
                // 54 do the same for the primary and secondary connection listeners.
                return new UbiEventContextProviderFactory(this);
            case 25:
                // The scene publisher's action draws on both the interaction id provider and the
                // scene store.
                return new ScenePublisher(new EventActionLambda(23, (InteractionIdProvider) this.component.interactionIdProvider.get(), (SceneStore) this.component.sceneStoreProvider.get()));
            case 26: {
                InteractionIdProvider interactionIdProvider = (InteractionIdProvider) ((ScopedFactory) this.component.interactionIdFactoryProvider.get()).forScope(ThreadScope.MAIN);
                EventFactory.checkNotNull(interactionIdProvider);
                return interactionIdProvider;
            }
            case 27:
                // Adapts the page instance factory into another ScopedFactory, which is the one id
                // 37 queries for the MAIN scope.
                return new ScopedFactory(new ScopedFactoryAdapter(26, (ScopedFactory) this.component.pageInstanceFactoryProvider.get()));
            case 28:
                return new ScopedFactory(ContextFactories.DEFAULT);
            case 29:
                return new SceneStore();
            case 30:
                return new SceneRegistry();
            case 31:
                return new SceneCache();
            case 32:
                return new SceneSource();
            case 33: {
                EventQueue eventQueue = (EventQueue) this.component.eventQueueProvider.get();
                EventFilter eventFilter = (EventFilter) this.component.eventFilterProvider.get();
                return new EventRouter();
            }
            case 34: {
                EventQueue eventQueue = new EventQueue();
                new LinkedList<>();
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                new ArrayList<>();
                new LinkedHashSet<>();
                return eventQueue;
            }
            case 35:
                new EventRule(0, 26);
                return new EventFilter();
            case 36:
                // Validator that publishes through the event publisher and applies its own
                // EventRule.
                return new EventValidator((EventPublisher) this.component.eventPublisherProvider.get(), new EventRule(0, 27));
            case 37: {
                PageInstanceProvider pageInstanceProvider = (PageInstanceProvider) ((ScopedFactory) this.component.pageInstanceFactoryProvider.get()).forScope(ThreadScope.MAIN);
                EventFactory.checkNotNull(pageInstanceProvider);
                return pageInstanceProvider;
            }
            case 38: {
                ViewLabel viewLabel = new ViewLabel();
                // The label starts with an empty name until something else assigns one.
                viewLabel.name = "";
                return viewLabel;
            }
            case 39:
                return new StateRegistry();
            case 40:
                return new ClientRegistry();
            case 41:
                return AndroidSchedulers.mainThread();
            case 42:
                return Schedulers.computation();
            case 43:
                // Connection APIs that report their state from the reachability monitor.
                return ConnectionApisModule_ProvideConnectionApisFactory.provideConnectionApis(new ReachabilityMonitorConnectionApis((ReachabilityMonitor) this.component.reachabilityMonitorProvider.get()));
            case 44: {
                AppComponent appComponent = this.component;
                Context context = appComponent.context;
                // Assembles the reachability monitor from four offline-reason detectors and a
                // capability detector based on ConnectivityManager.
                AndroidNetworkReporter reporter = new AndroidNetworkReporter(context);
                // Seeding the Random from SecureRandom gives each process its own unpredictable
                // backoff sequence for the no-internet checks.
                long seed = new SecureRandom().nextLong();
                Random random = new Random(seed);
                RandomExponentialBackoff backoff = new RandomExponentialBackoff(random);
                CoroutineDispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                Dispatcher3 dispatcher = Dispatcher3.INSTANCE;
                // The health checker's HTTP client is built with the NetworkFlakinessInterceptor
                // that configProvider returns.
                HttpClient httpClient = ReachabilityMonitorModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient((NetworkFlakinessInterceptor) appComponent.configProvider.get());
                // The backend health check and the monitor itself both run on
                // Dispatcher3.INSTANCE.
                SpotifyBackendHealthStatusChecker checker = new SpotifyBackendHealthStatusChecker(dispatcher, httpClient);
                NoInternetDetector noInternetDetector = new NoInternetDetector(reporter, backoff, checker);
                ForcedOfflineSetting setting = (ForcedOfflineSetting) appComponent.appStateProvider.get();
                // Detectors are passed in this order: no internet, forced offline, mobile data
                // disabled, Wi-Fi disabled.
                OfflineReasonDetectors detectors = ReachabilityMonitorModule_Companion_ProvideOfflineReasonDetectorsFactory.provideOfflineReasonDetectors(noInternetDetector,
                        new ForcedOfflineDetector(setting), new MobileDataDisabledDetector(context),
                        new WiFiDisabledDetector(context));
                Context capabilityContext = this.component.context;
                ConnectivityManagerNetworkCapabilityDetector capabilityDetector = new ConnectivityManagerNetworkCapabilityDetector(capabilityContext);
                return new AndroidReachabilityMonitor(detectors, capabilityDetector, dispatcher);
            }
            case 45:
                return new NetworkFlakinessInterceptor(new WallClock());
            case 46:
                return new MutableForcedOfflineSetting();
            case 47:
                // Coordinator over the connection state source, the state store, a DelayPolicy and
                // the task registry.
                return new SyncCoordinator((ConnectionStateSource) this.component.connectionStateSourceProvider.get(), (StateStore) this.component.stateStoreProvider.get(), new DelayPolicy(0), (TaskRegistry) this.component.taskRegistryProvider.get());
            case 48:
                // Reads the observer field from the connection manager, so the connection manager
                // provider must be able to supply a manager before this source can be built.
                return new ConnectionStateSource(((ConnectionManager) this.component.connectionManagerProvider.get()).observer);
            case 49: {
                AppComponent appComponent = this.component;
                Context context = appComponent.context;
                EventPublisher publisher = (EventPublisher) appComponent.eventPublisherProvider.get();
                WallClock clock = new WallClock();
                NetworkMonitor networkMonitor = (NetworkMonitor) this.component.networkMonitorProvider.get();
                HttpClient httpClient = (HttpClient) this.component.httpClientProvider.get();
                RetrySettings retrySettings = new RetrySettings(20);
                ConnectionListenerSet listeners = (ConnectionListenerSet) this.component.connectionListenerSetProvider.get();
                // A new, empty, mutable list handed to the manager, which becomes its only holder.
                ArrayList list = new ArrayList<>();
                ConnectionApis connectionApis = (ConnectionApis) this.component.connectionApisProvider.get();
                ReachabilityMonitor reachabilityMonitor = (ReachabilityMonitor) this.component.reachabilityMonitorProvider.get();
                CosmosServiceClient cosmosClient = (CosmosServiceClient) this.component.cosmosServiceClientProvider.get();
                Scheduler scheduler = (Scheduler) this.component.schedulerProvider.get();
                Scheduler workScheduler = (Scheduler) this.component.workSchedulerProvider.get();
                CoroutineDispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                Dispatcher3 dispatcher = Dispatcher3.INSTANCE;
                // Uses the immediate variant of the main dispatcher, the same one id 89 uses for
                // the playback controller, and checks it before use.
                MainDispatcherHandle immediate = ((MainDispatcherHandle) DispatcherRegistry.main).immediate;
                EventFactory.checkNotNull(immediate);
                BackoffRule backoffRule = new BackoffRule(21);
                ApiEndpointRegistry endpointRegistry = (ApiEndpointRegistry) this.component.apiEndpointRegistryProvider.get();
                // The manager receives the application context rather than the component's
                // context.
                Context applicationContext = context.getApplicationContext();
                return new ConnectionManager(applicationContext, publisher, clock, networkMonitor, httpClient, retrySettings, listeners, list, connectionApis,
                        reachabilityMonitor, cosmosClient, scheduler, immediate, backoffRule, endpointRegistry);
            }
            case 50:
                return new NetworkMonitor((NetworkStateHolder) this.component.networkStateHolderProvider.get());
            case 51:
                return new NetworkStateHolder();
            case 52:
                // The listener set takes the primary listener first and the secondary listener
                // second.
                return new ConnectionListenerSet((PrimaryConnectionListener) this.component.primaryConnectionListenerProvider.get(), (SecondaryConnectionListener) this.component.secondaryConnectionListenerProvider.get());
            case 53:
                return new PrimaryConnectionListener(this);
            case 54:
                return new SecondaryConnectionListener(this);
            case 55:
                // Layers a Cosmos transport over a router bridge around the RxRouter from
                // createEventRegistry, and exposes the result as a service client.
                return new CosmosServiceClient(new CosmosTransport(new CosmosRouterBridge((RxRouter) this.component.createEventRegistry.get())));
            case 56:
                return new LoggingEndpointRegistry(this.component.context, (AnalyticsLogger) this.component.analyticsLoggerProvider.get());
            case 57: {
                AppComponent appComponent = this.component;
                Context context = appComponent.context;
                HttpClient httpClient = (HttpClient) appComponent.loadConnectivityLibrary.get();
                // Configures a loader from the component's context with one option flag, one
                // factory entry, and request defaults rebuilt to carry those options.
                LoaderBuilder loaderBuilder = new LoaderBuilder(context);
                OptionKey baseKey = LoaderKeys.BASE_KEY;
                Boolean enabled = Boolean.TRUE;
                OptionKey flagKey = LoaderKeys.FLAG_KEY;
                OptionsBuilder optionsBuilder = (OptionsBuilder) loaderBuilder.optionsBuilder;
                // FLAG_KEY set to TRUE is the only option written before the option values are
                // turned into Options below.
                optionsBuilder.values.put(flagKey, enabled);
                ArrayList leadingEntries = new ArrayList<>();
                ArrayList secondEntries = new ArrayList<>();
                ArrayList thirdEntries = new ArrayList<>();
                ArrayList factoryEntries = new ArrayList<>();
                ArrayList trailingEntries = new ArrayList<>();
                // The connectivity client goes into an IndexedFactory, which a FactoryWrapper
                // delegates to and a LazyFactory then wraps, forming the factory registered for
                // NetworkUri.
                IndexedFactory clientFactory = new IndexedFactory(18, httpClient);
                FactoryWrapper wrapper = new FactoryWrapper(17);
                wrapper.delegate = clientFactory;
                LazyFactory lazyFactory = new LazyFactory(wrapper);
                TypeDescriptor type = ClassReflection.factory.classOf(NetworkUri.class);
                TypedEntry entry = new TypedEntry(7);
                entry.factory = lazyFactory;
                entry.type = type;
                // The factory list receives this single entry, and the other four lists stay
                // empty.
                factoryEntries.add(entry);
                List leading = CollectionCopies.toImmutableList(leadingEntries);
                List second = CollectionCopies.toImmutableList(secondEntries);
                List third = CollectionCopies.toImmutableList(thirdEntries);
                List factories = CollectionCopies.toImmutableList(factoryEntries);
                List trailing = CollectionCopies.toImmutableList(trailingEntries);
                loaderBuilder.components = new ComponentSet(leading, second, third, factories, trailing);
                Object emptyOptions = Options.EMPTY;
                // Options is built from the option values after the flag was written, so it
                // includes FLAG_KEY mapped to TRUE.
                Map values = CollectionCopies.toImmutableMap(optionsBuilder.values);
                Options options = new Options(values);
                RequestDefaults defaults = (RequestDefaults) loaderBuilder.defaults;
                StorageHandle storage = defaults.storage;
                Object defaultsTemplate = RequestDefaults.DEFAULT;
                ScalingMode scaling = defaults.scaling;
                int precision = defaults.precision;
                ExecutionContext primaryContext = defaults.primaryContext;
                ExecutionContext secondaryContext = defaults.secondaryContext;
                ExecutionContext tertiaryContext = defaults.tertiaryContext;
                int primaryMode = defaults.primaryMode;
                int secondaryMode = defaults.secondaryMode;
                int tertiaryMode = defaults.tertiaryMode;
                ValueFactory primaryFactory = defaults.primaryFactory;
                ValueFactory secondaryFactory = defaults.secondaryFactory;
                ValueFactory tertiaryFactory = defaults.tertiaryFactory;
                SizingStrategy sizing = defaults.sizing;
                // Copies every field of the builder's current defaults unchanged except options,
                // which is replaced by the Options built above.
                RequestDefaults requestDefaults = new RequestDefaults(storage, primaryContext, secondaryContext, tertiaryContext, primaryMode, secondaryMode,
                        tertiaryMode, primaryFactory, secondaryFactory, tertiaryFactory, sizing, scaling, precision, options);
                DefaultSupplier primarySupplier = DefaultSupplier.PRIMARY;
                // LazyThreadSafetyMode.NONE adds no locking, so each of these lazies must be read
                // for the first time from one thread only.
                Lazy primaryValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, primarySupplier);
                IndexedSupplier ownerSupplier = new IndexedSupplier(29);
                // The owner lazy holds a reference to loaderBuilder, so the builder stays
                // reachable from the loader core.
                ownerSupplier.owner = loaderBuilder;
                Lazy ownerValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
                DefaultSupplier secondarySupplier = DefaultSupplier.SECONDARY;
                Lazy secondaryValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, secondarySupplier);
                ComponentSet components = (ComponentSet) loaderBuilder.components;
                // Falls back to five empty lists when no component set is present on the builder.
                if (components == null) {
                    EmptyItems empty = EmptyItems.INSTANCE;
                    components = new ComponentSet(empty, empty, empty, empty, empty);
                }
                Context builderContext = (Context) loaderBuilder.context;
                // The context is read back from the builder, which received the component's
                // context at construction.
                LoaderCore loaderCore = new LoaderCore(builderContext, requestDefaults, primaryValue, ownerValue, secondaryValue, components);
                return new LoaderHandle(loaderCore);
            }
            case 58:
                Single.just(StateSnapshots.initial());
                // The store starts from the initial state snapshot.
                return new StateStore(StateSnapshots.initial());
            case 59:
                return new TaskRegistry();
            case 60:
                return new BrazePushManager(this.component.context);
            case 61: {
                HttpClient httpClient = (HttpClient) this.component.httpClientProvider.get();
                return new ServiceStub();
            }
            case 62: {
                // Reads the config from GlobalState.current at the time this id is requested, and
                // checks it before wrapping it.
                StateConfig config = GlobalState.current.config;
                EventFactory.checkNotNull(config);
                return new ConfigHolder(config);
            }
            case 63: {
                EventLogger eventLogger = (EventLogger) this.component.eventLoggerProvider.get();
                // The tracker comes from TrackerHolder.TRACKER instead of being constructed here.
                // Its logger is assigned before the start block is launched on the tracker's own
                // scope, so the logger is already in place when that block begins.
                EventTracker tracker = (EventTracker) TrackerHolder.TRACKER.getValue();
                tracker.logger = eventLogger;
                CoroutineLaunchers.launch(tracker.scope, null, 0, new TrackerStartBlock(tracker, null), 3);
                return tracker;
            }
            case 64:
                // The array lists the publishing logger ahead of a new DefaultEventLogger.
                return new CompositeEventLogger(new EventLogger[]{(PublishingEventLogger) this.component.publishingEventLoggerProvider.get(), new DefaultEventLogger()});
            case 65:
                return new PublishingEventLogger((EventPublisher) this.component.eventPublisherProvider.get());
            case 66: {
                // Builds the "User" scope, which depends only on the App scope taken from
                // workManagerProvider. Its commands are handled by an action bound to the user
                // dependency provider and this scope's builder.
                ScopeHandle appScope = (ScopeHandle) this.component.workManagerProvider.get();
                ServiceDependency dependency = AppComponent.createServiceDependency(this.component);
                IndexedCallback callback = AppComponent.scopeCallback(this.component);
                ProviderFactory4 userDependencyProvider = this.component.userDependencyProvider;
                Object root = NamedScopeBuilder.ROOT;
                NamedScopeBuilder namedScopeBuilder = new NamedScopeBuilder("User");
                namedScopeBuilder.holder = new ScopeHolder(callback);
                DependencyBinding binding = new DependencyBinding(24, userDependencyProvider, dependency);
                ViewState2 commands = ComposeUtils.observe(appScope);
                EventActionLambda action = new EventActionLambda(4, binding, namedScopeBuilder);
                // chain passes the observed App commands through a BranchingLambda that wraps the
                // action.
                ScopeStream stream = FlowUtils.chain(commands, new BranchingLambda(null, action));
                return ScopeComponents.build("User", namedScopeBuilder.key, stream, Collections.singleton(appScope), namedScopeBuilder.state, namedScopeBuilder.holder);
            }
            case 67:
                return new ComponentAccessor(this.component);
            case 68: {
                // Builds the "Show" scope on top of both the App and User scopes, with a
                // RemoteDataSource as its setup.
                ScopeHandle appScope = (ScopeHandle) this.component.workManagerProvider.get();
                ScopeHandle userScope = (ScopeHandle) this.component.entriesProvider.get();
                ServiceDependency dependency = AppComponent.createServiceDependency(this.component);
                AppComponent appComponent = this.component;
                EventLogger eventLogger = (EventLogger) appComponent.eventLoggerProvider.get();
                // Two EventLoggerAdapters wrap loggers from the same provider and differ only in
                // their int flag.
                EventLoggerAdapter firstAdapter = new EventLoggerAdapter(eventLogger, 1);
                EventLogger secondLogger = (EventLogger) appComponent.eventLoggerProvider.get();
                EventLoggerAdapter secondAdapter = new EventLoggerAdapter(secondLogger, 0);
                ApiEndpointRegistry apiEndpointRegistry = (ApiEndpointRegistry) appComponent.apiEndpointRegistryProvider.get();
                ApiEndpointClient endpointClient = new ApiEndpointClient(apiEndpointRegistry);
                ScopeSettings scopeSettings = (ScopeSettings) appComponent.scopeSettingsProvider.get();
                // warmUp() runs before the HTTP client for the data source is fetched.
                appComponent.warmUp();
                HttpClient httpClient = (HttpClient) appComponent.httpClientProvider.get();
                RemoteDataSource dataSource = new RemoteDataSource(firstAdapter, secondAdapter, endpointClient, httpClient, 14);
                IndexedCallback callback = AppComponent.scopeCallback(this.component);
                Object root = NamedScopeBuilder.ROOT;
                NamedScopeBuilder namedScopeBuilder = new NamedScopeBuilder("Show");
                namedScopeBuilder.holder = new ScopeHolder(callback);
                ScopeSetup setup = new ScopeSetup(19, dependency, dataSource);
                ViewState2 appCommands = ComposeUtils.observe(appScope);
                ViewState2 userCommands = ComposeUtils.observe(userScope);
                DependencyBinding binding = new DependencyBinding(setup, namedScopeBuilder);
                MergeOptions mergeOptions = new MergeOptions(3, null, 1);
                // Merges App and User commands into one stream, so the binding reacts to commands
                // from either scope.
                CombinedStream combined = new CombinedStream(appCommands, userCommands, mergeOptions);
                IndexedFunction function = new IndexedFunction(0, binding);
                ScopeStream stream = FlowUtils.chain(combined, new BranchingLambda(null, function));
                // Declares both parent scopes as dependencies, matching the two streams merged
                // above.
                return ScopeComponents.build("Show", namedScopeBuilder.key, stream, kotlin.collections.SetsKt.setOf(new ScopeHandle[]{appScope, userScope}), namedScopeBuilder.state, namedScopeBuilder.holder);
            }
            case 69:
                return new ScopeSettings();
            case 70: {
                // Same wiring as "Show", except that the setup is a NoOpSetup and no HTTP client
                // or RemoteDataSource is built.
                ScopeHandle appScope = (ScopeHandle) this.component.workManagerProvider.get();
                ScopeHandle userScope = (ScopeHandle) this.component.entriesProvider.get();
                ServiceDependency dependency = AppComponent.createServiceDependency(this.component);
                AppComponent appComponent = this.component;
                EventLogger eventLogger = (EventLogger) appComponent.eventLoggerProvider.get();
                EventLogger secondLogger = (EventLogger) appComponent.eventLoggerProvider.get();
                ApiEndpointRegistry apiEndpointRegistry = (ApiEndpointRegistry) appComponent.apiEndpointRegistryProvider.get();
                ScopeSettings scopeSettings = (ScopeSettings) appComponent.scopeSettingsProvider.get();
                NoOpSetup noOpSetup = new NoOpSetup(17);
                IndexedCallback callback = AppComponent.scopeCallback(this.component);
                Object root = NamedScopeBuilder.ROOT;
                NamedScopeBuilder namedScopeBuilder = new NamedScopeBuilder("NoShow");
                namedScopeBuilder.holder = new ScopeHolder(callback);
                ScopeSetup setup = new ScopeSetup(8, dependency, noOpSetup);
                ViewState2 appCommands = ComposeUtils.observe(appScope);
                ViewState2 userCommands = ComposeUtils.observe(userScope);
                DependencyBinding binding = new DependencyBinding(setup, namedScopeBuilder);
                MergeOptions mergeOptions = new MergeOptions(3, null, 1);
                CombinedStream combined = new CombinedStream(appCommands, userCommands, mergeOptions);
                IndexedFunction function = new IndexedFunction(0, binding);
                ScopeStream stream = FlowUtils.chain(combined, new BranchingLambda(null, function));
                return ScopeComponents.build("NoShow", namedScopeBuilder.key, stream, kotlin.collections.SetsKt.setOf(new ScopeHandle[]{appScope, userScope}), namedScopeBuilder.state, namedScopeBuilder.holder);
            }
            case 71: {
                AppComponent appComponent = this.component;
                S4pApplication application = appComponent.application;
                // Assembles the connectivity service. The core runtime is loaded through separate
                // coreRuntime() calls before the core API adapter and the reachability setup API
                // are created.
                NativeLibrary coreRuntime = appComponent.coreRuntime();
                EventSenderCoreBridge bridge = (EventSenderCoreBridge) appComponent.reporterProvider.get();
                HttpClient httpClient = (HttpClient) appComponent.loadConnectivityLibrary.get();
                TimerThreadHolder coreApiHolder = appComponent.timerThreadHolder();
                NativeLibrary adapterRuntime = appComponent.coreRuntime();
                TimerThreadHolder adapterApiHolder = appComponent.timerThreadHolder();
                adapterRuntime.load();
                CoreApiAdapter coreApiAdapter = new CoreApiAdapter(adapterApiHolder);
                CoreConfiguration coreConfiguration = (CoreConfiguration) appComponent.serviceProvider.get();
                SharedCosmosRouterApi routerApi = LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterApiFactory.provideSharedCosmosRouterApi((SharedCosmosRouterService) appComponent.receiverProvider.get());
                // Traffic adapter API built from a setup service over the core runtime and the
                // timer thread holder.
                TrafficAdapterApi trafficAdapterApi = LegacyTrafficAdapterServiceModule_ProvideReachabilitySetupApiFactory.provideReachabilitySetupApi(LegacyTrafficAdapterServiceModule_ProvideTrafficAdapterSetupServiceFactory.provideTrafficAdapterSetupService(appComponent.coreRuntime(),
                        appComponent.timerThreadHolder()));
                NativeLibrary reachabilityRuntime = appComponent.coreRuntime();
                TimerThreadHolder reachabilityApiHolder = appComponent.timerThreadHolder();
                ReachabilityMonitor monitor = (ReachabilityMonitor) appComponent.reachabilityMonitorProvider.get();
                NativeLibrary setupRuntime = appComponent.coreRuntime();
                TimerThreadHolder setupApiHolder = appComponent.timerThreadHolder();
                setupRuntime.load();
                // The reachability setup API links the native runtime to the reachability monitor
                // through a ReachabilityCoreAdapter.
                ReachabilitySetupApi reachabilitySetupApi = LegacyReachabilityServiceModule_ProvideReachabilitySetupApiFactory.provideReachabilitySetupApi(LegacyReachabilityServiceModule_ProvideReachabilitySetupServiceFactory.provideReachabilitySetupService(reachabilityRuntime,
                        reachabilityApiHolder, monitor, new ReachabilityCoreAdapter(setupApiHolder)));
                WallClock clock = new WallClock();
                ReachabilityMonitor reachabilityMonitor = (ReachabilityMonitor) appComponent.reachabilityMonitorProvider.get();
                HttpConnectionPropertiesReader reader = (HttpConnectionPropertiesReader) appComponent.managerProvider.get();
                MobileDeviceInfo info = (MobileDeviceInfo) appComponent.publisherProvider.get();
                Observable connectionType = (Observable) appComponent.subscriberProvider.get();
                EnvironmentInfo environmentInfo = appComponent.environmentInfo();
                Context appContext = appComponent.application;
                // getExternalCacheDir() returns null when shared storage is unavailable, and the
                // path then falls back to the internal cache directory.
                File externalCacheDir = appContext.getExternalCacheDir();
                String cachePath = externalCacheDir != null ? externalCacheDir.getAbsolutePath()
                        : appContext.getCacheDir().getAbsolutePath();
                // Joins the first locale of the current configuration with underscores. A joined
                // "en_US" is passed on as "en-US", and "a__b" as "a-b".
                String locale = LocaleFormatter.join("_", LocaleLists.fromConfiguration(appContext.getResources().getConfiguration()).get(0));
                // Runs of underscores in the locale become a single dash
                ApplicationScopeConfiguration configuration = ConnectivityServiceModule_ProvideConnectivityApplicationScopeConfigurationFactory.provideConnectivityApplicationScopeConfiguration(environmentInfo,
                        cachePath, Pattern.compile("_+").matcher(locale).replaceAll("-"));
                CoroutineDispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // Dispatcher3.INSTANCE becomes the service's dispatcher. The reachability monitor
                // is fetched twice, once for setup and once for the service itself.
                return ConnectivityServiceModule_ProvideConnectivityServiceFactory.provideConnectivityService(application, coreRuntime,
                        bridge, httpClient, coreApiHolder, coreApiAdapter, coreConfiguration, routerApi, trafficAdapterApi, reachabilitySetupApi, clock,
                        reachabilityMonitor, reader, info, connectionType, configuration, Dispatcher3.INSTANCE);
            }
            case 72:
                // Event sender bridge backed by the session store.
                return new EventSenderCoreBridgeImpl((SessionStore) this.component.sessionStoreProvider.get());
            case 73:
                // Loads the core runtime before creating the timer thread holder. Id 74 does the
                // same before creating CoreConfiguration.
                this.component.coreRuntime().load();
                return new TimerThreadHolder();
            case 74:
                this.component.coreRuntime().load();
                return new CoreConfiguration();
            case 75:
                return LegacySharedCosmosRouterServiceModule_ProvideSharedCosmosRouterServiceFactory.provideSharedCosmosRouterService(this.component.coreRuntime(),
                        this.component.timerThreadHolder(), (RemoteNativeRouter) this.component.remoteNativeRouterProvider.get());
            case 76:
                return new SharedPreferencesHttpConnectionProperties(((PreferenceStoreFactory) this.component.preferenceStoreFactoryProvider.get()).create(this.component.context.getApplicationContext()));
            case 77: {
                Context context = this.component.context;
                // Starts from default device info and sets only the device type on it.
                MobileDeviceInfo info = MobileDeviceInfoDefaults.defaults();
                WeakHashMap cache = TabletDetection.CACHE;
                boolean isTablet;
                // Lookups and inserts into the shared WeakHashMap happen under a lock on
                // TabletDetection.class because WeakHashMap is not thread-safe.
                synchronized (TabletDetection.class) {
                    Configuration configuration = context.getResources().getConfiguration();
                    WeakHashMap tabletCache = TabletDetection.CACHE;
                    // Keys are Configuration objects compared with equals, so an equal
                    // configuration reuses the cached answer. An entry goes away once its key is
                    // no longer strongly reachable.
                    Boolean cached = (Boolean) tabletCache.get(configuration);
                    if (cached == null) {
                        // Tablet when the smallest width, scaled to the stable density, is at least 600dp
                        int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
                        WindowManager windowManager = (WindowManager) context.getSystemService("window");
                        DisplayMetrics metrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(metrics);
                        // Computes smallestScreenWidthDp × densityDpi / DENSITY_DEVICE_STABLE,
                        // truncated to int. With width 360, current density 480 and stable density
                        // 420, this is 360 / 0.875 = 411.4, truncated to 411, so a smartphone.
                        // Width 800 at equal densities gives a tablet. A result of 599.9 truncates
                        // to 599 and stays a smartphone.
                        cached = (int) (smallestScreenWidthDp
                                / ((float) DisplayMetrics.DENSITY_DEVICE_STABLE / metrics.densityDpi)) < 600 ? false
                                : largeScreen;
                        tabletCache.put(configuration, cached);
                    }
                    isTablet = cached;
                }
                // Stores the TABLET or SMARTPHONE DeviceType value on the info that is returned.
                info.setDeviceType(isTablet ? DeviceType.TABLET.getValue() : DeviceType.SMARTPHONE.getValue());
                return info;
            }
            case 78:
                // Observable of connection types derived from the connection APIs.
                return ConnectionApisModule_ProvideConnectionTypeObservableFactory.provideConnectionTypeObservable((ConnectionApis) this.component.connectionApisProvider.get());
            case 79:
                return new AppStateTracker();
            case 80:
                // HelperService around a MiscHelper that holds this component.
                return new HelperService(new MiscHelper(13, this.component));
            case 81:
                return new InstanceRegistry();
            case 82: {
                EventTracker tracker = (EventTracker) this.component.eventTrackerProvider.get();
                // Chooses SilentHandler only when StringMatching.matches reports a match between
                // the two fixed strings. Otherwise the NAVIGATION handler from DefaultHandlers is
                // used.
                Object handler = !StringMatching.matches("profile", "release", false) ? DefaultHandlers.NAVIGATION : SilentHandler.INSTANCE;
                NavigationLoggingConfig config = new NavigationLoggingConfig(0);
                config.tracker = tracker;
                config.handler = handler;
                // The event is fetched from the tracker under the name navigate_to_page, and
                // logging is switched on unconditionally.
                config.event = tracker.eventFor("navigate_to_page");
                config.enabled = true;
                return new NavigationLogger(config);
            }
            case 83:
                return new RouteTable();
            case 84:
                // The resolver here and the route and link dispatchers below each get their own
                // call to AppComponent.navigationContext.
                return new RouteResolver(AppComponent.navigationContext(this.component));
            case 85:
                return new RouteRegistry();
            case 86:
                return new RouteDispatcher((RouteRegistry) this.component.routeRegistryProvider.get(), AppComponent.navigationContext(this.component));
            case 87:
                return new LinkRegistry();
            case 88:
                return new LinkDispatcher((LinkRegistry) this.component.linkRegistryProvider.get(), AppComponent.navigationContext(this.component));
            case 89: {
                CoroutineDispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // The controller runs on the immediate main dispatcher, together with the playback
                // session observer and the session.
                MainDispatcherHandle immediate = ((MainDispatcherHandle) DispatcherRegistry.main).immediate;
                EventFactory.checkNotNull(immediate);
                PlaybackSessionObserver observer = (PlaybackSessionObserver) this.component.playbackSessionObserverProvider.get();
                PlaybackSession session = (PlaybackSession) this.component.playbackSessionProvider.get();
                return new PlaybackSessionController(immediate, observer, session);
            }
            case 90:
                // Observer of the session from playbackSessionProvider. Id 91 creates sessions
                // from the component's context.
                return new PlaybackSessionObserver((PlaybackSession) this.component.playbackSessionProvider.get());
            case 91:
                return PlaybackSession.create(this.component.context);
            default:
                // Any id outside 0 to 91 fails here, with the id as the error's message.
                throw new AssertionError(id);
        }
    }
}
