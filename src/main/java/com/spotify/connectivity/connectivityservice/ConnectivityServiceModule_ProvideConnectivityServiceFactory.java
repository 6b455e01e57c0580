package com.spotify.connectivity.connectivityservice;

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

import app.core.MediaTypeParser;
import app.core.Marker22;
import app.core.Sink;
import app.core.EventFactory;
import app.core.ScrollTarget;
import app.core.ProviderInstance;
import app.core.NativeLibrary;
import app.core.CorePreferencesApi;
import app.core.HttpClient;
import app.core.CoreThreadingApi;
import app.core.CoreThreadingRxApi;

/**
 * Factory that provides the ConnectivityService instance.
 */
public final class ConnectivityServiceModule_ProvideConnectivityServiceFactory implements ScrollTarget<ConnectivityService> {
    /**
     * Providers, not values, are held: nothing is resolved when the factory is built, and each
     * get() asks every provider again.
     */
    private final ScrollTarget<Application> applicationProvider;
    private final ScrollTarget<NativeLibrary> nativeLibraryProvider;
    private final ScrollTarget<EventSenderCoreBridge> eventSenderCoreBridgeProvider;
    private final ScrollTarget<HttpClient> okHttpClientProvider;
    private final ScrollTarget<CoreThreadingApi> coreThreadingApiProvider;
    private final ScrollTarget<CoreThreadingRxApi> coreThreadingRxApiProvider;
    private final ScrollTarget<CorePreferencesApi> corePreferencesApiProvider;
    private final ScrollTarget<SharedCosmosRouterApi> sharedCosmosRouterApiProvider;
    private final ScrollTarget<TrafficAdapterApi> trafficAdapterApiProvider;
    private final ScrollTarget<ReachabilitySetupApi> reachabilitySetupApiProvider;
    private final ScrollTarget<Marker22> clockProvider;
    private final ScrollTarget<ReachabilityMonitor> reachabilityMonitorProvider;
    private final ScrollTarget<HttpConnectionPropertiesReader> httpConnectionPropertiesReaderProvider;
    private final ScrollTarget<MobileDeviceInfo> mobileDeviceInfoProvider;
    /**
     * This supplies the Observable itself; get() hands the stream to the module without
     * subscribing to it.
     */
    private final ScrollTarget<Observable<ConnectionType>> connectionTypeObservableProvider;
    private final ScrollTarget<ApplicationScopeConfiguration> connectivityApplicationScopeConfigurationProvider;
    private final ScrollTarget<Sink> ioDispatcherProvider;

