/*
 * Converts between DailyImpressionsResponse and a JSON object whose only recognised key is
 * "value", holding a list of DailyImpressionsData. The list adapter is resolved from Moshi once,
 * for the parameterised type List<DailyImpressionsData>. Each list element is therefore parsed by
 * the adapter Moshi supplies for DailyImpressionsData.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DailyImpressionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyImpressionsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("value")

    /**
     * Types.newParameterizedType is used because List::class.java alone would lose the element
     * type.
     */
    private val nullableListOfDailyImpressionsDataAdapter:
        JsonAdapter<List<DailyImpressionsData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DailyImpressionsData::class.java,
            ),
            emptySet(),
            "value",
        )

    override fun fromJson(reader: JsonReader): DailyImpressionsResponse {
        // No key is required: an object without "value" yields a response whose value is null.
        var value: List<DailyImpressionsData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = nullableListOfDailyImpressionsDataAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is discarded together with its value, including any nested
                    // object or array under it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyImpressionsResponse(
            value = value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DailyImpressionsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("value")
        nullableListOfDailyImpressionsDataAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyImpressionsResponse)"
}
