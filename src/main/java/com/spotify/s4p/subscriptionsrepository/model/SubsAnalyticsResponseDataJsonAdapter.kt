/*
 * Converts SubsAnalyticsResponseData to and from JSON with Moshi. Its nine fields share three
 * adapters, one per value type, fetched from the supplied Moshi at construction. fromJson collects
 * each field into a nullable local while walking the object, skipping unknown keys. Only after the
 * closing brace does it check that all nine arrived, so a missing field is reported even when the
 * absent key would have come last. No field has a default, so the primary constructor is always
 * used and no mask or cached constructor is needed.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubsAnalyticsResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubsAnalyticsResponseData>() {
  /**
   * The position in this list is what selectName returns, so indices 0 to 8 must stay aligned with
   * the when branches. The last key is "subs_cancellations_chart", not
   * "subs_cancellation_rate_chart".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_subscribers",
      "new_subscribers", "episodes_in_subs", "subs_growth_rate", "subs_retention_rate",
      "subs_cancellation_rate", "subs_growth_rate_chart", "subs_retention_rate_chart",
      "subs_cancellations_chart")

  /**
   * The last argument only labels error messages. This one adapter serves totalSubscribers,
   * newSubscribers and episodesInSubs.
   */
  private val kpiAdapter: JsonAdapter<SubsKpi> = moshi.adapter(SubsKpi::class.java, emptySet(),
      "totalSubscribers")

  /**
   * Shared by the growth, retention and cancellation rate fields.
   */
  private val engagementAdapter: JsonAdapter<SubsKpiEngagement> =
      moshi.adapter(SubsKpiEngagement::class.java, emptySet(), "subsGrowthRate")

  /**
   * Shared by the three chart fields.
   */
  private val chartAdapter: JsonAdapter<SubscriptionLineChart> =
      moshi.adapter(SubscriptionLineChart::class.java, emptySet(), "subsGrowthRateChart")

  override fun fromJson(reader: JsonReader): SubsAnalyticsResponseData {
    // Each local stays null until its key is read, so a null left after the loop means the key
    // never appeared.
    var totalSubscribers: SubsKpi? = null
    var newSubscribers: SubsKpi? = null
    var episodesInSubs: SubsKpi? = null
    var subsGrowthRate: SubsKpiEngagement? = null
    var subsRetentionRate: SubsKpiEngagement? = null
    var subsCancellationRate: SubsKpiEngagement? = null
    var subsGrowthRateChart: SubscriptionLineChart? = null
    var subsRetentionRateChart: SubscriptionLineChart? = null
    var subsCancellationRateChart: SubscriptionLineChart? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws unexpectedNull at once, naming both the
        // Kotlin property and the JSON key. If a key repeats, the later value replaces the earlier
        // one.
        0 -> totalSubscribers = kpiAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalSubscribers", "total_subscribers", reader)
        1 -> newSubscribers = kpiAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "newSubscribers", "new_subscribers", reader)
        2 -> episodesInSubs = kpiAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "episodesInSubs", "episodes_in_subs", reader)
        3 -> subsGrowthRate = engagementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subsGrowthRate", "subs_growth_rate", reader)
        4 -> subsRetentionRate = engagementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subsRetentionRate", "subs_retention_rate", reader)
        5 -> subsCancellationRate = engagementAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subsCancellationRate", "subs_cancellation_rate", reader)
        6 -> subsGrowthRateChart = chartAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subsGrowthRateChart", "subs_growth_rate_chart", reader)
        7 -> subsRetentionRateChart = chartAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subsRetentionRateChart", "subs_retention_rate_chart", reader)
        8 -> subsCancellationRateChart = chartAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subsCancellationRateChart", "subs_cancellations_chart",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order. With several absent, only the first is
    // reported; for example, total_subscribers is named before new_subscribers.
    return SubsAnalyticsResponseData(
        totalSubscribers = totalSubscribers ?: throw Util.missingProperty("totalSubscribers",
            "total_subscribers", reader),
        newSubscribers = newSubscribers ?: throw Util.missingProperty("newSubscribers",
            "new_subscribers", reader),
        episodesInSubs = episodesInSubs ?: throw Util.missingProperty("episodesInSubs",
            "episodes_in_subs", reader),
        subsGrowthRate = subsGrowthRate ?: throw Util.missingProperty("subsGrowthRate",
            "subs_growth_rate", reader),
        subsRetentionRate = subsRetentionRate ?: throw Util.missingProperty("subsRetentionRate",
            "subs_retention_rate", reader),
        subsCancellationRate = subsCancellationRate ?: throw Util.missingProperty(
            "subsCancellationRate", "subs_cancellation_rate", reader),
        subsGrowthRateChart = subsGrowthRateChart ?: throw Util.missingProperty(
            "subsGrowthRateChart", "subs_growth_rate_chart", reader),
        subsRetentionRateChart = subsRetentionRateChart ?: throw Util.missingProperty(
            "subsRetentionRateChart", "subs_retention_rate_chart", reader),
        subsCancellationRateChart = subsCancellationRateChart ?:
            throw Util.missingProperty("subsCancellationRateChart", "subs_cancellations_chart",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubsAnalyticsResponseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written in declaration order, regardless of the order they were read in.
    writer.beginObject()
    writer.name("total_subscribers")
    kpiAdapter.toJson(writer, value.totalSubscribers)
    writer.name("new_subscribers")
    kpiAdapter.toJson(writer, value.newSubscribers)
    writer.name("episodes_in_subs")
    kpiAdapter.toJson(writer, value.episodesInSubs)
    writer.name("subs_growth_rate")
    engagementAdapter.toJson(writer, value.subsGrowthRate)
    writer.name("subs_retention_rate")
    engagementAdapter.toJson(writer, value.subsRetentionRate)
    writer.name("subs_cancellation_rate")
    engagementAdapter.toJson(writer, value.subsCancellationRate)
    writer.name("subs_growth_rate_chart")
    chartAdapter.toJson(writer, value.subsGrowthRateChart)
    writer.name("subs_retention_rate_chart")
    chartAdapter.toJson(writer, value.subsRetentionRateChart)
    writer.name("subs_cancellations_chart")
    chartAdapter.toJson(writer, value.subsCancellationRateChart)
    writer.endObject()
  }

  /**
   * 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SubsAnalyticsResponseData").append(')') }
}
