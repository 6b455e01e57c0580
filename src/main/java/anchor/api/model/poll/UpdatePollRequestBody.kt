/*
 * Describes the JSON body for a poll update. It holds a required user id and a nested poll whose
 * fields and option list are all nullable and default to null, so any of them may be left out when
 * building it. Moshi generates an adapter for each of the three classes.
 */
package anchor.api.model.poll

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePollRequestBody(
    @Json(name = "userId") val userId: Int,
    @Json(name = "poll") val poll: Poll
) {
    /**
     * The two dates carry both a Gson and a Moshi name, each set to the same snake_case key, so
     * both libraries map them alike. The type field uses PollType from the separate Poll model,
     * not from this class.
     */
    @JsonClass(generateAdapter = true)
    data class Poll(
        @SerializedName("opening_date")
        @Json(name = "opening_date") val openingDate: Long? = null,
        @SerializedName("closing_date")
        @Json(name = "closing_date") val closingDate: Long? = null,
        @Json(name = "question") val question: String? = null,
        @Json(name = "type") val type: anchor.api.model.poll.Poll.PollType? = null,
        @Json(name = "options") val options: List<PollOption>? = null
    )

    @JsonClass(generateAdapter = true)
    data class PollOption(
        @Json(name = "description") val description: String? = null
    )
}
