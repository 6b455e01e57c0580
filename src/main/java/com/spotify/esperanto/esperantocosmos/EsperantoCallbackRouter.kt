package com.spotify.esperanto.esperantocosmos

import com.spotify.cosmos.cosmos.Lifetime
import com.spotify.cosmos.cosmos.Request
import com.spotify.cosmos.cosmos.ResolveCallback

/** Resolves a [Request], answering through [ResolveCallback]; the [Lifetime] ends the request. */
fun interface EsperantoCallbackRouter {
    fun resolve(request: Request, callback: ResolveCallback): Lifetime
}
