/*
 * Contract for turning a Request into an Observable stream of Response values.
 */
package com.spotify.cosmos.rxrouter

import com.spotify.cosmos.cosmos.Request
import com.spotify.cosmos.cosmos.Response

import io.reactivex.rxjava3.core.Observable

interface RxRouter {
    fun resolve(request: Request): Observable<Response>
}
