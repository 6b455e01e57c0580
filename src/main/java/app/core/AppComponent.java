/*
 * Builds and holds the object graph for the application process and hands out composed services
 * from it. The constructor binds each field to an integer key passed to ProviderFactory4 or
 * PathFactory. Some bindings are wrapped in Dagger's SingleCheck or DoubleCheck so the first
 * result is cached; unwrapped factories produce whatever their key yields on each get(). The
 * create methods pull from these providers to assemble larger objects such as the auth stack,
 * navigation routes, HTTP builders and JSON mappers. inject() fills an S4pApplication's fields and
 * launches its scoped components. loadConnectivitySdk() loads a native library, falling back to
 * extracting it from the APK.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.spotify.app.s4p.main.applications.s4p.S4pApplication;
import com.spotify.authentication.authclientimpl.AuthClientEsperanto;
import com.spotify.authentication.authclientimpl.AuthClientModule_Companion_ProvideEsLogin5Factory;
import com.spotify.authentication.login5esperanto.Login5Client;
import com.spotify.connectivity.connectiontype.ConnectionApis;
import com.spotify.cosmos.rxrouter.RxRouter;
import com.spotify.jvm.jni.NativeClassLoader;
import com.spotify.legacyauthentication.authenticationimpl.login5.Login5Service;
import com.spotify.s4p.identity.models.HostedShow;
import com.spotify.s4p.identity.models.InvalidShow;
import com.spotify.s4p.identity.models.NonHostedShow;

import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

/**
 * Acts as the S4pApplicationDeps implementation. Callers reach dependencies either through the
 * public provider fields or through the create methods, which build a new composite object on each
 * call.
 */
public final class AppComponent implements S4pApplicationDeps {
    /**
     * Context used to build DeviceInfo, to look up system services and the app's lib directory,
     * and as the application context for ServiceDependency.
     */
    public final Context context;
    /**
     * Raw ProviderFactory4 instances for keys 0, 1 and 2. They are not cached, and
     * createTypedDelegate maps them to class-name strings as injectors.
     */
    public final ProviderFactory4 createWorkerConfig;
    public final ProviderFactory4 createAuthRequestFactory;
    public final ProviderFactory4 clipWorkerProvider;
    public final Provider workManagerProvider;
    public final Provider remoteNativeRouterProvider;
    public final Provider createEventRegistry;
    public final Provider createWorkerRegistry;
    public final Provider createPolymorphicAdapterFactory;
    public final Provider loadConnectivityLibrary;
    public final Provider httpClientProvider;
    public final Provider createConnectionConfig;
    public final Provider createRetrofitBuilder;
    public final Provider createRetrofitBuilders;
    public final Provider authTokenProvider;
    public final Provider connectionConfigProvider;
    public final Provider connectionStateProvider;
    public final Provider unauthConfigProvider;
    public final Provider metricsProvider;
    public final Provider retrofitProvider;
    public final Provider loggerProvider;
    public final Provider decoderProvider;
    public final Provider encoderProvider;
    public final Provider tokenProvider;
    public final Provider cacheProvider;
    public final Provider sessionProvider;
    public final Provider schedulerProvider;
    public final Provider clipProvider;
    public final Provider workerProvider;
    public final Provider jobProvider;
    public final Provider uploadProvider;
    public final Provider networkProvider;
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider dispatcherProvider;
    public final Provider diagnosticsProvider;
    public final Provider prefsProvider;
    public final Provider ioProvider;
    public final Provider mediaProvider;
    public final Provider sinkProvider;
    public final Provider workerSettingsProvider;
    public final Provider protoProvider;
    public final Provider dataProvider;
    public final Provider ioSchedulerProvider;
    public final Provider connectionApisProvider;
    public final Provider reachabilityMonitorProvider;
    public final Provider configProvider;
    public final Provider appStateProvider;
    public final Provider notificationProvider;
    public final Provider adapterProvider;
    public final Provider moshiProvider;
    public final Provider eventBusProvider;
    public final Provider eventProvider;
    public final Provider keyProvider;
    public final Provider storageProvider;
    public final Provider fileProvider;
    public final Provider scopeProvider;
    public final Provider jsonProvider;
    public final Provider scopeBuilderProvider;
    public final Provider streamProvider;
    public final Provider sinkFactoryProvider;
    public final Provider playerProvider;
    public final Provider sessionStoreProvider;
    public final Provider historyProvider;
    public final Provider loaderProvider;
    public final Provider trackProvider;
    public final Provider tracksProvider;
    public final Provider entriesProvider;
    /**
     * Raw factory bound to key 67. Like the other unwrapped ProviderFactory4 fields, nothing
     * caches its output at this level.
     */
    public final ProviderFactory4 factoryProvider;
    public final Provider debugProvider;
    public final Provider resolverProvider;
    public final Provider limitProvider;
    public final ProviderFactory4 lifecycleProvider;
    public final Provider reporterProvider;
    public final ProviderFactory4 scopesProvider;
    public final ProviderFactory4 serviceProvider;
    public final ProviderFactory4 receiverProvider;
    public final Provider managerProvider;
    public final Provider publisherProvider;
    public final Provider subscriberProvider;
    public final Provider uploaderProvider;
    public final ProviderFactory4 handlerProvider;
    public final Provider httpFactoryProvider;
    public final ProviderFactory4 responderProvider;
    public final ProviderFactory4 callbackProvider;
    public final ProviderFactory4 listenerProvider;
    public final ProviderFactory4 observerProvider;
    public final ProviderFactory4 emitterProvider;
    public final ProviderFactory4 dispatchProvider;
    public final ProviderFactory4 hookProvider;
    public final Provider loggingProvider;
    public final Provider authInterceptorProvider;
    public final Provider interceptorProvider;
    /**
     * Stored as passed in. Only the constructor writes it.
     */
    public final S4pApplication application;
    /**
     * Passed on to ServiceDependency and MixedHandler2 as their StartupTracer.
     */
    public final StartupTracer config;

