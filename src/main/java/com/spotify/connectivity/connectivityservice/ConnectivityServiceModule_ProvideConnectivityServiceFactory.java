/*
 * Builds a ConnectivityService for dependency injection. The factory stores seventeen providers,
 * and each get() call resolves all of them and passes the values to provideConnectivityService.
 * That method forwards them to ConnectivityServiceModule.INSTANCE and rejects a null result. The
 * two create overloads differ only in whether javax.inject providers are first adapted with
 * Providers.asDaggerProvider, and both end in the same constructor.
 */
package com.spotify.connectivity.connectivityservice;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Application;

import com.spotify.connectivity.ApplicationScopeConfiguration;
import com.spotify.connectivity.MobileDeviceInfo;
import com.spotify.connectivity.connectiontype.ConnectionType;
import com.spotify.connectivity.httpconnectionproperties.HttpConnectionPropertiesReader;
import com.spotify.connectivity.reachability.ReachabilityMonitor;
import com.spotify.connectivity.reachability.ReachabilitySetupApi;
import com.spotify.connectivity.trafficadapter.api.TrafficAdapterApi;
import com.spotify.cosmos.sharedcosmosrouterapi.SharedCosmosRouterApi;
import com.spotify.eventsender.api.EventSenderCoreBridge;

import io.reactivex.rxjava3.core.Observable;

import app.core.Marker22;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core.NativeLibrary;
import app.core.CorePreferencesApi;
import okhttp3.OkHttpClient;
import app.core.CoreThreadingApi;
import app.core.CoreThreadingRxApi;

/**
 * Factory that provides the ConnectivityService instance.
 */
