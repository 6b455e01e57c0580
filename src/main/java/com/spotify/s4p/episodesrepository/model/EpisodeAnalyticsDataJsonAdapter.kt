/*
 * Reads and writes EpisodeAnalyticsData as a JSON object of five optional stats, all handled by
 * one shared singleValueStatAdapter. fromJson ignores unknown keys and clears one localMask bit
 * for each known key it meets. It then uses the direct constructor when all five arrived, and the
 * cached defaults constructor otherwise. toJson emits all five keys in options order, whatever was
 * present on input.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.spotify.s4p.analyticscommon.model.SingleValueStat
import java.lang.reflect.Constructor

internal class EpisodeAnalyticsDataJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsData>() {
  /**
   * This order sets indexes 0 to 4, which the when branches and the mask bits 1, 2, 4, 8 and 16
   * rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("plays", "audience",
      "streamsAndDownloads", "consumptionHours", "playsFromClip"))
  
  /**
   * Resolved once and reused for all five stats. The last argument only names a property for
   * Moshi's error messages.
   */
  private val singleValueStatAdapter: JsonAdapter<SingleValueStat> = moshi.adapter(SingleValueStat::class.java,
      emptySet(), "episodeTotalPlays")
  
  /**
   * Volatile so a constructor stored by one thread is seen by others. A race only repeats the
   * reflective lookup and stores an equivalent value.
   */
  @Volatile
  private var cachedConstructor: Constructor<EpisodeAnalyticsData>? = null
  
  public override fun fromJson(reader: JsonReader): EpisodeAnalyticsData? {
    var localMask: Int = -1
    var episodeTotalPlays: SingleValueStat? = null
    var episodeListeners: SingleValueStat? = null
    var episodeStreams: SingleValueStat? = null
    var episodeConsumptionHours: SingleValueStat? = null
    var playsFromClip: SingleValueStat? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are dropped together with their values, so extra fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A null result is kept and still clears bit 0. Because the default is also null, this
          // gives the same result as an absent key.
          episodeTotalPlays = singleValueStatAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffe.toInt()
        }

        1 -> {
          episodeListeners = singleValueStatAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffd.toInt()
        }

        2 -> {
          episodeStreams = singleValueStatAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffb.toInt()
        }

        3 -> {
          episodeConsumptionHours = singleValueStatAdapter.fromJson(reader)
          localMask = localMask and 0xfffffff7.toInt()
        }

        4 -> {
          playsFromClip = singleValueStatAdapter.fromJson(reader)
          localMask = localMask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has exactly the low five bits clear, meaning every key appeared. A repeated key
    // overwrites the earlier value and leaves the mask unchanged.
    if (localMask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpisodeAnalyticsData(
        episodeTotalPlays = episodeTotalPlays,
        episodeListeners = episodeListeners,
        episodeStreams = episodeStreams,
        episodeConsumptionHours = episodeConsumptionHours,
        playsFromClip = playsFromClip
      )
    }
    // Some values are missing: let the synthetic defaults constructor fill them in
    val localConstructor: Constructor<EpisodeAnalyticsData> = this.cachedConstructor ?: EpisodeAnalyticsData::class.java.getDeclaredConstructor(SingleValueStat::class.java, SingleValueStat::class.java, SingleValueStat::class.java, SingleValueStat::class.java, SingleValueStat::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // Arguments follow the declared property order, then the mask, then null for the marker
    // parameter.
    return localConstructor.newInstance(
        episodeTotalPlays,
        episodeListeners,
        episodeStreams,
        episodeConsumptionHours,
        playsFromClip,
        localMask,
        null
    )
  }
  
  public override fun toJson(writer: JsonWriter, value: EpisodeAnalyticsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plays")
    singleValueStatAdapter.toJson(writer, value.episodeTotalPlays)
    
    writer.name("audience")
    singleValueStatAdapter.toJson(writer, value.episodeListeners)
    
    writer.name("streamsAndDownloads")
    singleValueStatAdapter.toJson(writer, value.episodeStreams)
    
    writer.name("consumptionHours")
    singleValueStatAdapter.toJson(writer, value.episodeConsumptionHours)
    
    writer.name("playsFromClip")
    singleValueStatAdapter.toJson(writer, value.playsFromClip)
    
    writer.endObject()
  }
  
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EpisodeAnalyticsData").append(')') }
}
