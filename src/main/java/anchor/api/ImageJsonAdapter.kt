/*
 * Reads and writes Image as a JSON object with four string keys and two integer keys, any of which
 * may be null. fromJson records each recognised key's value along with a flag saying the key was
 * seen. It then builds Image through its no-argument constructor and assigns only the flagged
 * properties. toJson writes all six keys in a fixed order through the same two shared adapters.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson, so adding or
     * reordering a key means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributionName",
        "attributionUrl", "fullHeight", "fullResUrl", "fullWidth", "thumbnailUrl")

    /**
     * One nullable String adapter serves all four string keys and passes a JSON null through as
     * null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "attributionName")

    /**
     * Asking for the boxed Integer type lets a JSON null be read as a null Int rather than
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "fullHeight")

    override fun fromJson(reader: JsonReader): Image {
        var attributionName: String? = null
        var attributionUrl: String? = null
        var fullHeight: Int? = null
        var fullResUrl: String? = null
        var fullWidth: Int? = null
        var thumbnailUrl: String? = null
        // The Set flags tell an absent key from an explicit null: for {"fullWidth":null},
        // fullWidthSet is true and the property is overwritten with null, while an absent key
        // leaves whatever Image() starts with.
        var attributionNameSet = false
        var attributionUrlSet = false
        var fullHeightSet = false
        var fullResUrlSet = false
        var fullWidthSet = false
        var thumbnailUrlSet = false
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributionName = nullableStringAdapter.fromJson(reader)
                    attributionNameSet = true
                }
                1 -> {
                    attributionUrl = nullableStringAdapter.fromJson(reader)
                    attributionUrlSet = true
                }
                2 -> {
                    fullHeight = nullableIntAdapter.fromJson(reader)
                    fullHeightSet = true
                }
                3 -> {
                    fullResUrl = nullableStringAdapter.fromJson(reader)
                    fullResUrlSet = true
                }
                4 -> {
                    fullWidth = nullableIntAdapter.fromJson(reader)
                    fullWidthSet = true
                }
                5 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    thumbnailUrlSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = Image()
        if (attributionNameSet) {
            result.attributionName = attributionName
        }
        if (attributionUrlSet) {
            result.attributionUrl = attributionUrl
        }
        if (fullHeightSet) {
            result.fullHeight = fullHeight
        }
        if (fullResUrlSet) {
            result.fullResUrl = fullResUrl
        }
        if (fullWidthSet) {
            result.fullWidth = fullWidth
        }
        if (thumbnailUrlSet) {
            result.thumbnailUrl = thumbnailUrl
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written every time, and the writer's serializeNulls setting decides
        // whether a null field actually appears in the output.
        writer.beginObject()
        writer.name("attributionName")
        nullableStringAdapter.toJson(writer, value_.attributionName)
        writer.name("attributionUrl")
        nullableStringAdapter.toJson(writer, value_.attributionUrl)
        writer.name("fullHeight")
        nullableIntAdapter.toJson(writer, value_.fullHeight)
        writer.name("fullResUrl")
        nullableStringAdapter.toJson(writer, value_.fullResUrl)
        writer.name("fullWidth")
        nullableIntAdapter.toJson(writer, value_.fullWidth)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Image)"
}
