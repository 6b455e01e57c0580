/*
 * Converts WrappedEligibleResponse to and from a JSON object with four members. The two booleans
 * share one adapter and must be present and non-null. dataStories and micrositeId are optional,
 * and a bit mask records which of them appeared. fromJson uses the plain constructor when both
 * optional keys appeared, and otherwise a cached reflective constructor that takes the mask.
 * toJson writes the members in declaration order.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/** Generated JSON adapter for `WrappedEligibleResponse`. */
class WrappedEligibleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WrappedEligibleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEligible", "dataStories",
      "micrositeId", "prewrappedEligible")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEligible")

  private val dataStoriesAdapter: JsonAdapter<DataStoriesResponse?> = moshi.adapter(DataStoriesResponse::class.java,
      emptySet(), "dataStories")

  private val microSiteIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "microSiteId")

  @Volatile
  private var cachedConstructor: Constructor<WrappedEligibleResponse>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WrappedEligibleResponse {
    var isEligible: Boolean? = null
    var dataStories: DataStoriesResponse? = null
    var micrositeId: String? = null
    var preWrappedEligible: Boolean? = null
    // Only bit 1 (dataStories) and bit 2 (micrositeId) are ever cleared. Bits 0 and 3 stay set,
    // because those booleans have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and unknown keys are skipped in the -1
        // branch.
        0 -> isEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible", "isEligible",
            reader)
        1 -> {
          dataStories = dataStoriesAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          micrositeId = microSiteIdAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and (1 shl 2).inv()
        }
        // The error names the property preWrappedEligible together with the JSON key
        // prewrappedEligible.
        3 -> preWrappedEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preWrappedEligible", "prewrappedEligible", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x6 means both optional keys were seen. For example,
    // {"isEligible":true,"prewrappedEligible":false} leaves mask0 at -1, so the else branch runs
    // and both optional fields take their defaults.
    return if (mask0 == 0x6.inv()) {
      WrappedEligibleResponse(
        isEligible = isEligible ?: throw Util.missingProperty("isEligible", "isEligible", reader),
        dataStories = dataStories,
        microSiteId = micrositeId,
        preWrappedEligible = preWrappedEligible ?: throw Util.missingProperty("preWrappedEligible", "prewrappedEligible", reader),
      )
    } else {
      val localConstructor = cachedConstructor
      // The lookup matches the four property types, then the int mask, then the marker parameter.
      // It runs on first need and is cached.
      val constructor = localConstructor ?: WrappedEligibleResponse::class.java.getDeclaredConstructor(Boolean::class.java, DataStoriesResponse::class.java, String::class.java, Boolean::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it }
      // Both branches check the required booleans, so a missing one throws missingProperty
      // whichever constructor is used.
      constructor.newInstance(
        isEligible ?: throw Util.missingProperty("isEligible", "isEligible", reader),
        dataStories,
        micrositeId,
        preWrappedEligible ?: throw Util.missingProperty("preWrappedEligible", "prewrappedEligible", reader),
        mask0,
        null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: WrappedEligibleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEligible")
    booleanAdapter.toJson(writer, value_.isEligible)
    writer.name("dataStories")
    dataStoriesAdapter.toJson(writer, value_.dataStories)
    writer.name("micrositeId")
    microSiteIdAdapter.toJson(writer, value_.microSiteId)
    writer.name("prewrappedEligible")
    booleanAdapter.toJson(writer, value_.preWrappedEligible)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WrappedEligibleResponse").append(')')
  }
}
