package com.spotify.s4p.analyticscommon.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Generated adapter for a model class annotated with generateAdapter = true.
 */
class ClipPerformanceDataJsonAdapter(
  moshi: ra9,
) : yt7<ClipPerformanceData>() {
  /**
   * The order of these names sets the index each branch in fromJson matches, so reordering them
   * means renumbering those branches.
   */
  private val options: xv7.a = xv7.a.a("plays", "impressions", "thumbnail", "title", "date",
      "duration", "episode_uri")

  private val intAdapter: yt7<Int> = moshi.f(Int::class.java, emptySet(), "plays")

  private val nullableStringAdapter: yt7<String?> =
      moshi.f(String::class.java, emptySet(), "thumbnail")

  /**
   * Asks for the boxed Long type to match the nullable Long? date and duration fields.
   */
  private val nullableLongAdapter: yt7<Long?> =
      moshi.f(Long::class.javaObjectType, emptySet(), "date")

  override fun fromJson(reader: xv7): ClipPerformanceData {
    var plays: Int? = null
    var impressions: Int? = null
    var thumbnail: String? = null
    var title: String? = null
    var date: Long? = null
    var duration: Long? = null
    var episodeUri: String? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        // A JSON null for plays throws here instead of defaulting to zero; impressions behaves the
        // same.
        0 -> plays = intAdapter.fromJson(reader) ?: throw zne.w("plays", "plays",
            reader)
        1 -> impressions = intAdapter.fromJson(reader) ?: throw zne.w("impressions",
            "impressions", reader)
        // Thumbnail, title, date, duration and episode_uri accept null and stay null when their
        // keys are missing.
        2 -> thumbnail = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> date = nullableLongAdapter.fromJson(reader)
        5 -> duration = nullableLongAdapter.fromJson(reader)
        6 -> episodeUri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    // If plays or impressions never appeared, the build throws here, after the whole object has
    // been read.
    return ClipPerformanceData(
        plays = plays ?: throw zne.o("plays", "plays", reader),
        impressions = impressions ?: throw zne.o("impressions", "impressions", reader),
        thumbnail = thumbnail,
        title = title,
        date = date,
        duration = duration,
        episodeUri = episodeUri
    )
  }

  override fun toJson(writer: nw7, value_: ClipPerformanceData?) {
    if (value_ == null) {
      // A null value is never written; callers with nullable values must wrap the adapter as the
      // message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("plays")
    intAdapter.toJson(writer, value_.plays)
    writer.d0("impressions")
    intAdapter.toJson(writer, value_.impressions)
    writer.d0("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.d0("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.d0("date")
    nullableLongAdapter.toJson(writer, value_.date)
    writer.d0("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.d0("episode_uri")
    nullableStringAdapter.toJson(writer, value_.episodeUri)
    writer.C()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClipPerformanceData)"
}
