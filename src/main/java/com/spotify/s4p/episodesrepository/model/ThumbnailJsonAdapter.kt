/*
 * Reads and writes Thumbnail as a JSON object with images, ingestionStatus, error and source keys.
 * fromJson collects values into locals and records in seenMask which of the three string
 * properties appeared; images is required and may not be null. When all three string properties
 * appeared, it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor
 * by reflection, so absent properties take their declared defaults. toJson always writes all four
 * keys.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class ThumbnailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Thumbnail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("images", "ingestionStatus",
      "error", "source")

  private val imagesAdapter: JsonAdapter<List<Image>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Image::class.java), emptySet(), "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ingestionStatus")

  @Volatile
  private var constructorRef: Constructor<Thumbnail>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Thumbnail {
    var _reader: JsonReader = reader
    var images: List<Image>? = null
    var ingestionStatus: String? = null
    var error: String? = null
    var source: String? = null
    // Bits cleared for the optional properties that were present.
    var seenMask = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          images = imagesAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("images", "images", _reader)
        }
        1 -> {
          // No null check: an explicit JSON null is kept as null and still clears the bit, so it
          // overrides any default.
          ingestionStatus = stringAdapter.fromJson(_reader)
          seenMask = seenMask and 0xfffffffd.toInt()
        }
        2 -> {
          error = stringAdapter.fromJson(_reader)
          seenMask = seenMask and 0xfffffffb.toInt()
        }
        3 -> {
          source = stringAdapter.fromJson(_reader)
          seenMask = seenMask and 0xfffffff7.toInt()
        }
      }
    }
    _reader.endObject()
    var result: Thumbnail
    // 0xfffffff1 means bits 1, 2 and 3 were all cleared. Example: a body with only images and
    // error leaves seenMask at 0xfffffffb, so the reflective branch runs and ingestionStatus and
    // source get their defaults.
    if (seenMask == 0xfffffff1.toInt()) {
      result = Thumbnail(
          images = images ?: throw Util.missingProperty("images", "images", _reader),
          ingestionStatus = ingestionStatus,
          error = error,
          source = source
      )
    } else {
      // The constructor found here is cached in the volatile constructorRef; concurrent first
      // calls may each look it up, and either result is stored.
      val localConstructor = this.constructorRef ?: Thumbnail::class.java.getDeclaredConstructor(
        List::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // The images check still runs here, so a missing images key fails on both branches.
      result = localConstructor.newInstance(
          images ?: throw Util.missingProperty("images", "images", _reader),
          ingestionStatus,
          error,
          source,
          seenMask,
          null
      )
    }
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Thumbnail?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("ingestionStatus")
    stringAdapter.toJson(writer, value_.ingestionStatus)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Thumbnail").append(')')
     }
}