    /**
     * Stores the seventeen providers in the same order as provideConnectivityService takes its
     * arguments. None is checked here, so a null provider only fails, with a NullPointerException,
     * when get() dereferences it. The type arguments all differ and generic types are invariant,
     * so swapping two providers fails to compile.
     */
    public ConnectivityServiceModule_ProvideConnectivityServiceFactory(ScrollTarget<Application> applicationProvider, ScrollTarget<NativeLibrary> nativeLibraryProvider, ScrollTarget<EventSenderCoreBridge> eventSenderCoreBridgeProvider, ScrollTarget<HttpClient> okHttpClientProvider, ScrollTarget<CoreThreadingApi> coreThreadingApiProvider, ScrollTarget<CoreThreadingRxApi> coreThreadingRxApiProvider, ScrollTarget<CorePreferencesApi> corePreferencesApiProvider, ScrollTarget<SharedCosmosRouterApi> sharedCosmosRouterApiProvider, ScrollTarget<TrafficAdapterApi> trafficAdapterApiProvider, ScrollTarget<ReachabilitySetupApi> reachabilitySetupApiProvider, ScrollTarget<Marker22> clockProvider, ScrollTarget<ReachabilityMonitor> reachabilityMonitorProvider, ScrollTarget<HttpConnectionPropertiesReader> httpConnectionPropertiesReaderProvider, ScrollTarget<MobileDeviceInfo> mobileDeviceInfoProvider, ScrollTarget<Observable<ConnectionType>> connectionTypeObservableProvider, ScrollTarget<ApplicationScopeConfiguration> connectivityApplicationScopeConfigurationProvider, ScrollTarget<Sink> ioDispatcherProvider) {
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
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Overload for ProviderInstance inputs: each is wrapped with MediaTypeParser.asProvider so the
     * fields always hold ScrollTarget values, whichever overload built the factory.
     */
    public static ConnectivityServiceModule_ProvideConnectivityServiceFactory create(ProviderInstance<Application> applicationProvider, ProviderInstance<NativeLibrary> nativeLibraryProvider, ProviderInstance<EventSenderCoreBridge> eventSenderCoreBridgeProvider, ProviderInstance<HttpClient> okHttpClientProvider, ProviderInstance<CoreThreadingApi> coreThreadingApiProvider, ProviderInstance<CoreThreadingRxApi> coreThreadingRxApiProvider, ProviderInstance<CorePreferencesApi> corePreferencesApiProvider, ProviderInstance<SharedCosmosRouterApi> sharedCosmosRouterApiProvider, ProviderInstance<TrafficAdapterApi> trafficAdapterApiProvider, ProviderInstance<ReachabilitySetupApi> reachabilitySetupApiProvider, ProviderInstance<Marker22> clockProvider, ProviderInstance<ReachabilityMonitor> reachabilityMonitorProvider, ProviderInstance<HttpConnectionPropertiesReader> httpConnectionPropertiesReaderProvider, ProviderInstance<MobileDeviceInfo> mobileDeviceInfoProvider, ProviderInstance<Observable<ConnectionType>> connectionTypeObservableProvider, ProviderInstance<ApplicationScopeConfiguration> connectivityApplicationScopeConfigurationProvider, ProviderInstance<Sink> ioDispatcherProvider) {
        return new ConnectivityServiceModule_ProvideConnectivityServiceFactory(MediaTypeParser.asProvider(applicationProvider), MediaTypeParser.asProvider(nativeLibraryProvider), MediaTypeParser.asProvider(eventSenderCoreBridgeProvider), MediaTypeParser.asProvider(okHttpClientProvider), MediaTypeParser.asProvider(coreThreadingApiProvider), MediaTypeParser.asProvider(coreThreadingRxApiProvider), MediaTypeParser.asProvider(corePreferencesApiProvider), MediaTypeParser.asProvider(sharedCosmosRouterApiProvider), MediaTypeParser.asProvider(trafficAdapterApiProvider), MediaTypeParser.asProvider(reachabilitySetupApiProvider), MediaTypeParser.asProvider(clockProvider), MediaTypeParser.asProvider(reachabilityMonitorProvider), MediaTypeParser.asProvider(httpConnectionPropertiesReaderProvider), MediaTypeParser.asProvider(mobileDeviceInfoProvider), MediaTypeParser.asProvider(connectionTypeObservableProvider), MediaTypeParser.asProvider(connectivityApplicationScopeConfigurationProvider), MediaTypeParser.asProvider(ioDispatcherProvider));
    }

    /**
     * ScrollTarget inputs already have the field type and are passed through unchanged; this
     * overload and the one above differ only in that wrapping.
     */
    public static ConnectivityServiceModule_ProvideConnectivityServiceFactory create(ScrollTarget<Application> applicationProvider, ScrollTarget<NativeLibrary> nativeLibraryProvider, ScrollTarget<EventSenderCoreBridge> eventSenderCoreBridgeProvider, ScrollTarget<HttpClient> okHttpClientProvider, ScrollTarget<CoreThreadingApi> coreThreadingApiProvider, ScrollTarget<CoreThreadingRxApi> coreThreadingRxApiProvider, ScrollTarget<CorePreferencesApi> corePreferencesApiProvider, ScrollTarget<SharedCosmosRouterApi> sharedCosmosRouterApiProvider, ScrollTarget<TrafficAdapterApi> trafficAdapterApiProvider, ScrollTarget<ReachabilitySetupApi> reachabilitySetupApiProvider, ScrollTarget<Marker22> clockProvider, ScrollTarget<ReachabilityMonitor> reachabilityMonitorProvider, ScrollTarget<HttpConnectionPropertiesReader> httpConnectionPropertiesReaderProvider, ScrollTarget<MobileDeviceInfo> mobileDeviceInfoProvider, ScrollTarget<Observable<ConnectionType>> connectionTypeObservableProvider, ScrollTarget<ApplicationScopeConfiguration> connectivityApplicationScopeConfigurationProvider, ScrollTarget<Sink> ioDispatcherProvider) {
        return new ConnectivityServiceModule_ProvideConnectivityServiceFactory(applicationProvider, nativeLibraryProvider, eventSenderCoreBridgeProvider, okHttpClientProvider, coreThreadingApiProvider, coreThreadingRxApiProvider, corePreferencesApiProvider, sharedCosmosRouterApiProvider, trafficAdapterApiProvider, reachabilitySetupApiProvider, clockProvider, reachabilityMonitorProvider, httpConnectionPropertiesReaderProvider, mobileDeviceInfoProvider, connectionTypeObservableProvider, connectivityApplicationScopeConfigurationProvider, ioDispatcherProvider);
    }

    /**
     * Nothing is cached in this class; whether repeated calls share one ConnectivityService
     * depends on ConnectivityServiceModule.INSTANCE and on how the providers are scoped, not on
     * this factory.
     */
    @Override
    public ConnectivityService get() {
        // All seventeen providers are resolved on every call, left to right in parameter order,
        // before the module runs; a provider that throws stops creation, and the providers after
        // it are not asked.
        return provideConnectivityService(this.applicationProvider.get(), this.nativeLibraryProvider.get(), this.eventSenderCoreBridgeProvider.get(), this.okHttpClientProvider.get(), this.coreThreadingApiProvider.get(), this.coreThreadingRxApiProvider.get(), this.corePreferencesApiProvider.get(), this.sharedCosmosRouterApiProvider.get(), this.trafficAdapterApiProvider.get(), this.reachabilitySetupApiProvider.get(), this.clockProvider.get(), this.reachabilityMonitorProvider.get(), this.httpConnectionPropertiesReaderProvider.get(), this.mobileDeviceInfoProvider.get(), this.connectionTypeObservableProvider.get(), this.connectivityApplicationScopeConfigurationProvider.get(), this.ioDispatcherProvider.get());
    }

    /**
     * Static entry point for callers that already hold resolved dependencies; it skips the
     * providers and goes straight to the module.
     */
    public static ConnectivityService provideConnectivityService(Application application, NativeLibrary nativeLibrary, EventSenderCoreBridge eventSenderCoreBridge, HttpClient httpClient, CoreThreadingApi coreThreadingApi, CoreThreadingRxApi coreThreadingRxApi, CorePreferencesApi corePreferencesApi, SharedCosmosRouterApi sharedCosmosRouterApi, TrafficAdapterApi trafficAdapterApi, ReachabilitySetupApi reachabilitySetupApi, Marker22 clock, ReachabilityMonitor reachabilityMonitor, HttpConnectionPropertiesReader httpConnectionPropertiesReader, MobileDeviceInfo mobileDeviceInfo, Observable<ConnectionType> observable, ApplicationScopeConfiguration applicationScopeConfiguration, Sink ioDispatcher) {
        // Construction itself lives in ConnectivityServiceModule.INSTANCE; this class only gathers
        // the arguments for it.
        ConnectivityService service = ConnectivityServiceModule.INSTANCE.provideConnectivityService(application, nativeLibrary, eventSenderCoreBridge, httpClient, coreThreadingApi, coreThreadingRxApi, corePreferencesApi, sharedCosmosRouterApi, trafficAdapterApi, reachabilitySetupApi, clock, reachabilityMonitor, httpConnectionPropertiesReader, mobileDeviceInfo, observable, applicationScopeConfiguration, ioDispatcher);
        // The module's result goes through EventFactory.checkNotNull before it is returned, so
        // both get() and direct callers of this method pass that call.
        EventFactory.checkNotNull(service);
        return service;
    }
}
