/*
 * Converts ImpressionsData to and from a JSON object with the keys daily_impressions,
 * impressions_by_source and upsell_eligibility. Each value is handled by an adapter taken from the
 * Moshi instance at construction. While reading, fromJson fills one local per key and uses a bit
 * mask to record whether upsell_eligibility was seen. It then calls either the plain constructor
 * or a cached reflective default-argument constructor. Writing emits all three keys in a fixed
 * order.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ImpressionsData].
 */
public class ImpressionsDataJsonAdapter(moshi: Moshi): JsonAdapter<ImpressionsData>() {
  /**
   * Set on the first read that lacks upsell_eligibility and reused after that; volatile so other
   * threads see the stored reference, and a race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ImpressionsData>? = null

  /**
   * The index order must match the when branches in fromJson, because selectName returns 0, 1 or 2
   * for these keys and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "daily_impressions", "impressions_by_source", "upsell_eligibility")

  private val dailyImpressionsAdapter: JsonAdapter<LineChart> =
      moshi.adapter<LineChart>(LineChart::class.java, emptySet(), "dailyImpressions")

  private val impressionsBySourceAdapter: JsonAdapter<BarChart> =
      moshi.adapter<BarChart>(BarChart::class.java, emptySet(), "impressionsBySource")

  private val upsellEligibilityAdapter: JsonAdapter<UpsellEligibility?> =
      moshi.adapter<UpsellEligibility>(UpsellEligibility::class.java, emptySet(),
      "upsellEligibility")

  public override fun fromJson(reader: JsonReader): ImpressionsData {
    var dailyImpressions: LineChart? = null
    var impressionsBySource: BarChart? = null
    var upsellEligibility: UpsellEligibility? = null
    // A set bit i means constructor parameter i takes its default; -1 sets every bit, and only bit
    // 2 (upsellEligibility) is ever cleared, giving -5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required chart fails here, while an absent key fails only after the
        // object ends.
        0 -> dailyImpressions = dailyImpressionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dailyImpressions", "daily_impressions", reader)
        1 -> impressionsBySource = impressionsBySourceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("impressionsBySource", "impressions_by_source", reader)
        2 -> {
          upsellEligibility = upsellEligibilityAdapter.fromJson(reader)
          // Marks upsellEligibility as present, so its default is not applied.
          mask0 = -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object without upsell_eligibility leaves mask0 at -1 and goes to the else
    // branch; with the key present, every argument is known and the plain constructor is enough.
    if (mask0 == -5) {
      return ImpressionsData(
          dailyImpressions = dailyImpressions ?:
              throw Util.missingProperty("dailyImpressions", "daily_impressions", reader),
          impressionsBySource = impressionsBySource ?:
              throw Util.missingProperty("impressionsBySource", "impressions_by_source", reader),
          upsellEligibility = upsellEligibility
      )
    } else {
      // An absent parameter takes its default through the synthetic constructor.
      val localConstructor: Constructor<ImpressionsData> = this.constructorRef
          ?: ImpressionsData::class.java.getDeclaredConstructor(LineChart::class.java,
          BarChart::class.java, UpsellEligibility::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask makes the constructor apply upsellEligibility's default, and the final null fills
      // the marker parameter; required charts are checked first, so nothing is built when one is
      // missing.
      return localConstructor.newInstance(
          dailyImpressions ?:
              throw Util.missingProperty("dailyImpressions", "daily_impressions", reader),
          impressionsBySource ?:
              throw Util.missingProperty("impressionsBySource", "impressions_by_source", reader),
          upsellEligibility,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ImpressionsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("daily_impressions")
    dailyImpressionsAdapter.toJson(writer, value_.dailyImpressions)
    writer.name("impressions_by_source")
    impressionsBySourceAdapter.toJson(writer, value_.impressionsBySource)
    writer.name("upsell_eligibility")
    upsellEligibilityAdapter.toJson(writer, value_.upsellEligibility)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ImpressionsData").append(')') }
}
