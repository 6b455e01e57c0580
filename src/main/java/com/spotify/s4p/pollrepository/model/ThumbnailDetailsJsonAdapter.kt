/*
 * Maps ThumbnailDetails to and from JSON, where every key is optional. fromJson stores each value
 * it meets and clears that parameter's bit in mask. Only when all five keys appeared does it call
 * the constructor directly; otherwise a cached reflective constructor fills defaults for the
 * missing ones. One nullable string adapter serves all four string fields, and toJson writes the
 * five keys in declaration order.
 */
package com.spotify.s4p.pollrepository.model

import java.lang.reflect.Constructor
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class ThumbnailDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThumbnailDetails>() {
  /**
   * Indices 0 to 4 drive the when branches and equal the bit positions cleared in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("images", "source",
      "ingestionStatus", "error", "thumbnailType")

  public val imagesAdapter: JsonAdapter<List<ThumbnailImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ThumbnailImage::class.java), emptySet(), "images")

  public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "source")

  /**
   * Filled on the first read that lacks any key and reused after that; its lookup's parameter list
   * must track ThumbnailDetails' constructor.
   */
  @Volatile
  public var constructorCache: Constructor<ThumbnailDetails>? = null

  public override fun fromJson(reader: JsonReader): ThumbnailDetails {
    var images: List<ThumbnailImage>? = null
    var source: String? = null
    var ingestionStatus: String? = null
    var error: String? = null
    var thumbnailType: String? = null
    // Each key clears bit 1 shl index, from images at 0x1 up to thumbnailType at 0x10.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          images = imagesAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          source = stringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          ingestionStatus = stringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          error = stringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          thumbnailType = stringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown property, skip to next
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 is -1 with the low five bits cleared, meaning every key was seen. Example:
    // {"source":"x"} leaves 0xFFFFFFFD, so the reflective path runs and the other four properties
    // take their null defaults.
    return if (mask == 0xFFFFFFE0.toInt()) {
      // All parameters with defaults are set, invoke the constructor
      ThumbnailDetails(images = images,
      source = source,
      ingestionStatus = ingestionStatus,
      error = error,
      thumbnailType = thumbnailType,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorCache ?: ThumbnailDetails::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // No property is required, so no missing-property error arises here; failures come only from
      // the delegate adapters or the reflection calls.
      localConstructor.newInstance(images, source, ingestionStatus, error, thumbnailType, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ThumbnailDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("ingestionStatus")
    stringAdapter.toJson(writer, value_.ingestionStatus)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("thumbnailType")
    stringAdapter.toJson(writer, value_.thumbnailType)
    writer.endObject()
  }

  public override fun toString(): String = Strings2.build(38,
      "GeneratedJsonAdapter(ThumbnailDetails)")
}
