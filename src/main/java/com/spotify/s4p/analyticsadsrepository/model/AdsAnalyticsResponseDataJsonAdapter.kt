/*
 * Moshi adapter for AdsAnalyticsResponseData that passes each of its two required fields to the
 * adapter for that field's type, obtained from Moshi when this adapter is built. fromJson accepts
 * the keys in any order and ignores unknown ones. A JSON null for either key throws unexpectedNull
 * immediately, and a key absent from the object throws missingProperty once the object is closed.
 * With no defaults, the plain constructor is always used. toJson writes both keys in declaration
 * order and rejects a null value.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdsAnalyticsResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsAnalyticsResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("automated_ads_rpm", "ad_impressions_chart")

  private val automatedAdsRpmAdapter: JsonAdapter<AutomatedAdsRpmData> = moshi.adapter(AutomatedAdsRpmData::class.java, emptySet(), "automatedAdsRpm")
  private val adImpressionsChartAdapter: JsonAdapter<AdImpressionsChartData> = moshi.adapter(AdImpressionsChartData::class.java, emptySet(), "adImpressionsChart")

  override fun fromJson(reader: JsonReader): AdsAnalyticsResponseData {
    var automatedAdsRpm: AutomatedAdsRpmData? = null
    var adImpressionsChart: AdImpressionsChartData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> automatedAdsRpm = automatedAdsRpmAdapter.fromJson(reader) ?: throw Util.unexpectedNull("automatedAdsRpm", "automated_ads_rpm", reader)
        1 -> adImpressionsChart = adImpressionsChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adImpressionsChart", "ad_impressions_chart", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's name is consumed first, then its whole value, including any nested
          // objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsAnalyticsResponseData(
        automatedAdsRpm = automatedAdsRpm ?: throw Util.missingProperty("automatedAdsRpm", "automated_ads_rpm", reader),
        adImpressionsChart = adImpressionsChart ?: throw Util.missingProperty("adImpressionsChart", "ad_impressions_chart", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsAnalyticsResponseData?) {
    // The signature allows null only because JsonAdapter requires it; a null value is rejected
    // here, so nullable values need a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("automated_ads_rpm")
    automatedAdsRpmAdapter.toJson(writer, value_.automatedAdsRpm)
    writer.name("ad_impressions_chart")
    adImpressionsChartAdapter.toJson(writer, value_.adImpressionsChart)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdsAnalyticsResponseData)"
}
