/*
 * Reads and writes OnOffRpmValues as a JSON object with two required integer keys, offPlatform and
 * onPlatform. fromJson collects each key into a nullable local while it scans names, then builds
 * the object after endObject, so key order in the input does not matter. toJson always writes
 * offPlatform first.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnOffRpmValuesJsonAdapter(moshi: Moshi) : JsonAdapter<OnOffRpmValues>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offPlatform", "onPlatform")

    /**
     * One primitive Int adapter serves both keys, since neither carries a qualifier annotation.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "offPlatform",
        )

    override fun fromJson(reader: JsonReader): OnOffRpmValues {
        var offPlatform: Int? = null
        var onPlatform: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for offPlatform and 1 for onPlatform, following their order in
            // options; any other name gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once rather than leaving the local
                    // unset.
                    offPlatform = intAdapter.fromJson(reader)
                                  ?: throw Util.unexpectedNull(
                                      "offPlatform",
                                      "offPlatform",
                                      reader,
                                  )
                }

                1 -> {
                    onPlatform = intAdapter.fromJson(reader)
                                 ?: throw Util.unexpectedNull(
                                     "onPlatform",
                                     "onPlatform",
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
        // Example: {"onPlatform": 5} leaves offPlatform null after the loop, so construction
        // throws a missing-property error that names offPlatform.
        return OnOffRpmValues(
            offPlatform = offPlatform ?: throw Util.missingProperty(
                "offPlatform",
                "offPlatform",
                reader,
            ),
            onPlatform = onPlatform ?: throw Util.missingProperty(
                "onPlatform",
                "onPlatform",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, values: OnOffRpmValues?) {
        // A null value is rejected; callers that need null output wrap this adapter with
        // nullSafe().
        if (values == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("offPlatform")
        intAdapter.toJson(writer, values.offPlatform)
        writer.name("onPlatform")
        intAdapter.toJson(writer, values.onPlatform)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnOffRpmValues)"
}
