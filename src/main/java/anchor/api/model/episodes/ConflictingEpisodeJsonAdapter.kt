/*
 * Reads and writes ConflictingEpisode JSON objects with Moshi, and all four fields are optional.
 * fromJson matches each key to its index in options and decodes it with either a boxed Int adapter
 * or a String adapter. A missing key and an explicit JSON null both leave the field null, and
 * nothing is thrown. toJson always names all four keys, in the same order as options.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ConflictingEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<ConflictingEpisode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("episodeId", "title", "creationEpochTime", "creationHourOffset")

    /**
     * The boxed Int type lets JSON null decode to null. One instance serves episodeId,
     * creationEpochTime and creationHourOffset.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "episodeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(ConflictingEpisode)"

    override fun fromJson(reader: JsonReader): ConflictingEpisode {
        var episodeId: Int? = null
        var title: String? = null
        var creationEpochTime: Int? = null
        var creationHourOffset: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow options: 0 is episodeId, 1 is title, 2 is creationEpochTime and 3 is
            // creationHourOffset. -1 skips an unknown key and its value, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> {
                    episodeId = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    creationEpochTime = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    creationHourOffset = nullableIntAdapter.fromJson(reader)
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        return ConflictingEpisode(
            episodeId = episodeId,
            title = title,
            creationEpochTime = creationEpochTime,
            creationHourOffset = creationHourOffset
        )
    }

    override fun toJson(writer: JsonWriter, value: ConflictingEpisode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are handed to the writer too, and whether they appear in the output depends
        // on the writer's serializeNulls setting.
        writer.name("episodeId")
        nullableIntAdapter.toJson(writer, value.episodeId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("creationEpochTime")
        nullableIntAdapter.toJson(writer, value.creationEpochTime)
        writer.name("creationHourOffset")
        nullableIntAdapter.toJson(writer, value.creationHourOffset)
        writer.endObject()
    }
}
