package anchor.api

import anchor.api.model.ActivityList
import anchor.api.model.authentication.MultiShowCreationRequestBody
import anchor.api.util.AuthVersion
import anchor.api.util.Authentication
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * User API functions
 */
interface UserApi {

    /**
     * Create a new user
     *
     * @param createUserRequestBody The data used to create the new user
     */
    @Authentication(AuthVersion.NONE)
    @POST("/v3/users")
    fun createUser(@Body createUserRequestBody: AuthRequestBody): Call<AuthenticationResponse>

    /**
     * This path has no /v3 prefix, unlike most endpoints in this interface.
     */
    @POST("/users/block")
    fun blockUser(@Body blockUserRequest: BlockUserRequest): Call<Any>

    /**
     * The user id is sent as an Int query parameter here, while getBirthdate takes a String.
     */
    @GET("/v3/activity")
    fun getActivity(@Query("userId") userId: Int): Call<ActivityList>

    /**
     * Get the birthdate of the user
     */
    @GET("/v3/users/getBirthdate")
    fun getBirthdate(@Query("userId") userId: String): Call<BirthdateResponse>

    /**
     * Marked AuthVersion.NONE, yet the caller must supply its own device id, user id, timestamp
     * and signature headers, and the 3.0.0 version header is fixed.
     */
    @Authentication(AuthVersion.NONE)
    @POST("/v3/users/updateBirthdate")
    @Headers("Anchor-Authentication-Version: 3.0.0")
    fun updateBirthdate(@Body updateBirthdateBody: UpdateBirthdateBody, @Header("nkrAuthDeviceId") nkrAuthDeviceId: String,
                        @Header("nkrAuthUserId") nkrAuthUserId: String,
                        @Header("nkrAuthTimestamp") nkrAuthTimestamp: String,
                        @Header("nkrAuthSignature") nkrAuthSignature: String): Call<Unit>

    /**
     * The path userId selects whose followers are listed, and the query userId identifies the
     * requesting user.
     */
    @GET("/v3/users/{userId}/followers")
    fun getFollowers(@Path("userId") userId: Int,
                    @Query("userId") myUserId: Int): Call<UsersListResponseDto>

    /**
     * Get the modal prompt to show to the user
     */
    @POST("/v3/userModalPrompt")
    fun getUserModalPrompt(@Body request: UserModalPromptRequest): Call<UserModalPromptResponse>

    /**
     * Follow a user (follow user)
     */
    @POST("/v3/users/{followedUserId}/follow")
    fun follow(@Path("followedUserId") followedUserId: Int, @Body followUserRequest: FollowUserRequest): Call<Any>

    /**
     * Log a callin play
     */
    @POST("/v3/callins/audios/{audioId}/play")
    fun logCallInPlayed(@Path("audioId") audioId: Int, @Body userIdOnlyRequest: UserIdOnlyRequest): Call<Any>

    /**
     * This path also has no /v3 prefix.
     */
    @POST("/users/houroffset")
    fun logTimezone(@Body timezoneRequest: LogTimezoneRequest): Call<Any>

    /**
     * Login to an existing account using anchor login details
     * @param loginRequestBody The auth request body
     */
    @Authentication(AuthVersion.NONE)
    @POST("/v3/login")
    fun login(@Body loginRequestBody: AuthRequestBody): Call<AuthenticationResponse>

    /**
     * Update the settings
     */
    @Multipart
    @POST("/v3/settings")
    fun updateSettings(@Part editParts: List<MultipartBody.Part>): Call<SettingsResponse>

    /**
     * Get Podcast categories that the user can select from for all podcasting settings
     */
    @GET("/v3/settings/podcast-category/options")
    fun getPodcastCategories(): Call<PodcastCategoryOptionsResponse>

    /**
     * Resend the verification email for the current user
     */
    @POST("/v3/resend_verification_email")
    fun resendVerificationEmail(@Body userIdOnlyRequest: UserIdOnlyRequest): Call<Any>

    /**
     * This POST annotation belongs to resetPassword below; the doc comment between them does not
     * change that.
     */
    @POST("/users/password/reset")

    /**
     * Reset the password for the email address
     */
    @Authentication(AuthVersion.NONE)
    fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Call<GenericStatusResponse>

    /**
     * Request an import email
     */
    @POST("/v3/stations/{stationId}/import/email")
    fun requestImportEmail(@Path("stationId") stationId: Int, @Body userIdOnlyRequest: UserIdOnlyRequest): Call<Any>

    /**
     * Get the terms of service and contactability settings of the user
     */
    @GET("/v3/users/{userId}/settings/termsAndContactability")
    @Authentication(AuthVersion.V4)
    fun getUserTermsOfService(@Path("userId") userId: Int): Call<TermsAndContactabilityResponse>

    /**
     * Several ids are joined with commas into one path segment, for example "12,34,56", and the
     * requester goes in the query.
     */
    @GET("/v3/users/{userIdsCommaSeparated}")
    fun getUsers(@Path("userIdsCommaSeparated") userIdsCommaSeparated: String, @Query("userId") requestingUserId: String):
            Call<UsersListResponseDto>

    /**
     * Update User Terms of Service
     */
    /** Records why the user joined, as chosen after onboarding (written from its callers). */
    @POST("/v3/users/{userId}/onboardingReason/{reason}")
    fun logOnboardingReason(@Path("userId") userId: Int, @Path("reason") reason: String,
                            @Body userIdOnlyRequest: UserIdOnlyRequest): Call<Any>

    @POST("/v3/users/{userId}/settings/termsAndContactability")
    @Authentication(AuthVersion.V4)
    fun updateUserTermsOfService(@Path("userId") userId: Int,
                                 @Body requestBody: TermsAndContactabilityRequestBody): Call<AuthenticationResponse>

    /**
     * Update the location for the user
     */
    @POST("/users/location")
    fun updateUserLocation(@Body updateUserLocationRequest: UpdateUserLocationRequest): Call<Any>

    /**
     * Verify an email address
     */
    @POST("/v3/verify_email/{code}")
    @Authentication(AuthVersion.NONE)
    fun verifyEmail(@Path("code") code: String, @Body requestBody: VerifyEmailRequestBody): Call<Any>

    /**
     * Uses V4 authentication, like the other show and permission calls below.
     */
    @Authentication(AuthVersion.V4)
    @POST("/v3/users/multishow")
    fun createMultiShowUser(@Body createUserRequestBody: MultiShowCreationRequestBody): Call<AuthenticationResponse>

    /**
     * Marked AuthVersion.NONE, like login and createUser, and the refresh data travels in the
     * body.
     */
    @Authentication(AuthVersion.NONE)
    @POST("/v3/users/refresh_tokens")
    fun refreshAccessToken(@Body requestBody: RefreshAccessTokenRequestBody): Call<AuthenticationResponse>

    @Authentication(AuthVersion.V4)
    @GET("/v3/users/mumsPermissions")
    fun getAuthorizedShows(): Call<AuthorizedShowsResponse>

    /**
     * Returns an AuthenticationResponse, the same type as login and token refresh.
     */
    @Authentication(AuthVersion.V4)
    @POST("/v3/users/switch_show")
    fun switchShow(@Body requestBody: SwitchShowRequestBody): Call<AuthenticationResponse>

    /**
     * No Authentication annotation is given, unlike the V4 calls above.
     */
    @POST("/v3/users/request_deletion")
    fun requestDeletion(@Body requestBody: DeleteAccountRequestBody): Call<DeleteAccountResponseBody>
}
