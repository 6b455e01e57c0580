/*
 * Converts BackgroundTrackTransformationRequest to and from a JSON object with Moshi. fromJson
 * reads each key and matches it by index against options. It decodes both values through one
 * shared Int adapter and builds the request only after the object is closed. Both fields are
 * required: a missing key throws missingProperty, and a null value throws unexpectedNull. toJson
 * writes the two keys in a fixed order.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BackgroundTrackTransformationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BackgroundTrackTransformationRequest>() {
    /**
     * The order of the keys sets the indexes that selectName returns: 0 is userId and 1 is
     * backgroundTrackId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "backgroundTrackId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    override fun toString(): String = "GeneratedJsonAdapter(BackgroundTrackTransformationRequest)"

    override fun fromJson(reader: JsonReader): BackgroundTrackTransformationRequest {
        var userId: Int? = null
        var backgroundTrackId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    backgroundTrackId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundTrackId", "backgroundTrackId", reader)
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        return BackgroundTrackTransformationRequest(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            backgroundTrackId = backgroundTrackId ?: throw Util.missingProperty("backgroundTrackId", "backgroundTrackId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BackgroundTrackTransformationRequest?) {
        // A null request is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("backgroundTrackId")
        intAdapter.toJson(writer, value.backgroundTrackId)
        writer.endObject()
    }
}
