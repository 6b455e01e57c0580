/*
 * Declares the Retrofit endpoints for sponsorship ads and the wallet: reading wallet balances,
 * reading and changing a station's sponsorship state and preferences, uploading audio to an ad
 * campaign, listing campaigns, setting episode ad cue points, cashing out and getting a Stripe
 * auth URL. Each method only builds a Call, so nothing is sent until the caller executes or
 * enqueues it. Endpoints typed Call<Any> leave the reply body unmodelled, so callers can rely only
 * on the HTTP status. Station ids are Int on most paths but String for the audio upload and the
 * campaign list.
 */
package anchor.api

import anchor.api.model.SponsorshipsDto
import anchor.api.model.paidSubscriptions.StripeAuthUrlRequestBody
import anchor.api.model.paidSubscriptions.StripeAuthUrlResponse
import anchor.api.model.sponsorships.AdCampaignsList
import anchor.api.model.sponsorships.AdInterestRequest
import anchor.api.model.sponsorships.CashOutRequest
import anchor.api.model.sponsorships.EnableAdsInAllEpisodeBody
import anchor.api.model.sponsorships.EpisodeAdCuePointsRequest
import anchor.api.model.sponsorships.PublishAdResponse
import anchor.api.model.sponsorships.SponsorshipsPreferenceBody
import anchor.api.model.sponsorships.SponsorshipsPreferenceResponse
import anchor.api.model.sponsorships.V5WalletResponse
import anchor.api.model.sponsorships.Wallet
import anchor.di.network.SpecificTimeout
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Counted in seconds, per the timeUnit given beside it at its one use, and applied to connect,
 * read and write alike so a long audio upload is not cut off.
 */
private const val PUBLISH_AUDIO_TO_AD_CAMPAIGN_TIMEOUT = 600 // 10 minutes

@SuppressWarnings("TooManyFunctions")
interface SponsorshipsApi {

    /**
     * Older wallet endpoint returning the Wallet model; the v5 call below returns a different
     * response type and adds a useCached query flag.
     */
    @GET("/v4/wallet")
    fun getWallet(@Query("userId") userId: Int): Call<Wallet>

    @GET("/v5/wallet")
    fun getV5Wallet(
        @Query("userId") userId: Int,
        @Query("useCached") useCached: Boolean
    ): Call<V5WalletResponse>

    @GET("/v3/sponsor/{stationId}")
    fun getSponsorshipsState(
        @Path("stationId") stationId: Int,
        @Query("userId") userId: Int
    ): Call<SponsorshipsDto>

    @POST("/v3/sponsor/interested")
    fun submitAdInterestRequest(
        @Body adInterestRequest: AdInterestRequest
    ): Call<Any>

    /** Deletes an ended ad campaign for good (the money tab's delete option); success status only. */
    @POST("/v3/sponsor/delete")
    fun deleteAdCampaign(@Body deleteAdCampaignRequest: anchor.api.DeleteAdCampaignRequest): Call<Any>

    /**
     * Overrides the client's timeouts for this one call; all three durations are
     * PUBLISH_AUDIO_TO_AD_CAMPAIGN_TIMEOUT in seconds, so 600 s each.
     */
    @SpecificTimeout(
        connectionDuration = PUBLISH_AUDIO_TO_AD_CAMPAIGN_TIMEOUT,
        readDuration = PUBLISH_AUDIO_TO_AD_CAMPAIGN_TIMEOUT,
        writeDuration = PUBLISH_AUDIO_TO_AD_CAMPAIGN_TIMEOUT,
        timeUnit = TimeUnit.SECONDS
    )
    @POST("/v3/sponsor/{stationId}")
    @Multipart
    fun publishAudioToAdCampagin(
        @Path("stationId") stationId: String,
        @Part parts: List<MultipartBody.Part>
    ): Call<PublishAdResponse>

    /** The station's ad campaigns (written from the profile screen's money tab). */
    @GET("/v3/sponsor/{stationId}/campaigns")
    fun getAdCampaigns(
        @Path("stationId") stationId: String,
        @Query("userId") userId: Int
    ): Call<anchor.api.AdCampaignsList>

    @GET("/v3/sponsor/{stationId}/campaigns/{adCampaignId}")
    fun getAdCampaign(
        @Path("stationId") stationId: Int,
        @Path("adCampaignId") adCampaignId: Int,
        @Query("userId") userId: Int
    ): Call<AdCampaignsList>

    @POST("/v3/wallet/cashout")
    fun requestCashOut(@Body cashOutRequest: CashOutRequest): Call<Any>

    @PUT("v3/episodes/{episodeId}/ad-cue-points")
    fun updateAdCuePoints(
        @Path("episodeId") episodeId: Int,
        @Body requestBody: EpisodeAdCuePointsRequest
    ): Call<Any>

    @POST("/v3/sponsor/authweb")
    fun getStripeAuthUrl(@Body stripeAuthUrlRequest: StripeAuthUrlRequestBody): Call<StripeAuthUrlResponse>

    @POST("/v3/sponsor/{stationId}/updateSponsorshipsPreference")
    fun updateSponsorshipsPreference(@Path("stationId") stationId: Int, @Body requestBody: SponsorshipsPreferenceBody): Call<SponsorshipsPreferenceResponse>

    @POST("/v3/sponsor/{stationId}/sponsorstate/enableall")
    fun enableAdsInAllEpisode(@Path("stationId") stationId: Int, @Body requestBody: EnableAdsInAllEpisodeBody): Call<Any>
}
