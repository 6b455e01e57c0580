/*
 * Converts EpisodeAudioDto to and from JSON with Moshi. Writing emits all nine keys in a fixed
 * order, handing each value to one of three nullable adapters shared by fields of the same type.
 * Reading matches keys against a prepared name table and records in a bit mask which fields
 * appeared. It then builds the object directly when all nine were seen, or otherwise through the
 * Kotlin default-argument constructor, found by reflection once and cached in constructorRef.
 */
package anchor.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EpisodeAudioDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeAudioDto>() {
    /**
     * Order matters: selectName returns the index in this list, and fromJson maps each index to a
     * field and a mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioId",
        "shareUrl", "caption", "timelineColor", "doCreditOriginalUserId", "playCount",
        "type", "adPlacement", "isValidAdPlacement")

    /**
     * Boxed Integer type so a JSON null maps to a null Int; shared by audioId and playCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "audioId")

    /**
     * Shared by all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shareUrl")

    /**
     * Shared by doCreditOriginalUserId and isValidAdPlacement, boxed so null survives.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "doCreditOriginalUserId")

    @Volatile
    private var constructorRef: Constructor<EpisodeAudioDto>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("EpisodeAudioDto").append(')') }

    /**
     * A null DTO is rejected, while null fields inside it are passed on to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: EpisodeAudioDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("audioId")
        nullableIntAdapter.toJson(writer, value_.audioId)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("timelineColor")
        nullableStringAdapter.toJson(writer, value_.timelineColor)
        writer.name("doCreditOriginalUserId")
        nullableBooleanAdapter.toJson(writer, value_.doCreditOriginalUserId)
        writer.name("playCount")
        nullableIntAdapter.toJson(writer, value_.playCount)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("adPlacement")
        nullableStringAdapter.toJson(writer, value_.adPlacement)
        writer.name("isValidAdPlacement")
        nullableBooleanAdapter.toJson(writer, value_.isValidAdPlacement)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EpisodeAudioDto {
        var audioId: Int? = null
        var shareUrl: String? = null
        var caption: String? = null
        var timelineColor: String? = null
        var doCreditOriginalUserId: Boolean? = null
        var playCount: Int? = null
        var type: String? = null
        var adPlacement: String? = null
        var isValidAdPlacement: Boolean? = null
        // Starts with all bits set; each field read clears its own bit, bit i for option index i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; its name and value are skipped, so unknown keys
            // do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    audioId = nullableIntAdapter.fromJson(reader)
                    // Example: 0xfffffffe clears bit 0. A JSON null still clears the bit, and a
                    // repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    shareUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    timelineColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    doCreditOriginalUserId = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    playCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    adPlacement = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isValidAdPlacement = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 through 8 are all cleared, meaning every key was present, so the
        // primary constructor can take each value as read.
        if (mask0 == 0xfffffe00.toInt()) {
            return EpisodeAudioDto(
                    audioId = audioId,
                    shareUrl = shareUrl,
                    caption = caption,
                    timelineColor = timelineColor,
                    doCreditOriginalUserId = doCreditOriginalUserId,
                    playCount = playCount,
                    type = type,
                    adPlacement = adPlacement,
                    isValidAdPlacement = isValidAdPlacement
                )
        }
        // Reads the cache once into a local so the null check and the use see the same value.
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<EpisodeAudioDto>? = this.constructorRef
        if (localConstructor == null) {
            // Looks up the default-argument constructor: the nine fields, then the int mask and a
            // marker parameter.
            localConstructor = EpisodeAudioDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, // audioId
                String::class.java, // shareUrl
                String::class.java, // caption
                String::class.java, // timelineColor
                Boolean::class.javaObjectType, // doCreditOriginalUserId
                Int::class.javaObjectType, // playCount
                String::class.java, // type
                String::class.java, // adPlacement
                Boolean::class.javaObjectType, // isValidAdPlacement
                Int::class.javaPrimitiveType, // mask0
                Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            )
            this.constructorRef = localConstructor
        }
        // Mask bits still set tell the constructor to use the declared default for those
        // parameters. Example: if only audioId and type arrived, bits 0 and 6 are cleared and the
        // other seven fields take their null defaults; the trailing null fills the marker.
        return localConstructor.newInstance(
            audioId, // 0
            shareUrl, // 1
            caption, // 2
            timelineColor, // 3
            doCreditOriginalUserId, // 4
            playCount, // 5
            type, // 6
            adPlacement, // 7
            isValidAdPlacement, // 8
            mask0, // 9
            null // 10
        )
    }
}
