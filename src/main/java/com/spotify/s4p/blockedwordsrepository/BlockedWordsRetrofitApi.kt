/*
 * Declares the Retrofit endpoints for reading, adding and removing a show's blocked words. Each
 * call returns an RxJava Single that Retrofit builds from the annotations on the method.
 */
package com.spotify.s4p.blockedwordsrepository

import kotlin.Unit
import com.spotify.s4p.blockedwordsrepository.moshi.AddBlockedWordsRequestBody
import com.spotify.s4p.blockedwordsrepository.moshi.BlockedWordsResponse
import com.spotify.s4p.blockedwordsrepository.moshi.DeleteBlockedWordRequestBody
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

internal interface BlockedWordsRetrofitApi {

    @GET("interactivity-mobile/v1/blocked-words")
    fun getBlockedWords(
        @Query("show_uri") showUri: String
    ): Single<BlockedWordsResponse>

    /**
     * Sends the words for one show in a single request. The Single<Unit> carries no data.
     */
    @POST("interactivity-mobile/v1/blocked-words")
    fun addBlockedWords(
        @Body requestBody: AddBlockedWordsRequestBody
    ): Single<Unit>

    @HTTP(method = "DELETE", path = "interactivity-mobile/v1/blocked-words", hasBody = true)
    fun deleteBlockedWord(@Body requestBody: DeleteBlockedWordRequestBody
    ): Single<Unit>
}
