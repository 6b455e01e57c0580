package com.spotify.connectivity.http

import okhttp3.Interceptor.Chain as bc7
import okhttp3.Interceptor as cc7
import okhttp3.Request.Builder as cfb
import okhttp3.internal.http.RealInterceptorChain as m7b
import okhttp3.Response as wgb

class AuthInterceptor(private val token: String) : cc7 {
    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val AUTHORIZATION_PREFIX = "Bearer "
    }

    /**
     * The header value is "Bearer " followed by the token as given, fixed at construction and sent
     * on every request.
     */
    private fun bearer(token: String): String = AUTHORIZATION_PREFIX + token

    override fun intercept(chain: bc7): wgb {
        // Throws ClassCastException if the chain is any other type.
        val realChain = chain as m7b
        // Copy the original request and attach the bearer token header
        val authRequest: cfb = realChain.request().newBuilder()
        authRequest.addHeader(AUTHORIZATION_HEADER, bearer(token))
        return realChain.proceed(authRequest.build())
    }
}
