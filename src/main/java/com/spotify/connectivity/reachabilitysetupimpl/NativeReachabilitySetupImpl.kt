/*
 * Kotlin side of a native reachability setup, built by the external create from a transport and
 * timer thread; destroy is native too.
 */
package com.spotify.connectivity.reachabilitysetupimpl

import com.spotify.concurrency.async.NativeTimerManagerThread
import com.spotify.connectivity.reachabilitysetup.NativeReachabilitySetup
import com.spotify.esperanto.esperanto.Transport

class NativeReachabilitySetupImpl :
  NativeReachabilitySetup {

  override fun getNThis(): Long {
    return nThis
  }

  companion object {
    @JvmStatic
    external fun create(transport: Transport, timerManagerThread: NativeTimerManagerThread):
      NativeReachabilitySetupImpl
  }

  /**
   * Never written from Kotlin; getNThis returns it unchanged.
   */
  private var nThis: Long = 0
  external override fun destroy()
}
