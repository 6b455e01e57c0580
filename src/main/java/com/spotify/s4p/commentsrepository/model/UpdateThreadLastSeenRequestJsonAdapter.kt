/*
 * Moshi adapter for UpdateThreadLastSeenRequest that maps the property rootCommentUri to the JSON
 * key parent_comment_uri in both directions. fromJson accepts that key anywhere in the object and
 * ignores all others. It fails if the key is null or absent.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateThreadLastSeenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateThreadLastSeenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parent_comment_uri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "rootCommentUri")

  /**
   * 49 is the output length: 21 for the prefix, 27 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateThreadLastSeenRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateThreadLastSeenRequest {
    var rootCommentUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"parent_comment_uri":null} throws unexpectedNull here, while {} gets through the loop
        // and throws missingProperty below.
        0 -> rootCommentUri = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rootCommentUri", "parent_comment_uri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateThreadLastSeenRequest(
        rootCommentUri = rootCommentUri ?: throw Util.missingProperty("rootCommentUri",
            "parent_comment_uri", reader)
    )
  }

  /**
   * Writes exactly one key; a null value throws before beginObject, so nothing reaches the writer.
   */
  public override fun toJson(writer: JsonWriter, value: UpdateThreadLastSeenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parent_comment_uri")
    stringAdapter.toJson(writer, value.rootCommentUri)
    writer.endObject()
  }
}
