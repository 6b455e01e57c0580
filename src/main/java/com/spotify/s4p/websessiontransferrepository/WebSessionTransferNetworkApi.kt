/*
 * Posts a SessionTransferRequest to the relative path token and suspends until the parsed
 * SessionTransferResponse arrives; Retrofit raises HTTP failures as exceptions.
 */
package com.spotify.s4p.websessiontransferrepository

import com.spotify.s4p.websessiontransferrepository.model.SessionTransferRequest
import com.spotify.s4p.websessiontransferrepository.model.SessionTransferResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface WebSessionTransferNetworkApi {

    @POST("token")
    suspend fun fetchSessionTransferToken(@Body request: SessionTransferRequest): SessionTransferResponse
}
