/*
 * Declares one operation that resolves a Request, reports through a ResolveCallback and returns a
 * Lifetime.
 */
package com.spotify.cosmos.callbackrouter

import com.spotify.cosmos.cosmos.Lifetime
import com.spotify.cosmos.cosmos.Request
import com.spotify.cosmos.cosmos.ResolveCallback

interface CallbackRouter {
    fun resolve(request: Request, callback: ResolveCallback): Lifetime
}
