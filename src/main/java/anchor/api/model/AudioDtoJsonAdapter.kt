/*
 * Converts AudioDto to and from JSON objects with Moshi. Reading walks the object's names once and
 * matches each against a fixed option table. Each value is parsed with one of a few shared
 * per-type adapters, and that property's bit is cleared in a presence mask. When the object ends,
 * the mask picks the constructor: the primary one if every value arrived, otherwise a reflective
 * one that fills in defaults for the absent properties, looked up once and then cached. Writing
 * emits all twenty names in table order.
 */
package anchor.api.model

import anchor.api.AudioUrlDto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * All value adapters are resolved from the given Moshi instance when the adapter is built, so each
 * read or write only dispatches to fields it already holds.
 */
class AudioDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioDto>() {

  /**
   * A name's position in this table is the index selectName returns, so adding, removing or
   * reordering a name must move the matching when branch and its mask bit (1 shl index) with it;
   * for example, index 16 pairs with 0x10000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audioId",
      "audioTransformationEstimatedSecondsLeft", "audioTransformationSourceType",
      "audioTransformationStatus", "caption", "creationEpochTime", "downloadRule", "duration",
      "isExportable", "isNotAllowedVideos", "isPlayed", "isPodcastTrailerAudio",
      "secondsSinceCreation", "type", "urls", "userId", "thirdPartyAlbumTitle",
      "thirdPartyImageUrl", "thirdPartyArtistName", "thirdPartyTrackName")

  /**
   * One adapter per Kotlin type is shared by every property of that type; the trailing name only
   * labels lookup errors.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "audioId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "audioTransformationSourceType")

  /**
   * JSON null still comes back from this adapter as null, so fromJson checks the result itself and
   * turns a null downloadRule into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "downloadRule")

  /**
   * Built from the primitive boolean type and used only for the two booleans that may not be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isExportable")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNotAllowedVideos")

  /**
   * Passing a parameterized List type makes each element go through the AudioUrlDto adapter.
   */
  private val nullableListOfAudioUrlDtoAdapter: JsonAdapter<List<AudioUrlDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AudioUrlDto::class.java),
      emptySet(), "urls")

  /**
   * Holds the defaults-filling constructor after its first reflective lookup; volatile so a value
   * stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<AudioDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AudioDto)"

  /**
   * Names may arrive in any order, and a repeated name overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): AudioDto {
    // These two start as false, not null, because the reflective constructor takes them as
    // primitive booleans; when the key is absent, false is only a placeholder that the still-set
    // mask bit tells the constructor to replace with the default.
    var isExportable: Boolean? = false
    reader.beginObject()
    var isPodcastTrailerAudio: Boolean? = isExportable
    var audioId: Int? = null
    var audioTransformationEstimatedSecondsLeft: Int? = null
    var audioTransformationSourceType: String? = null
    var audioTransformationStatus: String? = null
    var caption: String? = null
    var creationEpochTime: Int? = null
    var downloadRule: String? = null
    var duration: Int? = null
    var isNotAllowedVideos: Boolean? = null
    var isPlayed: Boolean? = null
    var secondsSinceCreation: Int? = null
    var type: String? = null
    var urls: List<AudioUrlDto>? = null
    var userId: Int? = null
    var thirdPartyAlbumTitle: String? = null
    var thirdPartyImageUrl: String? = null
    var thirdPartyArtistName: String? = null
    var thirdPartyTrackName: String? = null
    // Starts with all 32 bits set, and each property read clears its own bit; only the low 20 bits
    // are used, so the high 12 stay set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          audioId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          audioTransformationEstimatedSecondsLeft = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          audioTransformationSourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          audioTransformationStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          caption = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          creationEpochTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          // A JSON null here raises an error naming the property and the reader path instead of
          // storing null.
          downloadRule = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadRule",
              "downloadRule", reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          isExportable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExportable",
              "isExportable", reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          isNotAllowedVideos = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          isPlayed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          isPodcastTrailerAudio = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPodcastTrailerAudio", "isPodcastTrailerAudio", reader)
          mask0 = mask0 and 0x0800.inv()
        }
        12 -> {
          secondsSinceCreation = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          urls = nullableListOfAudioUrlDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          thirdPartyAlbumTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          thirdPartyImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          thirdPartyArtistName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          thirdPartyTrackName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All twenty properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xfff00000.toInt()) {
      // Every non-null property was read with a null check, so the cast and both !! succeed here.
      return AudioDto(
          audioId = audioId,
          audioTransformationEstimatedSecondsLeft = audioTransformationEstimatedSecondsLeft,
          audioTransformationSourceType = audioTransformationSourceType,
          audioTransformationStatus = audioTransformationStatus,
          caption = caption,
          creationEpochTime = creationEpochTime,
          downloadRule = downloadRule as String,
          duration = duration,
          isExportable = isExportable!!,
          isNotAllowedVideos = isNotAllowedVideos,
          isPlayed = isPlayed,
          isPodcastTrailerAudio = isPodcastTrailerAudio!!,
          secondsSinceCreation = secondsSinceCreation,
          type = type,
          urls = urls,
          userId = userId,
          thirdPartyAlbumTitle = thirdPartyAlbumTitle,
          thirdPartyImageUrl = thirdPartyImageUrl,
          thirdPartyArtistName = thirdPartyArtistName,
          thirdPartyTrackName = thirdPartyTrackName
      )
    } else {
      // Example: a payload without caption (bit 0x10) and urls (bit 0x4000) leaves mask0 at
      // 0xfff04010, so this branch runs and only those two arguments take defaults. The parameter
      // types follow AudioDto's twenty properties in order, then the int mask and the marker type
      // that set this constructor apart from the primary one.
      val localConstructor: Constructor<AudioDto> = this.constructorRef ?:
          AudioDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
          List::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Every local is passed, including placeholders for absent properties, then the mask; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          audioId,
          audioTransformationEstimatedSecondsLeft,
          audioTransformationSourceType,
          audioTransformationStatus,
          caption,
          creationEpochTime,
          downloadRule,
          duration,
          isExportable,
          isNotAllowedVideos,
          isPlayed,
          isPodcastTrailerAudio,
          secondsSinceCreation,
          type,
          urls,
          userId,
          thirdPartyAlbumTitle,
          thirdPartyImageUrl,
          thirdPartyArtistName,
          thirdPartyTrackName,
          mask0,
          null
      )
    }
  }

  /**
   * A null property goes through its nullable adapter, which writes a JSON null or, when the
   * writer does not serialize nulls, drops that name.
   */
  override fun toJson(writer: JsonWriter, value: AudioDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audioId")
    nullableIntAdapter.toJson(writer, value.audioId)
    writer.name("audioTransformationEstimatedSecondsLeft")
    nullableIntAdapter.toJson(writer, value.audioTransformationEstimatedSecondsLeft)
    writer.name("audioTransformationSourceType")
    nullableStringAdapter.toJson(writer, value.audioTransformationSourceType)
    writer.name("audioTransformationStatus")
    nullableStringAdapter.toJson(writer, value.audioTransformationStatus)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value.caption)
    writer.name("creationEpochTime")
    nullableIntAdapter.toJson(writer, value.creationEpochTime)
    writer.name("downloadRule")
    stringAdapter.toJson(writer, value.downloadRule)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("isExportable")
    booleanAdapter.toJson(writer, value.isExportable)
    writer.name("isNotAllowedVideos")
    nullableBooleanAdapter.toJson(writer, value.isNotAllowedVideos)
    writer.name("isPlayed")
    nullableBooleanAdapter.toJson(writer, value.isPlayed)
    writer.name("isPodcastTrailerAudio")
    booleanAdapter.toJson(writer, value.isPodcastTrailerAudio)
    writer.name("secondsSinceCreation")
    nullableIntAdapter.toJson(writer, value.secondsSinceCreation)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("urls")
    nullableListOfAudioUrlDtoAdapter.toJson(writer, value.urls)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value.userId)
    writer.name("thirdPartyAlbumTitle")
    nullableStringAdapter.toJson(writer, value.thirdPartyAlbumTitle)
    writer.name("thirdPartyImageUrl")
    nullableStringAdapter.toJson(writer, value.thirdPartyImageUrl)
    writer.name("thirdPartyArtistName")
    nullableStringAdapter.toJson(writer, value.thirdPartyArtistName)
    writer.name("thirdPartyTrackName")
    nullableStringAdapter.toJson(writer, value.thirdPartyTrackName)
    writer.endObject()
  }
}
