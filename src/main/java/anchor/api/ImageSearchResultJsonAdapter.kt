/*
 * Converts ImageSearchResult to and from a JSON object whose only known key, results, is an
 * optional, nullable array of Image. fromJson creates the result through its no-argument
 * constructor and assigns results only when the key appeared.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ImageSearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageSearchResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * Each array element is decoded by the Image adapter that Moshi resolves for the element type,
     * and the list itself may be null.
     */
    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
        "results")

    override fun fromJson(reader: JsonReader): ImageSearchResult {
        var results: List<Image>? = null
        // For {}, the flag stays false and results keeps its initial null; for {"results":null},
        // it is set explicitly to null, with the same outcome.
        var resultsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = nullableListOfImageAdapter.fromJson(reader)
                    resultsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ImageSearchResult()
        if (resultsSet) {
            result.results = results
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ImageSearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfImageAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageSearchResult)"
}
