/*
 * Wraps another Transport so that the results of its single and stream calls are delivered on the
 * given scheduler. Subscribing and the wrapped transport's own work still happen on the
 * subscriber's thread. callSync is passed straight through and runs on the caller's thread.
 */
package com.spotify.esperanto.esperantoimpl

import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.esperanto.esperanto.Transport
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

public class AppToNativeSchedulingTransport public constructor(
    private val scheduler: Scheduler,
    private val transport: Transport
) : Transport {
    /**
     * observeOn only moves the success or error signal onto the scheduler; the wrapped call itself
     * is subscribed to on whatever thread subscribes to the returned Single.
     */
    override fun callSingle(service: String, method: String, payload: ByteArray?): Single<ByteArray> =
        this.transport.callSingle(service, method, payload).observeOn(this.scheduler)
    
    @Throws(InvalidProtocolBufferException::class)
    override fun callStream(service: String, method: String, payload: ByteArray?): Observable<ByteArray> =
        this.transport.callStream(service, method, payload).observeOn(this.scheduler)
    
    @Throws(InvalidProtocolBufferException::class)
    override fun callSync(service: String, method: String, payload: ByteArray?): ByteArray = this.transport.callSync(service,
        method, payload)
}
