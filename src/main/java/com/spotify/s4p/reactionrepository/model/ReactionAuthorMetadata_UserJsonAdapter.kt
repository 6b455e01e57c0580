/*
 * Converts ReactionAuthorMetadata.User to and from a JSON object with the keys authorUsername,
 * authorFullName and authorCoverImageUrl, using Moshi. fromJson reads the object once, keeps the
 * last value of each known key, skips every other key, and records in a bit mask whether the image
 * key was seen. That mask decides between calling the primary constructor and calling a reflective
 * defaults constructor, which is looked up once and then cached. toJson writes the three keys back
 * in a fixed order.
 */
package com.spotify.s4p.reactionrepository.model

import app.core.Strings2
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class ReactionAuthorMetadata_UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReactionAuthorMetadata.User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authorUsername", "authorFullName",
      "authorCoverImageUrl")

  /**
   * One String adapter serves both required name fields, and a JSON null for either one is
   * rejected with unexpectedNull right after it is read.
   */
  private val usernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  @Volatile
  private var cachedConstructor: Constructor<ReactionAuthorMetadata.User>? = null

  override fun fromJson(reader: JsonReader): ReactionAuthorMetadata.User {
    reader.beginObject()
    var username: String? = null
    var fullName: String? = null
    var imageUrl: String? = null
    // All bits start set; while bit 2 stays set, imageUrl counts as not supplied, so its declared
    // default must be used.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> username = usernameAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("username", "authorUsername", reader)
        1 -> fullName = usernameAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fullName", "authorFullName", reader)
        2 -> {
          imageUrl = imageUrlAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with authorCoverImageUrl present, even as JSON null, the mask is 0xfffffffb and the
    // plain constructor runs; without that key the mask stays -1 and the reflective branch applies
    // the default. Both branches throw missingProperty when either name key is absent.
    return if (mask0 == 0xfffffffb.toInt()) {
      ReactionAuthorMetadata.User(
        username = username ?: throw Util.missingProperty("username", "authorUsername", reader),
        rawFullName = fullName ?: throw Util.missingProperty("fullName", "authorFullName", reader),
        imageUrl = imageUrl
      )
    } else {
      val localConstructor = this.cachedConstructor ?:
          ReactionAuthorMetadata.User::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
        username ?: throw Util.missingProperty("username", "authorUsername", reader),
        fullName ?: throw Util.missingProperty("fullName", "authorFullName", reader),
        imageUrl,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReactionAuthorMetadata.User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorUsername")
    usernameAdapter.toJson(writer, value_.username)
    writer.name("authorFullName")
    usernameAdapter.toJson(writer, value_.fullName)
    writer.name("authorCoverImageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = Strings2.build(49,
      "GeneratedJsonAdapter(ReactionAuthorMetadata.User)")
}
