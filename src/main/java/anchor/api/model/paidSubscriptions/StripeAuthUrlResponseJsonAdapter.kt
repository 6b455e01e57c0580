/*
 * Reads and writes StripeAuthUrlResponse as a JSON object with a single url key, using Moshi's
 * String adapter for the value. fromJson ignores every other key. It throws if url is null or
 * never appears, so a returned response always has a non-null url.
 */
package anchor.api.model.paidSubscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class StripeAuthUrlResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StripeAuthUrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun fromJson(reader: JsonReader): StripeAuthUrlResponse {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for url and -1 for any other name; a name and value that go
            // unmatched are skipped without being read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
            }
        }
        // endObject runs before the missing-property check, so a malformed object fails while it
        // is being read rather than at construction.
        reader.endObject()
        return StripeAuthUrlResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StripeAuthUrlResponse?) {
        // Null values are rejected here; wrap the adapter in nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(StripeAuthUrlResponse)"; 47 is the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter").append('(').append("StripeAuthUrlResponse")
            append(')')
        }
}
