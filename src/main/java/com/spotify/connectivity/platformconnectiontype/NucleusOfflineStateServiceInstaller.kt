/*
 * Registers OfflineStateService on the runtime as a local service named "OfflineStateService",
 * building it from the two given factories.
 */
package com.spotify.connectivity.platformconnectiontype

import com.spotify.authentication.authtriggerserviceapi.AuthTriggerApi
import p.ContextRuntime
import p.ContextRuntimeImpl
import p.RxSettings
import p.ServiceHandle

/**
 * The receiver is cast to ContextRuntimeImpl, so any other ContextRuntime makes this throw
 * ClassCastException.
 */
fun ContextRuntime.installOfflineStateService(
    authTriggerApi: () -> AuthTriggerApi,
    rxSettings: () -> RxSettings?
): ServiceHandle = (this as ContextRuntimeImpl).localService("OfflineStateService") {
    // The factories are called only inside this block, not by the installer itself.
    OfflineStateService(authTriggerApi(), rxSettings())
}
