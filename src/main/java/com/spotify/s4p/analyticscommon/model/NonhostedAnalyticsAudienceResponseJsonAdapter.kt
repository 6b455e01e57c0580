/*
 * Reads and writes NonhostedAnalyticsAudienceResponse as a JSON object with the optional keys data
 * and error, handing each value to the Moshi adapter for its type. fromJson notes in a bit mask
 * which keys it met. When both came, it calls the constructor directly; otherwise it goes through
 * Kotlin's defaults constructor, which it looks up by reflection once and keeps.
 */
package com.spotify.s4p.analyticscommon.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NonhostedAnalyticsAudienceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NonhostedAnalyticsAudienceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData?> =
      moshi.adapter<NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData?>(
      NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData::class.java,
      emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter<AnalyticsError?>(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var cachedConstructor: Constructor<NonhostedAnalyticsAudienceResponse>? = null

  override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("NonhostedAnalyticsAudienceResponse").append(')') }

  override fun fromJson(reader: JsonReader): NonhostedAnalyticsAudienceResponse {
    var data: NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData? = null
    var error: AnalyticsError? = null
    // Bit 0 stands for data and bit 1 for error; a bit still set after reading asks the defaults
    // constructor for that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null is passed on as read
          // rather than replaced by a default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, with both bits cleared. For {"data":{...}} alone the mask ends at
    // 0xfffffffe, which is -2, and the reflective path supplies the default for error.
    if (mask == 0xfffffffc.toInt()) {
      return NonhostedAnalyticsAudienceResponse(
          data = data,
          error = error
      )
    } else {
      // The defaults constructor takes the two parameters, then the Int mask, then a marker passed
      // as null; two threads that race here may each look it up once.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NonhostedAnalyticsAudienceResponse> =  this.cachedConstructor ?:
          NonhostedAnalyticsAudienceResponse::class.java.getDeclaredConstructor(
          NonhostedAnalyticsAudienceResponse.NonhostedAnalyticsAudienceResponseData::class.java,
          AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      return localConstructor.newInstance(
          data,
          error,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NonhostedAnalyticsAudienceResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
