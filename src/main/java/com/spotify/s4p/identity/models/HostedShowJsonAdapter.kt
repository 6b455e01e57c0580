/*
 * Converts HostedShow to and from JSON with Moshi. fromJson collects each known key into a
 * nullable local, skips unknown keys, and then builds the show, throwing for any required field
 * that is missing. coverArt and wrappedResponse may be absent or null. Some JSON names differ from
 * property names: coverArt maps to cover and wrappedResponse to wrappedEligible. toJson writes all
 * ten keys back in the same order.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class HostedShowJsonAdapter(moshi: Moshi) : JsonAdapter<HostedShow>() {
  /**
   * The index of each name is the branch number in fromJson's when, so inserting or reordering
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "showUri",
      "stationId",
      "name",
      "description",
      "coverArt",
      "authorName",
      "onboardingState",
      "isSelectableInShowList",
      "isSelectableInShowListV2",
      "wrappedResponse"
  )

  /**
   * This non-null String adapter is shared by the five string fields (showUri, stationId, name,
   * description, authorName).
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "showUri")

  /**
   * Declared nullable, since coverArt has no null check in fromJson.
   */
  private val coverArtAdapter: JsonAdapter<CoverArt?> = moshi.adapter<CoverArt?>(CoverArt::class.java,
      emptySet(), "cover")

  private val onboardingStateAdapter: JsonAdapter<OnboardingState> =
      moshi.adapter<OnboardingState>(OnboardingState::class.java, emptySet(), "onboardingState")

  /**
   * One Boolean adapter serves both selectability flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSelectableInShowList")

  /**
   * Nullable like the cover adapter: a missing or null wrappedResponse simply leaves
   * wrappedEligible null.
   */
  private val wrappedEligibleResponseAdapter: JsonAdapter<WrappedEligibleResponse?> =
      moshi.adapter<WrappedEligibleResponse?>(WrappedEligibleResponse::class.java, emptySet(),
      "wrappedEligible")

  public override fun fromJson(reader: JsonReader): HostedShow? {
    // Every local starts null, so after the loop a null required local means its key never
    // appeared.
    var showUri: String? = null
    var stationId: String? = null
    var name: String? = null
    var description: String? = null
    var coverArt: CoverArt? = null
    var authorName: String? = null
    var onboardingState: OnboardingState? = null
    var isSelectableInShowList: Boolean? = null
    var isSelectableInShowListV2: Boolean? = null
    var wrappedResponse: WrappedEligibleResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // For required fields, a key present with a JSON null throws unexpectedNull immediately,
        // naming both the property and the JSON key.
        0 -> showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
            "showUri", reader)
        1 -> stationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationId",
            "stationId", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        // No throw here: a null or absent cover is allowed and is passed through as null.
        4 -> coverArt = coverArtAdapter.fromJson(reader)
        5 -> authorName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authorName", "authorName", reader)
        6 -> onboardingState = onboardingStateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("onboardingState", "onboardingState", reader)
        7 -> isSelectableInShowList = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isSelectableInShowList", "isSelectableInShowList", reader)
        8 -> isSelectableInShowListV2 = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isSelectableInShowListV2", "isSelectableInShowListV2", reader)
        // Same as cover: wrappedResponse is optional.
        9 -> wrappedResponse = wrappedEligibleResponseAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so when several are missing, the first in
    // this list (showUri) is the one reported by missingProperty.
    return HostedShow(
        showUri = showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
        stationId = stationId ?: throw Util.missingProperty("stationId", "stationId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
        reader),
        cover = coverArt,
        authorName = authorName ?: throw Util.missingProperty("authorName", "authorName", reader),
        onboardingState = onboardingState ?: throw Util.missingProperty("onboardingState",
        "onboardingState", reader),
        isSelectableInShowList = isSelectableInShowList ?: throw
            Util.missingProperty("isSelectableInShowList", "isSelectableInShowList", reader),
        isSelectableInShowListV2 = isSelectableInShowListV2 ?: throw
            Util.missingProperty("isSelectableInShowListV2", "isSelectableInShowListV2", reader),
        wrappedEligible = wrappedResponse
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HostedShow?) {
    if (value_ == null) {
      // A null show is rejected. Callers needing nullable output must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showUri")
    stringAdapter.toJson(writer, value_.showUri)
    writer.name("stationId")
    stringAdapter.toJson(writer, value_.stationId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    // The cover property is written back under the JSON key coverArt, mirroring fromJson.
    writer.name("coverArt")
    coverArtAdapter.toJson(writer, value_.cover)
    writer.name("authorName")
    stringAdapter.toJson(writer, value_.authorName)
    writer.name("onboardingState")
    onboardingStateAdapter.toJson(writer, value_.onboardingState)
    writer.name("isSelectableInShowList")
    booleanAdapter.toJson(writer, value_.isSelectableInShowList)
    writer.name("isSelectableInShowListV2")
    booleanAdapter.toJson(writer, value_.isSelectableInShowListV2)
    // wrappedEligible goes out under wrappedResponse, which keeps the written JSON readable by
    // fromJson.
    writer.name("wrappedResponse")
    wrappedEligibleResponseAdapter.toJson(writer, value_.wrappedEligible)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("HostedShow").append(')')
  }
}
