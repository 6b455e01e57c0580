/*
 * Every operation is a Kotlin external (JNI) function: a static factory creates instances, two
 * getters return transports, and destroy tears down.
 */
package com.spotify.connectivity.trafficimpl

import com.spotify.connectivity.traffic.NativeTrafficAdapterApi
import com.spotify.esperanto.esperanto.CoroutineTransport
import com.spotify.esperanto.esperanto.Transport

class NativeTrafficAdapter : NativeTrafficAdapterApi {

    // Backing fields managed by the native side.
    private var coroutineTransport: CoroutineTransport? = null

    /**
     * Zero until assigned; the private setter blocks writes from Kotlin callers outside this
     * class.
     */
    override var nThis: Long = 0
        private set

    private var transport: Transport? = null

    companion object {
        @JvmStatic
        external fun createNativeTrafficAdapter(): NativeTrafficAdapter
    }

    external fun getTransport(): Transport

    external fun getCoroutineTransport(): CoroutineTransport

    external override fun destroy()
}
