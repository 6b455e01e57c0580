/*
 * Maps V5Total to and from a JSON object whose only recognised key is estimatedEarnings. The
 * nested object is handed to the EstimatedEarnings adapter obtained from Moshi. fromJson ignores
 * other keys and requires estimatedEarnings to be present and non-null. toJson writes it back
 * under the same key.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class V5TotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<V5Total>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("estimatedEarnings")
    private val estimatedEarningsAdapter: JsonAdapter<EstimatedEarnings> =
        moshi.adapter(EstimatedEarnings::class.java, emptySet(), "estimatedEarnings")

    override fun fromJson(reader: JsonReader): V5Total {
        reader.beginObject()
        var estimatedEarnings: EstimatedEarnings? = null
        while (reader.hasNext()) {
            // The only option is index 0; every other key returns -1 and is skipped along with its
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws unexpectedNull at once, and a repeated key replaces the
                // earlier parsed value.
                0 -> estimatedEarnings = this.estimatedEarningsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "estimatedEarnings",
                    "estimatedEarnings",
                    reader
                )
            }
        }
        reader.endObject()
        // For example, {} reaches here with estimatedEarnings still null and throws
        // missingProperty.
        return V5Total(
            estimatedEarnings = estimatedEarnings ?: throw Util.missingProperty(
                "estimatedEarnings",
                "estimatedEarnings",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, v5Total: V5Total?) {
        // Null values are refused; use nullSafe() for nullable output.
        if (v5Total == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estimatedEarnings")
        this.estimatedEarningsAdapter.toJson(writer, v5Total.estimatedEarnings)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(V5Total)"
    }

}
