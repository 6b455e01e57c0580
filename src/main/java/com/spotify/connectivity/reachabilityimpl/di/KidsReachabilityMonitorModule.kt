/*
 * Wires the reachability implementation together. Abstract functions pair each concrete class with
 * the interface or qualified type it is exposed as, and the companion builds the objects that need
 * explicit construction. AndroidNetworkReporter is exposed twice, as NetworkReporter and as an
 * HttpInterceptors-qualified Interceptor, so both roles are filled from one class. The
 * health-check HTTP client here is a default OkHttpClient, and a Random is supplied from a
 * SecureRandom seed.
 */
package com.spotify.connectivity.reachabilityimpl.di

import android.annotation.SuppressLint
import com.spotify.connectivity.httpmonorepo.HttpInterceptors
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
import java.security.SecureRandom
import java.util.Random
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal interface KidsReachabilityMonitorModule {

    fun provideReachabilityMonitor(reachabilityMonitor: AndroidReachabilityMonitor): ReachabilityMonitor

    fun provideNetworkCapabilityDetector(
        connectivityManagerNetworkCapabilityDetector: ConnectivityManagerNetworkCapabilityDetector,
    ): NetworkCapabilityDetector

    fun bindForcedOfflineSetting(forcedOfflineSetting: MutableForcedOfflineSetting): ForcedOfflineSetting

    fun provideSpotifyBackendHealthStatusChecker(
        spotifyBackendHealthStatusChecker: SpotifyBackendHealthStatusChecker,
    ): HealthStatusChecker

    fun provideNetworkReporter(androidNetworkReporter: AndroidNetworkReporter): NetworkReporter

    /**
     * Same class as provideNetworkReporter, reached here through the HttpInterceptors qualifier
     * instead of the NetworkReporter type.
     */
    @HttpInterceptors
    fun provideNetworkReporterInterceptor(androidNetworkReporter: AndroidNetworkReporter): Interceptor

    fun provideExponentialBackoff(exponentialBackoff: RandomExponentialBackoff): ExponentialBackoff

    companion object {
        /**
         * Bundles the four detectors into the single holder that AndroidReachabilityMonitor reads.
         * Each argument is passed by name, so reordering the parameters cannot put a detector in
         * the wrong slot.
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
         * The lint TrulyRandom warning is suppressed for this provider.
         */
        @SuppressLint("TrulyRandom")
        fun provideRandom(): Random {
            // SecureRandom is used only to pick a 64-bit seed. All later values from this
            // java.util.Random follow deterministically from that seed.
            return Random(SecureRandom().nextLong())
        }

        /**
         * Default client with no added interceptors, unlike ReachabilityMonitorModule, which
         * inserts NetworkFlakinessInterceptor into its client.
         */
        @HealthStatusCheckerHttpClient
        fun provideOkHttpClient(): OkHttpClient {
            return OkHttpClient()
        }
    }
}
