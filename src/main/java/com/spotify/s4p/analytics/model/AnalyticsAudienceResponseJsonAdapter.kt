/*
 * Converts AnalyticsAudienceResponse to and from JSON, handing the data and error values to
 * adapters obtained from the supplied Moshi instance. Reading records which of the two keys
 * appeared in a bit mask. If both appeared, the public constructor is called directly. Otherwise a
 * reflectively found default-argument constructor, cached after first use, receives the mask so
 * Kotlin supplies the absent fields' defaults. Writing always emits both names, passing each
 * value, null or not, to its field adapter.
 */
package com.spotify.s4p.analytics.model

import com.spotify.s4p.analytics.model.AnalyticsAudienceResponse.AnalyticsAudienceResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnalyticsAudienceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalyticsAudienceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<AnalyticsAudienceResponseData?> =
      moshi.adapter(AnalyticsAudienceResponseData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<AnalyticsAudienceResponse>? = null

  override fun fromJson(reader: JsonReader): AnalyticsAudienceResponse {
    // Every bit starts set; reading data clears bit 0 and reading error clears bit 1.
    var mask = -1
    var dataValue: AnalyticsAudienceResponseData? = null
    var errorValue: AnalyticsError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataValue = dataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          errorValue = errorAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in a reply do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared equals 0xfffffffc, so both keys were present and no default is
    // needed, even if their JSON values were null.
    if (mask == 0xfffffffc.toInt()) {
      return AnalyticsAudienceResponse(dataValue, errorValue)
    }
    // The lookup happens once and is stored in the volatile field; concurrent first calls only
    // repeat the lookup. The signature is the two fields, the Int mask and Moshi's constructor
    // marker type.
    val localConstructor = constructorRef
        ?: AnalyticsAudienceResponse::class.java.getDeclaredConstructor(
            AnalyticsAudienceResponseData::class.java,
            AnalyticsError::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    // Set bits tell the constructor which parameters to default. For example, a body with only
    // data gives mask 0xfffffffe, whose bit 1 is still set, so error takes its default null.
    return localConstructor.newInstance(dataValue, errorValue, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: AnalyticsAudienceResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.`data`)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AnalyticsAudienceResponse").append(')') }
}
