/*
 * Connects the reachability monitor to native code: construction wraps the monitor in an Esperanto
 * service and, on the core timer thread, passes it as the transport to native create; shutdown
 * destroys the native setup on that thread.
 */
package com.spotify.connectivity.reachabilitysetupservice

import com.spotify.connectivity.reachability.ReachabilityMonitor
import com.spotify.connectivity.reachability.ReachabilitySetupApi
import com.spotify.connectivity.reachabilitysetup.NativeReachabilitySetup
import com.spotify.connectivity.reachabilitysetupimpl.NativeReachabilitySetupImpl
import app.core.CoreThreadingApi
import app.core.CoreThreadingCoroutinesApi
import app.core.ApiHolder5 as NucleusService

class ReachabilitySetupService(
  private val coreThreadingApi: CoreThreadingApi,
  reachabilityMonitor: ReachabilityMonitor,
  coreThreadingCoroutinesApi: CoreThreadingCoroutinesApi
) :
  NucleusService, ReachabilitySetupApi {
  /**
   * Declared above init so it exists when init reads it; initializers and init blocks run in
   * textual order.
   */
  private val esperantoReachabilityMonitor =
    AndroidReachabilityMonitorEsperantoService(
      reachabilityMonitor, coreThreadingCoroutinesApi.coreCoroutineDispatcher
    )

  /**
   * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
   */
  override lateinit var nativeReachabilitySetup: NativeReachabilitySetup

  init {
    // The native setup is created on the core timer thread
    coreThreadingApi.timerThread.runBlocking {
      nativeReachabilitySetup = NativeReachabilitySetupImpl.create(
        esperantoReachabilityMonitor, coreThreadingApi.timerThread
      )
    }
  }

  override fun getApi(): ReachabilitySetupApi {
    return this
  }

  override fun shutdown() {
    coreThreadingApi.timerThread.runBlocking { nativeReachabilitySetup.destroy() }
  }
}
