/*
 * Maps EpisodeAnalyticsError to and from a JSON object with "code" and "info", each read by its
 * own adapter and kept nullable. fromJson tracks present keys in the two low bits of localMask. It
 * turns to the reflective defaults constructor only when a key is missing. toJson always writes
 * both keys in that order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EpisodeAnalyticsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeAnalyticsError>() {
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("code", "info"))
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")
  
  private val infoAdapter: JsonAdapter<Info> = moshi.adapter(Info::class.java, emptySet(), "info")
  
  @Volatile
  private var cachedConstructor: Constructor<EpisodeAnalyticsError>? = null
  
  public override fun fromJson(reader: JsonReader): EpisodeAnalyticsError? {
    var localMask: Int = -1
    var code: String? = null
    var info: Info? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        
        0 -> {
          // Nulls from stringAdapter are stored as they are, since code is nullable and defaults
          // to null anyway.
          code = stringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffe.toInt()
        }
        
        1 -> {
          info = infoAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits 0 and 1 are clear only when both keys were read. With only "code" present, the
    // mask is 0xfffffffe and info falls back to its null default.
    if (localMask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpisodeAnalyticsError(
        code = code,
        info = info
      )
    }
    // Some values are missing: let the synthetic defaults constructor fill them in
    val localConstructor: Constructor<EpisodeAnalyticsError> = this.cachedConstructor ?: EpisodeAnalyticsError::class.java.getDeclaredConstructor(String::class.java, Info::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    return localConstructor.newInstance(code, info, localMask, null)
  }
  
  public override fun toJson(writer: JsonWriter, value: EpisodeAnalyticsError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("info")
    infoAdapter.toJson(writer, value.info)
    writer.endObject()
  }
  
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EpisodeAnalyticsError").append(')') }
}
