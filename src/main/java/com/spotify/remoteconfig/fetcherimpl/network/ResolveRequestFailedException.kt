/*
 * Exception carrying a failed resolve call's message and its Retrofit response.
 */
package com.spotify.remoteconfig.fetcherimpl.network

import retrofit2.Response

class ResolveRequestFailedException(message: String, val response: Response<*>) : Exception(message)
