/*
 * Converts ImageOverlay to and from a JSON object whose four string keys are all required and
 * non-null. fromJson collects each recognised key into a nullable local and throws at once on an
 * explicit null. After the object closes, it throws for any key never seen, before calling the
 * constructor. toJson writes the four keys in a fixed order.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ImageOverlayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageOverlay>() {
    /**
     * selectName returns a key's position in this list, which must match the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verticalAlignment",
        "horizontalAlignment", "font", "previewUrl")

    /**
     * A single non-nullable String adapter is reused for all four keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "verticalAlignment")

    override fun fromJson(reader: JsonReader): ImageOverlay {
        var verticalAlignment: String? = null
        var horizontalAlignment: String? = null
        var font: String? = null
        var previewUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1, which skips both name and value, so extra fields are ignored;
            // a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    verticalAlignment = stringAdapter.fromJson(reader)
                    // Util.unexpectedNull builds the exception thrown when a key is present with a
                    // JSON null, such as {"font":null}.
                    if (verticalAlignment == null) throw Util.unexpectedNull("verticalAlignment",
                        "verticalAlignment", reader)
                }
                1 -> {
                    horizontalAlignment = stringAdapter.fromJson(reader)
                    if (horizontalAlignment == null) throw Util.unexpectedNull("horizontalAlignment",
                        "horizontalAlignment", reader)
                }
                2 -> {
                    font = stringAdapter.fromJson(reader)
                    if (font == null) throw Util.unexpectedNull("font", "font", reader)
                }
                3 -> {
                    previewUrl = stringAdapter.fromJson(reader)
                    if (previewUrl == null) throw Util.unexpectedNull("previewUrl", "previewUrl", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks catch keys that never appeared: an object with font, previewUrl and
        // verticalAlignment but no horizontalAlignment fails with the missingProperty error for
        // horizontalAlignment.
        return ImageOverlay(
            verticalAlignment = verticalAlignment ?: throw Util.missingProperty("verticalAlignment",
                "verticalAlignment", reader),
            horizontalAlignment = horizontalAlignment ?: throw Util.missingProperty(
                "horizontalAlignment", "horizontalAlignment", reader),
            font = font ?: throw Util.missingProperty("font", "font", reader),
            previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "previewUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageOverlay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verticalAlignment")
        stringAdapter.toJson(writer, value_.verticalAlignment)
        writer.name("horizontalAlignment")
        stringAdapter.toJson(writer, value_.horizontalAlignment)
        writer.name("font")
        stringAdapter.toJson(writer, value_.font)
        writer.name("previewUrl")
        stringAdapter.toJson(writer, value_.previewUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageOverlay)"
}
