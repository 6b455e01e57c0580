/*
 * Converts V5StripeMetadata to and from a one-field JSON object via Moshi, using a nullable String
 * delegate for creatorPaymentCurrencyCode.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class V5StripeMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<V5StripeMetadata>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("creatorPaymentCurrencyCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "creatorPaymentCurrencyCode")

    override fun fromJson(reader: JsonReader): V5StripeMetadata {
        // No field is required: an empty object, an explicit null or only unknown names all
        // produce a V5StripeMetadata with a null code, and a repeated name keeps the last value.
        var creatorPaymentCurrencyCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> creatorPaymentCurrencyCode = nullableStringAdapter.fromJson(reader)
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return V5StripeMetadata(
            creatorPaymentCurrencyCode = creatorPaymentCurrencyCode
        )
    }

    override fun toJson(writer: JsonWriter, value: V5StripeMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creatorPaymentCurrencyCode")
        // A null code is written through the nullable delegate, so its name may be left out when
        // the writer drops nulls.
        nullableStringAdapter.toJson(writer, value.creatorPaymentCurrencyCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(V5StripeMetadata)"
}