    /**
     * The plain fields are assigned first. After that, each provider field is bound to one key,
     * and the keys do not follow field order; for example, remoteNativeRouterProvider gets key 5
     * and workManagerProvider key 3. SingleCheck caches with a single volatile check, so
     * concurrent first calls may compute twice. DoubleCheck locks so the value is computed once. A
     * bare ProviderFactory4 caches nothing.
     */
    public AppComponent(S4pApplication application, Context context, StartupTracer config) {
        this.context = context;
        this.config = config;
        this.application = application;
        createWorkerConfig = new ProviderFactory4(this, 0);
        createAuthRequestFactory = new ProviderFactory4(this, 1);
        clipWorkerProvider = new ProviderFactory4(this, 2);
        remoteNativeRouterProvider = PathFactory.provider(this, 5);
        createEventRegistry = PathFactory.provider(this, 4);
        createWorkerRegistry = PathFactory.provider(this, 7);
        createPolymorphicAdapterFactory = PathFactory.provider(this, 6);
        loadConnectivityLibrary = PathFactory.provider(this, 9);
        httpClientProvider = PathFactory.provider(this, 8);
        createConnectionConfig = PathFactory.provider(this, 10);
        createRetrofitBuilder = PathFactory.provider(this, 13);
        // Key 12 is cached with SingleCheck, while key 13 (createRetrofitBuilder) is bound through
        // PathFactory.
        createRetrofitBuilders = SingleCheck.provider(new ProviderFactory4(this, 12));
        authTokenProvider = PathFactory.provider(this, 11);
        connectionConfigProvider = PathFactory.provider(this, 14);
        connectionStateProvider = PathFactory.provider(this, 15);
        unauthConfigProvider = PathFactory.provider(this, 16);
        retrofitProvider = PathFactory.provider(this, 18);
        tokenProvider = PathFactory.provider(this, 22);
        jobProvider = PathFactory.provider(this, 28);
        workerProvider = PathFactory.provider(this, 27);
        clipProvider = PathFactory.provider(this, 26);
        uploadProvider = PathFactory.provider(this, 29);
        schedulerProvider = PathFactory.provider(this, 25);
        networkProvider = PathFactory.provider(this, 30);
        clockProvider = SingleCheck.provider(new ProviderFactory4(this, 31));
        // sessionProvider, prefsProvider, dispatcherProvider, ioProvider, decoderProvider,
        // mediaProvider, storageProvider, fileProvider and resolverProvider use DoubleCheck, so
        // each yields one instance even under concurrent first access.
        sessionProvider = DoubleCheck.provider(new ProviderFactory4(this, 24));
        cacheProvider = SingleCheck.provider(new ProviderFactory4(this, 23));
        storeProvider = SingleCheck.provider(new ProviderFactory4(this, 32));
        diagnosticsProvider = SingleCheck.provider(new ProviderFactory4(this, 34));
        prefsProvider = DoubleCheck.provider(new ProviderFactory4(this, 35));
        dispatcherProvider = DoubleCheck.provider(new ProviderFactory4(this, 33));
        ioProvider = DoubleCheck.provider(new ProviderFactory4(this, 36));
        encoderProvider = SingleCheck.provider(new ProviderFactory4(this, 21));
        decoderProvider = DoubleCheck.provider(new ProviderFactory4(this, 20));
        mediaProvider = DoubleCheck.provider(new ProviderFactory4(this, 37));
        sinkProvider = SingleCheck.provider(new ProviderFactory4(this, 38));
        loggerProvider = SingleCheck.provider(new ProviderFactory4(this, 19));
        metricsProvider = SingleCheck.provider(new ProviderFactory4(this, 17));
        workerSettingsProvider = SingleCheck.provider(new ProviderFactory4(this, 39));
        protoProvider = SingleCheck.provider(new ProviderFactory4(this, 40));
        dataProvider = SingleCheck.provider(new ProviderFactory4(this, 41));
        ioSchedulerProvider = SingleCheck.provider(new ProviderFactory4(this, 42));
        configProvider = SingleCheck.provider(new ProviderFactory4(this, 45));
        appStateProvider = SingleCheck.provider(new ProviderFactory4(this, 46));
        reachabilityMonitorProvider = SingleCheck.provider(new ProviderFactory4(this, 44));
        connectionApisProvider = SingleCheck.provider(new ProviderFactory4(this, 43));
        eventProvider = PathFactory.provider(this, 51);
        eventBusProvider = PathFactory.provider(this, 50);
        storageProvider = DoubleCheck.provider(new ProviderFactory4(this, 53));
        fileProvider = DoubleCheck.provider(new ProviderFactory4(this, 54));
        keyProvider = PathFactory.provider(this, 52);
        scopeProvider = PathFactory.provider(this, 55);
        scopeBuilderProvider = PathFactory.provider(this, 57);
        jsonProvider = PathFactory.provider(this, 56);
        moshiProvider = PathFactory.provider(this, 49);
        adapterProvider = PathFactory.provider(this, 48);
        streamProvider = PathFactory.provider(this, 58);
        sinkFactoryProvider = SingleCheck.provider(new ProviderFactory4(this, 59));
        notificationProvider = PathFactory.provider(this, 47);
        playerProvider = SingleCheck.provider(new ProviderFactory4(this, 60));
        sessionStoreProvider = PathFactory.provider(this, 61);
        historyProvider = PathFactory.provider(this, 62);
        tracksProvider = PathFactory.provider(this, 65);
        trackProvider = PathFactory.provider(this, 64);
        loaderProvider = PathFactory.provider(this, 63);
        workManagerProvider = PathFactory.provider(this, 3);
        // factoryProvider (key 67) is left unwrapped.
        factoryProvider = new ProviderFactory4(this, 67);
        entriesProvider = PathFactory.provider(this, 66);
        resolverProvider = DoubleCheck.provider(new ProviderFactory4(this, 69));
        debugProvider = SingleCheck.provider(new ProviderFactory4(this, 68));
        limitProvider = SingleCheck.provider(new ProviderFactory4(this, 70));
        reporterProvider = SingleCheck.provider(new ProviderFactory4(this, 72));
        scopesProvider = new ProviderFactory4(this, 73);
        serviceProvider = new ProviderFactory4(this, 74);
        receiverProvider = new ProviderFactory4(this, 75);
        managerProvider = SingleCheck.provider(new ProviderFactory4(this, 76));
        publisherProvider = SingleCheck.provider(new ProviderFactory4(this, 77));
        subscriberProvider = SingleCheck.provider(new ProviderFactory4(this, 78));
        // lifecycleProvider (key 71) is unwrapped. inject() hands it, with the scopes, receiver
        // and service factories, to EpisodeActionHandler.
        lifecycleProvider = new ProviderFactory4(this, 71);
        uploaderProvider = SingleCheck.provider(new ProviderFactory4(this, 79));
        handlerProvider = new ProviderFactory4(this, 80);
        httpFactoryProvider = SingleCheck.provider(new ProviderFactory4(this, 81));
        responderProvider = new ProviderFactory4(this, 82);
        callbackProvider = new ProviderFactory4(this, 83);
        listenerProvider = new ProviderFactory4(this, 84);
        observerProvider = new ProviderFactory4(this, 85);
        emitterProvider = new ProviderFactory4(this, 86);
        dispatchProvider = new ProviderFactory4(this, 87);
        hookProvider = new ProviderFactory4(this, 88);
        // The three interceptor-related keys (89, 90, 91) are each cached with SingleCheck.
        interceptorProvider = SingleCheck.provider(new ProviderFactory4(this, 91));
        authInterceptorProvider = SingleCheck.provider(new ProviderFactory4(this, 90));
        loggingProvider = SingleCheck.provider(new ProviderFactory4(this, 89));
    }

