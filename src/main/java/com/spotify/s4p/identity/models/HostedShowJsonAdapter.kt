package com.spotify.s4p.identity.models

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class HostedShowJsonAdapter(moshi: ra9) : yt7<HostedShow>() {
  /**
   * The position in this list is the branch number in fromJson, so reordering must update both.
   */
  private val options: xv7.a = xv7.a.a(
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
   * One non-null String adapter serves all five string keys.
   */
  private val stringAdapter: yt7<String> = moshi.f<String>(String::class.java,
      emptySet(), "showUri")

  private val coverArtAdapter: yt7<CoverArt?> = moshi.f<CoverArt?>(CoverArt::class.java,
      emptySet(), "cover")

  private val onboardingStateAdapter: yt7<OnboardingState> =
      moshi.f<OnboardingState>(OnboardingState::class.java, emptySet(), "onboardingState")

  private val booleanAdapter: yt7<Boolean> = moshi.f<Boolean>(Boolean::class.java,
      emptySet(), "isSelectableInShowList")

  private val wrappedEligibleResponseAdapter: yt7<WrappedEligibleResponse?> =
      moshi.f<WrappedEligibleResponse?>(WrappedEligibleResponse::class.java, emptySet(),
      "wrappedEligible")

  /**
   * The locals are named after the JSON keys: coverArt becomes cover and wrappedResponse becomes
   * wrappedEligible.
   */
  public override fun fromJson(reader: xv7): HostedShow? {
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
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        // A required key with an explicit null fails here, before the rest of the object is read.
        0 -> showUri = stringAdapter.fromJson(reader) ?: throw zne.w("showUri",
            "showUri", reader)
        1 -> stationId = stringAdapter.fromJson(reader) ?: throw zne.w("stationId",
            "stationId", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw zne.w("name", "name",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw
            zne.w("description", "description", reader)
        // coverArt and wrappedResponse are the only optional keys, so whether absent or null, they
        // stay null.
        4 -> coverArt = coverArtAdapter.fromJson(reader)
        5 -> authorName = stringAdapter.fromJson(reader) ?: throw
            zne.w("authorName", "authorName", reader)
        6 -> onboardingState = onboardingStateAdapter.fromJson(reader) ?: throw
            zne.w("onboardingState", "onboardingState", reader)
        7 -> isSelectableInShowList = booleanAdapter.fromJson(reader) ?: throw
            zne.w("isSelectableInShowList", "isSelectableInShowList", reader)
        8 -> isSelectableInShowListV2 = booleanAdapter.fromJson(reader) ?: throw
            zne.w("isSelectableInShowListV2", "isSelectableInShowListV2", reader)
        9 -> wrappedResponse = wrappedEligibleResponseAdapter.fromJson(reader)
      }
    }
    reader.s()
    // A required key that never appeared fails here. No parameter has a default, so no mask or
    // defaults constructor is needed.
    return HostedShow(
        showUri = showUri ?: throw zne.o("showUri", "showUri", reader),
        stationId = stationId ?: throw zne.o("stationId", "stationId", reader),
        name = name ?: throw zne.o("name", "name", reader),
        description = description ?: throw zne.o("description", "description",
        reader),
        cover = coverArt,
        authorName = authorName ?: throw zne.o("authorName", "authorName", reader),
        onboardingState = onboardingState ?: throw zne.o("onboardingState",
        "onboardingState", reader),
        isSelectableInShowList = isSelectableInShowList ?: throw
            zne.o("isSelectableInShowList", "isSelectableInShowList", reader),
        isSelectableInShowListV2 = isSelectableInShowListV2 ?: throw
            zne.o("isSelectableInShowListV2", "isSelectableInShowListV2", reader),
        wrappedEligible = wrappedResponse
    )
  }

  /**
   * This writes all ten keys under their JSON names, so the output reads back through fromJson.
   */
  public override fun toJson(writer: nw7, value_: HostedShow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("showUri")
    stringAdapter.toJson(writer, value_.showUri)
    writer.d0("stationId")
    stringAdapter.toJson(writer, value_.stationId)
    writer.d0("name")
    stringAdapter.toJson(writer, value_.name)
    writer.d0("description")
    stringAdapter.toJson(writer, value_.description)
    writer.d0("coverArt")
    coverArtAdapter.toJson(writer, value_.cover)
    writer.d0("authorName")
    stringAdapter.toJson(writer, value_.authorName)
    writer.d0("onboardingState")
    onboardingStateAdapter.toJson(writer, value_.onboardingState)
    writer.d0("isSelectableInShowList")
    booleanAdapter.toJson(writer, value_.isSelectableInShowList)
    writer.d0("isSelectableInShowListV2")
    booleanAdapter.toJson(writer, value_.isSelectableInShowListV2)
    writer.d0("wrappedResponse")
    wrappedEligibleResponseAdapter.toJson(writer, value_.wrappedEligible)
    writer.C()
  }

  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("HostedShow").append(')')
  }
}
