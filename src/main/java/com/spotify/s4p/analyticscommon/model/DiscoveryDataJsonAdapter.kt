/*
 * Converts DiscoveryData to and from a JSON object with four snake_case keys, using one Moshi
 * adapter per property. fromJson walks the object once and matches each key against the options
 * table by index. It records in a bit mask which optional keys appeared. When both optional keys
 * were seen it calls the constructor directly; otherwise it calls the cached default-argument
 * constructor, passing the mask so the unseen parameters take their defaults. toJson writes all
 * four keys in a fixed order.
 */
package com.spotify.s4p.analyticscommon.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoveryDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscoveryData>() {
  /**
   * Key order here sets the indices that selectName returns, and the when branches in fromJson
   * depend on them, so reordering either side breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("daily_impressions",
      "impressions_by_source", "upsell_eligibility", "top_clips")

  private val dailyImpressionsAdapter: JsonAdapter<LineChart> =
      moshi.adapter<LineChart>(LineChart::class.java, emptySet(), "dailyImpressions")

  private val impressionsBySourceAdapter: JsonAdapter<ImpressionSourceBarchart> =
      moshi.adapter<ImpressionSourceBarchart>(ImpressionSourceBarchart::class.java, emptySet(),
      "impressionsBySource")

  private val upsellEligibilityAdapter: JsonAdapter<UpsellEligibility?> =
      moshi.adapter<UpsellEligibility?>(UpsellEligibility::class.java, emptySet(),
      "upsellEligibility")

  private val topClipsAdapter: JsonAdapter<ClipTopPerformers?> =
      moshi.adapter<ClipTopPerformers?>(ClipTopPerformers::class.java, emptySet(), "topClips")

  /**
   * Holds the reflective default-argument constructor after its first lookup. Concurrent first
   * calls may each look it up, but each stores the same constructor, and volatile makes the stored
   * value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<DiscoveryData>? = null

  override fun fromJson(reader: JsonReader): DiscoveryData {
    var dailyImpressions: LineChart? = null
    var impressionsBySource: ImpressionSourceBarchart? = null
    var upsellEligibility: UpsellEligibility? = null
    var topClips: ClipTopPerformers? = null
    // A cleared bit marks an optional parameter that was read; set bits take the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once with unexpectedNull, whereas an absent key is only
          // caught after the loop, by missingProperty.
          dailyImpressions = dailyImpressionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyImpressions",
              "daily_impressions", reader)
        }
        1 -> {
          impressionsBySource = impressionsBySourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressionsBySource",
              "impressions_by_source", reader)
        }
        2 -> {
          upsellEligibility = upsellEligibilityAdapter.fromJson(reader)
          // Bit 2 is upsellEligibility's parameter position. It is cleared even when the JSON
          // value is null, so an explicit null is kept instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          topClips = topClipsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both optional keys were present. For
    // example, a body with only daily_impressions and impressions_by_source leaves the mask at -1
    // and takes the else branch.
    if (mask0 == 0xfffffff3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DiscoveryData(
        dailyImpressions = dailyImpressions ?: throw Util.missingProperty("dailyImpressions", "daily_impressions", reader),
        impressionsBySource = impressionsBySource ?: throw Util.missingProperty("impressionsBySource", "impressions_by_source", reader),
        upsellEligibility = upsellEligibility,
        topClips = topClips
      )
    } else {
      val localConstructor = constructorRef
          ?: DiscoveryData::class.java.getDeclaredConstructor(LineChart::class.java,
              ImpressionSourceBarchart::class.java, UpsellEligibility::class.java,
              ClipTopPerformers::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      return localConstructor.newInstance(
          dailyImpressions ?: throw Util.missingProperty("dailyImpressions", "daily_impressions", reader),
          impressionsBySource ?: throw Util.missingProperty("impressionsBySource",
              "impressions_by_source", reader),
          upsellEligibility,
          topClips,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DiscoveryData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("daily_impressions")
    dailyImpressionsAdapter.toJson(writer, value.dailyImpressions)
    writer.name("impressions_by_source")
    impressionsBySourceAdapter.toJson(writer, value.impressionsBySource)
    writer.name("upsell_eligibility")
    upsellEligibilityAdapter.toJson(writer, value.upsellEligibility)
    writer.name("top_clips")
    topClipsAdapter.toJson(writer, value.topClips)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DiscoveryData)"
}
