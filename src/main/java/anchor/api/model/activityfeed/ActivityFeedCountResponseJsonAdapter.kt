/*
 * Reads and writes ActivityFeedCountResponse as a JSON object with a single count field. fromJson
 * walks the object's keys against options and hands the number to the primitive Int adapter, and
 * toJson writes that one field back. A count that never appears leaves the local default of 0 in
 * the response.
 */
package anchor.api.model.activityfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter for [ActivityFeedCountResponse] (written by hand); an absent count reads as 0. */
class ActivityFeedCountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedCountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    /**
     * A primitive int adapter, so a JSON null for count is not read as 0: the check on the count
     * branch turns it into an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityFeedCountResponse)"

    override fun fromJson(reader: JsonReader): ActivityFeedCountResponse {
        var count = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "count" and -1 for any other key, whose name and value are
            // both skipped; if count appears twice, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
            }
        }
        reader.endObject()
        return ActivityFeedCountResponse(count)
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedCountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
