/*
 * Reads and writes ImpressionSourceBarchartSeries as a JSON object with required "type" and
 * "series" keys and an optional "info" map. fromJson tracks only info in the mask, at bit 2,
 * because it is the one parameter with a default. A present info key leads to a direct constructor
 * call, and an absent one to the cached default-argument constructor. toJson writes only the three
 * constructor properties, so startDate and endDate are never serialized and are recomputed from
 * info on each read.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImpressionSourceBarchartSeriesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImpressionSourceBarchartSeries>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "series", "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  /**
   * Built from a parameterized List type so that elements are decoded with the
   * MultiStackedBarChart adapter that Moshi resolves.
   */
  private val listAdapter: JsonAdapter<List<MultiStackedBarChart>> =
      moshi.adapter<List<MultiStackedBarChart>>(Types.newParameterizedType(List::class.java,
      MultiStackedBarChart::class.java), emptySet(), "series")

  private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String,
      String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "info")

  @Volatile
  private var constructorRef: Constructor<ImpressionSourceBarchartSeries>? = null

  override fun fromJson(reader: JsonReader): ImpressionSourceBarchartSeries {
    var type: String? = null
    var series: List<MultiStackedBarChart>? = null
    var info: Map<String, String>? = null
    // A cleared bit marks an optional parameter that was read; set bits take the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          series = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series", "series", reader)
        }
        2 -> {
          // An explicit JSON null for info is kept as null rather than replaced with emptyMap(),
          // since the bit is cleared either way.
          info = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb means bit 2 was cleared. For example, {"type":"x","series":[]} leaves the mask at
    // -1, so the reflective path runs and info takes its default emptyMap(), giving null startDate
    // and endDate.
    if (mask0 == 0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ImpressionSourceBarchartSeries(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        series = series ?: throw Util.missingProperty("series", "series", reader),
        info = info
      )
    } else {
      // Looked up once by parameter types and cached in constructorRef for later reads.
      val localConstructor = constructorRef
          ?: ImpressionSourceBarchartSeries::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          series ?: throw Util.missingProperty("series", "series", reader),
          info,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ImpressionSourceBarchartSeries?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("series")
    listAdapter.toJson(writer, value.series)
    writer.name("info")
    mapAdapter.toJson(writer, value.info)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ImpressionSourceBarchartSeries)"
}
