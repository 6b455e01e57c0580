/*
 * Reads and writes PaymentSourcesTotals as a JSON object with two required integer keys,
 * allTimeTotalCents and currentBalanceCents. One shared Int adapter decodes each key into a
 * nullable local. The object is built only after the whole JSON object is consumed, so keys may
 * come in any order and unknown keys are skipped.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentSourcesTotalsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentSourcesTotals>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("allTimeTotalCents", "currentBalanceCents")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "allTimeTotalCents",
        )

    override fun fromJson(reader: JsonReader): PaymentSourcesTotals {
        var allTimeTotalCents: Int? = null
        var currentBalanceCents: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is allTimeTotalCents and 1 is currentBalanceCents, following the options
            // order; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here, so a null can never later be confused with an
                    // absent key.
                    allTimeTotalCents = intAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                            "allTimeTotalCents",
                                            "allTimeTotalCents",
                                            reader,
                                        )
                }

                1 -> {
                    currentBalanceCents = intAdapter.fromJson(reader)
                                          ?: throw Util.unexpectedNull(
                                              "currentBalanceCents",
                                              "currentBalanceCents",
                                              reader,
                                          )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"allTimeTotalCents": 1200} reads without error but throws here, because
        // currentBalanceCents is still null.
        return PaymentSourcesTotals(
            allTimeTotalCents = allTimeTotalCents ?: throw Util.missingProperty(
                "allTimeTotalCents",
                "allTimeTotalCents",
                reader,
            ),
            currentBalanceCents = currentBalanceCents ?: throw Util.missingProperty(
                "currentBalanceCents",
                "currentBalanceCents",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, totals: PaymentSourcesTotals?) {
        // Writing null is refused; nullSafe() is the way to emit null for this type.
        if (totals == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Both keys are always written, allTimeTotalCents first.
        writer.beginObject()
        writer.name("allTimeTotalCents")
        intAdapter.toJson(writer, totals.allTimeTotalCents)
        writer.name("currentBalanceCents")
        intAdapter.toJson(writer, totals.currentBalanceCents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentSourcesTotals)"
}
