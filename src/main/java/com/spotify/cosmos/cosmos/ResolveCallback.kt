package com.spotify.cosmos.cosmos

/**
 * Receives the outcome of Router.resolve. Callers that ignore the result pass null instead.
 */
interface ResolveCallback {
    /**
     * Called when a request fails.
     *
     * @param throwable exception generated in case the request fails.
     */
    fun onError(throwable: Throwable)

    /**
     * Called when a success response has been received.
     *
     * @param response Response for the success case.
     */
    fun onResolved(response: Response)
}
