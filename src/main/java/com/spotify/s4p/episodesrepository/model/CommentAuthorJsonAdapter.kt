/*
 * Reads and writes CommentAuthor JSON for Moshi. fromJson scans the object's keys and parses each
 * of the five known ones, using a shared String or Boolean adapter, into nullable locals. It skips
 * any other key and builds the CommentAuthor only after endObject, failing if a field was never
 * seen. toJson emits the five fields in declaration order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class CommentAuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentAuthor>() {
  /**
   * The order here fixes the indices matched by fromJson's when branches: 0 is authorUri and 4 is
   * isShowAuthor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorUri", "authorName",
      "authorImageUrl", "isVerified", "isShowAuthor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authorUri")

  /**
   * Used for both isVerified and isShowAuthor.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVerified")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): CommentAuthor {
    var authorUri: String? = null
    var authorName: String? = null
    var authorImageUrl: String? = null
    var isVerified: Boolean? = null
    var isShowAuthor: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, an "extra" key maps to -1, and both its name and its value are skipped. A
      // null authorName throws immediately rather than waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 -> {
          authorUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorUri",
              "authorUri", reader)
        }

        1 -> {
          authorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorName",
              "authorName", reader)
        }

        2 -> {
          authorImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorImageUrl",
              "authorImageUrl", reader)
        }

        3 -> {
          isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
              "isVerified", reader)
        }

        4 -> {
          isShowAuthor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowAuthor",
              "isShowAuthor", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The booleans have no default, so an object that lacks isVerified fails here rather than
    // reading as false.
    return CommentAuthor(
        authorUri = authorUri ?: throw Util.missingProperty("authorUri", "authorUri", reader),
        authorName = authorName ?: throw Util.missingProperty("authorName", "authorName", reader),
        authorImageUrl = authorImageUrl ?: throw Util.missingProperty("authorImageUrl",
            "authorImageUrl", reader),
        isVerified = isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
        isShowAuthor = isShowAuthor ?: throw Util.missingProperty("isShowAuthor", "isShowAuthor",
            reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: CommentAuthor?) {
    // Null is rejected; wrap this adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, false booleans included, so the output always carries all five keys
    // that fromJson requires.
    writer.beginObject()
    writer.name("authorUri")
    stringAdapter.toJson(writer, value_.authorUri)
    writer.name("authorName")
    stringAdapter.toJson(writer, value_.authorName)
    writer.name("authorImageUrl")
    stringAdapter.toJson(writer, value_.authorImageUrl)
    writer.name("isVerified")
    booleanAdapter.toJson(writer, value_.isVerified)
    writer.name("isShowAuthor")
    booleanAdapter.toJson(writer, value_.isShowAuthor)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CommentAuthor)"
}
