/*
 * Moshi adapter that reads and writes RootCommentMetadata as a JSON object with three required
 * keys: numberOfReplies, hasShowLiked and hasShowReplied. fromJson collects each key into a
 * nullable local and skips unknown keys. It builds the object only after the whole JSON object has
 * been consumed. toJson writes the same three keys in a fixed order. The derived hasReplies is
 * never written, and on read it comes from numberOfReplies.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RootCommentMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RootCommentMetadata>() {
  /**
   * The index order here must match the branches in fromJson: selectName returns 0, 1 or 2 for
   * these names and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numberOfReplies",
      "hasShowLiked", "hasShowReplied")

  /**
   * One Int adapter and one Boolean adapter each serve every field of their type; the name passed
   * here only labels the lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "numberOfReplies")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hasShowLiked")

  public override fun fromJson(reader: JsonReader): RootCommentMetadata {
    var numberOfReplies: Int? = null
    var hasShowLiked: Boolean? = null
    var hasShowReplied: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, while an absent key fails later
        // with missingProperty; if a key repeats, the last value wins.
        0 -> numberOfReplies = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("numberOfReplies", "numberOfReplies", reader)
        1 -> hasShowLiked = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hasShowLiked", "hasShowLiked", reader)
        2 -> hasShowReplied = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hasShowReplied", "hasShowReplied", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"numberOfReplies":2,"hasShowLiked":true} is read completely and then throws
    // missingProperty for hasShowReplied.
    return RootCommentMetadata(
        numberOfReplies = numberOfReplies ?: throw Util.missingProperty("numberOfReplies",
            "numberOfReplies", reader),
        hasShowLiked = hasShowLiked ?: throw Util.missingProperty("hasShowLiked",
            "hasShowLiked", reader),
        hasShowReplied = hasShowReplied ?: throw Util.missingProperty("hasShowReplied",
            "hasShowReplied", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RootCommentMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberOfReplies")
    intAdapter.toJson(writer, value.numberOfReplies)
    writer.name("hasShowLiked")
    booleanAdapter.toJson(writer, value.hasShowLiked)
    writer.name("hasShowReplied")
    booleanAdapter.toJson(writer, value.hasShowReplied)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 19 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RootCommentMetadata").append(')') }
}
