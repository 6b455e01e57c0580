package com.spotify.cosmos.observability

import com.spotify.cosmos.cosmos.Request
import com.spotify.cosmos.cosmos.Response

/**
 * For each trace id, onRequest comes first. After it, onResponse and onError are each called at
 * most once.
 */
interface CosmosRequestObserver {

    /**
     * Generated when a request for data is received, before the request has started to be processed.
     *
     * @param id A trace id that is unique to this request.
     * @param request The request that has been received
     */
    fun onRequest(id: String, request: Request)

    /**
     * Generated when a response is generated
     *
     * @param id The trace id that was generated in [onRequest]. [onResponse] will only ever be
     * called once for a given trace id, and it will always be called AFTER [onRequest] is called.
     * @param response The response associated with the trace id
     */
    fun onResponse(id: String, response: Response)

    /**
     * Generated when an error occurs during the processing of a request
     *
     * @param id The trace id that was generated in [onRequest]. [onError] will only ever be
     * called once for a given trace id, and it will always be called AFTER [onRequest] is called.
     * @param throwable The error that occured
     */
    fun onError(id: String, throwable: Throwable)

    /**
     * Shared observer that ignores every event. Use it as the default when no tracing is wanted.
     */
    companion object {
        // JvmStatic exposes NO_OP to Java callers as a static getter on CosmosRequestObserver.
        @JvmStatic
        val NO_OP = object : CosmosRequestObserver {
            override fun onRequest(id: String, request: Request) {}
            override fun onError(id: String, throwable: Throwable) {}
            override fun onResponse(id: String, response: Response) {}
        }
    }
}
