/*
 * Converts ActivityFeedItem to and from JSON by matching each key against options. id and is_read
 * use non-null adapters, while the six optional strings share one nullable adapter and a slot
 * array until the object ends and the item is built. toJson writes the eight keys in the same
 * order as options.
 */
package anchor.api.model.activityfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter for [ActivityFeedItem], in the form its code generator writes (written by hand). */
class ActivityFeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "event_type", "title", "message", "image_url", "deeplink", "is_read", "timestamp"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRead")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityFeedItem)"

    override fun fromJson(reader: JsonReader): ActivityFeedItem {
        var id: String? = null
        // One slot per optional string: options indices 1 to 5 map to slots 0 to 4 through index -
        // 1, and timestamp, index 7, maps to slot 5. For example, "message" is index 3, so it
        // lands in slot 2, which becomes the message argument.
        val strings = arrayOfNulls<String>(6)
        // An absent is_read stays false, which matches the constructor default.
        var isRead = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key overwrites
            // the earlier value.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null id throws at once, while an id that never appears throws
                // missingProperty when the item is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // is_read may be absent but not null.
                6 -> isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "is_read", reader)
                else -> strings[if (index == 7) 5 else index - 1] = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every optional string that was never read stays null, which the constructor accepts.
        return ActivityFeedItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            eventType = strings[0],
            title = strings[1],
            message = strings[2],
            imageUrl = strings[3],
            deeplink = strings[4],
            isRead = isRead,
            timeStamp = strings[5],
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("event_type")
        nullableStringAdapter.toJson(writer, value_.eventType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.name("is_read")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timeStamp)
        writer.endObject()
    }
}
