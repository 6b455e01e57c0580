/*
 * Converts V5Metadata to and from a JSON object through Moshi. The constructor looks up one
 * delegate adapter per property. fromJson matches each key against options, hands the value to
 * that delegate, and fails if isFirstWeekOfTheMonth never arrives. toJson writes the three names
 * in a fixed order.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class V5MetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<V5Metadata>() {
    /**
     * The position of each name here is the selectName result that fromJson branches on, so
     * reordering these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isFirstWeekOfTheMonth",
            "stripe",
            "spotifyPayments",
        )

    /**
     * Requested with the primitive boolean type, which matches the non-null isFirstWeekOfTheMonth
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFirstWeekOfTheMonth")

    private val nullableV5StripeMetadataAdapter: JsonAdapter<V5StripeMetadata?> =
        moshi.adapter(V5StripeMetadata::class.java, emptySet(), "stripe")

    private val nullableV5PayoutsMetadataAdapter: JsonAdapter<V5PayoutsMetadata?> =
        moshi.adapter(V5PayoutsMetadata::class.java, emptySet(), "spotifyPayments")

    override fun toString(): String = "GeneratedJsonAdapter(V5Metadata)"

    override fun fromJson(reader: JsonReader): V5Metadata {
        reader.beginObject()
        // Each local starts as null, so a key that never appears stays null. A repeated key
        // overwrites the earlier value, so the last one wins.
        var isFirstWeekOfTheMonth: Boolean? = null
        var stripe: V5StripeMetadata? = null
        var spotifyPayments: V5PayoutsMetadata? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        isFirstWeekOfTheMonth =
                            booleanAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "isFirstWeekOfTheMonth",
                                    "isFirstWeekOfTheMonth",
                                    reader,
                                )
                    }

                1 -> stripe = nullableV5StripeMetadataAdapter.fromJson(reader)
                2 -> spotifyPayments = nullableV5PayoutsMetadataAdapter.fromJson(reader)
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skipping both the name and its value leaves the reader at the next key,
                        // so unknown fields are ignored instead of failing the parse.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // A missing isFirstWeekOfTheMonth throws an error that names the property, while an absent
        // stripe or spotifyPayments simply becomes null.
        return V5Metadata(
            isFirstWeekOfTheMonth = isFirstWeekOfTheMonth ?: throw Util.missingProperty(
                    "isFirstWeekOfTheMonth",
                "isFirstWeekOfTheMonth",
                    reader,
                ),
            stripe = stripe,
            spotifyPayments = spotifyPayments,
        )
    }

    /**
     * A null V5Metadata throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: V5Metadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFirstWeekOfTheMonth")
        booleanAdapter.toJson(writer, value_.isFirstWeekOfTheMonth)
        writer.name("stripe")
        nullableV5StripeMetadataAdapter.toJson(writer, value_.stripe)
        writer.name("spotifyPayments")
        nullableV5PayoutsMetadataAdapter.toJson(writer, value_.spotifyPayments)
        writer.endObject()
    }
}
