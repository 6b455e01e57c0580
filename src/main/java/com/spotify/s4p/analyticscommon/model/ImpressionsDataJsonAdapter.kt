/*
 * Converts ImpressionsData to and from a JSON object with four snake_case keys, handing each field
 * to a Moshi adapter for its type. fromJson gathers fields into locals and uses a bit mask to
 * record which of the two defaulted parameters, upsell_eligibility and top_clips, appeared. It
 * then calls either the plain constructor or the cached synthetic defaults constructor. toJson
 * writes all four keys in a fixed order, and the constructor cache is the only state kept between
 * calls.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImpressionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImpressionsData>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is daily_impressions and 3 is
   * top_clips.
   */
  private val jsonOptions: Options = Options.of("daily_impressions", "impressions_by_source",
      "upsell_eligibility", "top_clips")

  private val dailyImpressionsAdapter: JsonAdapter<LineChart> =
      moshi.adapter<LineChart>(LineChart::class.java, emptySet(), "dailyImpressions")

  private val impressionsBySourceAdapter: JsonAdapter<BarChart> =
      moshi.adapter<BarChart>(BarChart::class.java, emptySet(), "impressionsBySource")

  private val upsellEligibilityAdapter: JsonAdapter<UpsellEligibility?> =
      moshi.adapter<UpsellEligibility?>(UpsellEligibility::class.java, emptySet(),
      "upsellEligibility")

  private val topClipsAdapter: JsonAdapter<ClipTopPerformers?> =
      moshi.adapter<ClipTopPerformers?>(ClipTopPerformers::class.java, emptySet(), "topClips")

  @Volatile
  private var constructorCache: Constructor<ImpressionsData>? = null

  override fun fromJson(reader: JsonReader): ImpressionsData? {
    var dailyImpressions: LineChart? = null
    var impressionsBySource: BarChart? = null
    var upsellEligibility: UpsellEligibility? = null
    var topClips: ClipTopPerformers? = null
    // With all bits set, every parameter would take its default; bit 2 is upsellEligibility and
    // bit 3 is topClips, and each is cleared when its key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(jsonOptions)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so unrecognised fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dailyImpressions = dailyImpressionsAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, while an absent key fails later
          // through missingProperty.
          if (dailyImpressions == null) {
            throw Util.unexpectedNull("dailyImpressions", "daily_impressions", reader)
          }
        }
        1 -> {
          impressionsBySource = impressionsBySourceAdapter.fromJson(reader)
          if (impressionsBySource == null) {
            throw Util.unexpectedNull("impressionsBySource", "impressions_by_source", reader)
          }
        }
        2 -> {
          // A present key clears its bit even when its value is null, so an explicit null replaces
          // the default.
          upsellEligibility = upsellEligibilityAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          topClips = topClipsAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only upsell_eligibility is read, mask is 0xfffffffb; bit 3 is still set, so this
    // goes to the synthetic constructor, which applies the default for topClips.
    return if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults were read
      ImpressionsData(
          dailyImpressions ?: throw Util.missingProperty("dailyImpressions", "daily_impressions",
          reader),
          impressionsBySource ?: throw Util.missingProperty("impressionsBySource",
          "impressions_by_source", reader),
          upsellEligibility,
          topClips
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      val localConstructor: Constructor<ImpressionsData> = this.constructorCache ?:
          ImpressionsData::class.java.getDeclaredConstructor(LineChart::class.java,
          BarChart::class.java, UpsellEligibility::class.java, ClipTopPerformers::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
     this.constructorCache = it }
      // The trailing mask tells the constructor which arguments to replace with defaults, and the
      // final null fills the marker parameter.
      localConstructor.newInstance(
          dailyImpressions ?: throw Util.missingProperty("dailyImpressions", "daily_impressions",
          reader),
          impressionsBySource ?: throw Util.missingProperty("impressionsBySource",
          "impressions_by_source", reader),
          upsellEligibility,
          topClips,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ImpressionsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, including null fields; whether nulls appear in the output depends on
    // the writer's serializeNulls setting.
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

  /**
   * Capacity 37 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ImpressionsData").append(')') }
}
