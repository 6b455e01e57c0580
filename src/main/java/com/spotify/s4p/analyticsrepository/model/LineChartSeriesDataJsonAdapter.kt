/*
 * Reads and writes LineChartSeriesData as JSON, mapping "type", "points" and "point_time_interval"
 * through three adapters taken from Moshi. fromJson throws when type is null or missing, or when
 * points is an explicit null, but accepts null for the interval. A bit mask records which
 * defaulted properties appeared. That mask picks either the plain constructor or the reflective
 * default-argument constructor, which is cached after the first lookup.
 */
package com.spotify.s4p.analyticsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineChartSeriesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LineChartSeriesData>() {
  /**
   * The order here must match the when branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "points",
      "point_time_interval")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val pointsAdapter: JsonAdapter<List<Point>> =
      moshi.adapter<List<Point>>(Types.newParameterizedType(List::class.java, Point::class.java),
      emptySet(), "points")

  private val pointTimeIntervalAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "pointTimeInterval")

  @Volatile
  private var cachedConstructor: Constructor<LineChartSeriesData>? = null

  /**
   * 41 is 21 characters for "GeneratedJsonAdapter(", 19 for "LineChartSeriesData" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LineChartSeriesData").append(')') }

  override fun fromJson(reader: JsonReader): LineChartSeriesData {
    var type: String? = null
    var points: List<Point>? = null
    var pointTimeInterval: String? = null
    // Bit 1 belongs to points and bit 2 to the interval; bit 0 belongs to type, which has no
    // default, so nothing ever clears it.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for type throws here, while an absent key is only caught after the
        // loop by missingProperty.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> {
          points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          pointTimeInterval = pointTimeIntervalAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is every bit except 1 and 2, so both defaulted keys appeared; a cleared bit 1
    // means points was assigned a non-null list, so the cast is never applied to null.
    if (mask == 0xfffffff9.toInt()) {
      return LineChartSeriesData(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          points = points as List<Point>,
          pointTimeInterval = pointTimeInterval
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LineChartSeriesData> =  this.cachedConstructor ?:
          LineChartSeriesData::class.java.getDeclaredConstructor(
              String::class.java, List::class.java,String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      // Example: {"type":"x"} leaves the mask at -1, so the constructor fills points with an empty
      // list and the interval with null.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          points,
          pointTimeInterval,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LineChartSeriesData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("points")
    pointsAdapter.toJson(writer, value.points)
    writer.name("point_time_interval")
    pointTimeIntervalAdapter.toJson(writer, value.pointTimeInterval)
    writer.endObject()
  }
}
