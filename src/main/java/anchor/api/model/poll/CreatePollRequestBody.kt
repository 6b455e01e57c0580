/*
 * Models the JSON body for creating a poll: a userId plus a nested poll holding dates, question,
 * type, options, name and a published flag. Moshi maps keys through @Json, and the snake_case date
 * keys also carry Gson's @SerializedName.
 */
package anchor.api.model.poll

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePollRequestBody(
    @Json(name = "userId")
    val userId: Int,
    @Json(name = "poll")
    val poll: CreatePoll
) {
    /**
     * When the input omits them, name falls back to "this is name" and published to true;
     * openingDate and closingDate are plain Long values.
     */
    @JsonClass(generateAdapter = true)
    data class CreatePoll(
        @Json(name = "opening_date")
        @SerializedName("opening_date")
        val openingDate: Long,
        @Json(name = "closing_date")
        @SerializedName("closing_date")
        val closingDate: Long,
        @Json(name = "question")
        val question: String,
        @Json(name = "type")
        val type: Poll.PollType,
        @Json(name = "options")
        val options: List<PollOption>,
        @Json(name = "name")
        val name: String? = "this is name",
        @Json(name = "published")
        val published: Boolean = true
    )

    @JsonClass(generateAdapter = true)
    data class PollOption(
        @Json(name = "description")
        val description: String
    )
}
