/*
 * Wires the reachability implementation in the same way as KidsReachabilityMonitorModule, with two
 * differences. The health-check HTTP client here runs every request through
 * NetworkFlakinessInterceptor, and no Random provider is declared. Abstract functions map
 * implementations onto the interfaces their consumers ask for. The companion constructs the
 * detector holder and the client.
 */
package com.spotify.connectivity.reachabilityimpl.di

import com.spotify.connectivity.httpmonorepo.HttpInterceptors
import com.spotify.connectivity.millefoglie.NetworkFlakinessInterceptor
import com.spotify.connectivity.reachability.ForcedOfflineSetting
import com.spotify.connectivity.reachability.ReachabilityMonitor
import com.spotify.connectivity.reachabilityimpl.AndroidReachabilityMonitor
import com.spotify.connectivity.reachabilityimpl.offline.ForcedOfflineDetector
import com.spotify.connectivity.reachabilityimpl.offline.MobileDataDisabledDetector
import com.spotify.connectivity.reachabilityimpl.offline.MutableForcedOfflineSetting
import com.spotify.connectivity.reachabilityimpl.offline.NoInternetDetector
import com.spotify.connectivity.reachabilityimpl.offline.OfflineReasonDetectors
import com.spotify.connectivity.reachabilityimpl.offline.WiFiDisabledDetector
import com.spotify.connectivity.reachabilityimpl.offline.internet.AndroidNetworkReporter
import com.spotify.connectivity.reachabilityimpl.offline.internet.ExponentialBackoff
import com.spotify.connectivity.reachabilityimpl.offline.internet.HealthStatusChecker
import com.spotify.connectivity.reachabilityimpl.offline.internet.HealthStatusCheckerHttpClient
import com.spotify.connectivity.reachabilityimpl.offline.internet.NetworkReporter
import com.spotify.connectivity.reachabilityimpl.offline.internet.RandomExponentialBackoff
import com.spotify.connectivity.reachabilityimpl.offline.internet.SpotifyBackendHealthStatusChecker
import com.spotify.connectivity.reachabilityimpl.online.ConnectivityManagerNetworkCapabilityDetector
import com.spotify.connectivity.reachabilityimpl.online.NetworkCapabilityDetector
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal interface ReachabilityMonitorModule {

    /**
     * Consumers that ask for ReachabilityMonitor receive AndroidReachabilityMonitor, which
     * combines the detectors listed below.
     */
    fun provideReachabilityMonitor(reachabilityMonitor: AndroidReachabilityMonitor): ReachabilityMonitor

    fun provideNetworkCapabilityDetector(
        connectivityManagerNetworkCapabilityDetector: ConnectivityManagerNetworkCapabilityDetector,
    ): NetworkCapabilityDetector

    fun bindForcedOfflineSetting(forcedOfflineSetting: MutableForcedOfflineSetting): ForcedOfflineSetting

    fun provideSpotifyBackendHealthStatusChecker(
        spotifyBackendHealthStatusChecker: SpotifyBackendHealthStatusChecker,
    ): HealthStatusChecker

    /**
     * AndroidNetworkReporter fills two roles: this one and the HttpInterceptors-qualified
     * Interceptor below.
     */
    fun provideNetworkReporter(androidNetworkReporter: AndroidNetworkReporter): NetworkReporter

    @HttpInterceptors
    fun provideNetworkReporterInterceptor(androidNetworkReporter: AndroidNetworkReporter): Interceptor

    fun provideExponentialBackoff(exponentialBackoff: RandomExponentialBackoff): ExponentialBackoff

    companion object {

        /**
         * Named arguments keep each detector in its matching slot of OfflineReasonDetectors,
         * whatever the parameter order.
         */
        fun provideOfflineReasonDetectors(
            noInternet: NoInternetDetector,
            forcedOffline: ForcedOfflineDetector,
            mobileDataDisabled: MobileDataDisabledDetector,
            wiFiDisabled: WiFiDisabledDetector,
        ): OfflineReasonDetectors {
            return OfflineReasonDetectors(
                noInternet = noInternet,
                forcedOffline = forcedOffline,
                mobileDataDisabled = mobileDataDisabled,
                wiFiDisabled = wiFiDisabled,
            )
        }

        /**
         * The HealthStatusCheckerHttpClient qualifier keeps this client apart from any other
         * OkHttpClient binding.
         */
        @HealthStatusCheckerHttpClient
        fun provideOkHttpClient(
            networkFlakinessInterceptor: NetworkFlakinessInterceptor,
        ): OkHttpClient {
            val okHttpClientBuilder = OkHttpClient.Builder()
            // Added as an application interceptor, so OkHttp invokes it once per call, before the
            // client's own retry and redirect handling. build() copies the interceptor list, so
            // later changes to the builder do not reach the returned client.
            okHttpClientBuilder.interceptors().add(networkFlakinessInterceptor)
            return okHttpClientBuilder.build()
        }
    }
}
