/*
 * Converts V5SpotifyPayments to and from a JSON object with Moshi. The constructor fetches one
 * delegate adapter per field type from the given Moshi instance. fromJson streams the object's
 * names, matches each against options and hands its value to the matching delegate. It builds the
 * data class only after the object ends. toJson writes the same five names in a fixed order
 * through the same delegates.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class V5SpotifyPaymentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<V5SpotifyPayments>() {
    /**
     * Index order here is the contract for the when branches in fromJson, with 0 for
     * monetizationProducts through 4 for estimatedEarnings; reordering one without the other would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("monetizationProducts", "accessURL", "currentBalance", "lastPayout", "estimatedEarnings")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "monetizationProducts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessURL")

    private val listOfV5TotalBalanceAdapter: JsonAdapter<List<V5TotalBalance>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, V5TotalBalance::class.java), emptySet(), "currentBalance")

    private val nullableV5LastPayoutAdapter: JsonAdapter<V5LastPayout?> =
        moshi.adapter(V5LastPayout::class.java, emptySet(), "lastPayout")

    private val estimatedEarningsAdapter: JsonAdapter<EstimatedEarnings> =
        moshi.adapter(EstimatedEarnings::class.java, emptySet(), "estimatedEarnings")

    override fun fromJson(reader: JsonReader): V5SpotifyPayments {
        // Each starts as null so that, after the loop, a null marks a required name that never
        // appeared; a repeated name simply overwrites the earlier value.
        var monetizationProducts: List<String>? = null
        var accessURL: String? = null
        var currentBalance: List<V5TotalBalance>? = null
        var lastPayout: V5LastPayout? = null
        var estimatedEarnings: EstimatedEarnings? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required field fails at once with unexpectedNull,
                    // unlike an absent name, which fails later with missingProperty.
                    monetizationProducts =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monetizationProducts", "monetizationProducts", reader)
                }
                // accessURL and lastPayout accept an explicit null and leave the field null, the
                // same as when the name is absent.
                1 -> accessURL = nullableStringAdapter.fromJson(reader)
                2 -> {
                    currentBalance =
                        listOfV5TotalBalanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentBalance", "currentBalance", reader)
                }
                3 -> lastPayout = nullableV5LastPayoutAdapter.fromJson(reader)
                4 -> {
                    estimatedEarnings =
                        estimatedEarningsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedEarnings", "estimatedEarnings", reader)
                }
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in argument order, so input {"accessURL":null} reports monetizationProducts
        // as missing first; any such exception is raised only after the whole object was consumed.
        return V5SpotifyPayments(
            monetizationProducts = monetizationProducts ?: throw Util.missingProperty("monetizationProducts", "monetizationProducts", reader),
            accessURL = accessURL,
            currentBalance = currentBalance ?: throw Util.missingProperty("currentBalance", "currentBalance", reader),
            lastPayout = lastPayout,
            estimatedEarnings = estimatedEarnings ?: throw Util.missingProperty("estimatedEarnings", "estimatedEarnings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: V5SpotifyPayments?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monetizationProducts")
        listOfStringAdapter.toJson(writer, value.monetizationProducts)
        writer.name("accessURL")
        // A null accessURL or lastPayout goes through the nullable delegates, so whether the name
        // appears in the output follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.accessURL)
        writer.name("currentBalance")
        listOfV5TotalBalanceAdapter.toJson(writer, value.currentBalance)
        writer.name("lastPayout")
        nullableV5LastPayoutAdapter.toJson(writer, value.lastPayout)
        writer.name("estimatedEarnings")
        estimatedEarningsAdapter.toJson(writer, value.estimatedEarnings)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(V5SpotifyPayments)"
}
