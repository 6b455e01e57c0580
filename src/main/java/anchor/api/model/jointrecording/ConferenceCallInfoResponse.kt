/*
 * Response model for a conference call's status and participant list. Both fields default to null,
 * so either may be missing from the JSON.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConferenceCallInfoResponse(

    @Json(name = "status")
    var status: String? = null,

    @Json(name = "participants")
    var participants: List<ConferenceParticipant>? = null,


    ){

    /**
     * One participant entry, with every field nullable and defaulting to null.
     */
    @JsonClass(generateAdapter = true)
    data class ConferenceParticipant(

        @Json(name = "isHost")
        var isHost: Boolean? = null,

        @Json(name = "displayName")
        var displayName: String? = null,

        @Json(name = "userId")
        var userId: String? = null,

        @Json(name = "uuid")
        var uuid: String? = null,

        @Json(name = "imageUrl")
        var imageUrl: String? = null,
    )
}
