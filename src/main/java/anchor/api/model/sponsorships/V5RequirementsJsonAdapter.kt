/*
 * Converts V5Requirements to and from a JSON object through Moshi. The stripe value goes to the
 * V5StripeRequirements adapter that is looked up at construction.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class V5RequirementsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<V5Requirements>() {
    /**
     * The single name sits at index 0, which is the only non-negative selectName result that
     * fromJson handles.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "stripe",
        )

    private val nullableV5StripeRequirementsAdapter: JsonAdapter<V5StripeRequirements?> =
        moshi.adapter(V5StripeRequirements::class.java, emptySet(), "stripe")

    override fun toString(): String = "GeneratedJsonAdapter(V5Requirements)"

    override fun fromJson(reader: JsonReader): V5Requirements {
        reader.beginObject()
        var stripe: V5StripeRequirements? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stripe = nullableV5StripeRequirementsAdapter.fromJson(reader)
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Any other key is skipped whole, so extra fields never make the parse
                        // fail.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // No field is required, so an empty object gives V5Requirements(stripe = null).
        return V5Requirements(
            stripe = stripe,
        )
    }

    /**
     * Throws on a null V5Requirements, and writes only the stripe name.
     */
    override fun toJson(writer: JsonWriter, value_: V5Requirements?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stripe")
        nullableV5StripeRequirementsAdapter.toJson(writer, value_.stripe)
        writer.endObject()
    }
}
