/*
 * Reads and writes SPPEarningsBanner as a JSON object with optional data and error keys, passing
 * each nested value to an adapter obtained from Moshi. fromJson marks the keys it finds in mask0.
 * When both keys appear, it calls the constructor directly. Otherwise it uses a constructor found
 * by reflection and cached in constructorRef, which applies the null defaults for the missing
 * keys.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SPPEarningsBannerJsonAdapter(moshi: Moshi
) : JsonAdapter<SPPEarningsBanner>() {
  private val options: Options = Options.of("data", "error")

  private val dataAdapter: JsonAdapter<SPPEarningsBannerData?> =
      moshi.adapter<SPPEarningsBannerData?>(SPPEarningsBannerData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<EarningsAnalyticsError?> =
      moshi.adapter<EarningsAnalyticsError?>(EarningsAnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<SPPEarningsBanner>? = null

  override fun fromJson(reader: JsonReader): SPPEarningsBanner {
    reader.beginObject()
    var data: SPPEarningsBannerData? = null
    var error: EarningsAnalyticsError? = null
    // Key data clears 0x1 and key error clears 0x2; any bit still set makes the default-filling
    // constructor use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with both low bits cleared. For an object holding only error, mask0 is
    // 0xfffffffd, so the reflective path runs and data becomes null.
    return if (mask0 == 0xfffffffc.toInt()) {
      SPPEarningsBanner(
        data = data,
        error=error,
      )
    } else {
      val localConstructor: Constructor<SPPEarningsBanner> = this.constructorRef ?:
          SPPEarningsBanner::class.java.getDeclaredConstructor(SPPEarningsBannerData::class.java, EarningsAnalyticsError::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask tells the constructor which parameters to default; the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(data, error, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SPPEarningsBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SPPEarningsBanner").append(')') }
}
