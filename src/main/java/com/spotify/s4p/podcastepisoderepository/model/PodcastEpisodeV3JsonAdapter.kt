/*
 * Reads and writes PodcastEpisodeV3 as a JSON object through Moshi. Each property's value goes
 * through an adapter fetched once at construction, and properties of the same type share one
 * adapter. fromJson walks the object's names by their index in options and keeps each value in a
 * local. It rejects explicit nulls for non-nullable properties and tracks in mask0 which of the
 * four defaulted properties appeared. It then calls either the primary constructor or, when any
 * defaulted property was absent, the reflected default-argument constructor kept in
 * constructorCache; toJson writes all sixteen properties in a fixed order.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.core.EpisodeContentType
import app.core.EpisodeStatus
import app.core.EpisodeType

/**
 * The adapter lookups in the field initialisers run when this class is constructed, so the given
 * Moshi must already be able to build adapters for CoverArtResponse, ThumbnailResponse and the
 * three app.core types.
 */
class PodcastEpisodeV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodcastEpisodeV3>() {
  /**
   * This order is the contract with the when branches in fromJson: selectName returns the matched
   * name's position, so 0 is coverArt and 15 is thumbnail, and inserting or reordering a name
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "coverArt", "contentType", "commentsCount", "createdDate", "duration", "episodeUri",
      "publishedDate", "status", "title", "episodeType", "showUri", "isSubscriber", "hasClips",
      "isFlaggedForPcdReview", "startsCount", "thumbnail")

  private val coverArtAdapter: JsonAdapter<CoverArtResponse> = moshi.adapter(CoverArtResponse::class.java,
      emptySet(), "coverArt")

  private val contentTypeAdapter: JsonAdapter<EpisodeContentType> = moshi.adapter(EpisodeContentType::class.java,
      emptySet(), "contentType")

  /**
   * Built on the primitive int type, matching the non-null commentsCount.
   */
  private val commentsCountAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "commentsCount")

  /**
   * Shared by createdDate and duration in both directions, since both are non-null Doubles.
   */
  private val createdDateAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "createdDate")

  /**
   * One String adapter serves episodeUri, title and showUri.
   */
  private val episodeUriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "episodeUri")

  /**
   * Uses the boxed Double so it can carry null; shared by publishedDate and startsCount, the two
   * nullable Double properties.
   */
  private val publishedDateAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "publishedDate")

  private val statusAdapter: JsonAdapter<EpisodeStatus> = moshi.adapter(EpisodeStatus::class.java,
      emptySet(), "status")

  private val episodeTypeAdapter: JsonAdapter<EpisodeType?> = moshi.adapter(EpisodeType::class.java,
      emptySet(), "episodeType")

  /**
   * Shared by isSubscriber, hasClips and isFlaggedForPcdReview.
   */
  private val isSubscriberAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSubscriber")

  private val thumbnailAdapter: JsonAdapter<ThumbnailResponse?> =
      moshi.adapter(ThumbnailResponse::class.java, emptySet(), "thumbnail")

  @Volatile
  private var constructorCache: Constructor<PodcastEpisodeV3>? = null

  /**
   * Expects the reader to be positioned at an object. Every property starts as a null local so
   * that presence can be checked once the whole object is read. If a name appears twice, the later
   * value overwrites the earlier one, because each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader): PodcastEpisodeV3? {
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
    // Each optional property that is read clears its bit, so the mask records which defaults still apply.
    var mask0 = -1
    while (reader.hasNext()) {
      // Yields the index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        0 -> {
          coverArt = coverArtAdapter.fromJson(reader)
          // A key present with a JSON null fails here with unexpectedNull, which is distinct from
          // the missingProperty error raised after the loop when the key never appears at all.
          if (coverArt == null) {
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
          // duration reuses the createdDate adapter.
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
        6 -> {
          publishedDate = publishedDateAdapter.fromJson(reader)
          // 0xffffffbf has only bit 6 clear, the position of publishedDate. The bit is cleared
          // even when the value read is null, so an explicit null is kept as given rather than
          // replaced by the default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          status = statusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        8 -> {
          // title reads through the episodeUri String adapter.
          title = episodeUriAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        9 -> {
          episodeType = episodeTypeAdapter.fromJson(reader)
          // Clears bit 9, the position of episodeType among the constructor parameters.
          mask0 = mask0 and 0xfffffdff.toInt()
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
            throw Util.unexpectedNull("isFlaggedForPcdReview", "isFlaggedForPcdReview", reader)
          }
        }
        14 -> {
          startsCount = publishedDateAdapter.fromJson(reader)
          // Clears bit 14, the position of startsCount.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          thumbnail = thumbnailAdapter.fromJson(reader)
          // Clears bit 15, the position of thumbnail.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown names are ignored: both the name and its whole value, nested or not, are
          // skipped so that the loop stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff3dbf is -1 with bits 6, 9, 14 and 15 cleared (0x40 + 0x200 + 0x4000 + 0x8000 =
    // 0xC240), which means all four defaulted properties appeared and the plain constructor gets
    // every argument. If, say, only thumbnail is absent, the mask ends as 0xffffbdbf and control
    // takes the else branch.
    if (mask0 == 0xffff3dbf.toInt()) {
      // Required properties are checked in constructor order, so when several are missing the
      // error names the first of them.
      if (coverArt == null) {
        throw Util.missingProperty("coverArt", "coverArt", reader)
      }
      if (contentType == null) {
        throw Util.missingProperty("contentType", "contentType", reader)
      }
      if (commentsCount == null) {
        throw Util.missingProperty("commentsCount", "commentsCount", reader)
      }
      if (createdDate == null) {
        throw Util.missingProperty("createdDate", "createdDate", reader)
      }
      if (duration == null) {
        throw Util.missingProperty("duration", "duration", reader)
      }
      if (episodeUri == null) {
        throw Util.missingProperty("episodeUri", "episodeUri", reader)
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader)
      }
      if (showUri == null) {
        throw Util.missingProperty("showUri", "showUri", reader)
      }
      if (isSubscriber == null) {
        throw Util.missingProperty("isSubscriber", "isSubscriber", reader)
      }
      if (hasClips == null) {
        throw Util.missingProperty("hasClips", "hasClips", reader)
      }
      if (isFlaggedForPcdReview == null) {
        throw Util.missingProperty("isFlaggedForPcdReview", "isFlaggedForPcdReview", reader)
      }
      return PodcastEpisodeV3(
          coverArt = coverArt,
          contentType = contentType,
          commentsCount = commentsCount,
          createdDate = createdDate,
          duration = duration,
          episodeUri = episodeUri,
          publishedDate = publishedDate,
          status = status,
          title = title,
          episodeType = episodeType,
          showUri = showUri,
          isSubscriber = isSubscriber,
          hasClips = hasClips,
          isFlaggedForPcdReview = isFlaggedForPcdReview,
          startsCount = startsCount,
          thumbnail = thumbnail)
    } else {
      // Some optional properties were absent: the synthetic default-argument constructor fills them in.
      val localConstructor = constructorCache ?:
          PodcastEpisodeV3::class.java.getDeclaredConstructor(CoverArtResponse::class.java,
              EpisodeContentType::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, String::class.java, Double::class.javaObjectType,
              EpisodeStatus::class.java, String::class.java, EpisodeType::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Double::class.javaObjectType,
              ThumbnailResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The parameter list is the sixteen property types followed by an Int bit mask and
            // Moshi's marker type, mirroring the constructor Kotlin adds for default arguments;
            // any change to the data class's properties has to be reflected here.
            constructorCache = it
          }
      // The required checks repeat in this branch because the first branch's checks never run on
      // this path.
      if (coverArt == null) {
        throw Util.missingProperty("coverArt", "coverArt", reader)
      }
      if (contentType == null) {
        throw Util.missingProperty("contentType", "contentType", reader)
      }
      if (commentsCount == null) {
        throw Util.missingProperty("commentsCount", "commentsCount", reader)
      }
      if (createdDate == null) {
        throw Util.missingProperty("createdDate", "createdDate", reader)
      }
      if (duration == null) {
        throw Util.missingProperty("duration", "duration", reader)
      }
      if (episodeUri == null) {
        throw Util.missingProperty("episodeUri", "episodeUri", reader)
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader)
      }
      if (showUri == null) {
        throw Util.missingProperty("showUri", "showUri", reader)
      }
      if (isSubscriber == null) {
        throw Util.missingProperty("isSubscriber", "isSubscriber", reader)
      }
      if (hasClips == null) {
        throw Util.missingProperty("hasClips", "hasClips", reader)
      }
      if (isFlaggedForPcdReview == null) {
        throw Util.missingProperty("isFlaggedForPcdReview", "isFlaggedForPcdReview", reader)
      }
      // mask0 is passed as the bit mask. Each set bit at a property's position makes the
      // constructor discard the passed value and use the declared default, which is null for all
      // four optional properties. The trailing null fills the marker parameter. The bits above 15
      // that remain set line up with no parameter.
      return localConstructor.newInstance(coverArt, contentType, commentsCount, createdDate, duration,
          episodeUri, publishedDate, status, title, episodeType, showUri, isSubscriber, hasClips,
          isFlaggedForPcdReview, startsCount, thumbnail, mask0, null)
    }
  }

  /**
   * Writes every property in the same order as options, including the nullable ones, each through
   * the same adapter that fromJson uses for it.
   */
  override fun toJson(writer: JsonWriter, value_: PodcastEpisodeV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coverArt")
    coverArtAdapter.toJson(writer, value_.coverArt)
    writer.name("contentType")
    contentTypeAdapter.toJson(writer, value_.contentType)
    writer.name("commentsCount")
    commentsCountAdapter.toJson(writer, value_.commentsCount)
    writer.name("createdDate")
    createdDateAdapter.toJson(writer, value_.createdDate)
    writer.name("duration")
    createdDateAdapter.toJson(writer, value_.duration)
    writer.name("episodeUri")
    episodeUriAdapter.toJson(writer, value_.episodeUri)
    writer.name("publishedDate")
    // Whether a null publishedDate, episodeType, startsCount or thumbnail is emitted or dropped
    // depends on the writer's serializeNulls setting, not on this adapter.
    publishedDateAdapter.toJson(writer, value_.publishedDate)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("title")
    episodeUriAdapter.toJson(writer, value_.title)
    writer.name("episodeType")
    episodeTypeAdapter.toJson(writer, value_.episodeType)
    writer.name("showUri")
    episodeUriAdapter.toJson(writer, value_.showUri)
    writer.name("isSubscriber")
    isSubscriberAdapter.toJson(writer, value_.isSubscriber)
    writer.name("hasClips")
    isSubscriberAdapter.toJson(writer, value_.hasClips)
    writer.name("isFlaggedForPcdReview")
    isSubscriberAdapter.toJson(writer, value_.isFlaggedForPcdReview)
    writer.name("startsCount")
    publishedDateAdapter.toJson(writer, value_.startsCount)
    writer.name("thumbnail")
    thumbnailAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length of the resulting text,
   * GeneratedJsonAdapter(PodcastEpisodeV3).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PodcastEpisodeV3").append(')') }
}
