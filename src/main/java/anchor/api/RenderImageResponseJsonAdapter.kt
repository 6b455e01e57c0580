/*
 * Converts RenderImageResponse to and from a JSON object that has one required key, url. fromJson
 * reads every key, keeps url and discards all others. toJson writes only url. The string adapter
 * is fetched once from Moshi when this adapter is constructed.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RenderImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RenderImageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * If url repeats, the last value wins, and an explicit null throws immediately.
     */
    override fun fromJson(reader: JsonReader): RenderImageResponse {
        reader.beginObject()

        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // No match on name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        reader.endObject()

        // This is reached only after the whole object is read, when no url key appeared at all.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }

        return RenderImageResponse(url)
    }

    /**
     * A null response is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RenderImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RenderImageResponse)"
    }
}
