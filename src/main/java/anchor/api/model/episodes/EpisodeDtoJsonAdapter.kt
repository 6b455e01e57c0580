/*
 * Reads a JSON object into an EpisodeDto and writes an EpisodeDto back out, using Moshi. On
 * reading, each key is matched against a fixed name table. Its value goes to one of six per-type
 * adapters, which are built once from the Moshi instance. Each key that appears clears a bit in an
 * Int mask. Once the object ends, the mask decides whether to call EpisodeDto's primary
 * constructor or the Kotlin defaults constructor, which is found by reflection and then cached.
 * Writing emits the same 29 names in the table's order.
 */
package anchor.api.model.episodes

import anchor.api.model.AdCuePointsDto
import anchor.api.model.EpisodeAudioDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeDto>() {
    /**
     * A key's position in this table is both the number selectName returns in fromJson and the bit
     * that branch clears in the mask. The table order, the when branches and the bit constants
     * must therefore change together. For example, title is index 25 and clears 0x2000000, which
     * is 1 shl 25.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adCuePoints", "containsMusicSegments",
            "creationEpochTime", "creationHourOffset", "description", "duration", "episodeAudios", "episodeId",
            "episodeNumber", "imageUrl", "isPlayed", "isPublished", "isScheduled", "isVideoEpisode", "language",
            "playCount", "publishEpochTime", "questionId", "seasonNumber", "secondsSinceCreation",
            "secondsSincePublish", "shareUrl", "spotifyUrl", "stationId", "status", "title", "userId", "episodeType",
            "haveSponsoredContent")

    /**
     * Each adapter is resolved once per instance and shared by every property of its type; the
     * name passed is just the first property that uses it.
     */
    private val nullableListOfAdCuePointsDtoAdapter: JsonAdapter<List<AdCuePointsDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AdCuePointsDto::class.java), emptySet(),
                    "adCuePoints")

    /**
     * One adapter serves all six Boolean properties; javaObjectType requests the boxed type so a
     * JSON null can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "containsMusicSegments")

    /**
     * Shared by all 13 Int properties and boxed for the same reason as the Boolean adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "creationEpochTime")

    /**
     * Shared by all seven String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * Typed as a non-null list, unlike adCuePoints, so fromJson has to reject a JSON null for
     * episodeAudios on its own.
     */
    private val listOfEpisodeAudioDtoAdapter: JsonAdapter<List<EpisodeAudioDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeAudioDto::class.java), emptySet(),
                    "episodeAudios")

    /**
     * Decodes the nested status object; a JSON null yields a null status.
     */
    private val nullableEpisodeStatusDtoAdapter: JsonAdapter<EpisodeStatusDto?> =
            moshi.adapter(EpisodeStatusDto::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<EpisodeDto>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): EpisodeDto {
        reader.beginObject()
        // All bits start set, meaning absent. A read clears its property's bit even when the JSON
        // value is null, so an explicit null is passed on as null rather than replaced by a
        // default.
        var mask = -1
        var adCuePoints: List<AdCuePointsDto>? = null
        var containsMusicSegments: Boolean? = null
        var creationEpochTime: Int? = null
        var creationHourOffset: Int? = null
        var description: String? = null
        var duration: Int? = null
        var episodeAudios: List<EpisodeAudioDto>? = null
        var episodeId: Int? = null
        var episodeNumber: Int? = null
        var imageUrl: String? = null
        var isPlayed: Boolean? = null
        var isPublished: Boolean? = null
        var isScheduled: Boolean? = null
        var isVideoEpisode: Boolean? = null
        var language: String? = null
        var playCount: Int? = null
        var publishEpochTime: Int? = null
        var questionId: Int? = null
        var seasonNumber: Int? = null
        var secondsSinceCreation: Int? = null
        var secondsSincePublish: Int? = null
        var shareUrl: String? = null
        var spotifyUrl: String? = null
        var stationId: Int? = null
        var status: EpisodeStatusDto? = null
        var title: String? = null
        var userId: Int? = null
        var episodeType: String? = null
        var haveSponsoredContent: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are consumed, both name and value, so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // adCuePoints may legitimately be null here; only the cleared bit records that
                    // the key was present.
                    adCuePoints = nullableListOfAdCuePointsDtoAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    containsMusicSegments = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    creationEpochTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    creationHourOffset = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // episodeAudios clears no bit. An explicit null is rejected right here, and
                    // absence is caught when the DTO is built, so bit 0x40 stays set in every
                    // mask.
                    episodeAudios = listOfEpisodeAudioDtoAdapter.fromJson(reader)
                    if (episodeAudios == null) {
                        throw Util.unexpectedNull("episodeAudios", "episodeAudios", reader)
                    }
                }
                7 -> {
                    episodeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    episodeNumber = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    isPlayed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    isPublished = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    isScheduled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    isVideoEpisode = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    playCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    publishEpochTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    questionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    seasonNumber = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    secondsSinceCreation = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    secondsSincePublish = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    shareUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    spotifyUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    stationId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }
                24 -> {
                    status = nullableEpisodeStatusDtoAdapter.fromJson(reader)
                    mask = mask and 0x1000000.inv()
                }
                25 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000000.inv()
                }
                26 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4000000.inv()
                }
                27 -> {
                    episodeType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000000.inv()
                }
                28 -> {
                    haveSponsoredContent = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10000000.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used directly
        if (mask == 0xe0000040.toInt()) {
            // The direct path needs bits 0 to 28 clear except 0x40 (episodeAudios), while bits 29
            // to 31 stay set because no property uses them. For example, a JSON object missing
            // only title gives 0xe2000040 and takes the else branch instead. A null episodeAudios
            // at this point can only mean its key never appeared, which raises a missing-property
            // error.
            return EpisodeDto(adCuePoints, containsMusicSegments, creationEpochTime, creationHourOffset, description,
                    duration,
                    episodeAudios
                            ?: throw Util.missingProperty("episodeAudios", "episodeAudios", reader), episodeId,
                    episodeNumber, imageUrl, isPlayed, isPublished, isScheduled, isVideoEpisode, language,
                    playCount, publishEpochTime, questionId, seasonNumber, secondsSinceCreation,
                    secondsSincePublish, shareUrl, spotifyUrl, stationId, status, title, userId, episodeType,
                    haveSponsoredContent)
        } else {
            // Some properties are missing: the synthetic constructor applies their defaults according to the mask
            val localConstructor = this.constructorRef ?: EpisodeDto::class.java.getDeclaredConstructor(
                    List::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
                    EpisodeStatusDto::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The two trailing parameter types in the lookup are the Int bit field and the
                // marker that Kotlin appends to a constructor with default arguments; only the
                // found constructor is cached.
                this.constructorRef = it
            }

            // The mask fills the bit field, where a set bit makes the constructor use that
            // parameter's default instead of the null passed for it. The final null fills the
            // marker slot. Missing episodeAudios fails here exactly as on the direct path.
            val dto = localConstructor.newInstance(adCuePoints, containsMusicSegments, creationEpochTime,
                    creationHourOffset, description, duration,
                    episodeAudios
                            ?: throw Util.missingProperty("episodeAudios", "episodeAudios", reader), episodeId,
                    episodeNumber, imageUrl, isPlayed, isPublished, isScheduled, isVideoEpisode, language,
                    playCount, publishEpochTime, questionId, seasonNumber, secondsSinceCreation,
                    secondsSincePublish, shareUrl, spotifyUrl, stationId, status, title, userId, episodeType,
                    haveSponsoredContent, mask, null
            )

            return dto

        }
    }

    /**
     * Emits each property under the same name and in the same order as the options table, using
     * the adapter that reads it. Whether null values appear in the output is decided by the
     * writer's own settings.
     */
    override fun toJson(writer: JsonWriter, value_: EpisodeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adCuePoints")
        this.nullableListOfAdCuePointsDtoAdapter.toJson(writer, value_.adCuePoints)
        writer.name("containsMusicSegments")
        this.nullableBooleanAdapter.toJson(writer, value_.containsMusicSegments)
        writer.name("creationEpochTime")
        this.nullableIntAdapter.toJson(writer, value_.creationEpochTime)
        writer.name("creationHourOffset")
        this.nullableIntAdapter.toJson(writer, value_.creationHourOffset)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("episodeAudios")
        // Goes through the non-null list adapter, matching how episodeAudios is read.
        this.listOfEpisodeAudioDtoAdapter.toJson(writer, value_.episodeAudios)
        writer.name("episodeId")
        this.nullableIntAdapter.toJson(writer, value_.episodeId)
        writer.name("episodeNumber")
        this.nullableIntAdapter.toJson(writer, value_.episodeNumber)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isPlayed")
        this.nullableBooleanAdapter.toJson(writer, value_.isPlayed)
        writer.name("isPublished")
        this.nullableBooleanAdapter.toJson(writer, value_.isPublished)
        writer.name("isScheduled")
        this.nullableBooleanAdapter.toJson(writer, value_.isScheduled)
        writer.name("isVideoEpisode")
        this.nullableBooleanAdapter.toJson(writer, value_.isVideoEpisode)
        writer.name("language")
        this.nullableStringAdapter.toJson(writer, value_.language)
        writer.name("playCount")
        this.nullableIntAdapter.toJson(writer, value_.playCount)
        writer.name("publishEpochTime")
        this.nullableIntAdapter.toJson(writer, value_.publishEpochTime)
        writer.name("questionId")
        this.nullableIntAdapter.toJson(writer, value_.questionId)
        writer.name("seasonNumber")
        this.nullableIntAdapter.toJson(writer, value_.seasonNumber)
        writer.name("secondsSinceCreation")
        this.nullableIntAdapter.toJson(writer, value_.secondsSinceCreation)
        writer.name("secondsSincePublish")
        this.nullableIntAdapter.toJson(writer, value_.secondsSincePublish)
        writer.name("shareUrl")
        this.nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("spotifyUrl")
        this.nullableStringAdapter.toJson(writer, value_.spotifyUrl)
        writer.name("stationId")
        this.nullableIntAdapter.toJson(writer, value_.stationId)
        writer.name("status")
        this.nullableEpisodeStatusDtoAdapter.toJson(writer, value_.status)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("userId")
        this.nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("episodeType")
        this.nullableStringAdapter.toJson(writer, value_.episodeType)
        writer.name("haveSponsoredContent")
        this.nullableBooleanAdapter.toJson(writer, value_.haveSponsoredContent)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EpisodeDto)"
    }
}
