/*
 * Reads and writes BlockSpotifyUserRequestBody as a JSON object holding "userId" and
 * "spotifyUserId". It uses an int adapter and a string adapter taken from Moshi when the adapter
 * is built. Parsing collects both values into nullable locals while scanning keys in any order,
 * then checks that each one arrived before calling the constructor. Writing emits them in
 * declaration order.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BlockSpotifyUserRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlockSpotifyUserRequestBody>() {
    /**
     * selectName returns the position in this list, matching the 0 and 1 branches; any unlisted
     * key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "spotifyUserId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "userId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "spotifyUserId"
    )

    override fun fromJson(reader: JsonReader): BlockSpotifyUserRequestBody {
        var userId: Int? = null
        var spotifyUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader lines up with the next name.
                    reader.skipValue()
                }
                0 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    spotifyUserId = stringAdapter.fromJson(reader)
                    if (spotifyUserId == null) {
                        throw Util.unexpectedNull("spotifyUserId", "spotifyUserId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when a key never appeared: {"userId": 5} throws a missing-property error for
        // spotifyUserId instead of passing null to the constructor.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (spotifyUserId == null) {
            throw Util.missingProperty("spotifyUserId", "spotifyUserId", reader)
        }
        return BlockSpotifyUserRequestBody(
            userId = userId,
            spotifyUserId = spotifyUserId
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockSpotifyUserRequestBody?) {
        if (value_ == null) {
            // This adapter cannot write a null value directly; the message points to nullSafe() as
            // the wrapper that handles it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("spotifyUserId")
        stringAdapter.toJson(writer, value_.spotifyUserId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BlockSpotifyUserRequestBody)"
    }
}
