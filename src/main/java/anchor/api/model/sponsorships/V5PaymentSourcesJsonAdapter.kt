/*
 * Converts V5PaymentSources to and from a JSON object through Moshi. fromJson walks the keys and
 * hands each known value to its delegate adapter. It then builds the object from whatever it
 * found, so no property is required. toJson emits the three names in a fixed order.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class V5PaymentSourcesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<V5PaymentSources>() {
    /**
     * Positions 0 to 2 here are the selectName results that fromJson branches on, so this list and
     * the when branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "stripe",
            "spotifyPayments",
            "total",
        )

    private val nullableV5StripeAdapter: JsonAdapter<V5Stripe?> =
        moshi.adapter(V5Stripe::class.java, emptySet(), "stripe")

    private val nullableV5SpotifyPaymentsAdapter: JsonAdapter<V5SpotifyPayments?> =
        moshi.adapter(V5SpotifyPayments::class.java, emptySet(), "spotifyPayments")

    private val nullableV5TotalAdapter: JsonAdapter<V5Total?> =
        moshi.adapter(V5Total::class.java, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(V5PaymentSources)"

    override fun fromJson(reader: JsonReader): V5PaymentSources {
        reader.beginObject()
        var stripe: V5Stripe? = null
        var spotifyPayments: V5SpotifyPayments? = null
        var total: V5Total? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stripe = nullableV5StripeAdapter.fromJson(reader)
                1 -> spotifyPayments = nullableV5SpotifyPaymentsAdapter.fromJson(reader)
                2 -> total = nullableV5TotalAdapter.fromJson(reader)
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // An unknown key is consumed together with its value, so the loop goes on
                        // at the next key instead of failing.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. For example, an object holding only
        // total yields null for both stripe and spotifyPayments.
        return V5PaymentSources(
            stripe = stripe,
            spotifyPayments = spotifyPayments,
            total = total,
        )
    }

    /**
     * A null argument throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: V5PaymentSources?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stripe")
        nullableV5StripeAdapter.toJson(writer, value_.stripe)
        writer.name("spotifyPayments")
        nullableV5SpotifyPaymentsAdapter.toJson(writer, value_.spotifyPayments)
        writer.name("total")
        nullableV5TotalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
