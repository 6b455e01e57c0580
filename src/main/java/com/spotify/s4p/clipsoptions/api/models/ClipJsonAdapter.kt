/*
 * Converts Clip to and from JSON objects with Moshi. fromJson reads keys in any order, matches
 * each against options by index, passes each value to one of three shared sub-adapters, and
 * records in a bit mask which of the nine properties appeared. If all nine appeared, it calls the
 * plain constructor. Otherwise it calls a reflective constructor that takes the mask, so the
 * missing properties get their Kotlin defaults; that constructor is cached across calls. toJson
 * writes all nine keys in a fixed order.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClipJsonAdapter(
    moshi: Moshi
) : `JsonAdapter`<Clip>() {
  /**
   * The position of each name here is the index selectName returns, the branch chosen in fromJson
   * and the mask bit cleared, so reordering these names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clipUri", "manifestId", "description",
      "videoThumbnailUrl", "explicit", "eighteenPlus", "episode", "entityUri", "status")

  private val stringAdapter: `JsonAdapter`<String?> =
      moshi.adapter(String::class.javaObjectType, emptySet(), "clipUri")

  private val booleanAdapter: `JsonAdapter`<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "explicit")

  private val episodeAdapter: `JsonAdapter`<Episode?> =
      moshi.adapter(Episode::class.javaObjectType, emptySet(), "episode")

  /**
   * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
   * each look it up and store it.
   */
  @Volatile
  private var cachedConstructor: Constructor<Clip>? = null

  /**
   * If a key appears twice, the later value wins; its bit is simply cleared again.
   */
  override fun fromJson(reader: JsonReader): Clip {
    var clipUri: String? = null
    var manifestId: String? = null
    var description: String? = null
    var videoThumbnailUrl: String? = null
    var isExplicit: Boolean? = null
    var is18Plus: Boolean? = null
    var episode: Episode? = null
    var entityURI: String? = null
    var status: String? = null
    // A cleared bit marks a property present in the JSON; set bits fall back to the defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clipUri = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          manifestId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          videoThumbnailUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          isExplicit = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          is18Plus = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          episode = episodeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          entityURI = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Any key not in options gives -1. Its name and its whole value, nested objects
          // included, are skipped and the mask is left as it was, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nine bits, 0 to 8, are all cleared only when every key appeared, which leaves 0xfffffe00.
    // For example, if only "status" is absent, bit 0x100 stays set and the mask is 0xffffff00, so
    // the else branch runs and status gets its default null. An explicit "episode": null counts as
    // present and yields null, not Episode().
    return if (mask0 == 0xfffffe00.toInt()) {
      Clip(
          clipUri = clipUri,
          manifestId = manifestId,
          description = description,
          videoThumbnailUrl = videoThumbnailUrl,
          isExplicit = isExplicit,
          is18Plus = is18Plus,
          episode = episode,
          entityURI = entityURI,
          status = status
      )
    } else {
      // This constructor takes the nine values, then the int mask, then a marker argument passed
      // as null; set bits in the mask make it use the default for that parameter.
      val localConstructor: Constructor<Clip> = this.cachedConstructor ?: Clip::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Episode::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
      localConstructor.newInstance(clipUri, manifestId, description, videoThumbnailUrl,
          isExplicit, is18Plus, episode, entityURI, status, mask0, null)
    }
  }

  /**
   * A null Clip throws. Null properties are still handed to their sub-adapters, so whether they
   * appear as JSON null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Clip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clipUri")
    stringAdapter.toJson(writer, value_.clipUri)
    writer.name("manifestId")
    stringAdapter.toJson(writer, value_.manifestId)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("videoThumbnailUrl")
    stringAdapter.toJson(writer, value_.videoThumbnailUrl)
    writer.name("explicit")
    booleanAdapter.toJson(writer, value_.isExplicit)
    writer.name("eighteenPlus")
    booleanAdapter.toJson(writer, value_.is18Plus)
    writer.name("episode")
    episodeAdapter.toJson(writer, value_.episode)
    writer.name("entityUri")
    stringAdapter.toJson(writer, value_.entityURI)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The first argument, 26, equals the length of the label text.
   */
  override fun toString(): String = Strings2.build(26, "GeneratedJsonAdapter(Clip)")
}
