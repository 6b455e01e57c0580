/*
 * Converts V5WalletResponse to and from JSON using Moshi, giving each of the three nested objects
 * its own adapter built once in the constructor. fromJson scans the keys, skips unknown ones and
 * collects values in locals. After the object closes it constructs the response, failing if
 * paymentSources is absent. toJson writes metadata, requirements and paymentSources in that order,
 * passing the nullable fields straight to their nullable adapters.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class V5WalletResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<V5WalletResponse>() {

    /**
     * List order defines the selectName results 0, 1 and 2 used by the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("metadata", "requirements", "paymentSources")
    /**
     * Nullable adapters let metadata and requirements take a JSON null without error, and absent
     * keys also leave them null.
     */
    private val nullableV5MetadataAdapter: JsonAdapter<V5Metadata?> =
        moshi.adapter<V5Metadata?>(V5Metadata::class.java, emptySet(), "metadata")
    private val nullableV5RequirementsAdapter: JsonAdapter<V5Requirements?> =
        moshi.adapter<V5Requirements?>(V5Requirements::class.java, emptySet(), "requirements")
    private val v5PaymentSourcesAdapter: JsonAdapter<V5PaymentSources> =
        moshi.adapter(V5PaymentSources::class.java, emptySet(), "paymentSources")

    override fun fromJson(reader: JsonReader): V5WalletResponse {
        reader.beginObject()
        var metadata: V5Metadata? = null
        var requirements: V5Requirements? = null
        var paymentSources: V5PaymentSources? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // These two branches have no null check, unlike paymentSources.
                0 -> metadata = this.nullableV5MetadataAdapter.fromJson(reader)
                1 -> requirements = this.nullableV5RequirementsAdapter.fromJson(reader)
                // For paymentSources, an explicit null throws unexpectedNull here, while an absent
                // key throws missingProperty below.
                2 -> paymentSources = this.v5PaymentSourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentSources",
                    "paymentSources",
                    reader
                )
            }
        }
        reader.endObject()
        // For example, {"paymentSources": {...}} gives a response with null metadata and
        // requirements, while {"metadata": null} throws missingProperty for paymentSources.
        return V5WalletResponse(
            metadata = metadata,
            requirements = requirements,
            paymentSources = paymentSources ?: throw Util.missingProperty(
                "paymentSources",
                "paymentSources",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, v5WalletResponse: V5WalletResponse?) {
        // Null input throws; the adapter must be wrapped with nullSafe() to serialize a null
        // response.
        if (v5WalletResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        this.nullableV5MetadataAdapter.toJson(writer, v5WalletResponse.metadata)
        writer.name("requirements")
        this.nullableV5RequirementsAdapter.toJson(writer, v5WalletResponse.requirements)
        writer.name("paymentSources")
        this.v5PaymentSourcesAdapter.toJson(writer, v5WalletResponse.paymentSources)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(V5WalletResponse)"
    }

}
