/*
 * Converts PodcastEpisode to and from a JSON object with Moshi, using one key per constructor
 * parameter. fromJson matches each key against options and decodes it with a per-type adapter. It
 * rejects an explicit null on a non-nullable field and clears a bit in an int mask for each
 * defaultable field it sees. Once the object is closed, a required field that never appeared
 * raises a missing-property error, and the mask then picks either the plain constructor or a
 * reflective defaults constructor kept in cachedConstructor. toJson writes the same sixteen keys
 * in the same order through the same adapters.
 */
package com.spotify.s4p.podcastepisoderepository.model

import app.core.EpisodeContentType
import app.core.EpisodeStatus
import app.core.EpisodeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastEpisodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodcastEpisode>() {
  /**
   * Key order equals constructor parameter order. selectName returns these indices to the when
   * branches in fromJson, and index n is also bit n of the mask, so reordering keys means
   * renumbering both the branches and the mask constants.
   */
  val options: JsonReader.Options = JsonReader.Options.of("coverArt", "contentType",
      "commentsCount", "createdDate", "duration", "episodeUri", "publishedDate", "status", "title",
      "episodeType", "showUri", "isSubscriber", "hasClips", "isFlaggedForPcdReview", "startsCount",
      "thumbnail")

  /**
   * Adapters are resolved once per instance and shared by value type. createdDateAdapter also
   * reads duration, episodeUriAdapter also reads title and showUri, isSubscriberAdapter reads all
   * three booleans, and publishedDateAdapter also reads startsCount.
   */
  val coverArtAdapter: JsonAdapter<CoverArtResponse> =
      moshi.adapter(CoverArtResponse::class.java, emptySet(), "coverArt")

  val contentTypeAdapter: JsonAdapter<EpisodeContentType> =
      moshi.adapter(EpisodeContentType::class.java, emptySet(), "contentType")

  /**
   * This asks for the primitive int adapter. The explicit null check in fromJson is still needed
   * because the adapter's declared result type is nullable.
   */
  val commentsCountAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "commentsCount")

  val createdDateAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "createdDate")

  val episodeUriAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "episodeUri")

  /**
   * Boxed Double is requested here, not the primitive, because publishedDate and startsCount are
   * nullable. Moshi's boxed Double adapter reads JSON null as null instead of failing.
   */
  val publishedDateAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "publishedDate")

  val statusAdapter: JsonAdapter<EpisodeStatus> =
      moshi.adapter(EpisodeStatus::class.java, emptySet(), "status")

  val episodeTypeAdapter: JsonAdapter<EpisodeType> =
      moshi.adapter(EpisodeType::class.java, emptySet(), "type")

  val isSubscriberAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSubscriber")

  val thumbnailAdapter: JsonAdapter<ThumbnailResponse> =
      moshi.adapter(ThumbnailResponse::class.java, emptySet(), "thumbnail")

  @Volatile
  var cachedConstructor: Constructor<PodcastEpisode>? = null

  override fun fromJson(reader: JsonReader): PodcastEpisode {
    // A set bit tells the synthetic constructor to use that parameter's default
    var mask = -1
    // Every local starts null. After the loop, null on a required field means its key never
    // appeared, while for the four defaultable fields the mask tells an absent key apart from an
    // explicit JSON null.
    var coverArt: CoverArtResponse? = null
    var contentType: EpisodeContentType? = null
    var commentsCount: Int? = null
    var createdDate: Double? = null
    var duration: Double? = null
    var episodeUri: String? = null
    var publishedDate: Double? = null
    var status: EpisodeStatus? = null
    var title: String? = null
    var episodeType: EpisodeType? = null
    var showUri: String? = null
    var isSubscriber: Boolean? = null
    var hasClips: Boolean? = null
    var isFlaggedForPcdReview: Boolean? = null
    var startsCount: Double? = null
    var thumbnail: ThumbnailResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          coverArt = coverArtAdapter.fromJson(reader)
          if (coverArt == null) {
            // A required key that is present with a JSON null value fails here, while reading. A
            // required key that is absent fails only after the loop, through missingProperty.
            throw Util.unexpectedNull("coverArt", "coverArt", reader)
          }
        }
        1 -> {
          contentType = contentTypeAdapter.fromJson(reader)
          if (contentType == null) {
            throw Util.unexpectedNull("contentType", "contentType", reader)
          }
        }
        2 -> {
          commentsCount = commentsCountAdapter.fromJson(reader)
          if (commentsCount == null) {
            throw Util.unexpectedNull("commentsCount", "commentsCount", reader)
          }
        }
        3 -> {
          createdDate = createdDateAdapter.fromJson(reader)
          if (createdDate == null) {
            throw Util.unexpectedNull("createdDate", "createdDate", reader)
          }
        }
        4 -> {
          duration = createdDateAdapter.fromJson(reader)
          if (duration == null) {
            throw Util.unexpectedNull("duration", "duration", reader)
          }
        }
        5 -> {
          episodeUri = episodeUriAdapter.fromJson(reader)
          if (episodeUri == null) {
            throw Util.unexpectedNull("episodeUri", "episodeUri", reader)
          }
        }
        // publishedDate has a default, so clearing bit 6 (0x40) marks it as supplied. An explicit
        // JSON null is then passed through as null rather than replaced by the default.
        6 -> {
          publishedDate = publishedDateAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          status = statusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        8 -> {
          title = episodeUriAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        9 -> {
          episodeType = episodeTypeAdapter.fromJson(reader)
          // Clears bit 9 (0x200) for the type parameter; a JSON null value is kept as null, just
          // as for publishedDate.
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          showUri = episodeUriAdapter.fromJson(reader)
          if (showUri == null) {
            throw Util.unexpectedNull("showUri", "showUri", reader)
          }
        }
        11 -> {
          isSubscriber = isSubscriberAdapter.fromJson(reader)
          if (isSubscriber == null) {
            throw Util.unexpectedNull("isSubscriber", "isSubscriber", reader)
          }
        }
        12 -> {
          hasClips = isSubscriberAdapter.fromJson(reader)
          if (hasClips == null) {
            throw Util.unexpectedNull("hasClips", "hasClips", reader)
          }
        }
        13 -> {
          isFlaggedForPcdReview = isSubscriberAdapter.fromJson(reader)
          if (isFlaggedForPcdReview == null) {
            throw Util.unexpectedNull("isFlaggedForPCDReview", "isFlaggedForPcdReview", reader)
          }
        }
        14 -> {
          startsCount = publishedDateAdapter.fromJson(reader)
          // Clears bit 14 (0x4000) for startsCount.
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          thumbnail = thumbnailAdapter.fromJson(reader)
          // Clears bit 15 (0x8000) for thumbnail.
          mask = mask and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown keys are consumed together with their values, so extra fields in the payload
          // do not make decoding fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff3dbf is -1 with bits 6, 9, 14 and 15 cleared (0x40+0x200+0x4000+0x8000 = 0xC240).
    // Reaching it means all four defaultable keys were present; any other value means at least one
    // default must come from the class.
    if (mask == 0xffff3dbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PodcastEpisode(
          coverArt = coverArt ?: throw Util.missingProperty("coverArt", "coverArt", reader),
          contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
              reader),
          commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount",
              "commentsCount", reader),
          createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate",
              reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episodeUri", reader),
          publishedDate = publishedDate,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          type = episodeType,
          showUri = showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
          isSubscriber = isSubscriber ?: throw Util.missingProperty("isSubscriber", "isSubscriber",
              reader),
          hasClips = hasClips ?: throw Util.missingProperty("hasClips", "hasClips", reader),
          isFlaggedForPCDReview = isFlaggedForPcdReview ?: throw
              Util.missingProperty("isFlaggedForPCDReview", "isFlaggedForPcdReview", reader),
          startsCount = startsCount,
          thumbnail = thumbnail
      )
    } else {
      // Here at least one mask bit is still set, and the defaults constructor gives each such
      // parameter its declared default. For example, a payload lacking only thumbnail leaves mask
      // 0xffffbdbf with bit 15 set. Required fields are still checked before the call, and the
      // trailing null fills the marker slot.
      return (cachedConstructor ?: run {
        // Parameter types must match the declared constructor exactly: primitives for non-null
        // Int, Double and Boolean, boxed Double for nullable ones, then the int mask and the
        // marker class. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor = PodcastEpisode::class.java.getDeclaredConstructor(
            CoverArtResponse::class.java, EpisodeContentType::class.java, Int::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
            Double::class.java, EpisodeStatus::class.java, String::class.java, EpisodeType::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Double::class.java, ThumbnailResponse::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Cached so that later decodes with missing defaultable keys skip the reflective lookup.
        this.cachedConstructor = localConstructor
        localConstructor
      }).newInstance(
          coverArt ?: throw Util.missingProperty("coverArt", "coverArt", reader),
          contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
          commentsCount ?: throw Util.missingProperty("commentsCount", "commentsCount", reader),
          createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          episodeUri ?: throw Util.missingProperty("episodeUri", "episodeUri", reader),
          publishedDate,
          status ?: throw Util.missingProperty("status", "status", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          episodeType,
          showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
          isSubscriber ?: throw Util.missingProperty("isSubscriber", "isSubscriber", reader),
          hasClips ?: throw Util.missingProperty("hasClips", "hasClips", reader),
          isFlaggedForPcdReview ?: throw
              Util.missingProperty("isFlaggedForPCDReview", "isFlaggedForPcdReview", reader),
          startsCount,
          thumbnail,
          mask,
          null
      )
    }
  }

  /**
   * Writes every property under the keys fromJson reads, so the output decodes back through this
   * adapter. A null episode is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PodcastEpisode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coverArt")
    coverArtAdapter.toJson(writer, value.coverArt)
    writer.name("contentType")
    contentTypeAdapter.toJson(writer, value.contentType)
    writer.name("commentsCount")
    commentsCountAdapter.toJson(writer, value.commentsCount)
    writer.name("createdDate")
    createdDateAdapter.toJson(writer, value.createdDate)
    writer.name("duration")
    createdDateAdapter.toJson(writer, value.duration)
    writer.name("episodeUri")
    episodeUriAdapter.toJson(writer, value.episodeUri)
    writer.name("publishedDate")
    // publishedDate may be null. The boxed Double adapter writes it as JSON null, and the writer
    // drops that value and its key unless serializeNulls is on.
    publishedDateAdapter.toJson(writer, value.publishedDate)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("title")
    episodeUriAdapter.toJson(writer, value.title)
    writer.name("episodeType")
    episodeTypeAdapter.toJson(writer, value.type)
    writer.name("showUri")
    episodeUriAdapter.toJson(writer, value.showUri)
    writer.name("isSubscriber")
    isSubscriberAdapter.toJson(writer, value.isSubscriber)
    writer.name("hasClips")
    isSubscriberAdapter.toJson(writer, value.hasClips)
    writer.name("isFlaggedForPcdReview")
    isSubscriberAdapter.toJson(writer, value.isFlaggedForPCDReview)
    writer.name("startsCount")
    publishedDateAdapter.toJson(writer, value.startsCount)
    writer.name("thumbnail")
    thumbnailAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }

  /**
   * 36 is exactly the length of the resulting label, so the builder never needs to grow.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("PodcastEpisode").append(')') }
}
