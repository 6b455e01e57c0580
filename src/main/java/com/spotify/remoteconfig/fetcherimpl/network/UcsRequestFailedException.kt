/*
 * Exception with a fixed message that keeps the failed Retrofit response.
 */
package com.spotify.remoteconfig.fetcherimpl.network

import retrofit2.Response

class UcsRequestFailedException(val response: Response<*>) : Exception("UCS request failed!")
