/*
 * Registers a task on the runtime that builds ReachabilitySetupService; the three suppliers are
 * invoked only inside the task block, so dependencies resolve when it runs, not when installing.
 */
package com.spotify.connectivity.reachabilitysetupservice

import com.spotify.connectivity.reachability.ReachabilityMonitor
import app.core.ContextRuntime
import app.core.CoreThreadingApi
import app.core.CoreThreadingCoroutinesApi

fun ContextRuntime.installReachabilitySetupService(
  coreThreadingApi: () -> CoreThreadingApi,
  reachabilityMonitor: () -> ReachabilityMonitor,
  coreThreadingCoroutinesApi: () -> CoreThreadingCoroutinesApi
) =
  createTask("ReachabilitySetupService") {
    ReachabilitySetupService(
      coreThreadingApi.invoke(),
      reachabilityMonitor.invoke(),
      coreThreadingCoroutinesApi.invoke()
    )
  }
