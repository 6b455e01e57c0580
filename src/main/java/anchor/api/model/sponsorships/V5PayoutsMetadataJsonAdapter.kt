/*
 * Converts V5PayoutsMetadata to and from a JSON object that holds at most the
 * isMonthToDateDataAvailable key, through Moshi.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class V5PayoutsMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<V5PayoutsMetadata>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isMonthToDateDataAvailable",
        )

    /**
     * Requested with the boxed Boolean type because the property is nullable, and no presence
     * check follows the parse.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMonthToDateDataAvailable")

    override fun toString(): String = "GeneratedJsonAdapter(V5PayoutsMetadata)"

    override fun fromJson(reader: JsonReader): V5PayoutsMetadata {
        reader.beginObject()
        var isMonthToDateDataAvailable: Boolean? = null
        // Duplicate keys overwrite the earlier value, so the last isMonthToDateDataAvailable read
        // wins. An empty object yields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isMonthToDateDataAvailable = nullableBooleanAdapter.fromJson(reader)
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skipping the name and then the value moves past an unknown entry of any
                        // shape, including nested objects.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        return V5PayoutsMetadata(
            isMonthToDateDataAvailable = isMonthToDateDataAvailable,
        )
    }

    /**
     * A null argument throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: V5PayoutsMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMonthToDateDataAvailable")
        nullableBooleanAdapter.toJson(writer, value_.isMonthToDateDataAvailable)
        writer.endObject()
    }
}
