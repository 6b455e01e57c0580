/*
 * Reads and writes V5Stripe as a JSON object through Moshi. Delegate adapters for each field type
 * are fetched once in the constructor. fromJson walks the object's names, routes each value by its
 * index in options, and builds V5Stripe only after endObject. toJson emits the four names in a
 * fixed order.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class V5StripeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<V5Stripe>() {
    /**
     * Positions 0 to 3 must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("monetizationProducts", "accessURL", "currentBalance", "lastPayout")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "monetizationProducts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessURL")

    private val listOfV5TotalBalanceAdapter: JsonAdapter<List<V5TotalBalance>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, V5TotalBalance::class.java), emptySet(), "currentBalance")

    private val nullableV5LastPayoutAdapter: JsonAdapter<V5LastPayout?> =
        moshi.adapter(V5LastPayout::class.java, emptySet(), "lastPayout")

    override fun fromJson(reader: JsonReader): V5Stripe {
        // A null means the name has not been seen yet; a duplicate name overwrites the earlier
        // value.
        var monetizationProducts: List<String>? = null
        var accessURL: String? = null
        var currentBalance: List<V5TotalBalance>? = null
        var lastPayout: V5LastPayout? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for monetizationProducts or currentBalance throws
                    // unexpectedNull immediately.
                    monetizationProducts =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monetizationProducts", "monetizationProducts", reader)
                }
                // An explicit null is allowed here and for lastPayout.
                1 -> accessURL = nullableStringAdapter.fromJson(reader)
                2 -> {
                    currentBalance =
                        listOfV5TotalBalanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentBalance", "currentBalance", reader)
                }
                3 -> lastPayout = nullableV5LastPayoutAdapter.fromJson(reader)
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"monetizationProducts":[],"currentBalance":[]} succeeds with accessURL and
        // lastPayout null; leaving out currentBalance instead throws missingProperty here.
        return V5Stripe(
            monetizationProducts = monetizationProducts ?: throw Util.missingProperty("monetizationProducts", "monetizationProducts", reader),
            accessURL = accessURL,
            currentBalance = currentBalance ?: throw Util.missingProperty("currentBalance", "currentBalance", reader),
            lastPayout = lastPayout
        )
    }

    override fun toJson(writer: JsonWriter, value: V5Stripe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monetizationProducts")
        listOfStringAdapter.toJson(writer, value.monetizationProducts)
        writer.name("accessURL")
        // For null optional fields the nullable delegates decide the output, so the name may be
        // omitted when the writer does not serialize nulls.
        nullableStringAdapter.toJson(writer, value.accessURL)
        writer.name("currentBalance")
        listOfV5TotalBalanceAdapter.toJson(writer, value.currentBalance)
        writer.name("lastPayout")
        nullableV5LastPayoutAdapter.toJson(writer, value.lastPayout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(V5Stripe)"
}
