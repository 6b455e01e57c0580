/*
 * Converts AdsKpi to and from JSON. Each of its three sub-objects (earnings, impressions, rpm)
 * goes to an adapter from Moshi for EarningsKpi, ImpressionsKpi and RPMKpi. All three are
 * optional: a missing key or a JSON null leaves that field null. Unknown keys are skipped, and a
 * repeated key keeps its last value.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AdsKpiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsKpi>() {
  /**
   * Names match by position: 0 earnings, 1 impressions, 2 rpm, as in the when branches below.
   * Reordering only one side would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("earnings", "impressions", "rpm")

  private val nullableEarningsKpiAdapter: JsonAdapter<EarningsKpi?> =
      moshi.adapter(EarningsKpi::class.java, emptySet(), "earnings")

  private val nullableImpressionsKpiAdapter: JsonAdapter<ImpressionsKpi?> =
      moshi.adapter(ImpressionsKpi::class.java, emptySet(), "impressions")

  private val nullableRPMKpiAdapter: JsonAdapter<RPMKpi?> =
      moshi.adapter(RPMKpi::class.java, emptySet(), "rpm")

  override fun fromJson(reader: JsonReader): AdsKpi {
    var earnings: EarningsKpi? = null
    var impressions: ImpressionsKpi? = null
    var rpm: RPMKpi? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> earnings = nullableEarningsKpiAdapter.fromJson(reader)
        1 -> impressions = nullableImpressionsKpiAdapter.fromJson(reader)
        2 -> rpm = nullableRPMKpiAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsKpi(
        earnings = earnings,
        impressions = impressions,
        rpm = rpm
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsKpi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field name is written in a fixed order, even when its value is null.
    writer.beginObject()
    writer.name("earnings")
    nullableEarningsKpiAdapter.toJson(writer, value_.earnings)
    writer.name("impressions")
    nullableImpressionsKpiAdapter.toJson(writer, value_.impressions)
    writer.name("rpm")
    nullableRPMKpiAdapter.toJson(writer, value_.rpm)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdsKpi)"
}
