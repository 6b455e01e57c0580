/*
 * Deprecated wrapper that behaves like NativeToAppSchedulingTransport. Its single and stream calls
 * are subscribed to and disposed of on the given scheduler. Results arrive on the wrapped
 * transport's emission thread. callSync is forwarded unchanged on the caller's thread.
 */
package com.spotify.esperanto.esperantoimpl

import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.esperanto.esperanto.Transport
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.lang.Deprecated

/**
 * This is java.lang.Deprecated, imported above, which takes no message, unlike Kotlin's own
 * Deprecated.
 */
@Deprecated
public class SchedulingTransport public constructor(
    private val scheduler: Scheduler,
    private val transport: Transport
) : Transport {
    override fun callSingle(service: String, method: String, payload: ByteArray?): Single<ByteArray> =
        this.transport.callSingle(service, method, payload).subscribeOn(this.scheduler).unsubscribeOn(this.scheduler)
    
    @Throws(InvalidProtocolBufferException::class)
    override fun callStream(service: String, method: String, payload: ByteArray?): Observable<ByteArray> =
        this.transport.callStream(service, method, payload).subscribeOn(this.scheduler).unsubscribeOn(this.scheduler)
    
    @Throws(InvalidProtocolBufferException::class)
    override fun callSync(service: String, method: String, payload: ByteArray?): ByteArray = this.transport.callSync(service,
        method, payload)
}
