/*
 * Converts DataStoriesResponse to and from JSON with Moshi. It maps the JSON key analytics to
 * analyticsEligible and comments to commentsEligible, and fails on null or missing flags. Unknown
 * keys are skipped. Boxed Boolean locals stay null until their key is read, which is how a missing
 * key is detected after the loop.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class DataStoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DataStoriesResponse>() {
  /**
   * These are the JSON names, not the property names, and their order sets the indices 0 and 1
   * used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "analytics",
      "comments"
  )

  /**
   * One Boolean adapter is shared by both flags. The name argument only labels it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "analyticsEligible")

  public override fun fromJson(reader: JsonReader): DataStoriesResponse? {
    var analyticsEligible: Boolean? = null
    var commentsEligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws unexpectedNull, naming both the property and its JSON key.
        0 -> analyticsEligible = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("analyticsEligible", "analytics", reader)
        1 -> commentsEligible = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commentsEligible", "comments", reader)
      }
    }
    reader.endObject()
    // Any flag whose key never appeared throws missingProperty, checked in argument order, so
    // analytics is reported first.
    return DataStoriesResponse(
        analyticsEligible = analyticsEligible ?: throw Util.missingProperty("analyticsEligible",
        "analytics", reader),
        commentsEligible = commentsEligible ?: throw Util.missingProperty("commentsEligible",
        "comments", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataStoriesResponse?) {
    if (value_ == null) {
      // A null value is refused. Wrap the adapter in nullSafe to write nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes under the JSON names, so the output can be read back by fromJson.
    writer.name("analytics")
    booleanAdapter.toJson(writer, value_.analyticsEligible)
    writer.name("comments")
    booleanAdapter.toJson(writer, value_.commentsEligible)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("DataStoriesResponse").append(')')
  }
}
