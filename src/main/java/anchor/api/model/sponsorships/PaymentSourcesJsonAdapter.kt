/*
 * Reads and writes PaymentSources, whose three keys are all optional and default to null. fromJson
 * records in a bitmask which keys appeared. When all three are present, it calls the public
 * constructor directly. Otherwise it looks up the Kotlin default-arguments constructor by
 * reflection, caches it, and passes the mask so that absent properties take their declared
 * defaults. toJson always writes all three keys through the nullable adapters.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentSourcesJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentSources>() {
    @Volatile
    private var constructorRef: Constructor<PaymentSources>? = null

    private val options = JsonReader.Options.of("stripe", "spotifyPayments", "total")

    private val nullableStripeAdapter =
        moshi.adapter<Stripe?>(
            Stripe::class.java,
            emptySet(),
            "stripe",
        )

    private val nullableSpotifyPaymentsAdapter =
        moshi.adapter<SpotifyPayments?>(
            SpotifyPayments::class.java,
            emptySet(),
            "spotifyPayments",
        )

    private val nullablePaymentSourcesTotalsAdapter =
        moshi.adapter<PaymentSourcesTotals?>(
            PaymentSourcesTotals::class.java,
            emptySet(),
            "total",
        )

    override fun fromJson(reader: JsonReader): PaymentSources {
        var stripe: Stripe? = null
        var spotifyPayments: SpotifyPayments? = null
        var total: PaymentSourcesTotals? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stripe = nullableStripeAdapter.fromJson(reader)
                    // Bit 0 stands for stripe, bit 1 for spotifyPayments and bit 2 for total; an
                    // explicit JSON null still counts as present.
                    mask = mask and 1.inv()
                }

                1 -> {
                    spotifyPayments = nullableSpotifyPaymentsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    total = nullablePaymentSourcesTotalsAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, which means every key appeared.
        if (mask == -8) {
            return PaymentSources(stripe, spotifyPayments, total)
        }
        // Missing properties: use the synthetic default-arguments constructor.
        val localConstructor: Constructor<PaymentSources> = this.constructorRef
            ?: PaymentSources::class.java.getDeclaredConstructor(
                Stripe::class.java,
                SpotifyPayments::class.java,
                PaymentSourcesTotals::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: if only total is present, mask is -1 and not 4, which is -5. Bits 0 and 1 stay
        // set, so stripe and spotifyPayments take their defaults. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(stripe, spotifyPayments, total, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentSources?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stripe")
        nullableStripeAdapter.toJson(writer, value_.stripe)
        writer.name("spotifyPayments")
        nullableSpotifyPaymentsAdapter.toJson(writer, value_.spotifyPayments)
        writer.name("total")
        nullablePaymentSourcesTotalsAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentSources)"
}
