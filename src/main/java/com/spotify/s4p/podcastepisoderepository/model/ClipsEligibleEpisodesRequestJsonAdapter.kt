/*
 * Converts ClipsEligibleEpisodesRequest to and from a JSON object with the keys publishedOnly,
 * pageSize and pageToken. fromJson reads names in any order and records in mask0 which of the two
 * defaulted parameters appeared: pageSize at bit 1, pageToken at bit 2. It then calls either the
 * plain constructor or a cached reflective constructor that lets Kotlin fill the missing defaults.
 */
package com.spotify.s4p.podcastepisoderepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClipsEligibleEpisodesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClipsEligibleEpisodesRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("publishedOnly", "pageSize", "pageToken")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "publishedOnly")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pageSize")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageToken")

  // Cached synthetic constructor that fills in the Kotlin default arguments.
  @Volatile
  private var constructorRef: Constructor<ClipsEligibleEpisodesRequest>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(ClipsEligibleEpisodesRequest)"

  public override fun fromJson(reader: JsonReader): ClipsEligibleEpisodesRequest {
    // Placeholder only: if pageSize is absent, its bit stays set and the default 20 replaces this
    // 0.
    var pageSize: Int? = 0
    var publishedOnly: Boolean? = null
    var pageToken: String? = null
    // Bit set means the parameter was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for publishedOnly throws here; a missing key throws later as
        // missingProperty.
        0 -> publishedOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "publishedOnly", "publishedOnly", reader)
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          pageToken = stringAdapter.fromJson(reader)
          // An explicit null token clears bit 2 as well, so it is kept as given rather than
          // defaulted.
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 has every bit set except bits 1 and 2, so the plain constructor runs only when both
    // pageSize and pageToken appeared. Example: {"publishedOnly":true,"pageSize":5} gives mask0 -3
    // and takes the else branch, yielding pageSize 5 with pageToken null.
    if (mask0 == -7) {
      return ClipsEligibleEpisodesRequest(
          publishedOnly = publishedOnly ?: throw Util.missingProperty("publishedOnly",
              "publishedOnly", reader),
          pageSize = pageSize as Int,
          pageToken = pageToken)
    } else {
      // Parameters mirror the synthetic constructor: primitive boolean, primitive int and String,
      // then the int mask and a marker passed as null.
      val localConstructor: Constructor<ClipsEligibleEpisodesRequest> = this.constructorRef
          ?: ClipsEligibleEpisodesRequest::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          publishedOnly ?: throw Util.missingProperty("publishedOnly", "publishedOnly", reader),
          pageSize,
          pageToken,
          mask0,
          null)
    }
  }

  /**
   * Every field is written, including a null pageToken, which the writer may drop depending on its
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ClipsEligibleEpisodesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publishedOnly")
    booleanAdapter.toJson(writer, value_.publishedOnly)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("pageToken")
    stringAdapter.toJson(writer, value_.pageToken)
    writer.endObject()
  }
}
