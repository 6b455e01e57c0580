/*
 * Manual providers for reachability setup: one loads the native library and builds the service,
 * the other exposes that service as its ReachabilitySetupApi, which is the service itself.
 */
package com.spotify.connectivity.reachabilitysetupservice

import com.spotify.connectivity.reachability.ReachabilityMonitor
import com.spotify.connectivity.reachability.ReachabilitySetupApi
import app.core.CoreThreadingApi
import app.core.CoreThreadingCoroutinesApi
import app.core.NativeLibrary

object LegacyReachabilityServiceModule {
  fun provideReachabilitySetupApi(
    reachabilitySetupService: ReachabilitySetupService
  ): ReachabilitySetupApi = reachabilitySetupService.getApi()

  fun provideReachabilitySetupService(
    nativeLibrary: NativeLibrary,
    coreThreadingApi: CoreThreadingApi,
    reachabilityMonitor: ReachabilityMonitor,
    coreThreadingCoroutinesApi: CoreThreadingCoroutinesApi
  ): ReachabilitySetupService {
    // Must run before construction, because the service's init calls the external
    // NativeReachabilitySetupImpl.create.
    nativeLibrary.load()
    return ReachabilitySetupService(
      coreThreadingApi, reachabilityMonitor, coreThreadingCoroutinesApi
    )
  }
}
