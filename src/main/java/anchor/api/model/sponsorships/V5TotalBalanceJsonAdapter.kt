/*
 * Reads and writes V5TotalBalance as a two-key JSON object through Moshi. fromJson gathers amount
 * and currency into nullable locals while scanning keys and skips any other key. It builds the
 * object only once the closing brace is consumed. toJson emits both keys in a fixed order, and
 * both fields are required in either direction.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class V5TotalBalanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<V5TotalBalance>() {

    /**
     * Index 0 maps to amount and index 1 to currency in the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "currency")
    /**
     * The amount is read as a general Number rather than a fixed numeric type, so its concrete
     * class is whatever this adapter returns.
     */
    private val numberAdapter: JsonAdapter<Number> =
        moshi.adapter(Number::class.java, emptySet(), "amount")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): V5TotalBalance {
        reader.beginObject()
        var amount: Number? = null
        var currency: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // {"amount": null} fails here with unexpectedNull, while a missing amount key is
                // only caught after the loop.
                0 -> amount = this.numberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )
                1 -> currency = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency",
                    "currency",
                    reader
                )
            }
        }
        reader.endObject()
        // For example, {"amount": 12.5, "currency": "USD", "extra": 1} yields V5TotalBalance(12.5,
        // "USD"). Dropping currency instead throws missingProperty for it.
        return V5TotalBalance(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, v5TotalBalance: V5TotalBalance?) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (v5TotalBalance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.numberAdapter.toJson(writer, v5TotalBalance.amount)
        writer.name("currency")
        this.stringAdapter.toJson(writer, v5TotalBalance.currency)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(V5TotalBalance)"
    }

}
