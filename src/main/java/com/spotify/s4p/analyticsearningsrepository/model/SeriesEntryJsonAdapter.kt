/*
 * Reads and writes SeriesEntry as a JSON object with type, points, point_time_interval and
 * aggregateDisplayString keys. Only point_time_interval is optional, so mask0 tracks just that
 * key. If the key is absent, fromJson calls a constructor found by reflection and cached in
 * constructorRef, which fills in the null default. toJson writes all four keys in a fixed order.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeriesEntryJsonAdapter(moshi: Moshi
) : JsonAdapter<SeriesEntry>() {
  private val options: Options = Options.of("type", "points", "point_time_interval",
      "aggregateDisplayString")

  /**
   * Reused for aggregateDisplayString, which is also a non-null String.
   */
  private val typeAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "type")

  /**
   * Built from List<Points> with Types.newParameterizedType, because a plain class token would
   * lose the element type.
   */
  private val pointsAdapter: JsonAdapter<List<Points>> =
      moshi.adapter<List<Points>>(Types.newParameterizedType(List::class.java, Points::class.java),
      emptySet(), "points")

  private val pointTimeIntervalAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "pointTimeInterval")

  @Volatile
  private var constructorRef: Constructor<SeriesEntry>? = null

  override fun fromJson(reader: JsonReader): SeriesEntry {
    reader.beginObject()
    var type: String? = null
    var points: List<Points>? = null
    var pointTimeInterval: String? = null
    var aggregateDisplayString: String? = null
    // Only bit 0x4, for parameter index 2, is ever cleared; the other properties are required and
    // are checked for null instead of through the mask.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> points = pointsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("points", "points", reader)
        2 -> {
          pointTimeInterval = pointTimeIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> aggregateDisplayString = typeAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("aggregateDisplayString", "aggregateDisplayString", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with 0x4 cleared, meaning point_time_interval was present, even if it held
    // JSON null. An object without that key leaves mask0 at -1, so the reflective branch runs.
    return if (mask0 == 0xfffffffb.toInt()) {
      SeriesEntry(
        type = type ?:  throw Util.missingProperty("type", "type", reader),
        points = points ?:  throw Util.missingProperty("points", "points", reader),
        pointTimeInterval = pointTimeInterval,
        aggregateDisplayString = aggregateDisplayString ?:  throw Util.missingProperty("aggregateDisplayString", "aggregateDisplayString", reader),
      )
    } else {
      val localConstructor: Constructor<SeriesEntry> = this.constructorRef ?:
          SeriesEntry::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The required properties are checked again here, so a missing type, points or
      // aggregateDisplayString fails the same way on both paths.
      localConstructor.newInstance(
          type ?:  throw Util.missingProperty("type", "type", reader),
          points ?:  throw Util.missingProperty("points", "points", reader),
          pointTimeInterval,
          aggregateDisplayString ?:  throw Util.missingProperty("aggregateDisplayString", "aggregateDisplayString", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SeriesEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("points")
    pointsAdapter.toJson(writer, value_.points)
    writer.name("point_time_interval")
    pointTimeIntervalAdapter.toJson(writer, value_.pointTimeInterval)
    writer.name("aggregateDisplayString")
    typeAdapter.toJson(writer, value_.aggregateDisplayString)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SeriesEntry").append(')') }
}
