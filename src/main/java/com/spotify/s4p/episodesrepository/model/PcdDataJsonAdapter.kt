/*
 * Converts PcdData to and from a JSON object whose "formUrl" key feeds the pcdFormUrl property and
 * whose "isFlaggedForReview" key feeds the flag of the same name. Reading matches each key against
 * a prebuilt options table and stores the value in a nullable local. The object is built only
 * after the closing brace, so key order does not matter. Both values are required and may not be
 * null. Writing emits both keys in a fixed order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PcdDataJsonAdapter(moshi: Moshi) : JsonAdapter<PcdData>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is formUrl and 1 is
   * isFlaggedForReview.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formUrl",
      "isFlaggedForReview")

  private val formUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "pcdFormUrl")

  private val isFlaggedForReviewAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFlaggedForReview")

  override fun fromJson(reader: JsonReader): PcdData {
    var formUrl: String? = null
    var isFlaggedForReview: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> formUrl = formUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pcdFormUrl",
            "formUrl", reader)
        1 -> isFlaggedForReview = isFlaggedForReviewAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isFlaggedForReview", "isFlaggedForReview", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected here, after the whole object has been consumed.
    return PcdData(
        pcdFormUrl = formUrl ?: throw Util.missingProperty("pcdFormUrl", "formUrl", reader),
        isFlaggedForReview = isFlaggedForReview ?: throw Util.missingProperty("isFlaggedForReview",
            "isFlaggedForReview", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PcdData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formUrl")
    formUrlAdapter.toJson(writer, value_.pcdFormUrl)
    writer.name("isFlaggedForReview")
    isFlaggedForReviewAdapter.toJson(writer, value_.isFlaggedForReview)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length: 21 characters for "GeneratedJsonAdapter(", 7 for "PcdData"
   * and 1 for the closing parenthesis.
   */
  override fun toString() = buildString(29) {
      append("GeneratedJsonAdapter(").append("PcdData").append(')')
    }
}
