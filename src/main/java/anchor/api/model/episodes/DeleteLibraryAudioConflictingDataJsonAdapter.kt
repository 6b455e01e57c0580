/*
 * Converts between JSON objects and DeleteLibraryAudioConflictingData, whose only field,
 * usedInEpisodes, holds a nullable list of ConflictingEpisode. fromJson matches each name against
 * the options table and hands the list value to a Moshi list adapter. toJson writes the same key
 * back through that adapter.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class DeleteLibraryAudioConflictingDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeleteLibraryAudioConflictingData>() {
    /**
     * selectName returns 0 for usedInEpisodes and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("usedInEpisodes")

    private val nullableListOfConflictingEpisodeAdapter:
            JsonAdapter<List<ConflictingEpisode>?> =
            moshi.adapter<List<ConflictingEpisode>?>(Types.newParameterizedType(List::class.java,
            ConflictingEpisode::class.java), emptySet(), "usedInEpisodes")

    override fun fromJson(reader: JsonReader): DeleteLibraryAudioConflictingData {
        // No missing-property check follows, so an absent key leaves usedInEpisodes null instead
        // of failing.
        var usedInEpisodes: List<ConflictingEpisode>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> usedInEpisodes = nullableListOfConflictingEpisodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned for the next
                    // hasNext, so unknown keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteLibraryAudioConflictingData(
                usedInEpisodes = usedInEpisodes)
    }

    override fun toJson(writer: JsonWriter, value_: DeleteLibraryAudioConflictingData?) {
        if (value_ == null) {
            // The message points callers to nullSafe(), which wraps this adapter so that a null
            // value is written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("usedInEpisodes")
        // The key is written on every call, whatever usedInEpisodes holds.
        nullableListOfConflictingEpisodeAdapter.toJson(writer, value_.usedInEpisodes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteLibraryAudioConflictingData)"
}