public final class ConnectivityServiceModule_ProvideConnectivityServiceFactory implements Provider<ConnectivityService> {
    /**
     * There are seventeen provider fields, one per argument of provideConnectivityService and in
     * the same order. None is resolved at construction, only inside get(), so building the factory
     * never causes any dependency to be created.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<NativeLibrary> nativeLibraryProvider;
    private final Provider<EventSenderCoreBridge> eventSenderCoreBridgeProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<CoreThreadingApi> coreThreadingApiProvider;
    private final Provider<CoreThreadingRxApi> coreThreadingRxApiProvider;
    private final Provider<CorePreferencesApi> corePreferencesApiProvider;
    private final Provider<SharedCosmosRouterApi> sharedCosmosRouterApiProvider;
    private final Provider<TrafficAdapterApi> trafficAdapterApiProvider;
    private final Provider<ReachabilitySetupApi> reachabilitySetupApiProvider;
    /**
     * Holds the Marker22 value that reaches the module as its clock argument; the field and
     * parameter names, not the type, carry that role.
     */
    private final Provider<Marker22> clockProvider;
    private final Provider<ReachabilityMonitor> reachabilityMonitorProvider;
    private final Provider<HttpConnectionPropertiesReader> httpConnectionPropertiesReaderProvider;
    private final Provider<MobileDeviceInfo> mobileDeviceInfoProvider;
    /**
     * Supplies the Observable of ConnectionType itself, not its items. get() fetches the stream
     * object once per call and passes it on; this class never subscribes to it.
     */
    private final Provider<Observable<ConnectionType>> connectionTypeObservableProvider;
    /**
     * Named differently from the applicationScopeConfiguration parameter it feeds; only its
     * position and type link the two.
     */
    private final Provider<ApplicationScopeConfiguration> connectivityApplicationScopeConfigurationProvider;
    /**
     * The coroutine dispatcher is forwarded as the ioDispatcher argument; this factory never
     * dispatches work on it itself.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Stores the providers exactly as given, with no null checks, so a null provider fails only
     * later, with a NullPointerException when get() calls it.
     */
    public ConnectivityServiceModule_ProvideConnectivityServiceFactory(Provider<Application> applicationProvider, Provider<NativeLibrary> nativeLibraryProvider, Provider<EventSenderCoreBridge> eventSenderCoreBridgeProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<CoreThreadingApi> coreThreadingApiProvider, Provider<CoreThreadingRxApi> coreThreadingRxApiProvider, Provider<CorePreferencesApi> corePreferencesApiProvider, Provider<SharedCosmosRouterApi> sharedCosmosRouterApiProvider, Provider<TrafficAdapterApi> trafficAdapterApiProvider, Provider<ReachabilitySetupApi> reachabilitySetupApiProvider, Provider<Marker22> clockProvider, Provider<ReachabilityMonitor> reachabilityMonitorProvider, Provider<HttpConnectionPropertiesReader> httpConnectionPropertiesReaderProvider, Provider<MobileDeviceInfo> mobileDeviceInfoProvider, Provider<Observable<ConnectionType>> connectionTypeObservableProvider, Provider<ApplicationScopeConfiguration> connectivityApplicationScopeConfigurationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.nativeLibraryProvider = nativeLibraryProvider;
        this.eventSenderCoreBridgeProvider = eventSenderCoreBridgeProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.coreThreadingApiProvider = coreThreadingApiProvider;
        this.coreThreadingRxApiProvider = coreThreadingRxApiProvider;
        this.corePreferencesApiProvider = corePreferencesApiProvider;
        this.sharedCosmosRouterApiProvider = sharedCosmosRouterApiProvider;
        this.trafficAdapterApiProvider = trafficAdapterApiProvider;
        this.reachabilitySetupApiProvider = reachabilitySetupApiProvider;
        this.clockProvider = clockProvider;
        this.reachabilityMonitorProvider = reachabilityMonitorProvider;
        this.httpConnectionPropertiesReaderProvider = httpConnectionPropertiesReaderProvider;
        this.mobileDeviceInfoProvider = mobileDeviceInfoProvider;
        this.connectionTypeObservableProvider = connectionTypeObservableProvider;
        this.connectivityApplicationScopeConfigurationProvider = connectivityApplicationScopeConfigurationProvider;
        // The factory holds no mutable state: every field is final and set once here, so
        // concurrent get() calls share only the providers.
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Overload for javax.inject.Provider inputs: each is wrapped with MediaTypeParser.asProvider so the
     * fields always hold Provider values, whichever overload built the factory.
     */
    public static ConnectivityServiceModule_ProvideConnectivityServiceFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<NativeLibrary> nativeLibraryProvider, javax.inject.Provider<EventSenderCoreBridge> eventSenderCoreBridgeProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<CoreThreadingApi> coreThreadingApiProvider, javax.inject.Provider<CoreThreadingRxApi> coreThreadingRxApiProvider, javax.inject.Provider<CorePreferencesApi> corePreferencesApiProvider, javax.inject.Provider<SharedCosmosRouterApi> sharedCosmosRouterApiProvider, javax.inject.Provider<TrafficAdapterApi> trafficAdapterApiProvider, javax.inject.Provider<ReachabilitySetupApi> reachabilitySetupApiProvider, javax.inject.Provider<Marker22> clockProvider, javax.inject.Provider<ReachabilityMonitor> reachabilityMonitorProvider, javax.inject.Provider<HttpConnectionPropertiesReader> httpConnectionPropertiesReaderProvider, javax.inject.Provider<MobileDeviceInfo> mobileDeviceInfoProvider, javax.inject.Provider<Observable<ConnectionType>> connectionTypeObservableProvider, javax.inject.Provider<ApplicationScopeConfiguration> connectivityApplicationScopeConfigurationProvider, javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
        // Each javax.inject.Provider is adapted by Providers.asDaggerProvider before construction.
        // All seventeen parameter types differ, so passing arguments in the wrong order fails to
        // compile rather than silently mixing up dependencies.
        return new ConnectivityServiceModule_ProvideConnectivityServiceFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(nativeLibraryProvider), Providers.asDaggerProvider(eventSenderCoreBridgeProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(coreThreadingApiProvider), Providers.asDaggerProvider(coreThreadingRxApiProvider), Providers.asDaggerProvider(corePreferencesApiProvider), Providers.asDaggerProvider(sharedCosmosRouterApiProvider), Providers.asDaggerProvider(trafficAdapterApiProvider), Providers.asDaggerProvider(reachabilitySetupApiProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(reachabilityMonitorProvider), Providers.asDaggerProvider(httpConnectionPropertiesReaderProvider), Providers.asDaggerProvider(mobileDeviceInfoProvider), Providers.asDaggerProvider(connectionTypeObservableProvider), Providers.asDaggerProvider(connectivityApplicationScopeConfigurationProvider), Providers.asDaggerProvider(ioDispatcherProvider));
    }

    /**
     * Provider inputs already have the field type and are passed through unchanged; this
     * overload and the one above differ only in that wrapping.
     */
    public static ConnectivityServiceModule_ProvideConnectivityServiceFactory create(Provider<Application> applicationProvider, Provider<NativeLibrary> nativeLibraryProvider, Provider<EventSenderCoreBridge> eventSenderCoreBridgeProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<CoreThreadingApi> coreThreadingApiProvider, Provider<CoreThreadingRxApi> coreThreadingRxApiProvider, Provider<CorePreferencesApi> corePreferencesApiProvider, Provider<SharedCosmosRouterApi> sharedCosmosRouterApiProvider, Provider<TrafficAdapterApi> trafficAdapterApiProvider, Provider<ReachabilitySetupApi> reachabilitySetupApiProvider, Provider<Marker22> clockProvider, Provider<ReachabilityMonitor> reachabilityMonitorProvider, Provider<HttpConnectionPropertiesReader> httpConnectionPropertiesReaderProvider, Provider<MobileDeviceInfo> mobileDeviceInfoProvider, Provider<Observable<ConnectionType>> connectionTypeObservableProvider, Provider<ApplicationScopeConfiguration> connectivityApplicationScopeConfigurationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        // No adaptation is needed, so the arguments go straight to the constructor in the same
        // positional order.
        return new ConnectivityServiceModule_ProvideConnectivityServiceFactory(applicationProvider, nativeLibraryProvider, eventSenderCoreBridgeProvider, okHttpClientProvider, coreThreadingApiProvider, coreThreadingRxApiProvider, corePreferencesApiProvider, sharedCosmosRouterApiProvider, trafficAdapterApiProvider, reachabilitySetupApiProvider, clockProvider, reachabilityMonitorProvider, httpConnectionPropertiesReaderProvider, mobileDeviceInfoProvider, connectionTypeObservableProvider, connectivityApplicationScopeConfigurationProvider, ioDispatcherProvider);
    }

    /**
     * Nothing is cached here: each call resolves every provider again and asks the module for a
     * service. Any single-instance behaviour must therefore come from the providers or the module.
     */
    @Override
    public ConnectivityService get() {
        // Java evaluates arguments left to right, so providers are resolved in field order,
        // application first and ioDispatcher last. If one throws, the later ones are never called
        // and no service is built.
        return provideConnectivityService(this.applicationProvider.get(), this.nativeLibraryProvider.get(), this.eventSenderCoreBridgeProvider.get(), this.okHttpClientProvider.get(), this.coreThreadingApiProvider.get(), this.coreThreadingRxApiProvider.get(), this.corePreferencesApiProvider.get(), this.sharedCosmosRouterApiProvider.get(), this.trafficAdapterApiProvider.get(), this.reachabilitySetupApiProvider.get(), this.clockProvider.get(), this.reachabilityMonitorProvider.get(), this.httpConnectionPropertiesReaderProvider.get(), this.mobileDeviceInfoProvider.get(), this.connectionTypeObservableProvider.get(), this.connectivityApplicationScopeConfigurationProvider.get(), this.ioDispatcherProvider.get());
    }

    /**
     * Static entry point for callers that already hold resolved values. get() also goes through
     * it, so the null check below applies on both paths.
     */
    public static ConnectivityService provideConnectivityService(Application application, NativeLibrary nativeLibrary, EventSenderCoreBridge eventSenderCoreBridge, OkHttpClient httpClient, CoreThreadingApi coreThreadingApi, CoreThreadingRxApi coreThreadingRxApi, CorePreferencesApi corePreferencesApi, SharedCosmosRouterApi sharedCosmosRouterApi, TrafficAdapterApi trafficAdapterApi, ReachabilitySetupApi reachabilitySetupApi, Marker22 clock, ReachabilityMonitor reachabilityMonitor, HttpConnectionPropertiesReader httpConnectionPropertiesReader, MobileDeviceInfo mobileDeviceInfo, Observable<ConnectionType> observable, ApplicationScopeConfiguration applicationScopeConfiguration, CoroutineDispatcher ioDispatcher) {
        // All construction logic lives in the module; this method only forwards the arguments
        // unchanged and in the same order.
        ConnectivityService service = ConnectivityServiceModule.INSTANCE.provideConnectivityService(application, nativeLibrary, eventSenderCoreBridge, httpClient, coreThreadingApi, coreThreadingRxApi, corePreferencesApi, sharedCosmosRouterApi, trafficAdapterApi, reachabilitySetupApi, clock, reachabilityMonitor, httpConnectionPropertiesReader, mobileDeviceInfo, observable, applicationScopeConfiguration, ioDispatcher);
        // Dagger's Preconditions.checkNotNull throws NullPointerException when the module returns
        // null, so neither get() nor this method ever returns a null service.
        Preconditions.checkNotNull(service);
        // Returns the same reference the module produced; nothing is wrapped or copied here.
        return service;
    }
}
