/*
 * Reads and writes Payout as a JSON object with a required integer amount and a required string
 * currency. fromJson gathers each key into a nullable local while scanning keys in any order,
 * skips unknown keys, and constructs Payout once the object closes. toJson writes amount, then
 * currency.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayoutJsonAdapter(moshi: Moshi) : JsonAdapter<Payout>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    /**
     * Each type gets its own adapter: amount goes through the primitive Int adapter and currency
     * through the String adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "amount",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currency",
        )

    override fun fromJson(reader: JsonReader): Payout {
        var amount: Int? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 selects amount and 1 selects currency; -1 marks a name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    amount = intAdapter.fromJson(reader)
                             ?: throw Util.unexpectedNull("amount", "amount", reader)
                }

                1 -> {
                    currency = stringAdapter.fromJson(reader)
                               ?: throw Util.unexpectedNull("currency", "currency", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is reported here, whereas a JSON null for either key has already failed
        // inside the loop.
        return Payout(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    override fun toJson(writer: JsonWriter, payout: Payout?) {
        // Null input is refused; wrap this adapter with nullSafe() to write null.
        if (payout == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, payout.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, payout.currency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Payout)"
}
