/*
 * Converts AnalyticsAudienceResponse to and from JSON objects keyed "data" and "error". Each value
 * is handed to an adapter obtained from the Moshi instance at construction. Reading tracks which
 * keys appeared in a bit mask, and that mask decides between the primary constructor and the
 * reflective defaults constructor. Writing emits both keys in a fixed order. The reflective
 * constructor is looked up the first time it is needed and reused after that.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnalyticsAudienceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalyticsAudienceResponse>() {
  @Volatile
  private var constructorCache: Constructor<AnalyticsAudienceResponse>? = null

  /**
   * Index order here matches the when branches in fromJson: 0 is data and 1 is error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<AnalyticsAudienceResponse.AnalyticsAudienceResponseData?> =
      moshi.adapter(AnalyticsAudienceResponse.AnalyticsAudienceResponseData::class.java,
      emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> = moshi.adapter(AnalyticsError::class.java,
      emptySet(), "error")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AnalyticsAudienceResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AnalyticsAudienceResponse {
    var data: AnalyticsAudienceResponse.AnalyticsAudienceResponseData? = null
    var error: AnalyticsError? = null
    // Starts with all bits set. Bit 0 is cleared when "data" is read and bit 1 when "error" is
    // read, even if the value read is null. Reading only "data" leaves 0xfffffffe, so error keeps
    // its null default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data = dataAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            error = errorAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys and their values are skipped, and a repeated key simply overwrites the
          // earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor is used; otherwise the defaults constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      AnalyticsAudienceResponse(
        data = data,
        error = error
      )
    } else {
      val localConstructor: Constructor<AnalyticsAudienceResponse> = this.constructorCache ?:
          AnalyticsAudienceResponse::class.java.getDeclaredConstructor(AnalyticsAudienceResponse.AnalyticsAudienceResponseData::class.java,
          AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      localConstructor.newInstance(
        data,
        error,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AnalyticsAudienceResponse?) {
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
}
