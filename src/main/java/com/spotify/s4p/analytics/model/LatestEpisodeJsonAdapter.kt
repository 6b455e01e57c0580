/*
 * Converts LatestEpisode to and from a JSON object with the keys data and error. data is required
 * and goes through the nested LatestEpisodeData adapter; error may be null or absent. fromJson
 * tracks in a mask whether error appeared and picks the plain or the reflective default-argument
 * constructor. A missing or null data fails the read in either case.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [LatestEpisode].
 */
public class LatestEpisodeJsonAdapter(moshi: Moshi): JsonAdapter<LatestEpisode>() {
  /**
   * Set on the first object that omits error, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<LatestEpisode>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val latestEpisodeDataAdapter: JsonAdapter<LatestEpisode.LatestEpisodeData> =
      moshi.adapter<LatestEpisode.LatestEpisodeData>(LatestEpisode.LatestEpisodeData::class.java,
      emptySet(), "data")

  private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter<AnalyticsError>(AnalyticsError::class.java, emptySet(), "error")

  public override fun fromJson(reader: JsonReader): LatestEpisode {
    var `data`: LatestEpisode.LatestEpisodeData? = null
    var error: AnalyticsError? = null
    // Only bit 1 (error) is ever cleared, turning -1 into -3; bit 0 stays set, but data has no
    // default, so that bit is ignored.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data fails here; a missing key fails after endObject.
        0 -> `data` = latestEpisodeDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        1 -> {
          error = nullableAnalyticsErrorAdapter.fromJson(reader)
          // Marks error as present, so its default is not applied.
          mask0 = -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -3) {
      return LatestEpisode(
          `data` = `data` ?: throw Util.missingProperty("data_", "data", reader),
          error = error
      )
    } else {
      // An absent parameter takes its default through the synthetic constructor.
      val localConstructor: Constructor<LatestEpisode> = this.constructorRef
          ?: LatestEpisode::class.java.getDeclaredConstructor(
          LatestEpisode.LatestEpisodeData::class.java, AnalyticsError::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The data check runs before the reflective call, so a missing key throws before any object
      // is built.
      return localConstructor.newInstance(
          `data` ?: throw Util.missingProperty("data_", "data", reader),
          error,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected; nested nulls for error are written through its nullable
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: LatestEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    latestEpisodeDataAdapter.toJson(writer, value_.`data`)
    writer.name("error")
    nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LatestEpisode").append(')') }
}
