/*
 * Converts an RPM KPI to and from a JSON object with two numeric keys, automatedAds and
 * hostReadAds. One Number adapter serves both fields on reading and writing. Unknown keys are
 * skipped, and either field is left null when its key is absent.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class RPMKpiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RPMKpi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("automatedAds", "hostReadAds")

  /**
   * Although it is built with automatedAds as its error-message property name, this adapter is
   * reused for hostReadAds too.
   */
  private val nullableNumberAdapter: JsonAdapter<Number> = moshi.adapter(
      Number::class.java, emptySet(), "automatedAds")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RPMKpi" + ")"

  override fun fromJson(reader: JsonReader): RPMKpi {
    var automatedAds: Number? = null
    var hostReadAds: Number? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
          // Index 0 and index 1 follow the order of the names in options.
          0 -> automatedAds = nullableNumberAdapter.fromJson(reader)
          1 -> hostReadAds = nullableNumberAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An object without either key gives an RPMKpi whose two fields are both null.
    return RPMKpi(
      automatedAds = automatedAds,
      hostReadAds = hostReadAds
    )
  }

  override fun toJson(writer: JsonWriter, value: RPMKpi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("automatedAds")
    nullableNumberAdapter.toJson(writer, value.automatedAds)
    writer.name("hostReadAds")
    nullableNumberAdapter.toJson(writer, value.hostReadAds)
    writer.endObject()
  }
}
