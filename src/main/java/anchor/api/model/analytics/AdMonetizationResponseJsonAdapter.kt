/*
 * Maps AdMonetizationResponse to and from JSON by hand and hands the nested "data" object to the
 * AdsData adapter it gets from Moshi. fromJson reads the object's keys once. It skips unknown
 * keys, and a repeated "data" key keeps its last value. toJson always writes the "data" name, even
 * when the value is null.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AdMonetizationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdMonetizationResponse>() {
  /**
   * Names match by position, so "data" is index 0 in the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableAdsDataAdapter: JsonAdapter<AdsData?> =
      moshi.adapter(AdsData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): AdMonetizationResponse {
    var data: AdsData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both a JSON null and a missing key leave data null, which the model allows.
        0 -> data = nullableAdsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdMonetizationResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdMonetizationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableAdsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdMonetizationResponse)"
}
