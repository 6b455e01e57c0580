/*
 * Converts ImageOverlayResponse to and from a JSON object whose single required key, overlays,
 * holds an array decoded element by element through the ImageOverlay adapter that Moshi resolves.
 * A null or absent overlays key makes fromJson throw, and other keys are skipped.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageOverlayResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageOverlayResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("overlays")

    /**
     * The parameterized List<ImageOverlay> type makes Moshi wrap the ImageOverlay adapter in a
     * list adapter, so one element that fails to decode fails the whole response.
     */
    private val listOfImageOverlayAdapter: JsonAdapter<List<ImageOverlay>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageOverlay::class.java), emptySet(),
        "overlays")

    override fun fromJson(reader: JsonReader): ImageOverlayResponse {
        var overlays: List<ImageOverlay>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    overlays = listOfImageOverlayAdapter.fromJson(reader)
                    if (overlays == null) throw Util.unexpectedNull("overlays", "overlays", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list; only a missing key reaches
        // missingProperty.
        return ImageOverlayResponse(
            overlays = overlays ?: throw Util.missingProperty("overlays", "overlays", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageOverlayResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("overlays")
        listOfImageOverlayAdapter.toJson(writer, value_.overlays)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageOverlayResponse)"
}
