/*
 * Converts EpisodesListDto to and from a JSON object with five optional keys, handing each value
 * to a Moshi adapter that is obtained once per field when the adapter is built. fromJson records
 * which keys appeared in a bit mask. It uses that mask to choose between the primary constructor
 * and Kotlin's synthetic defaults constructor. toJson writes every field in a fixed order. The
 * cached constructor is the only state shared across calls.
 */
package anchor.api.model.episodes

import anchor.api.model.AudioDto
import anchor.api.model.user.UserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class EpisodesListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodesListDto>(){
    /**
     * selectName returns the index in this list, so the when branches in fromJson must stay
     * aligned with it: 0 is keyName and 4 is users.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyName", "episodes", "podcastTrailer", "audios", "users")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "keyName")

    private val nullableListOfEpisodeDtoAdapter: JsonAdapter<List<EpisodeDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeDto::class.java),
            emptySet(), "episodes")

    private val nullableEpisodeDtoAdapter: JsonAdapter<EpisodeDto?> =
        moshi.adapter(EpisodeDto::class.java, emptySet(), "podcastTrailer")

    private val nullableListOfAudioDtoAdapter: JsonAdapter<List<AudioDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AudioDto::class.java),
            emptySet(), "audios")

    private val nullableListOfUserDtoAdapter: JsonAdapter<List<UserDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserDto::class.java),
            emptySet(), "users")

    /**
     * Looked up by reflection on the first read that lacks a key, then reused. Volatile lets other
     * threads see the stored value. Concurrent first reads may each look it up and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodesListDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EpisodesListDto)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EpisodesListDto {
        reader.beginObject()
        var keyName: String? = null
        var episodes: List<EpisodeDto>? = null
        var podcastTrailer: EpisodeDto? = null
        var audios: List<AudioDto>? = null
        var users: List<UserDto>? = null
        // Starts with every bit set, and each known key clears its own bit (keyName bit 0 through
        // users bit 4). A key's bit is cleared even when its JSON value is null, so an explicit
        // null overrides the property default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, both name and value, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    keyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    episodes = nullableListOfEpisodeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    podcastTrailer = nullableEpisodeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    audios = nullableListOfAudioDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    users = nullableListOfUserDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when all five low bits were cleared, meaning every key appeared. For
        // example, a body with only episodes and users clears bits 1 and 4 but leaves bits 0, 2
        // and 3 set. The else branch then runs, and keyName, podcastTrailer and audios take their
        // declared defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            EpisodesListDto(
                keyName = keyName,
                episodes = episodes,
                podcastTrailer = podcastTrailer,
                audios = audios,
                users = users
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<EpisodesListDto> = this.constructorRef ?:
            EpisodesListDto::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, EpisodeDto::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
            // The trailing mask and null marker match Kotlin's defaults-constructor signature. Set
            // bits in mask0 select defaults for the matching parameters.
            localConstructor.newInstance(
                keyName,
                episodes,
                podcastTrailer,
                audios,
                users,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EpisodesListDto?) {
        if (value_ == null) {
            // Null is rejected rather than written, so callers with optional values must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in declaration order, and each value goes to its field
        // adapter even when it is null.
        writer.beginObject()
        writer.name("keyName")
        nullableStringAdapter.toJson(writer, value_.keyName)
        writer.name("episodes")
        nullableListOfEpisodeDtoAdapter.toJson(writer, value_.episodes)
        writer.name("podcastTrailer")
        nullableEpisodeDtoAdapter.toJson(writer, value_.podcastTrailer)
        writer.name("audios")
        nullableListOfAudioDtoAdapter.toJson(writer, value_.audios)
        writer.name("users")
        nullableListOfUserDtoAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
