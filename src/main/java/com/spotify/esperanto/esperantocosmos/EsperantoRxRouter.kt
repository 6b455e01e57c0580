package com.spotify.esperanto.esperantocosmos

import com.spotify.cosmos.cosmos.Request
import com.spotify.cosmos.cosmos.Response
import io.reactivex.rxjava3.core.Observable

/**
 * Resolves a [Request] into an observable stream of [Response]s.
 */
fun interface EsperantoRxRouter {
    /**
     * Returns an observable of the responses for [request].
     */
    fun resolve(request: Request): Observable<Response>
}
