/*
 * Converts ReactionAuthorMetadata.Show to and from JSON. fromJson gathers the three fields by
 * option index, requires showUri and showFullName, and treats showCoverImageUrl as optional. When
 * the image key appeared it calls the ordinary constructor; otherwise it uses the reflective
 * defaults constructor so Kotlin fills in the default. toJson writes all three keys in a fixed
 * order.
 */
package com.spotify.s4p.reactionrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.spotify.s4p.reactionrepository.model.ReactionAuthorMetadata.Show
import java.lang.reflect.Constructor

public class ReactionAuthorMetadata_ShowJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Show>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showUri", "showFullName",
      "showCoverImageUrl")

  /**
   * Both required string fields, showUri and showFullName, are read and written through this one
   * String adapter.
   */
  private val showUriAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "showUri")

  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * Cached after the first reflective lookup. Volatile makes a stored constructor visible across
   * threads.
   */
  @Volatile
  private var constructor: Constructor<Show>? = null

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReactionAuthorMetadata.Show").append(')') }

  public override fun fromJson(reader: JsonReader): Show {
    var showUri: String? = null
    var fullName: String? = null
    var imageUrl: String? = null
    // Bit 2 of the mask stands for imageUrl, the third constructor parameter and the only one with
    // a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showUri = showUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
            "showUri", reader)
        1 -> fullName = showUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
            "showFullName", reader)
        2 -> {
          imageUrl = imageUrlAdapter.fromJson(reader)
          // Clearing bit 2 yields 0xfffffffb. A JSON null still counts as present and is kept as
          // null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"showUri":"s","showFullName":"n"} leaves mask0 at -1, so the reflective
    // constructor supplies the default null image URL. Adding showCoverImageUrl takes this direct
    // branch instead.
    if (mask0 == 0xfffffffb.toInt()) {
      return Show(
          showUri = showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
          fullName = fullName ?: throw Util.missingProperty("fullName", "showFullName", reader),
          imageUrl = imageUrl
      )
    }
    // The parameter list mirrors the synthetic defaults constructor: the three strings, then the
    // mask int, then the marker.
    val localConstructor = this.constructor ?:
        Show::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
        this.constructor = it }
    return localConstructor.newInstance(
        showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
        fullName ?: throw Util.missingProperty("fullName", "showFullName", reader),
        imageUrl,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: Show?) {
    // Null input is rejected; wrap the adapter with nullSafe() to serialize a nullable Show.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showUri")
    showUriAdapter.toJson(writer, value.showUri)
    writer.name("showFullName")
    showUriAdapter.toJson(writer, value.fullName)
    writer.name("showCoverImageUrl")
    imageUrlAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
