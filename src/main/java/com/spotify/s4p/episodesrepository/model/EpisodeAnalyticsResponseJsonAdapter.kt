/*
 * Reads and writes the top-level EpisodeAnalyticsResponse. It passes the "data" object to Moshi's
 * adapter for EpisodeAnalyticsData and "error" to the one for EpisodeAnalyticsError. fromJson
 * walks the object once, tracking present keys in localMask, and uses the direct constructor only
 * when both keys appeared. toJson writes both keys in order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EpisodeAnalyticsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("data", "error"))
  
  /**
   * Both nested adapters are resolved from moshi when this adapter is constructed, so a type Moshi
   * cannot adapt fails here rather than on the first parse.
   */
  private val dataAdapter: JsonAdapter<EpisodeAnalyticsData> = moshi.adapter(EpisodeAnalyticsData::class.java,
      emptySet(), "episodeAnalytics")
  
  private val errorAdapter: JsonAdapter<EpisodeAnalyticsError> = moshi.adapter(EpisodeAnalyticsError::class.java,
      emptySet(), "error")
  
  @Volatile
  private var cachedConstructor: Constructor<EpisodeAnalyticsResponse>? = null
  
  public override fun fromJson(reader: JsonReader): EpisodeAnalyticsResponse? {
    var localMask: Int = -1
    // This local is passed as episodeAnalytics, because the JSON key and the property name differ.
    var data: EpisodeAnalyticsData? = null
    var error: EpisodeAnalyticsError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        
        0 -> {
          data = dataAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffe.toInt()
        }
        
        1 -> {
          error = errorAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // A body holding only "error" clears bit 1 and leaves 0xfffffffd, so the defaults constructor
    // fills episodeAnalytics with null.
    if (localMask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpisodeAnalyticsResponse(
        episodeAnalytics = data,
        error = error
      )
    }
    // Some values are missing: let the synthetic defaults constructor fill them in
    val localConstructor: Constructor<EpisodeAnalyticsResponse> = this.cachedConstructor ?: EpisodeAnalyticsResponse::class.java.getDeclaredConstructor(EpisodeAnalyticsData::class.java, EpisodeAnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    return localConstructor.newInstance(data, error, localMask, null)
  }
  
  public override fun toJson(writer: JsonWriter, value: EpisodeAnalyticsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.episodeAnalytics)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
  
  /**
   * Capacity 46 is the exact length of the resulting text, 21 characters of prefix plus 24 of the
   * class name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EpisodeAnalyticsResponse").append(')') }
}
