/*
 * Reads and writes WrappedStory as a JSON object with Moshi. Both fields are required, so fromJson
 * gathers them into nullable local variables and skips unknown keys. After the object closes, it
 * throws if either field was never seen, so no default mask is needed. toJson writes title, then
 * percentStreams.
 */
package anchor.api.model.wrapped

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class WrappedStoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WrappedStory>() {
    /**
     * Positions must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "percentStreams")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Bound to the primitive double type; an explicit null is rejected below rather than accepted.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "percentStreams")

    override fun fromJson(reader: JsonReader): WrappedStory {
        var title: String? = null
        var percentStreams: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null title throws at once; a key seen twice keeps its last value.
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("title", "title", reader)
                1 -> percentStreams = doubleAdapter.fromJson(reader) ?:
                        throw unexpectedNull("percentStreams", "percentStreams", reader)
            }
        }
        reader.endObject()
        // A missing key can only be found here, after endObject; for example {"title":"a"} fails
        // on percentStreams.
        return WrappedStory(
            title = title ?: throw missingProperty("title", "title", reader),
            percentStreams = percentStreams ?: throw missingProperty("percentStreams",
                    "percentStreams", reader)
        )
    }

    /**
     * Throws on null instead of writing JSON null; callers who need null output must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: WrappedStory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("percentStreams")
        doubleAdapter.toJson(writer, value_.percentStreams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WrappedStory)"
}
