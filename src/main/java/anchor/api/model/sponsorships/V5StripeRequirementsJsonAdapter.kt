/*
 * Converts between V5StripeRequirements and its JSON object form with Moshi. fromJson walks the
 * object's keys once and sends each one through the options table to a child adapter. It collects
 * the values in local nullable variables and only checks that both flags were seen after
 * endObject. toJson writes the three keys in a fixed order, handing each value to the same child
 * adapters.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class V5StripeRequirementsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<V5StripeRequirements>() {

    /**
     * Key order here fixes the indices selectName returns: cashOut is 0, stripeAccountExists 1,
     * stripeTransfersEnabled 2. Reordering this list without the when branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cashOut", "stripeAccountExists", "stripeTransfersEnabled")
    /**
     * This is a nullable adapter, so a JSON null for cashOut is accepted and stored as null rather
     * than raising an error.
     */
    private val nullableV5CashOutAdapter: JsonAdapter<V5CashOut?> =
        moshi.adapter<V5CashOut?>(V5CashOut::class.java, emptySet(), "cashOut")
    /**
     * The field name passed here labels the lookup, yet the same instance also reads and writes
     * stripeTransfersEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "stripeAccountExists")

    override fun fromJson(reader: JsonReader): V5StripeRequirements {
        reader.beginObject()
        var cashOut: V5CashOut? = null
        // The flags start as null rather than false so that an absent key can be told apart from a
        // false value.
        var stripeAccountExists: Boolean? = null
        var stripeTransfersEnabled: Boolean? = null
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later occurrence overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed along with their whole value, including nested
                    // objects, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cashOut = this.nullableV5CashOutAdapter.fromJson(reader)
                // An explicit null for a flag fails here with unexpectedNull. For example,
                // {"stripeAccountExists": null} throws before the object ends.
                1 -> stripeAccountExists = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stripeAccountExists",
                    "stripeAccountExists",
                    reader
                )
                2 -> stripeTransfersEnabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stripeTransfersEnabled",
                    "stripeTransfersEnabled",
                    reader
                )
            }
        }
        reader.endObject()
        // Missing-key checks run only after the loop. For example, {"cashOut": null,
        // "stripeAccountExists": true} reaches here and throws missingProperty for
        // stripeTransfersEnabled. cashOut may be absent and then stays null.
        return V5StripeRequirements(
            cashOut = cashOut,
            stripeAccountExists = stripeAccountExists ?: throw Util.missingProperty(
                "stripeAccountExists",
                "stripeAccountExists",
                reader
            ),
            stripeTransfersEnabled = stripeTransfersEnabled ?: throw Util.missingProperty(
                "stripeTransfersEnabled",
                "stripeTransfersEnabled",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        v5StripeRequirements: V5StripeRequirements?
    ) {
        // A null value is refused outright; callers that need null output must wrap this adapter
        // with nullSafe().
        if (v5StripeRequirements == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cashOut")
        // The cashOut key is always written, even when the value is null, leaving the nullable
        // adapter to write it.
        this.nullableV5CashOutAdapter.toJson(writer, v5StripeRequirements.cashOut)
        writer.name("stripeAccountExists")
        this.booleanAdapter.toJson(writer, v5StripeRequirements.stripeAccountExists)
        writer.name("stripeTransfersEnabled")
        this.booleanAdapter.toJson(writer, v5StripeRequirements.stripeTransfersEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(V5StripeRequirements)"
    }

}
