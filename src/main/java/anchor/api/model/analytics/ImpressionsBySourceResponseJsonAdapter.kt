/*
 * Reads and writes ImpressionsBySourceResponse, whose single value key holds an optional list of
 * ImpressionsBySourceData. fromJson skips unknown keys and hands the list to a Moshi list adapter.
 * It returns a response with a null list when the key is missing or null.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ImpressionsBySourceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImpressionsBySourceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Built from a parameterized List type, so each element is parsed by the
     * ImpressionsBySourceData adapter and its missing-field checks apply to every item.
     */
    private val nullableListOfImpressionsBySourceDataAdapter: JsonAdapter<List<ImpressionsBySourceData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImpressionsBySourceData::class.java),
                    emptySet(), "value")

    override fun fromJson(reader: JsonReader): ImpressionsBySourceResponse {
        var value: List<ImpressionsBySourceData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, so a JSON null and an absent key both leave value
                // null.
                0 -> value = nullableListOfImpressionsBySourceDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ImpressionsBySourceResponse(value)
    }

    override fun toJson(writer: JsonWriter, value_: ImpressionsBySourceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableListOfImpressionsBySourceDataAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImpressionsBySourceResponse)"
    }
}
