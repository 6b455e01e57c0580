/*
 * Exposes native single, stream and synchronous calls as a CoroutineTransport. A single call
 * suspends the caller and passes native code a SingleCallback that resumes it with the result and
 * may supply a CoroutineCancellable. That cancellable is cancelled when the caller's Job
 * completes. A stream call builds a callbackFlow whose StreamCallback pushes each chunk into the
 * channel; closing the flow cancels the native stream through the stored cancellable.
 */
package com.spotify.esperanto.esperantoimpl

import com.spotify.esperanto.esperanto.CoroutineCancellable
import com.spotify.esperanto.esperanto.CoroutineTransport
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

@ExperimentalNativeCoroutineTransport()
public class NativeCoroutineTransport internal constructor() : CoroutineTransport {
    private var nThis: Long = 0
    
    public external fun startNativeSingle(
        service: String,
        method: String,
        payload: ByteArray?,
        callback: SingleCallback
    )
    
    public external fun startNativeStream(
        service: String,
        method: String,
        payload: ByteArray?,
        callback: StreamCallback
    )
    
    public external fun destroy()
    
    public override external fun callSync(
        service: String,
        method: String,
        payload: ByteArray?
    ): ByteArray
    
    /**
     * The cancellation and job-completion handlers are registered before startNativeSingle, so
     * they are already in place when native code calls back.
     */
    public override suspend fun callSingle(
        service: String,
        method: String,
        payload: ByteArray?
    ): ByteArray = suspendCancellableCoroutine(block = { cont ->
        val resumed = AtomicBoolean()
        var cancellableRef: CoroutineCancellable? = null
        var completionHandle: DisposableHandle? = null
        
        val callback = object : SingleCallback {
            override fun resume(chunk: ByteArray) {
                // compareAndSet lets only the first resume take effect, and none at all once the
                // cancellation handler has set the flag, so the continuation is never resumed
                // twice or after cancellation.
                if (resumed.compareAndSet(false, true)) {
                    // Disposing the handler on success means a later completion of the caller's
                    // Job no longer cancels this finished call.
                    completionHandle?.dispose()
                    cont.resume(chunk)
                }
            }
            
            override fun setCancellable(cancellable: CoroutineCancellable) {
                cancellableRef = cancellable
            }
        }
        
        cont.invokeOnCancellation {
            // Only blocks a late resume; stopping the native call is left to the Job completion
            // handler.
            resumed.set(true)
        }
        // Stop the native call once the calling job completes
        completionHandle = cont.context[Job]?.invokeOnCompletion {
            // Runs when the caller's Job completes for any reason, normal completion included;
            // clearing the reference keeps this handler from cancelling twice.
            cancellableRef?.cancel()
            cancellableRef = null
        }
        
        this.startNativeSingle(service, method, payload, callback)
    })
    
    public override fun callStream(
        service: String,
        method: String,
        payload: ByteArray?
    ): Flow<ByteArray> {
        // The producer block runs on each collection, so every collector starts its own native
        // stream.
        return callbackFlow<ByteArray> {
            val callback = object : StreamCallback {
                private var cancellable: CoroutineCancellable? = null
                
                override fun send(chunk: ByteArray) {
                    // Because buffer(UNLIMITED) is fused into this channel, trySend cannot fail
                    // for lack of capacity; once the channel is closed, chunks are silently
                    // dropped.
                    this@callbackFlow.trySend(chunk)
                }
                
                override fun cancel() {
                    this.cancellable?.cancel()
                    // Clearing after cancel makes repeated calls to cancel do nothing.
                    this.cancellable = null
                }
                
                override fun setCancellable(cancellable: CoroutineCancellable) {
                    this.cancellable = cancellable
                }
            }
	        startNativeStream(service, method, payload, callback)
            
            // Suspends until the collector stops or the channel is closed, then cancels the native
            // stream.
            awaitClose { callback.cancel() }
        }.buffer(Channel.UNLIMITED)
    }
}
