package com.spotify.esperanto.esperantocosmos

import com.spotify.cosmos.cosmos.Request
import com.spotify.cosmos.cosmos.Response
import com.spotify.esperanto.esperanto.Transport
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * An Rx Transport for Cosmos: each call is a cosmos request to sp://esperanto/<service>/<method>
 * (POST for a single answer, SUB for a stream), resolved by [transportRxRouter]; a non-200
 * answer fails the call, as in CosmosCoroutineTransport.
 */
class CosmosTransport(private val transportRxRouter: EsperantoRxRouter) : Transport {

    private fun createRequest(service: String, method: String, payload: ByteArray?, cosmosMethod: String): Request =
        Request(cosmosMethod, "sp://esperanto/$service/$method", payload)

    private fun bodyOf(response: Response): ByteArray {
        if (response.status != 200) {
            throw RuntimeException(
                "Response for [${response.uri}] returned with status code ${response.status}: " +
                    "'${response.body?.toString(Charsets.UTF_8) ?: ""}'"
            )
        }
        return response.body ?: byteArrayOf()
    }

    override fun callSingle(service: String, method: String, payload: ByteArray?): Single<ByteArray> =
        transportRxRouter.resolve(createRequest(service, method, payload, "POST")).firstOrError().map(::bodyOf)

    override fun callStream(service: String, method: String, payload: ByteArray?): Observable<ByteArray> =
        transportRxRouter.resolve(createRequest(service, method, payload, "SUB")).map(::bodyOf)

    override fun callSync(service: String, method: String, payload: ByteArray?): ByteArray =
        callSingle(service, method, payload).blockingGet()
}
