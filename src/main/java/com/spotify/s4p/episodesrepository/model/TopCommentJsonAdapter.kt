/*
 * Converts TopComment to and from a JSON object with eleven keys, reading each value through a
 * per-type Moshi adapter built once in the constructor. Reading accepts keys in any order, skips
 * unknown ones, and fails if any of the eleven is null or absent. Writing emits all eleven in a
 * fixed order and hands three of the Boolean values to MiscHelpers.writeBoolean, so the name calls
 * around those helper calls must stay in step with it.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.core.MiscHelpers
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TopCommentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopComment>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson are keyed on
   * those positions, so inserting a name shifts every later branch; for example, likeCount is 9
   * and author is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commentUri",
      "createdDate", "lastModifiedDate", "publishedDate", "commentStr", "isEdited", "isDeleted",
      "isHidden", "isLikedByUser", "likeCount", "author")

  /**
   * One String adapter serves both commentUri and commentStr; in the same way, the Long adapter
   * serves the three dates and the Boolean adapter serves the four flags.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "commentUri")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEdited")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "likeCount")

  private val commentAuthorAdapter: JsonAdapter<CommentAuthor> =
      moshi.adapter(CommentAuthor::class.java, emptySet(), "author")

  /**
   * A JSON null fails at once inside the loop via unexpectedNull, while an absent key is caught
   * only after endObject via missingProperty; a repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): TopComment {
    reader.beginObject()
    var commentUri: String? = null
    var createdDate: Long? = null
    var lastModifiedDate: Long? = null
    var publishedDate: Long? = null
    var commentStr: String? = null
    var isEdited: Boolean? = null
    var isDeleted: Boolean? = null
    var isHidden: Boolean? = null
    var isLikedByUser: Boolean? = null
    var likeCount: Int? = null
    var author: CommentAuthor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> commentUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentUri",
            "commentUri", reader)
        1 -> createdDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
            "createdDate", reader)
        2 -> lastModifiedDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastModifiedDate", "lastModifiedDate", reader)
        3 -> publishedDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "publishedDate", "publishedDate", reader)
        4 -> commentStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentStr",
            "commentStr", reader)
        5 -> isEdited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEdited",
            "isEdited", reader)
        6 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
            "isDeleted", reader)
        7 -> isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden",
            "isHidden", reader)
        8 -> isLikedByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isLikedByUser", "isLikedByUser", reader)
        9 -> likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
            "likeCount", reader)
        10 -> author = commentAuthorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "author", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, so an unknown key holding a nested object or array is
          // passed over without being read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are missing the error names the
    // first; an object holding only commentUri fails on createdDate.
    return TopComment(
        commentUri = commentUri ?: throw Util.missingProperty("commentUri", "commentUri", reader),
        createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
        lastModifiedDate = lastModifiedDate ?: throw Util.missingProperty("lastModifiedDate", "lastModifiedDate", reader),
        publishedDate = publishedDate ?: throw Util.missingProperty("publishedDate", "publishedDate", reader),
        commentStr = commentStr ?: throw Util.missingProperty("commentStr", "commentStr", reader),
        isEdited = isEdited ?: throw Util.missingProperty("isEdited", "isEdited", reader),
        isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted", reader),
        isHidden = isHidden ?: throw Util.missingProperty("isHidden", "isHidden", reader),
        isLikedByUser = isLikedByUser ?: throw Util.missingProperty("isLikedByUser", "isLikedByUser", reader),
        likeCount = likeCount ?: throw Util.missingProperty("likeCount", "likeCount", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader)
    )
  }

  /**
   * Takes a nullable type to fit the JsonAdapter signature but refuses null itself, leaving null
   * handling to a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: TopComment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentUri")
    stringAdapter.toJson(writer, value_.commentUri)
    writer.name("createdDate")
    longAdapter.toJson(writer, value_.createdDate)
    writer.name("lastModifiedDate")
    longAdapter.toJson(writer, value_.lastModifiedDate)
    writer.name("publishedDate")
    longAdapter.toJson(writer, value_.publishedDate)
    writer.name("commentStr")
    stringAdapter.toJson(writer, value_.commentStr)
    writer.name("isEdited")
    booleanAdapter.toJson(writer, value_.isEdited)
    writer.name("isDeleted")
    // Writes the value, then the name of the next property.
    MiscHelpers.writeBoolean(value_.isDeleted, booleanAdapter, writer, "isHidden")
    MiscHelpers.writeBoolean(value_.isHidden, booleanAdapter, writer, "isLikedByUser")
    MiscHelpers.writeBoolean(value_.isLikedByUser, booleanAdapter, writer, "likeCount")
    // No name call precedes this value: the helper call above was passed likeCount as the next
    // name, so dropping or reordering those helper calls would leave this number without its key.
    intAdapter.toJson(writer, value_.likeCount)
    writer.name("author")
    commentAuthorAdapter.toJson(writer, value_.author)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopComment)"
}