    /**
     * Builds a new DelegatingHandler2 on each call from the key 56 value and the key 81 value. Key
     * 81 is SingleCheck-cached, so repeated calls normally share that second argument. A provider
     * returning another type fails the cast with ClassCastException.
     */
    public static DelegatingHandler2 createDelegatingHandler(AppComponent component) {
        return new DelegatingHandler2(9, (ImageLoader) component.jsonProvider.get(), (InsetsManager) component.httpFactoryProvider.get());
    }

    /**
     * Assembles the authentication, remote-configuration and UI dependencies into one
     * ServiceDependency. The Login5 client, token provider and repository are built first. A
     * properties fetcher is then chosen by identity type. Next comes a two-entry auth config map,
     * and finally the remaining shared services are gathered from providers. Every call builds new
     * holders, HTTP builders and mappers, while cached providers return their shared instances.
     */
    public static ServiceDependency createServiceDependency(AppComponent component) {
        // Any Throwable, checked or not, including the ones thrown below for a missing
        // configuration provider, leaves this method unchanged through sneakyThrow.
        try {
            // The Login5 client is built over the RxRouter that key 4 provides.
            Login5Client client = AuthClientModule_Companion_ProvideEsLogin5Factory.provideEsLogin5((RxRouter) component.createEventRegistry.get());
            AuthClientEsperanto clientEsperanto = new AuthClientEsperanto(client);
            DeviceInfo deviceInfo = component.createDeviceInfo();
            ClientIdentity defaultIdentity = Login5TokenProvider.defaultIdentity;
            // createOkHttpBuilder returns a new builder with four interceptors and 30-second
            // timeouts. This HttpClient wraps it for the Login5 Retrofit service only.
            OkHttpBuilder okHttpBuilder = component.createOkHttpBuilder();
            TypedHolder tokenHolder = component.createTypedHolder();
            HttpClient httpClient = new HttpClient(okHttpBuilder);
            // baseUrl stays null if parsing throws IllegalArgumentException, because that
            // exception is swallowed here.
            BaseUrl baseUrl = null;
            try {
                BaseUrlBuilder urlBuilder = new BaseUrlBuilder();
                urlBuilder.parse(null, "https://auth.example");
                baseUrl = urlBuilder.build();
            } catch (IllegalArgumentException ignored) {}
            // The Login5 service uses protobuf conversion and an RxJava3 adapter created without a
            // scheduler. Its calls go through the HttpClient built just above, not through any of
            // the shared provider clients.
            Login5Service service = new Retrofit.Builder().callFactory(httpClient).baseUrl(baseUrl)
                    .addConverterFactory(ProtoConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(Login5Service.class);
            // tokenHolder and authHolder come from separate createTypedHolder calls, so the token
            // provider and the repository each get their own PairedLiteral-backed holder.
            Login5TokenProvider login5TokenProvider = new Login5TokenProvider(tokenHolder, service, deviceInfo);
            TypedHolder authHolder = component.createTypedHolder();
            AuthRepository authRepository = new AuthRepository(clientEsperanto, login5TokenProvider, authHolder);
            HttpClient authenticatedClient = (HttpClient) component.httpClientProvider.get();
            component.newRetrofitBuilder().client(authenticatedClient);
            HttpClient defaultClient = (HttpClient) component.loadConnectivityLibrary.get();
            ByteSender byteSender = (ByteSender) component.authTokenProvider.get();
            // The two ResultBundles are separate instances. resultBundle supplies the identity
            // that picks the fetcher, and contextResultBundle goes into appHolder.
            ResultBundle resultBundle = component.createResultBundle();
            ResultBundle contextResultBundle = component.createResultBundle();
            Context context = component.context;
            Context applicationContext = context.getApplicationContext();
            TypedHolder appHolder = new TypedHolder(applicationContext, contextResultBundle, null);
            Identity identity = resultBundle.identity;
            Loader legacyFetcher;
            // AnonymousPropertiesFetcher is used for an anonymous identity and LegacyFetcher for a
            // named one. Any other type, including null (instanceof is false for both), throws
            // NoWhenBranchMatchedException. The catch below then rethrows it.
            if (identity instanceof IdentityAnonymous) {
                legacyFetcher = new AnonymousPropertiesFetcher(appHolder, byteSender, defaultClient, resultBundle);
            } else {
                if (!(identity instanceof IdentityNamed)) {
                    throw new NoWhenBranchMatchedException();
                }
                legacyFetcher = new LegacyFetcher(appHolder, byteSender, defaultClient, resultBundle);
            }
            Dismissible unauthProvider = (Dismissible) component.unauthConfigProvider.get();
            // The chosen legacy fetcher is wrapped together with the unauth config provider (key
            // 16). Only the wrapper is handed to ServiceDependency.
            UnauthenticatedPropertiesFetcher propertiesFetcher = new UnauthenticatedPropertiesFetcher(legacyFetcher, unauthProvider);
            TypedHolder serviceHolder = component.createTypedHolder();
            // Key 16 is read again here and once more for AuthState. Each value must be a
            // ReadableValue or the method fails with a plain Throwable. A ReadableValue that is
            // not an UnauthConfigurationSource instead fails the cast with ClassCastException.
            Dismissible entryConfigProvider = (Dismissible) component.unauthConfigProvider.get();
            if (!(entryConfigProvider instanceof ReadableValue)) {
                throw new Throwable("UnauthConfigurationProvider should be provided");
            }
            UnauthConfigurationSource entryConfigSource = (UnauthConfigurationSource) entryConfigProvider;
            AuthConfigEntry authConfigEntry = new AuthConfigEntry(false, entryConfigSource);
            Dismissible stateConfigProvider = (Dismissible) component.unauthConfigProvider.get();
            if (!(stateConfigProvider instanceof ReadableValue)) {
                throw new Throwable("UnauthConfigurationProvider should be provided");
            }
            // Alternating key/value pairs: entry type followed by its instance.
            Object[] entries = new Object[4];
            entries[0] = AuthConfigEntry.class;
            entries[1] = authConfigEntry;
            entries[2] = AuthState.class;
            UnauthConfigurationSource stateConfigSource = (UnauthConfigurationSource) stateConfigProvider;
            entries[3] = new AuthState(false, stateConfigSource);
            // The 2 is the pair count and must match the array: 4 elements / 2 per pair = 2
            // entries. These are AuthConfigEntry → authConfigEntry and AuthState → the new
            // AuthState, both built with false and a config source from key 16.
            ProviderMap authEntries = ProviderMap.of(2, entries, null);
            DebugSettings authSettings = new DebugSettings(authEntries);
            Resource togglesPool = (Resource) component.createWorkerRegistry.get();
            AnalyticsSink sessionFeedbackLogger = (AnalyticsSink) component.metricsProvider.get();
            // createNavAction builds a 19-route navigation map plus a URL handler, each route
            // getting its own LayerHolder.
            MiscHelper navAction = component.createNavAction();
            ActivityHolder activityHolder = (ActivityHolder) component.workerSettingsProvider.get();
            PageIdStore pageIdStore = (PageIdStore) component.mediaProvider.get();
            BackgroundSubscriber backgroundSubscriber = component.createBackgroundSubscriber();
            // createJsonMapper is static and builds a new mapper on each call with the ShowItem
            // polymorphic adapter.
            JsonMapper jsonMapper = createJsonMapper();
            BackgroundDispatcher dispatcher = IoDispatchers.dispatcher;
            Dispatcher3 defaults = Dispatcher3.defaults;
            // The naming is crossed: ioScheduler comes from dataProvider (key 41) and
            // mainScheduler from ioSchedulerProvider (key 42). The constructor call below takes
            // mainScheduler before ioScheduler, so swapping the arguments would swap the
            // schedulers.
            Scheduler ioScheduler = (Scheduler) component.dataProvider.get();
            Scheduler mainScheduler = (Scheduler) component.ioSchedulerProvider.get();
            PlaceholderImpl placeholderImpl = new PlaceholderImpl();
            ConnectionApis connectionApis = (ConnectionApis) component.connectionApisProvider.get();
            Dismissible unauthConfigurationProvider = (Dismissible) component.unauthConfigProvider.get();
            DeviceInfo androidDeviceInfo = component.createDeviceInfo();
            VideoPlayerCache videoPlayerCache = (VideoPlayerCache) component.notificationProvider.get();
            boolean notificationsAvailable = context.getSystemService("notification") instanceof NotificationManager;
            BrazeSDKManager brazeSdkManager = (BrazeSDKManager) component.playerProvider.get();
            ViewHelper viewHelper = (ViewHelper) component.sessionStoreProvider.get();
            ForegroundObserver2 foregroundObserver = (ForegroundObserver2) component.historyProvider.get();
            StartupTracer tracer = component.config;
            Context appContext = component.context;
            // The argument order must match ServiceDependency's constructor; several neighbouring
            // parameters share types such as Scheduler.
            return new ServiceDependency(appContext, tracer, authRepository, propertiesFetcher, serviceHolder, authSettings,
                    unauthConfigurationProvider, togglesPool, sessionFeedbackLogger, navAction, backgroundSubscriber, jsonMapper,
                    mainScheduler, ioScheduler, placeholderImpl, connectionApis, androidDeviceInfo, videoPlayerCache,
                    brazeSdkManager, foregroundObserver);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new MixedHandler2 on each call around the session store from key 63 and the
     * component's StartupTracer.
     */
    public static MixedHandler2 createMixedHandler(AppComponent component) {
        return new MixedHandler2(17, (SessionStore) component.loaderProvider.get(), component.config);
    }

    /**
     * Builds a new JSON mapper on each call. ShowItem values are told apart by their "type" field:
     * "HOSTED_SHOW" maps to HostedShow, "NON_HOSTED_SHOW" to NonHostedShow, and "UNKNOWN" to
     * InvalidShow. ShowItem.INVALID is registered through withDefaultValue. A
     * FallbackAdapterFactory is added as the second set element.
     */
    public static JsonMapper createJsonMapper() {
        // The 2 is the element count of the set: the polymorphic builder and the
        // FallbackAdapterFactory.
        Set adapters = ImmutableSetFactory.construct(2,
                PolymorphicBuilder.of(ShowItem.class, "type").withSubtype(HostedShow.class, "HOSTED_SHOW").withSubtype(NonHostedShow.class, "NON_HOSTED_SHOW")
                .withSubtype(InvalidShow.class, "UNKNOWN").withDefaultValue(ShowItem.INVALID), new FallbackAdapterFactory());
        JsonMapper.Builder builder = new JsonMapper.Builder();
        if (adapters != null) {
            for (Object next : adapters) {
                // Each set element is registered according to its type. A JsonCodec.Factory goes
                // through addFactory, and anything else is passed to addAdapter.
                if (next instanceof JsonCodec.Factory) {
                    builder.addFactory((JsonCodec.Factory) next);
                    continue;
                }
                builder.addAdapter(next);
            }
        }
        return builder.build();
    }

    /**
     * Each call returns a new LayerHolder. All of them share the ActivityHolder cached by
     * SingleCheck for key 39.
     */
    public final LayerHolder createLayerHolder() {
        return new LayerHolder(3, (ActivityHolder) workerSettingsProvider.get());
    }

    /**
     * Each call builds a new TypedHolder. The holder wraps the observer of the LifecycleHolder
     * from key 6 together with the three static OptionsEffectContextHolder values. Callers that
     * need separate holders, such as the token provider and the auth repository, must call this
     * separately.
     */
    public final TypedHolder createTypedHolder() {
        LifecycleHolder lifecycleHolder = (LifecycleHolder) createPolymorphicAdapterFactory.get();
        OptionsEffectContext1 first = OptionsEffectContextHolder.first;
        OptionsEffectContext1 second = OptionsEffectContextHolder.second;
        OptionsEffectContext1 third = OptionsEffectContextHolder.third;
        StateObserver5 value = lifecycleHolder.observer;
        PairedLiteral pairedLiteral = new PairedLiteral(value, first, second, third);
        return new TypedHolder(pairedLiteral);
    }

    /**
     * scopesProvider is an unwrapped factory, so whether repeated calls share an instance depends
     * on its key, 73.
     */
    public final TimerThreadHolder timerThreadHolder() {
        return (TimerThreadHolder) scopesProvider.get();
    }

    /**
     * Only S4pApplication is accepted; any other object fails the cast with ClassCastException.
     * The fields are filled in order, and the scoped components are launched before the remaining
     * fields are set.
     */
    @Override
    public final void inject(Object obj) {
        S4pApplication s4pApplication = (S4pApplication) obj;
        // The fields S4pApplication declares: component (its injector), and the App (key 3), User
        // (66), Show (68) and NoShow (70) scopes that ProviderFactory4 builds.
        s4pApplication.component = createTypedDelegate();
        s4pApplication.appScope = (ScopedComponent) workManagerProvider.get();
        s4pApplication.userScope = (ScopedComponent) entriesProvider.get();
        s4pApplication.showScope = (ScopedComponent) debugProvider.get();
        s4pApplication.noShowScope = (ScopedComponent) limitProvider.get();
        // workManagerProvider (key 3) is read again here. It is not wrapped in SingleCheck or
        // DoubleCheck, so this get() is separate from the one stored in appScope above.
        ScopedComponent scopedComponent = (ScopedComponent) workManagerProvider.get();
        int setSize = ImmutableSetFactory.defaultSize;
        StateAccumulator components = new StateAccumulator(scopedComponent);
        // Every launched component runs in this one scope. The scope uses IoDispatchers.dispatcher
        // and is named "ScopesContainer" for coroutine debugging.
        Scope createScope = CoroutineBuilders.createScope(IoDispatchers.dispatcher.plus(new kotlinx.coroutines.CoroutineName("ScopesContainer")));
        ReadOnlyIterator iterator = components.singleIterator();
        // Launches every scoped component inside the shared container scope.
        while (true) {
            SingleValueIterator singleValueIterator = (SingleValueIterator) iterator;
            // The loop ends once the iterator reports its value consumed. Each value it yields
            // before that is launched with a new ScopeLaunchBlock.
            if (singleValueIterator.consumed) {
                break;
            }
            ScopedComponent scopedComponent3 = (ScopedComponent) singleValueIterator.next();
            CoroutineBuilders.launch(createScope, null, 0, new ScopeLaunchBlock(scopedComponent3, null), 3);
        }
        ProviderFactory4 lifecycle = lifecycleProvider;
        ProviderFactory4 scopes = scopesProvider;
        ProviderFactory4 receiver = receiverProvider;
        ProviderFactory4 service = serviceProvider;
        // The handler receives the four factories themselves, not values from them. It can
        // therefore call get() later, and each call yields whatever keys 71, 73, 75 and 74
        // produce.
        EpisodeActionHandler episodeActionHandler = new EpisodeActionHandler();
        episodeActionHandler.lifecycleProvider = lifecycle;
        episodeActionHandler.scopesProvider = scopes;
        episodeActionHandler.receiverProvider = receiver;
        episodeActionHandler.serviceProvider = service;
        s4pApplication.connectivityIntegration = episodeActionHandler;
        s4pApplication.activityContextProvider = (ActivityHolder) workerSettingsProvider.get();
        s4pApplication.pageUIEventResponderProvider = (PageUIEventResponderProvider) uploaderProvider.get();
        s4pApplication.brazeSDKManager = (BrazeSDKManager) playerProvider.get();
        SessionStore sessionStore = (SessionStore) loaderProvider.get();
        // The raw factory for key 80 is stored, so the application obtains values on demand.
        s4pApplication.dependencyProvider = handlerProvider;
        s4pApplication.appUiForegroundStateChecker = (ForegroundObserver2) historyProvider.get();
    }

    /**
     * Maps 19 route and deeplink types to handlers. Each entry gets its own LayerHolder, and all
     * of them share one ActivityHolder. A DispatchingHandler routes by type through that map. A
     * UrlNavHandler is paired with it, and MiscHelper combines the two.
     */
    public final MiscHelper createNavAction() {
        // The 19 must stay equal to the number of put calls below (OverviewRoute through
        // FollowersMilestoneDeeplink is 19 entries). Adding a route without raising it leaves the
        // size hint short.
        UiHelpers11.checkNonNegative(19, "expectedSize");
        MediaDrmHandler builder = new MediaDrmHandler(19);
        builder.put(OverviewRoute.class, createLayerHolder().handler());
        builder.put(EpisodeRoute.class, createLayerHolder().handler());
        builder.put(NavRequest.class, createLayerHolder().handler());
        builder.put(UnknownItemId.class, createLayerHolder().handler());
        builder.put(AnalyticsRoute.class, createLayerHolder().handler());
        builder.put(HostingRoute.class, createLayerHolder().handler());
        builder.put(SettingsRoute.class, createLayerHolder().handler());
        builder.put(SupportRoute.class, createLayerHolder().handler());
        builder.put(ClipRoute.class, createLayerHolder().handler());
        builder.put(AudienceRoute.class, createLayerHolder().handler());
        builder.put(ShowUri.class, createLayerHolder().handler());
        builder.put(OnboardingRoute.class, createLayerHolder().handler());
        builder.put(EmailVerificationRoute.class, createLayerHolder().handler());
        builder.put(StayInTheKnowEntry.class, createLayerHolder().handler());
        builder.put(ShowMilestoneDeeplink.class, createLayerHolder().handler());
        builder.put(DeeplinkTarget.class, createLayerHolder().handler());
        builder.put(TranscriptRoute.class, createLayerHolder().handler());
        builder.put(CatalogRoute.class, createLayerHolder().handler());
        builder.put(FollowersMilestoneDeeplink.class, createLayerHolder().handler());
        ProviderMap routes = builder.build();
        StateHolder10 stateHolder10 = (StateHolder10) protoProvider.get();
        // The route map and the key 40 state holder go into the dispatcher.
        DispatchingHandler dispatchingHandler = new DispatchingHandler(13, routes, stateHolder10);
        Object urlPattern = UrlNavHandler.urlPattern;
        ActivityHolder activityHolder = (ActivityHolder) workerSettingsProvider.get();
        // workerSettingsProvider is SingleCheck-cached, so this second get() normally returns the
        // same ActivityHolder as the first. The UrlNavHandler and its Dispatcher4 therefore see
        // one activity holder.
        ActivityHolder activityHolder2 = (ActivityHolder) workerSettingsProvider.get();
        Dispatcher4 dispatcher4 = new Dispatcher4(24, activityHolder2);
        UrlNavHandler urlNavHandler = new UrlNavHandler(activityHolder, dispatcher4);
        return new MiscHelper(16, dispatchingHandler, urlNavHandler);
    }

    /**
     * Maps fully qualified class names to their unwrapped injector factories: the main activity to
     * key 0, the upload worker to key 1 and the clip worker to key 2. The 3 is the pair count, six
     * array elements / 2. The keys are plain strings, so the compiler does not check them against
     * class renames.
     */
    public final TypedDelegate createTypedDelegate() {
        ProviderMap injectors = ProviderMap.of(3,
                new Object[]{"com.spotify.app.s4p.main.applications.s4p.MainActivity", createWorkerConfig,
                "com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker", createAuthRequestFactory,
                "com.spotify.s4p.clipsoptions.impl.worker.ClipWorker", clipWorkerProvider}, null);
        return new TypedDelegate(injectors);
    }

    /**
     * Loads the connectivity native library at most once per process, gated by the static
     * ConnectivityLibraryState.loaded flag. System.loadLibrary is tried first. If that fails, the
     * library file is extracted from the APK into the app's lib directory, with up to five copy
     * attempts, and loaded by absolute path. NativeClassLoader.Companion.load() runs on every
     * call, even when the flag is already set.
     */
    public final OffsetHolder loadConnectivitySdk() {
        try {
            if (!ConnectivityLibraryState.loaded) {
                String libraryName = "connectivity-sdk-standalone".concat("-jni-spotify");
                DebugSettings relinker = new DebugSettings(18);
                Context context = this.context;
                // These argument checks throw IllegalArgumentException. The name is built from two
                // literals, so the second check cannot fail here.
                if (context == null) {
                    throw new IllegalArgumentException("Given context is null");
                }
                if (libraryName == null || libraryName.length() == 0) {
                    throw new IllegalArgumentException("Given library is either null or empty");
                }
                DebugSettings.log("Beginning load of %s...", libraryName);
                // The relinker is created anew on each call, so this set only tracks what this
                // relinker instance has recorded.
                HashSet loadedLibraries = (HashSet) relinker.loadedLibraries;
                if (loadedLibraries.contains(libraryName)) {
                    DebugSettings.log("%s already loaded previously!", libraryName);
                } else {
                    try {
                        System.loadLibrary(libraryName);
                        loadedLibraries.add(libraryName);
                        DebugSettings.log("%s (%s) was loaded normally!", libraryName, null);
                    } catch (UnsatisfiedLinkError linkError) {
                        DebugSettings.log("Loading the library normally failed: %s", Log.getStackTraceString(linkError));
                        DebugSettings.log("%s (%s) was not loaded normally, re-linking...", libraryName, null);
                        File file = relinker.workaroundLibFile(context, libraryName);
                        // Extracts the library from the APK into the app's lib dir when it is not there yet.
                        relink: {
                            // If the expected file is already on disk, extraction is skipped and
                            // the existing file is loaded directly below.
                            if (!file.exists()) {
                                File dir = context.getDir("lib", 0);
                                File expectedFile = relinker.workaroundLibFile(context, libraryName);
                                String prefix = ProfileInstallerHelper.mapLibraryName(libraryName);
                                // Files in the lib directory that match the prefix filter are
                                // deleted unless their path equals the expected file. listFiles
                                // returns null on an I/O error, and then nothing is removed.
                                File[] files = dir.listFiles(new PrefixFilenameFilter(prefix, 1));
                                if (files != null) {
                                    for (File candidate : files) {
                                        if (!candidate.getAbsolutePath().equals(expectedFile.getAbsolutePath())) {
                                            candidate.delete();
                                        }
                                    }
                                }
                                // The ABI list falls back when Build.SUPPORTED_ABIS is empty. With
                                // a non-empty CPU_ABI2 it becomes {CPU_ABI, CPU_ABI2}; otherwise
                                // {CPU_ABI}. For example, an empty CPU_ABI2 yields a one-element
                                // list.
                                String[] abis = Build.SUPPORTED_ABIS;
                                if (abis.length <= 0) {
                                    String secondaryAbi = Build.CPU_ABI2;
                                    if (secondaryAbi != null && secondaryAbi.length() != 0) {
                                        abis = new String[]{Build.CPU_ABI, secondaryAbi};
                                    } else {
                                        abis = new String[]{Build.CPU_ABI};
                                    }
                                }
                                String mappedName = ProfileInstallerHelper.mapLibraryName(libraryName);
                                MiscHelper apk = null;
                                Throwable failure;
                                install: {
                                    try {
                                        // The lookup returns a pair of the open ZipFile (first)
                                        // and the matching ZipEntry (second). If the lookup
                                        // throws, control goes straight to the final
                                        // close-and-throw with apk still null.
                                        apk = Pool.findApkWithLibrary(context, abis, mappedName, relinker);
                                    } catch (Throwable findError) {
                                        failure = findError;
                                        break install;
                                    }
                                    if (apk != null) {
                                        int attempt = 0;
                                        while (true) {
                                            int nextAttempt = attempt + 1;
                                            ZipFile zipFile = (ZipFile) apk.first;
                                            extracted: {
                                                // Up to five attempts run, with attempt counting 0
                                                // to 4. Failing to create the file, an IOException,
                                                // a FileNotFoundException or a length mismatch
                                                // closes the streams and retries. When attempt
                                                // reaches 5 the block is skipped, so the zip is
                                                // closed and control continues to System.load with
                                                // the file as it stands.
                                                if (attempt < 5) {
                                                    retryOnIoError: {
                                                        retryIncomplete: {
                                                            retryOnCreateError: {
                                                                try {
                                                                    DebugSettings.log("Found %s! Extracting...", mappedName);
                                                                    InputStream input;
                                                                    try {
                                                                        // createNewFile returning false counts as an
                                                                        // incomplete attempt and retries, without opening
                                                                        // any stream.
                                                                        if (!file.exists() && !file.createNewFile()) {
                                                                            break retryIncomplete;
                                                                        }
                                                                        input = null;
                                                                    } catch (IOException createError) {
                                                                        break retryOnCreateError;
                                                                    }
                                                                    FileOutputStream output;
                                                                    missingFile: {
                                                                        copyFailed: {
                                                                            Throwable copyError;
                                                                            try {
                                                                                input = zipFile.getInputStream((ZipEntry) apk.second);
                                                                                output = new FileOutputStream(file);
                                                                            } catch (FileNotFoundException notFound) {
                                                                                output = null;
                                                                                break missingFile;
                                                                            } catch (IOException ioError) {
                                                                                output = null;
                                                                                break copyFailed;
                                                                            } catch (Throwable error) {
                                                                                copyError = error;
                                                                                output = null;
                                                                                Pool.closeSilently(input);
                                                                                Pool.closeSilently(output);
                                                                                throw copyError;
                                                                            }
                                                                            long written;
                                                                            long fileLength;
                                                                            try {
                                                                                byte[] buffer = new byte[4096];
                                                                                written = 0L;
                                                                                // The entry is copied in 4096-byte chunks and the
                                                                                // bytes written are counted. At end of stream the
                                                                                // output is flushed and synced to disk before the
                                                                                // file length is read. For example, a 10000-byte
                                                                                // entry is read as 4096 + 4096 + 1808, so written is
                                                                                // 10000.
                                                                                while (true) {
                                                                                    int read = input.read(buffer);
                                                                                    if (read == -1) {
                                                                                        output.flush();
                                                                                        output.getFD().sync();
                                                                                        fileLength = file.length();
                                                                                        break;
                                                                                    }
                                                                                    output.write(buffer, 0, read);
                                                                                    written += (long) read;
                                                                                }
                                                                            } catch (FileNotFoundException notFound) {
                                                                                break missingFile;
                                                                            } catch (IOException ioError) {
                                                                                break copyFailed;
                                                                            } catch (Throwable error) {
                                                                                copyError = error;
                                                                                Pool.closeSilently(input);
                                                                                Pool.closeSilently(output);
                                                                                throw copyError;
                                                                            }
                                                                            // The copy counts as complete only when the bytes
                                                                            // written equal the file length on disk; otherwise
                                                                            // the attempt is retried.
                                                                            if (written != fileLength) {
                                                                                Pool.closeSilently(input);
                                                                                Pool.closeSilently(output);
                                                                                break retryIncomplete;
                                                                            }
                                                                            Pool.closeSilently(input);
                                                                            Pool.closeSilently(output);
                                                                            // After a complete copy the file is made readable
                                                                            // and executable by all users (ownerOnly false) and
                                                                            // writable by its owner. The zip is then closed and
                                                                            // the file loaded.
                                                                            file.setReadable(true, false);
                                                                            file.setExecutable(true, false);
                                                                            file.setWritable(true);
                                                                            break extracted;
                                                                        }
                                                                        Pool.closeSilently(input);
                                                                        Pool.closeSilently(output);
                                                                        break retryOnIoError;
                                                                    }
                                                                    Pool.closeSilently(input);
                                                                    Pool.closeSilently(output);
                                                                } catch (Throwable extractError) {
                                                                    failure = extractError;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    attempt = nextAttempt;
                                                    continue;
                                                }
                                            }
                                            try {
                                                zipFile.close();
                                                break relink;
                                            } catch (IOException closeError) {
                                                break relink;
                                            }
                                        }
                                    } else {
                                        try {
                                            String[] found;
                                            try {
                                                found = Pool.getSupportedAbis(context, mappedName);
                                            } catch (Exception abiError) {
                                                found = new String[]{abiError.toString()};
                                            }
                                            throw new MissingLibraryException(StringTails.finish(StringConcat.builder("Could not find '", mappedName,
                                                    "'. Looked for: ").append(Arrays.toString(abis))
                                                    .append(", but only found: "), Arrays.toString(found), "."));
                                        } catch (Throwable missingError) {
                                            failure = missingError;
                                        }
                                    }
                                }
                                // The zip is closed before rethrowing when an APK was found, and a
                                // close error is ignored so the original failure is the one
                                // thrown.
                                if (apk != null) {
                                    try {
                                        ((ZipFile) apk.first).close();
                                    } catch (IOException closeError) {}
                                }
                                throw failure;
                            }
                        }
                        String absolutePath = file.getAbsolutePath();
                        // The library is loaded from the extracted or pre-existing file by
                        // absolute path, and only after that succeeds is the name recorded as
                        // loaded.
                        System.load(absolutePath);
                        loadedLibraries.add(libraryName);
                        DebugSettings.log("%s (%s) was re-linked!", libraryName, null);
                    }
                }
                // The flag is set only after a successful load. Any failure throws before this
                // line, so a later call tries again.
                ConnectivityLibraryState.loaded = true;
            }
            NativeClassLoader.Companion.load();
            // Each call returns a new OffsetHolder.
            return new OffsetHolder();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call builds a new OkHttp builder with fresh interceptors, a new DeviceInfo and a new
     * TypedHolder. Interceptors run in the order added: the context-based one, the DeviceInfo one,
     * the standalone NetworkInterceptor, then the TypedHolder one. Changing the order changes
     * which one sees a request first.
     */
    public final OkHttpBuilder createOkHttpBuilder() {
        Interceptor1 interceptor1 = new Interceptor1(1, context);
        NetworkInterceptor networkInterceptor = new NetworkInterceptor(createDeviceInfo());
        NetworkInterceptor networkInterceptor1 = new NetworkInterceptor(3);
        Interceptor1 interceptor3 = new Interceptor1(5, createTypedHolder());
        OkHttpBuilder okhttpbuilder = new OkHttpBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write timeouts are each 30 seconds. checkDuration validates the value
        // and stores it in the millis fields as 30000 ms.
        okhttpbuilder.connectTimeoutMillis = TaskHelper.checkDuration("timeout", 30L, unit);
        okhttpbuilder.readTimeoutMillis = TaskHelper.checkDuration("timeout", 30L, unit);
        okhttpbuilder.writeTimeoutMillis = TaskHelper.checkDuration("timeout", 30L, unit);
        ArrayList arrayList = okhttpbuilder.interceptors;
        arrayList.add(interceptor1);
        arrayList.add(networkInterceptor);
        arrayList.add(networkInterceptor1);
        arrayList.add(interceptor3);
        return okhttpbuilder;
    }

    /**
     * Each call returns a new bundle whose identity is IdentityNamed.INSTANCE, with configuration
     * values from key 14 and the policy registry from key 15.
     */
    public final ResultBundle createResultBundle() {
        ConfigValues configValues = (ConfigValues) this.connectionConfigProvider.get();
        PolicyRegistry policyRegistry = (PolicyRegistry) this.connectionStateProvider.get();
        return new ResultBundle(IdentityNamed.INSTANCE, configValues, policyRegistry);
    }

    /**
     * Returns a new Retrofit builder with the key 9 client and a Moshi converter over a fresh
     * createJsonMapper. It has an RxJava3 adapter that subscribes calls on the key 10 scheduler,
     * and no base URL, which Retrofit requires before build().
     */
    public final Retrofit.Builder newRetrofitBuilder() {
        HttpClient httpClient = (HttpClient) this.loadConnectivityLibrary.get();
        RxJava3CallAdapterFactory factory = RxJava3CallAdapterFactory.createWithScheduler((Scheduler) this.createConnectionConfig.get());
        MoshiConverterFactory factory1 = MoshiConverterFactory.create(createJsonMapper());
        Retrofit.Builder builder = new Retrofit.Builder().client(httpClient).addConverterFactory(factory1).addCallAdapterFactory(factory);
        return builder;
    }

    /**
     * Both builders share the converter and scheduler setup. client() replaces the client, so the
     * first builder uses key 8's client and the second keeps key 9's.
     */
    public final BackgroundSubscriber createBackgroundSubscriber() {
        HttpClient httpClient = (HttpClient) this.httpClientProvider.get();
        Retrofit.Builder builder = newRetrofitBuilder().client(httpClient);
        BackgroundSubscriber backgroundSubscriber = new BackgroundSubscriber(builder, newRetrofitBuilder());
        return backgroundSubscriber;
    }

    /**
     * Each call returns a new DeviceInfo over the component's context.
     */
    public final DeviceInfo createDeviceInfo() {
        DeviceInfo androidDeviceInfo = new DeviceInfo(this.context);
        return androidDeviceInfo;
    }

    /**
     * T is erased at run time, so the cast is unchecked. Any Throwable, including checked
     * exceptions, is rethrown without wrapping, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
