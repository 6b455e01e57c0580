/*
 * Reads and writes ImpressionsResponse, a one-key object whose value is an optional integer.
 * fromJson skips every key except value and gives null when value is missing or null. toJson
 * writes the value key through the same nullable adapter.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ImpressionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImpressionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Uses the boxed Integer type rather than a primitive int adapter, so a null value can pass
     * through.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ImpressionsResponse {
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated value key overwrites the earlier one, so the last occurrence wins.
                0 -> value = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ImpressionsResponse(value)
    }

    override fun toJson(writer: JsonWriter, value_: ImpressionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImpressionsResponse)"
    }
}
