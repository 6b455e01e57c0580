/*
 * Converts a JSON object to ImpressionsData and back by delegating each chart to the adapter Moshi
 * resolves for its type. The nested parsing rules, including the defaults for BarChart, therefore
 * live in those adapters. Both keys are required, and neither parameter has a default, so the
 * constructor is called directly with no mask.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.LineChart

import com.squareup.moshi.internal.Util as cnf
import com.squareup.moshi.JsonAdapter as fk7
import com.squareup.moshi.JsonReader as hn7
import com.squareup.moshi.Moshi as pi9
import com.squareup.moshi.JsonWriter as uo7

class ImpressionsDataJsonAdapter(moshi: pi9) : fk7<ImpressionsData>() {

  private val options: hn7.Options = hn7.Options.of("daily_impressions",
      "impressions_by_source")

  /**
   * The third argument is only a label for this field, and it is given as the Kotlin property name
   * rather than the JSON key.
   */
  private val dailyImpressionsAdapter: fk7<LineChart> =
      moshi.adapter(LineChart::class.java, emptySet(), "dailyImpressions")

  private val impressionsBySourceAdapter: fk7<BarChart> =
      moshi.adapter(BarChart::class.java, emptySet(), "impressionsBySource")

  override fun toString(): String = "GeneratedJsonAdapter(ImpressionsData)"

  override fun fromJson(reader: hn7): ImpressionsData? {
    var dailyImpressions: LineChart? = null
    var impressionsBySource: BarChart? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dailyImpressions = dailyImpressionsAdapter.fromJson(reader)
          if (dailyImpressions == null) {
            // Errors carry both names, the Kotlin property first and then the JSON key.
            throw cnf.unexpectedNull("dailyImpressions", "daily_impressions", reader)
          }
        }
        1 -> {
          impressionsBySource = impressionsBySourceAdapter.fromJson(reader)
          if (impressionsBySource == null) {
            throw cnf.unexpectedNull("impressionsBySource", "impressions_by_source", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here, with dailyImpressions checked first; an explicit null has already
    // failed inside the loop.
    var result = if (dailyImpressions == null) {
      throw cnf.missingProperty("dailyImpressions", "daily_impressions", reader)
    } else if (impressionsBySource == null) {
      throw cnf.missingProperty("impressionsBySource", "impressions_by_source", reader)
    } else ImpressionsData(
        dailyImpressions = dailyImpressions,
        impressionsBySource = impressionsBySource
    )
    return result
  }

  override fun toJson(writer: uo7, value_: ImpressionsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes both keys in the same order as options, each through the same adapter used for
    // reading.
    writer.beginObject()
    writer.name("daily_impressions")
    dailyImpressionsAdapter.toJson(writer, value_.dailyImpressions)
    writer.name("impressions_by_source")
    impressionsBySourceAdapter.toJson(writer, value_.impressionsBySource)
    writer.endObject()
  }
}
