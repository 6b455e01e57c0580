package com.spotify.s4p.analyticsrepository.model

import p.cnf
import p.fk7
import p.hn7
import p.pi9
import p.uo7

class ImpressionsDataJsonAdapter(moshi: pi9) : fk7<ImpressionsData>() {

  private val options: hn7.a = hn7.a.a("daily_impressions",
      "impressions_by_source")

  private val dailyImpressionsAdapter: fk7<LineChart> =
      moshi.f(LineChart::class.java, emptySet(), "dailyImpressions")

  private val impressionsBySourceAdapter: fk7<BarChart> =
      moshi.f(BarChart::class.java, emptySet(), "impressionsBySource")

  override fun toString(): String = "GeneratedJsonAdapter(ImpressionsData)"

  /**
   * Without defaults there is no mask or reflective constructor, so both keys must carry non-null
   * values.
   */
  override fun d(reader: hn7): ImpressionsData? {
    var dailyImpressions: LineChart? = null
    var impressionsBySource: BarChart? = null
    reader.b()
    while (reader.z()) {
      when (reader.u0(options)) {
        0 -> {
          dailyImpressions = dailyImpressionsAdapter.d(reader)
          // A null chart fails immediately rather than at the end.
          if (dailyImpressions == null) {
            throw cnf.w("dailyImpressions", "daily_impressions", reader)
          }
        }
        1 -> {
          impressionsBySource = impressionsBySourceAdapter.d(reader)
          if (impressionsBySource == null) {
            throw cnf.w("impressionsBySource", "impressions_by_source", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.y0()
          reader.z0()
        }
      }
    }
    reader.q()
    // Missing keys are reported in declaration order, with daily_impressions checked first.
    var result = if (dailyImpressions == null) {
      throw cnf.o("dailyImpressions", "daily_impressions", reader)
    } else if (impressionsBySource == null) {
      throw cnf.o("impressionsBySource", "impressions_by_source", reader)
    } else ImpressionsData(
        dailyImpressions = dailyImpressions,
        impressionsBySource = impressionsBySource
    )
    return result
  }

  override fun k(writer: uo7, value_: ImpressionsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.L("daily_impressions")
    dailyImpressionsAdapter.k(writer, value_.dailyImpressions)
    writer.L("impressions_by_source")
    impressionsBySourceAdapter.k(writer, value_.impressionsBySource)
    writer.z()
  }
}
