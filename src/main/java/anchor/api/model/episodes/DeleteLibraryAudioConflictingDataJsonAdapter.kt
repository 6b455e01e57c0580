package anchor.api.model.episodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ud.i_2
import ud.k_2

class DeleteLibraryAudioConflictingDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeleteLibraryAudioConflictingData>() {
    /**
     * Position in this list fixes the index that selectName returns: "usedInEpisodes" is 0, and -1
     * means any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("usedInEpisodes")

    private val nullableListOfConflictingEpisodeAdapter:
            JsonAdapter<List<ConflictingEpisode>?> =
            moshi.adapter<List<ConflictingEpisode>?>(k_2.d(List::class.java,
            ConflictingEpisode::class.java), emptySet(), "usedInEpisodes")

    override fun fromJson(reader: JsonReader): DeleteLibraryAudioConflictingData {
        // Stays null when the key is absent or holds JSON null, so neither case fails parsing.
        var usedInEpisodes: List<ConflictingEpisode>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> usedInEpisodes = nullableListOfConflictingEpisodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops only the name, so skipValue must follow or the unknown value
                    // would be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteLibraryAudioConflictingData(
                usedInEpisodes = usedInEpisodes)
    }

    override fun toJson(writer: i_2, value_: DeleteLibraryAudioConflictingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.f("usedInEpisodes")
        nullableListOfConflictingEpisodeAdapter.toJson(writer, value_.usedInEpisodes)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteLibraryAudioConflictingData)"
}
