/*
 * Reads and writes AnalyticsTabsResponse as a JSON object with the optional keys "data" and
 * "error", handing each value to its own Moshi adapter. fromJson keeps a bit mask of the keys it
 * has seen. If both keys are present, it calls the ordinary constructor. If any key is missing, it
 * calls Kotlin's synthetic defaults constructor, which it looks up once and caches. toJson always
 * writes both names in a fixed order.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsTabsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsTabsResponse>() {
  /**
   * The position of each name here is the index that selectName returns: "data" is 0 and "error"
   * is 1. The mask bits follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<TabsData?> = moshi.adapter(TabsData::class.java, emptySet(),
      "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<AnalyticsTabsResponse>? = null

  override fun fromJson(reader: JsonReader): AnalyticsTabsResponse {
    var data: TabsData? = null
    var error: AnalyticsError? = null
    // Every bit starts set. Reading a key clears its bit (bit 0 for data, bit 1 for error), so
    // after both keys the mask is -1 & ~1 & ~2 = -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.dataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          error = this.errorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both keys were seen, so no parameter needs its default value.
    return if (mask0 == -4) {
      AnalyticsTabsResponse(
          data,
          error
      )
    } else {
      // The reflective lookup runs only while the volatile cache is empty. Two threads racing here
      // only repeat the lookup. The mask passed in marks which parameters take their declared
      // defaults.
      val localConstructorRef = this.constructorRef ?:
          AnalyticsTabsResponse::class.java.getDeclaredConstructor(TabsData::class.java,
              AnalyticsError::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@AnalyticsTabsResponseJsonAdapter.constructorRef = this }
      localConstructorRef.newInstance(
          data,
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsTabsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value_.data)
    writer.name("error")
    this.errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AnalyticsTabsResponse").append(')') }

}
