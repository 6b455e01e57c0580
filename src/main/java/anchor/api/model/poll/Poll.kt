/*
 * Holds a poll record read from JSON by Moshi's generated adapters, with @SerializedName keys for
 * Gson. It also builds two display strings from the poll's dates using the static app context and
 * string resources. Both computed properties are excluded from Moshi, so they never reach or come
 * from JSON.
 */
package anchor.api.model.poll

import anchor.AnchorApp
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fm.anchor.android.R
import formatting.CounterFormatter
import formatting.DateFormatter

@JsonClass(generateAdapter = true)
data class Poll(
    @Json(name = "id") val id: Long,

    @SerializedName("entity_uri")
    @Json(name = "entity_uri") val entityUri: String,

    @SerializedName("opening_date")
    @Json(name = "opening_date") val openingDate: Long,

    @SerializedName("closing_date")
    @Json(name = "closing_date") val closingDate: Long,

    @Json(name = "name") val name: String,

    @Json(name = "question") val question: String,

    @SerializedName("entity_timestamp_ms")
    @Json(name = "entity_timestamp_ms") val entityTimestampMs: Int,

    @Json(name = "type") val type: PollType,

    @Json(name = "published") val published: Boolean,

    @Json(name = "status") val status: PollStatus,

    @Json(name = "options") val options: List<PollOptions>,

    @SerializedName("poll_metadata")
    @Json(name = "poll_metadata") val pollMetadata: PollMetadata,

    @Json(name = "blocked") val blocked: Boolean
) {
    enum class PollType {
        MULTIPLE_CHOICE,
        SINGLE_CHOICE
    }

    enum class PollStatus {
        LIVE,
        DRAFT,
        CLOSED,
        SCHEDULED,
    }

    @JsonClass(generateAdapter = true)
    data class PollOptions(
        @Json(name = "description") val description: String,

        @SerializedName("total_votes")
        @Json(name = "total_votes") val totalVotes: Long,

        @SerializedName("poll_id")
        @Json(name = "poll_id") val pollId: Long,

        @SerializedName("option_id")
        @Json(name = "option_id") val optionId: Long
    )

    /**
     * lastEdited and lastEditedBy are the only nullable properties here; the generated adapter
     * rejects a missing or null value for any other one.
     */
    @JsonClass(generateAdapter = true)
    data class PollMetadata(
        @SerializedName("poll_id")
        @Json(name = "poll_id") val pollId: Long,

        @Json(name = "created") val created: String,

        @SerializedName("created_by")
        @Json(name = "created_by") val createdBy: String,

        @SerializedName("last_edited")
        @Json(name = "last_edited") val lastEdited: String?,

        @SerializedName("last_edited_by")
        @Json(name = "last_edited_by") val lastEditedBy: String?
    )

    @Json(ignore = true)
    val datesRangeForDisplay: String
        get() {
            val openingDate = this.openingDate
            val closingDate = this.closingDate
            // appContext can be null, so the formatted range falls back to an empty string below
            // rather than failing.
            val context = AnchorApp.appContext
            val formatDate = context?.getString(
                R.string.polls_date_range,
                DateFormatter.format(openingDate, "MMM d"),
                DateFormatter.format(closingDate, "MMM d")
            )
            return formatDate ?: ""
        }

    @Json(ignore = true)
    val timeRemainingForDisplay: String?
        get() {
            // Seconds left until the poll closes
            val delta = (this.closingDate - System.currentTimeMillis()) / 1000
            // DAYS is passed as the unit to toRemaining, and it is also the unit the else branch
            // converts amounts into.
            val unit = CounterFormatter.Remaining.Unit.DAYS
            val remaining = CounterFormatter.toRemaining(delta, unit)
            val context = AnchorApp.appContext
            // Null covers both a missing context and an amount of zero or less, so callers must
            // handle a hidden label.
            return if (context != null && remaining.amount > 0) {
                // The else branch rescales the amount into days as amount times the unit's millis,
                // divided by DAYS millis. For example, a result of 3 DAYS gives (3 × dayMillis) /
                // dayMillis = 3, which then picks the days_left plural form.
                when (remaining.unit) {
                    CounterFormatter.Remaining.Unit.MINUTES -> context.resources.getString(R.string.minutes_left, remaining.amount.toInt())
                    CounterFormatter.Remaining.Unit.HOURS -> context.resources.getQuantityString(R.plurals.hours_left, remaining.amount.toInt(), remaining.amount.toInt())
                    else -> context.resources.getQuantityString(R.plurals.days_left, ((remaining.amount * remaining.unit.millis) / unit.millis).toInt(), (remaining.amount * remaining.unit.millis) / unit.millis)
                }
            } else {
                null
            }
        }
}
