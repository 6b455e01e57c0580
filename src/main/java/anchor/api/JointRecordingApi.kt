/*
 * Declares the Retrofit endpoints for joint-recording conference calls. Each method returns an
 * unexecuted Call that the caller must execute or enqueue. Every route except session creation and
 * the invite lookup puts a conference call id in the path, so that id must be known first.
 * Call<Any> replies are decoded without a typed model.
 */
package anchor.api

import anchor.api.model.jointrecording.AbandonConferenceSessionRequest
import anchor.api.model.jointrecording.ConferenceCallInfoResponse
import anchor.api.model.jointrecording.ConferenceSessionResponse
import anchor.api.model.jointrecording.EnforceArchiveRequest
import anchor.api.model.jointrecording.InitiateJointRecordingSessionRequest
import anchor.api.model.jointrecording.InvitedConferenceInfoResponse
import anchor.api.model.jointrecording.JoinConferenceRequest
import anchor.api.model.jointrecording.JointRecordingSessionResponse
import anchor.api.model.jointrecording.RegisterParticipantsRequest
import anchor.api.model.jointrecording.SetOpentokConnectionIdRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JointRecordingApi {

    /**
     * This route, like the connection, enforce-archive and participant routes, returns Call<Any>,
     * so no typed fields come back from the reply.
     */
    @POST("/jrtrot/{conferenceCallId}/abandon")
    fun abandonConferenceSession(
        @Path("conferenceCallId") conferenceCallId: String,
        @Body abandonConferenceSessionRequest: AbandonConferenceSessionRequest
    ): Call<Any>

    @POST("/jrtrot/{conferenceCallId}/connection")
    fun setOpentokConnectionId(
        @Path("conferenceCallId") conferenceCallId: String,
        @Body setOpentokConnectionIdRequest: SetOpentokConnectionIdRequest
    ): Call<Any>

    /**
     * Looks a call up by invite code alone, without a conference call id.
     */
    @GET("/jrtrot/invited/{inviteCode}")
    fun getInvitationConferenceCallInfo(
        @Path("inviteCode") inviteCode: String
    ): Call<InvitedConferenceInfoResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so with the defaults the request
     * carries only the path id.
     */
    @GET("/jrtrot/{conferenceCallId}")
    fun getConferenceCallInfo(
        @Path("conferenceCallId") conferenceCallId: String,
        @Query("userId") userId: String? = null,
        @Query("inviteCode") inviteCode: String? = null
        ): Call<ConferenceCallInfoResponse>

    @POST("/jrtrot/{conferenceCallId}/join")
    fun joinConferenceRequest(
        @Path("conferenceCallId") conferenceCallId: String,
        @Body joinConferenceRequest: JoinConferenceRequest
        ): Call<ConferenceSessionResponse>

    /**
     * Takes the same JoinConferenceRequest body as the join route; only the final path segment
     * differs.
     */
    @POST("/jrtrot/{conferenceCallId}/joinanon")
    fun joinConferenceAnonymousRequest(
        @Path("conferenceCallId") conferenceCallId: String,
        @Body joinConferenceRequest: JoinConferenceRequest
        ): Call<ConferenceSessionResponse>

    @POST("/jrtrot/{conferenceCallId}/enforcearchive")
    fun notifyServerToEnforceArchive(
        @Path("conferenceCallId") conferenceCallId: String,
        @Body enforceArchiveRequest: EnforceArchiveRequest
    ): Call<Any>

    /**
     * Posts to the root with no path id, the only write here that does not name an existing call.
     */
    @POST("/jrtrot")
    fun initiateJointRecordingSession(
        @Body initiateJointRecordingSessionRequest: InitiateJointRecordingSessionRequest
    ): Call<JointRecordingSessionResponse>

    @POST("/jrtrot/{conferenceCallId}/participant")
    fun registerJointRecordingParticipants(
        @Path("conferenceCallId") conferenceCallId: String,
        @Body registerParticipantsRequest: RegisterParticipantsRequest
    ): Call<Any>
}
