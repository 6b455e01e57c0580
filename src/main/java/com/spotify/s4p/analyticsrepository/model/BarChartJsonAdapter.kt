/*
 * Converts a JSON object to BarChart and back, reading data and error through their own adapters.
 * Both fields are defaulted and nullable, so neither an explicit null nor an absent key fails. An
 * absent key is filled from the class's defaults through a reflective constructor, which is cached
 * once found.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as cnf
import com.squareup.moshi.JsonAdapter as fk7
import com.squareup.moshi.JsonReader as hn7
import com.squareup.moshi.Moshi as pi9
import com.squareup.moshi.JsonWriter as uo7

class BarChartJsonAdapter(moshi: pi9) : fk7<BarChart>() {

  private val options: hn7.Options = hn7.Options.of("data", "error")

  private val dataAdapter: fk7<BarChartData?> = moshi.adapter(BarChartData::class.java,
      emptySet(), "data")

  private val errorAdapter: fk7<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<BarChart>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BarChart)"

  override fun fromJson(reader: hn7): BarChart? {
    var data: BarChartData? = null
    var error: AnalyticsError? = null
    // Bit 0 tracks data and bit 1 tracks error, and a bit left set means that parameter takes its
    // default.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          `mask0` = `mask0` and 1.inv()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          // 0xfffffffd has every bit set except bit 1, so this clears only the flag for error.
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: BarChart
    // Clearing both bits gives 0xfffffffc. Example: JSON with only data leaves 0xfffffffe, so the
    // defaults constructor fills error from its declared default.
    if (`mask0` == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = BarChart( data, error)
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BarChart> = this.constructorRef
          ?: BarChart::class.java.getDeclaredConstructor(BarChartData::class.java,
          AnalyticsError::class.java, Int::class.javaPrimitiveType,
          cnf.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      result = localConstructor.newInstance(
        data,
        error,

          `mask0`,
          null
      )
    }
    return result
  }

  override fun toJson(writer: uo7, value_: BarChart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null data or error is still handed to its adapter, so whether the key appears then depends
    // on the writer's null setting.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
