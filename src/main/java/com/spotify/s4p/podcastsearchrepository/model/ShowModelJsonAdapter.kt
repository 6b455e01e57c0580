/*
 * Converts a ShowModel to and from a JSON object with seven known keys. fromJson collects each
 * value into a local nullable variable as its key appears, in any order, and then builds the
 * ShowModel after the object closes. Five fields are required: a JSON null for any of them throws
 * as soon as it is read, and an absent key throws at construction. The two image fields accept
 * null or absence and stay null. toJson writes all seven keys in a fixed order, using the JSON
 * names rather than the property names.
 */
package com.spotify.s4p.podcastsearchrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class ShowModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShowModel>() {
  /**
   * The position in this list is the index that selectName returns: "anchorUserId" is 0 and so on
   * up to "showUri" at 6. Reordering this list changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anchorUserId",
      "podcastName",
      "podcastAuthorName",
      "podcastImage",
      "podcastImage400",
      "hasEmailAddress",
      "showUri")

  /**
   * One adapter serves all four required String fields; the "userId" label is only the name
   * attached to it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * The same String type as stringAdapter, but its result is stored without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "podcastCoverArt")

  /**
   * Requests the primitive boolean adapter; a JSON null is still turned into an error by the null
   * check in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasEmailAddress")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ShowModel {
    var userId: String? = null
    var podcastName: String? = null
    var podcastAuthorName: String? = null
    var podcastCoverArt: String? = null
    var podcastCoverArt400: String? = null
    var hasEmailAddress: Boolean? = null
    var showUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "anchorUserId",
              reader)
        }
        1 -> {
          podcastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("podcastName",
              "podcastName", reader)
        }
        2 -> {
          podcastAuthorName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "podcastAuthorName", "podcastAuthorName", reader)
        }
        3 -> {
          // Null here is valid, and a missing key also leaves the value null.
          podcastCoverArt = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          podcastCoverArt400 = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          hasEmailAddress = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
              "hasEmailAddress", "hasEmailAddress", reader)
        }
        6 -> {
          showUri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("showUri", "showUri",
              reader)
        }
        -1  -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, for example a future field, are dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in the order of the arguments, so the first missing key in that
    // order is the one reported.
    return ShowModel(
        userId ?: throw missingProperty("userId", "anchorUserId", reader),
        podcastName ?: throw missingProperty("podcastName", "podcastName", reader),
        podcastAuthorName ?: throw missingProperty("podcastAuthorName", "podcastAuthorName",
        reader),
        podcastCoverArt,
        podcastCoverArt400,
        hasEmailAddress ?: throw missingProperty("hasEmailAddress", "hasEmailAddress", reader),
        showUri ?: throw missingProperty("showUri", "showUri", reader)
      )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ShowModel?) {
    // Null is refused rather than written; callers must wrap this adapter with nullSafe() to allow
    // it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anchorUserId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("podcastName")
    stringAdapter.toJson(writer, value.podcastName)
    writer.name("podcastAuthorName")
    stringAdapter.toJson(writer, value.podcastAuthorName)
    // The nullable image values are passed straight to the nullable adapter without a check.
    writer.name("podcastImage")
    nullableStringAdapter.toJson(writer, value.podcastCoverArt)
    writer.name("podcastImage400")
    nullableStringAdapter.toJson(writer, value.podcastCoverArt400)
    writer.name("hasEmailAddress")
    booleanAdapter.toJson(writer, value.hasEmailAddress)
    writer.name("showUri")
    stringAdapter.toJson(writer, value.showUri)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShowModel)"
}
