/*
 * Converts Artist to and from JSON with Moshi, mapping the keys uri, name and imageUrl to the
 * constructor fields. fromJson matches keys by index in options, rejects a missing or null uri or
 * name, and uses mask0 to track whether imageUrl appeared. toJson writes all three keys in a fixed
 * order.
 */
package com.spotify.artistusersession.domain.artist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArtistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Artist>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "imageUrl")

  /**
   * Serves both uri and name, and the caller rejects any null this adapter returns for either key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUri")

  /**
   * Looked up by reflection on first use and then reused, though concurrent first calls may each
   * look it up.
   */
  @Volatile
  private var cachedConstructor: Constructor<Artist>? = null

  override fun fromJson(reader: JsonReader): Artist {
    var uri: String? = null
    var displayName: String? = null
    var imageUri: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uri = stringAdapter.fromJson(reader)
          if (uri == null) {
            throw Util.missingProperty("uri", "uri", reader)
          }
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader)
          if (displayName == null) {
            throw Util.missingProperty("displayName", "name", reader)
          }
        }
        2 -> {
          imageUri = imageUrlAdapter.fromJson(reader)
          // Example: mask0 starts at -1 with every bit set. Seeing imageUrl, even with a null
          // value, clears bit 2 (value 4), which gives 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the values are equal, every defaulted parameter was present and the primary constructor
    // is called. Otherwise the synthetic constructor receives the mask, and its set bit 2 makes
    // Kotlin use the null default for imageUri.
    if (mask0 == 0xfffffffb.toInt()) {
      if (uri == null) {
        throw Util.unexpectedNull("uri", "uri", reader)
      }
      if (displayName == null) {
        throw Util.unexpectedNull("displayName", "name", reader)
      }

      return Artist(
          uri = uri,
          displayName = displayName,
          imageUri = imageUri
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = cachedConstructor
      val constructor: Constructor<Artist> = localConstructor ?:
          Artist::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { cachedConstructor = it }
      return constructor.newInstance(
          uri ?: throw Util.unexpectedNull("uri", "uri", reader),
          displayName ?: throw Util.unexpectedNull("displayName", "name", reader),
          imageUri,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so only a non-null Artist can be written directly.
   */
  override fun toJson(writer: JsonWriter, value_: Artist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.name("name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUri)
    writer.endObject()
  }

  /**
   * A capacity of 28 fits the result exactly: 21 characters of prefix, 6 for Artist and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Artist").append(')') }
}
