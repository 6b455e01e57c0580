// Stand-in for Esperanto (com.spotify.esperanto.esperanto): the coroutine transport, the client and service bases
// and the service descriptor.
package com.spotify.esperanto.esperanto

import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow

/** Carries a service call's bytes, as coroutines. */
interface CoroutineTransport {
    suspend fun callSingle(service: String, method: String, payload: ByteArray?): ByteArray

    fun callStream(service: String, method: String, payload: ByteArray?): Flow<ByteArray>

    fun callSync(service: String, method: String, payload: ByteArray?): ByteArray
}

/** A service that answers calls by name, as Rx; it is the transport that a native setup calls it through. */
interface ServiceBase : Transport {
    val name: String

    override fun callSingle(service: String, method: String, payload: ByteArray): io.reactivex.rxjava3.core.Single<ByteArray>

    override fun callStream(service: String, method: String, payload: ByteArray): io.reactivex.rxjava3.core.Observable<ByteArray>

    override fun callSync(service: String, method: String, payload: ByteArray): ByteArray
}

/** A service that answers calls by name, as coroutines. */
interface CoroutineServiceBase {
    val name: String

    suspend fun callSingle(service: String, method: String, payload: ByteArray): ByteArray

    fun callStream(service: String, method: String, payload: ByteArray): Flow<ByteArray>

    fun callSync(service: String, method: String, payload: ByteArray): ByteArray
}

/** Serializes a request and sends it over a [CoroutineTransport]. */
abstract class CoroutineClientBase(private val transport: CoroutineTransport) {
    protected suspend fun callSingle(service: String, method: String, request: MessageLite): ByteArray =
        transport.callSingle(service, method, request.toByteArray())

    protected fun callStream(service: String, method: String, request: MessageLite): Flow<ByteArray> =
        transport.callStream(service, method, request.toByteArray())

    protected fun callSync(service: String, method: String, request: MessageLite): ByteArray =
        transport.callSync(service, method, request.toByteArray())
}

/** Names a service and its methods. */
abstract class ServiceDescriptor {
    abstract val serviceID: String
    abstract val serviceName: String

    private val methodsByName = LinkedHashMap<String, MethodDescriptor>()

    val methods: Map<String, MethodDescriptor>
        get() = methodsByName

    protected fun addMethod(name: String, descriptor: MethodDescriptor) {
        methodsByName[name] = descriptor
    }
}
