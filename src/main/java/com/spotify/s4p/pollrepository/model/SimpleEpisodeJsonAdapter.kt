/*
 * Reads and writes SimpleEpisode as a JSON object keyed by the names in options. Delegate adapters
 * come from the supplied Moshi once per instance, and properties of the same type share them:
 * uriAdapter serves uri and title, and durationAdapter serves durationMillis and playCount.
 * fromJson collects each key into a nullable local and records the defaulted parameters it saw in
 * a bitmask. It then checks the required values and builds the object directly or through a cached
 * defaults constructor. toJson emits all nine keys in a fixed order.
 */
package com.spotify.s4p.pollrepository.model

import java.lang.reflect.Constructor
import app.core.EpisodeStatus
import app.core.Strings2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class SimpleEpisodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimpleEpisode>() {
  /**
   * Positions 0 to 8 match the when branches in fromJson and the parameter order of SimpleEpisode,
   * so the three must stay in step.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("uri", "title", "imageUrl",
      "createDate", "publishDate", "duration", "playCount", "status", "thumbnail")

  public val uriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  public val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * This adapter is keyed by the JSON name createDate but is registered for the property
   * creationDateSeconds.
   */
  public val createDateAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "creationDateSeconds")

  public val publishDateAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "publishDateSeconds")

  public val durationAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "durationMillis")

  public val statusAdapter: JsonAdapter<EpisodeStatus> = moshi.adapter(EpisodeStatus::class.java,
      emptySet(), "status")

  public val thumbnailAdapter: JsonAdapter<ThumbnailDetails?> =
      moshi.adapter(ThumbnailDetails::class.java, emptySet(), "thumbnail")

  /**
   * Filled by the first read in which a defaulted key is absent, then reused. Its parameter list
   * mirrors SimpleEpisode's constructor plus an Int mask and a marker, so any change to the class
   * signature must be repeated there or getDeclaredConstructor throws NoSuchMethodException.
   */
  @Volatile
  public var constructorCache: Constructor<SimpleEpisode>? = null

  public override fun fromJson(reader: JsonReader): SimpleEpisode {
    var uri: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var creationDateSeconds: Double? = null
    var publishDateSeconds: Double? = null
    var durationMillis: Long? = null
    var playCount: Long? = null
    var status: EpisodeStatus? = null
    var thumbnail: ThumbnailDetails? = null
    // Bit n stands for constructor parameter n, and only the defaulted parameters are ever
    // cleared: imageUrl (2) uses 0x4, publishDate (4) uses 0x10 and thumbnail (8) uses 0x100.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any required key fails at once through unexpectedNull, before the
        // missing-key checks after the loop run.
        0 -> uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
            reader)
        1 -> title = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> {
          imageUrl = imageUrlAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> creationDateSeconds = createDateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("creationDateSeconds", "createDate", reader)
        4 -> {
          publishDateSeconds = publishDateAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> durationMillis = durationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("durationMillis", "duration", reader)
        6 -> playCount = durationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("playCount", "playCount", reader)

        7 -> status = statusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)

        8 -> {
          thumbnail = thumbnailAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        -1 -> {
          // Unknown property, skip to next
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFEEB is -1 with 0x4, 0x10 and 0x100 cleared, so the direct path runs only when all
    // three optional keys were present, even as null. Example: JSON with imageUrl and thumbnail
    // but no publishDate gives 0xFFFFFEFB. That mask takes the reflective branch with bit 0x10
    // still set, so publishDateSeconds gets its declared default.
    return if (mask == 0xFFFFFEEB.toInt()) {
      // All parameters with defaults are set, invoke the constructor
      val nonnulluri = uri ?: throw Util.missingProperty("uri", "uri", reader)
      val nonnulltitle = title ?: throw Util.missingProperty("title", "title", reader)
      val nonnullcreationDateSeconds = creationDateSeconds ?: throw Util.missingProperty("creationDateSeconds", "createDate", reader)
      val nonnulldurationMillis = durationMillis ?: throw Util.missingProperty("durationMillis", "duration", reader)
      val nonnullplayCount = playCount ?: throw Util.missingProperty("playCount", "playCount", reader)
      val nonnullstatus = status ?: throw Util.missingProperty("status", "status", reader)
      SimpleEpisode(uri = nonnulluri,
          title = nonnulltitle,
          imageUrl = imageUrl,
          creationDateSeconds = nonnullcreationDateSeconds,
          publishDateSeconds = publishDateSeconds,
          durationMillis = nonnulldurationMillis,
          playCount = nonnullplayCount,
          status = nonnullstatus,
          thumbnail = thumbnail)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SimpleEpisode> = this.constructorCache
          ?: SimpleEpisode::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Double::class.javaPrimitiveType,
              Double::class.javaObjectType, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, EpisodeStatus::class.java,
          ThumbnailDetails::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // These are the same checks as in the direct branch, but they run after the constructor
      // lookup, so a missing required key still triggers the one-time reflection lookup first.
      val nonnulluri = uri ?: throw Util.missingProperty("uri", "uri", reader)
      val nonnulltitle = title ?: throw Util.missingProperty("title", "title", reader)
      val nonnullcreationDateSeconds = creationDateSeconds ?: throw Util.missingProperty("creationDateSeconds", "createDate", reader)
      val nonnulldurationMillis = durationMillis ?: throw Util.missingProperty("durationMillis", "duration", reader)
      val nonnullplayCount = playCount ?: throw Util.missingProperty("playCount", "playCount", reader)
      val nonnullstatus = status ?: throw Util.missingProperty("status", "status", reader)
      // Absent optional values are passed as null here, but the constructor replaces each one with
      // its default wherever its bit in mask is still set.
      localConstructor.newInstance(nonnulluri,
          nonnulltitle,
          imageUrl,
          nonnullcreationDateSeconds,
          publishDateSeconds,
          nonnulldurationMillis,
          nonnullplayCount,
          nonnullstatus,
          thumbnail,
          mask,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SimpleEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including optional ones holding null; whether a name and null pair
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uri")
    uriAdapter.toJson(writer, value_.uri)
    writer.name("title")
    // title here and playCount below reuse the adapter of the same type, so swapping uriAdapter or
    // durationAdapter changes how both keys are written.
    uriAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("createDate")
    createDateAdapter.toJson(writer, value_.creationDateSeconds)
    writer.name("publishDate")
    publishDateAdapter.toJson(writer, value_.publishDateSeconds)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.durationMillis)
    writer.name("playCount")
    durationAdapter.toJson(writer, value_.playCount)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("thumbnail")
    thumbnailAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }

  public override fun toString(): String = Strings2.build(35, "GeneratedJsonAdapter(SimpleEpisode)")
}
