package com.spotify.cosmos.cosmos

/**
 * Defines interface for any Cosmos implementations, internal or external.
 */
interface Router {
    /**
     * Asks Cosmos Router to resolve the request.
     *
     * Provides an asynchronous callback when request completes, whether it is successful or not.
     *
     * @param request Request object containing Cosmos URI.
     * @param callback Callback to listen for a response. Can be null if the caller is not
     * interested in response.
     * @return The [Lifetime] object to cancel the request later.
     */
    fun resolve(request: Request, callback: ResolveCallback?): Lifetime

    /**
     * Destroy Cosmos service implementation.
     */
    fun destroy()
}
