/*
 * Adds a bearer Authorization header, built from the token given at construction, to each request
 * passing through an OkHttp client, then passes the rebuilt request on down the chain.
 */
package com.spotify.connectivity.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.Response

class AuthInterceptor(private val token: String) : Interceptor {
    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val AUTHORIZATION_PREFIX = "Bearer "
    }

    private fun bearer(token: String): String = AUTHORIZATION_PREFIX + token

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        // Copy the original request and attach the bearer token header
        val authRequest: Request.Builder = realChain.request().newBuilder()
        // addHeader appends, so any Authorization header already on the request stays alongside
        // this one.
        authRequest.addHeader(AUTHORIZATION_HEADER, bearer(token))
        return realChain.proceed(authRequest.build())
    }
}
