/*
 * Reads and writes ThumbnailV2 as a JSON object with images, source, ingestionStatus,
 * thumbnailType and error keys. The four required properties reject both a JSON null and an absent
 * key; only error may be null or missing. fromJson records in mask1 whether error appeared. It
 * then calls either the plain constructor or, by reflection, the Kotlin defaults constructor, so a
 * missing error takes its declared default. toJson writes all five keys in order.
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
public class ThumbnailV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThumbnailV2>() {
  /**
   * selectName indexes are images 0, source 1, ingestionStatus 2, thumbnailType 3 and error 4;
   * reordering this list breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images", "source",
      "ingestionStatus", "thumbnailType", "error")

  private val imagesAdapter: JsonAdapter<List<ThumbnailImageV2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ThumbnailImageV2::class.java), emptySet(),
      "images")

  /**
   * Non-null String adapter shared by source, ingestionStatus and thumbnailType; error has its own
   * adapter typed as nullable.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")

  private val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ThumbnailV2>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ThumbnailV2 {
    var _reader: JsonReader = reader
    var images: List<ThumbnailImageV2>? = null
    var source: String? = null
    var ingestionStatus: String? = null
    var thumbnailType: String? = null
    var error: String? = null
    // Bit cleared when the optional "error" property was present.
    var mask1 = -1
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
          source = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("source", "source", _reader)
        }
        2 -> {
          ingestionStatus = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("ingestionStatus",
              "ingestionStatus", _reader)
        }
        3 -> {
          thumbnailType = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("thumbnailType",
              "thumbnailType", _reader)
        }
        4 -> {
          error = errorAdapter.fromJson(_reader)
          // 0xffffffef clears bit 4 only, so the mask reads the same however many times error
          // appears.
          mask1 = mask1 and 0xffffffef.toInt()
        }
      }
    }
    _reader.endObject()
    var result: ThumbnailV2
    // Equal only when error appeared. Example: a body without error leaves mask1 at -1, so the
    // reflective branch runs with bit 4 set and error takes its default null.
    if (mask1 == 0xffffffef.toInt()) {
      result = ThumbnailV2(
          images = images ?: throw Util.missingProperty("images", "images", _reader),
          source = source ?: throw Util.missingProperty("source", "source", _reader),
          ingestionStatus = ingestionStatus ?: throw Util.missingProperty("ingestionStatus", "ingestionStatus",
              _reader),
          thumbnailType = thumbnailType ?: throw Util.missingProperty("thumbnailType", "thumbnailType", _reader),
          error = error
      )
    } else {
      // The trailing Int mask and marker parameter types select the defaults constructor; the
      // lookup is cached in the volatile constructorRef after the first miss.
      val localConstructor = this.constructorRef ?: ThumbnailV2::class.java.getDeclaredConstructor(
        List::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      val localResult = localConstructor.newInstance(
          images ?: throw Util.missingProperty("images", "images", _reader),
          source ?: throw Util.missingProperty("source", "source", _reader),
          ingestionStatus ?: throw Util.missingProperty("ingestionStatus", "ingestionStatus", _reader),
          thumbnailType ?: throw Util.missingProperty("thumbnailType", "thumbnailType", _reader),
          error,
          mask1,
          /* DefaultConstructorMarker */ null
      )
      result = localResult
    }
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ThumbnailV2?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("ingestionStatus")
    stringAdapter.toJson(writer, value_.ingestionStatus)
    writer.name("thumbnailType")
    stringAdapter.toJson(writer, value_.thumbnailType)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ThumbnailV2").append(')')
     }
}
