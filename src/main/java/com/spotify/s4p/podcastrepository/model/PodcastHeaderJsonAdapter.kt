/*
 * Reads and writes PodcastHeader as a JSON object of ten required keys. fromJson matches names
 * against the options table and passes each value to a typed adapter. The nested "coverArt" object
 * goes to the CoverArtResponse adapter that Moshi resolves. No field has a default, so there is no
 * mask and no reflection: a key with a null value fails while reading, and an absent key fails
 * when the constructor arguments are built. toJson writes the same keys in table order, so its
 * output reads back through fromJson.
 */
package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.core.PodcastViewType

class PodcastHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastHeader>() {
  /**
   * Each name's position is the branch index in fromJson. Reorder both together, or values land in
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "authorName",
      "coverArt",
      "categories",
      "isPodcastSetup",
      "followerCount",
      "viewType",
      "shareUrl",
      "spotifyDeeplinkUri",
      "startsCount")

  /**
   * Shared by the five string fields: name, authorName, categories, shareUrl and
   * spotifyDeeplinkUri.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val coverArtAdapter: JsonAdapter<CoverArtResponse> = moshi.adapter(CoverArtResponse::class.java, emptySet(), "coverArt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPodcastSetup")

  /**
   * The "followersCount" label is the Kotlin property name; the JSON key is "followerCount".
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "followersCount")

  private val viewTypeAdapter: JsonAdapter<PodcastViewType> = moshi.adapter(PodcastViewType::class.java,
      emptySet(), "viewType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "startsCount")

  /**
   * Each local stays null until its key is read. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): PodcastHeader {
    var name: String? = null
    var authorName: String? = null
    var coverArt: CoverArtResponse? = null
    var categories: String? = null
    var isPodcastSetup: Boolean? = null
    var followerCount: Int? = null
    var viewType: PodcastViewType? = null
    var shareUrl: String? = null
    var spotifyDeeplinkUri: String? = null
    var startsCount: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
            reader)
        1 -> authorName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("authorName",
            "authorName", reader)
        2 -> coverArt = coverArtAdapter.fromJson(reader) ?: throw unexpectedNull("coverArt",
            "coverArt", reader)
        3 -> categories = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "categories", "categories", reader)
        4 -> isPodcastSetup = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isPodcastSetup", "isPodcastSetup", reader)
        // Errors name both the property (followersCount) and the JSON key (followerCount), which
        // differ here.
        5 -> followerCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("followersCount",
            "followerCount", reader)
        6 -> viewType = viewTypeAdapter.fromJson(reader)
            ?: throw unexpectedNull("viewType", "viewType", reader)
        7 -> shareUrl = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("shareUrl", "shareUrl", reader)
        8 -> spotifyDeeplinkUri = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("spotifyDeeplinkUri", "spotifyDeeplinkUri", reader)
        9 -> startsCount = doubleAdapter.fromJson(reader)
            ?: throw unexpectedNull("startsCount", "startsCount", reader)
      }
    }
    reader.endObject()
    // Arguments are checked in order, so when several keys are absent the first missing one in
    // this list is reported.
    return PodcastHeader(
        name = name ?: throw missingProperty("name", "name", reader),
        authorName = authorName ?: throw missingProperty("authorName", "authorName", reader),
        coverArt = coverArt ?: throw missingProperty("coverArt", "coverArt", reader),
        categories = categories ?: throw missingProperty("categories", "categories", reader),
        isPodcastSetup = isPodcastSetup ?: throw missingProperty("isPodcastSetup",
            "isPodcastSetup", reader),
        followersCount = followerCount ?: throw missingProperty("followersCount", "followerCount",
            reader),
        viewType = viewType ?: throw missingProperty("viewType", "viewType", reader),
        shareUrl = shareUrl ?: throw missingProperty("shareUrl", "shareUrl", reader),
        spotifyDeeplinkUri = spotifyDeeplinkUri ?: throw missingProperty("spotifyDeeplinkUri",
            "spotifyDeeplinkUri", reader),
        startsCount = startsCount ?: throw missingProperty("startsCount", "startsCount", reader)
    )
  }

  /**
   * Rejects null. followersCount is written back under "followerCount" to keep the round trip
   * intact.
   */
  override fun toJson(writer: JsonWriter, value: PodcastHeader?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("authorName")
    stringAdapter.toJson(writer, value.authorName)
    writer.name("coverArt")
    coverArtAdapter.toJson(writer, value.coverArt)
    writer.name("categories")
    stringAdapter.toJson(writer, value.categories)
    writer.name("isPodcastSetup")
    booleanAdapter.toJson(writer, value.isPodcastSetup)
    writer.name("followerCount")
    intAdapter.toJson(writer, value.followersCount)
    writer.name("viewType")
    viewTypeAdapter.toJson(writer, value.viewType)
    writer.name("shareUrl")
    stringAdapter.toJson(writer, value.shareUrl)
    writer.name("spotifyDeeplinkUri")
    stringAdapter.toJson(writer, value.spotifyDeeplinkUri)
    writer.name("startsCount")
    doubleAdapter.toJson(writer, value.startsCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PodcastHeader"})"
}
