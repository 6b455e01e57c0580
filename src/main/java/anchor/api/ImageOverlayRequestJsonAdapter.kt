/*
 * Converts ImageOverlayRequest to and from a JSON object with two integer ids, a string name and a
 * list of font strings, all required. fromJson reads matched keys into nullable locals and rejects
 * an explicit null as soon as it is read. After the closing brace, it rejects any key that never
 * appeared. toJson writes the four keys in the options order.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageOverlayRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageOverlayRequest>() {
    /**
     * Indices 0 to 3 returned by selectName follow this order, and the when branches in fromJson
     * rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "stationId",
        "podcastName", "expectedFonts")

    /**
     * Requesting the primitive int type gives an adapter for plain JSON numbers, and this one
     * instance handles both userId and stationId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "podcastName")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies a list adapter
     * that reads each element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "expectedFonts")

    override fun fromJson(reader: JsonReader): ImageOverlayRequest {
        var userId: Int? = null
        var stationId: Int? = null
        var podcastName: String? = null
        var expectedFonts: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped along with their values; a key seen twice
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    stationId = intAdapter.fromJson(reader)
                    if (stationId == null) throw Util.unexpectedNull("stationId", "stationId", reader)
                }
                2 -> {
                    podcastName = stringAdapter.fromJson(reader)
                    if (podcastName == null) throw Util.unexpectedNull("podcastName", "podcastName", reader)
                }
                3 -> {
                    expectedFonts = listOfStringAdapter.fromJson(reader)
                    if (expectedFonts == null) throw Util.unexpectedNull("expectedFonts", "expectedFonts",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws for a key absent from the object: a body with userId, stationId and
        // podcastName but no expectedFonts fails with the missingProperty error for expectedFonts,
        // while an empty expectedFonts array is accepted.
        return ImageOverlayRequest(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            stationId = stationId ?: throw Util.missingProperty("stationId", "stationId", reader),
            podcastName = podcastName ?: throw Util.missingProperty("podcastName", "podcastName",
                reader),
            expectedFonts = expectedFonts ?: throw Util.missingProperty("expectedFonts",
                "expectedFonts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageOverlayRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("stationId")
        intAdapter.toJson(writer, value_.stationId)
        writer.name("podcastName")
        stringAdapter.toJson(writer, value_.podcastName)
        writer.name("expectedFonts")
        listOfStringAdapter.toJson(writer, value_.expectedFonts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageOverlayRequest)"
}
