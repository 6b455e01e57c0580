/*
 * Reads and writes ClipPerformanceData as a JSON object with Moshi. The constructor resolves one
 * delegate adapter per value type. fromJson walks the object's names, matches each against the
 * options table by index and stores the value in a local variable. Only after the object ends is
 * the data class built, so required fields are checked at that point. toJson writes all seven keys
 * in a fixed order, whatever order they were read in.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for a model class annotated with generateAdapter = true.
 */
class ClipPerformanceDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClipPerformanceData>() {
  /**
   * The index order here must match the when branches in fromJson, where plays is 0 and
   * episode_uri is 6. Reordering the names without renumbering the branches would route values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plays", "impressions", "thumbnail", "title", "date",
      "duration", "episode_uri")

  /**
   * Plays and impressions share this adapter. fromJson still checks its result for null, because
   * the JSON may hold an explicit null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "plays")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "thumbnail")

  /**
   * javaObjectType requests the boxed Long, so date and duration can carry null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "date")

  override fun fromJson(reader: JsonReader): ClipPerformanceData {
    // Each local stays null until its key is seen. A repeated key overwrites the earlier value, so
    // the last one wins.
    var plays: Int? = null
    var impressions: Int? = null
    var thumbnail: String? = null
    var title: String? = null
    var date: Long? = null
    var duration: Long? = null
    var episodeUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for plays fails here with unexpectedNull. A missing plays key is
        // reported later by missingProperty instead.
        0 -> plays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plays", "plays",
            reader)
        1 -> impressions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressions",
            "impressions", reader)
        2 -> thumbnail = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> date = nullableLongAdapter.fromJson(reader)
        5 -> duration = nullableLongAdapter.fromJson(reader)
        6 -> episodeUri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, even a nested object or array, so extra keys do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"plays": 3, "title": null} gives a null title but throws missingProperty for
    // impressions, because only the two Int fields are required.
    return ClipPerformanceData(
        plays = plays ?: throw Util.missingProperty("plays", "plays", reader),
        impressions = impressions ?: throw Util.missingProperty("impressions", "impressions", reader),
        thumbnail = thumbnail,
        title = title,
        date = date,
        duration = duration,
        episodeUri = episodeUri
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClipPerformanceData?) {
    // Null is rejected rather than written. Callers who need to write null must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plays")
    intAdapter.toJson(writer, value_.plays)
    writer.name("impressions")
    intAdapter.toJson(writer, value_.impressions)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("date")
    nullableLongAdapter.toJson(writer, value_.date)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("episode_uri")
    nullableStringAdapter.toJson(writer, value_.episodeUri)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClipPerformanceData)"
}
