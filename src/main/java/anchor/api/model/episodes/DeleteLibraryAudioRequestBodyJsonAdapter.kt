/*
 * Reads and writes DeleteLibraryAudioRequestBody as a JSON object with two required keys, userId
 * and isRejectedIfUsedInEpisode. fromJson stores each value in a nullable local as its name is
 * matched. It builds the object only after endObject and fails if either key was absent. An
 * explicit JSON null fails earlier, at the point where it is read. toJson writes both keys in a
 * fixed order.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeleteLibraryAudioRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeleteLibraryAudioRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
            "isRejectedIfUsedInEpisode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "userId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isRejectedIfUsedInEpisode")

    override fun fromJson(reader: JsonReader): DeleteLibraryAudioRequestBody {
        // Nullable locals tell "not yet seen" apart from a real value, because Int and Boolean
        // have no natural absent value; the checks at construction rely on this.
        var userId: Int? = null
        var isRejectedIfUsedInEpisode: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for userId throws here rather than leaving the local null, so
                    // the error reports an unexpected null, not a missing key.
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                }
                1 -> {
                    isRejectedIfUsedInEpisode = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isRejectedIfUsedInEpisode",
                                    "isRejectedIfUsedInEpisode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, e.g. "extra" in
                    // {"userId":5,"extra":1,"isRejectedIfUsedInEpisode":true}, are skipped instead
                    // of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears twice, the last value wins because each match overwrites the local; a
        // key that was never seen throws a missing-property error here.
        return DeleteLibraryAudioRequestBody(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                isRejectedIfUsedInEpisode = isRejectedIfUsedInEpisode ?:
                        throw Util.missingProperty("isRejectedIfUsedInEpisode",
                                "isRejectedIfUsedInEpisode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteLibraryAudioRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("isRejectedIfUsedInEpisode")
        booleanAdapter.toJson(writer, value_.isRejectedIfUsedInEpisode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteLibraryAudioRequestBody)"
}
