/*
 * Converts a podcast analytics response to and from a JSON object with four keys: followers,
 * dailyImpressions, impressions and impressionsBySource. Each key's value is handed to its own
 * nested adapter for a parameterized AnalyticsItem, and these adapters are built once from the
 * Moshi instance passed to the constructor. Reading fills four local variables in whatever order
 * the keys arrive and builds the result once the object closes. Writing emits all four names in a
 * fixed order.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PodcastAnalyticsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PodcastAnalyticsResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the 0 to 3 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("followers", "dailyImpressions",
      "impressions", "impressionsBySource")

  /**
   * The generic AnalyticsItem type has to be spelled out with Types.newParameterizedType because a
   * class literal alone loses its type argument. The last argument names the property in Moshi's
   * error messages.
   */
  private val nullableAnalyticsItemOfFollowersKpiAdapter: JsonAdapter<AnalyticsItem<FollowersKpi>> =
      moshi.adapter(Types.newParameterizedType(AnalyticsItem::class.java, FollowersKpi::class.java),
      emptySet(), "followers")

  private val nullableAnalyticsItemOfDailyImpressionsResponseAdapter:
      JsonAdapter<AnalyticsItem<DailyImpressionsResponse>> =
      moshi.adapter(Types.newParameterizedType(AnalyticsItem::class.java,
      DailyImpressionsResponse::class.java), emptySet(), "dailyImpressions")

  private val nullableAnalyticsItemOfImpressionsResponseAdapter:
      JsonAdapter<AnalyticsItem<ImpressionsResponse>> =
      moshi.adapter(Types.newParameterizedType(AnalyticsItem::class.java,
      ImpressionsResponse::class.java), emptySet(), "impressions")

  private val nullableAnalyticsItemOfImpressionsBySourceResponseAdapter:
      JsonAdapter<AnalyticsItem<ImpressionsBySourceResponse>> =
      moshi.adapter(Types.newParameterizedType(AnalyticsItem::class.java,
      ImpressionsBySourceResponse::class.java), emptySet(), "impressionsBySource")

  override fun toString(): String = "GeneratedJsonAdapter(" + "PodcastAnalyticsResponse" + ")"

  /**
   * Every property starts as null and stays null if its key never appears, so a partial or empty
   * object still yields a response.
   */
  override fun fromJson(reader: JsonReader): PodcastAnalyticsResponse {
    var followers: AnalyticsItem<FollowersKpi>? = null
    var dailyImpressions: AnalyticsItem<DailyImpressionsResponse>? = null
    var impressions: AnalyticsItem<ImpressionsResponse>? = null
    var impressionsBySource: AnalyticsItem<ImpressionsBySourceResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the reader would read that value as
          // the next name.
          reader.skipValue()
        }
        // If a key appears more than once, the last value read wins.
        0 -> followers = nullableAnalyticsItemOfFollowersKpiAdapter.fromJson(reader)
        1 -> dailyImpressions = nullableAnalyticsItemOfDailyImpressionsResponseAdapter.fromJson(reader)
        2 -> impressions = nullableAnalyticsItemOfImpressionsResponseAdapter.fromJson(reader)
        3 -> impressionsBySource = nullableAnalyticsItemOfImpressionsBySourceResponseAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PodcastAnalyticsResponse(
      followers = followers,
      dailyImpressions = dailyImpressions,
      impressions = impressions,
      impressionsBySource = impressionsBySource
    )
  }

  /**
   * A null response cannot be written directly; only a nullSafe wrapper accepts it.
   */
  override fun toJson(writer: JsonWriter, value: PodcastAnalyticsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("followers")
    // Every name is written even when its property is null, and the nested adapter decides how
    // that null value is emitted.
    nullableAnalyticsItemOfFollowersKpiAdapter.toJson(writer, value.followers)
    writer.name("dailyImpressions")
    nullableAnalyticsItemOfDailyImpressionsResponseAdapter.toJson(writer, value.dailyImpressions)
    writer.name("impressions")
    nullableAnalyticsItemOfImpressionsResponseAdapter.toJson(writer, value.impressions)
    writer.name("impressionsBySource")
    nullableAnalyticsItemOfImpressionsBySourceResponseAdapter.toJson(writer, value.impressionsBySource)
    writer.endObject()
  }
}
