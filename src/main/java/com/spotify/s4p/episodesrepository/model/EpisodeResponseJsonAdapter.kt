/*
 * Converts between JSON objects and EpisodeResponse values using Moshi. fromJson reads each known
 * name into a local through a per-type adapter and skips unknown names. For each property that has
 * a constructor default, it clears one bit in an Int mask. After the object closes it checks the
 * required properties. It then builds the result with the primary constructor when every defaulted
 * property was present, or otherwise through a defaults constructor found by reflection and cached
 * in a field. toJson writes all 27 properties in a fixed order, using the same adapters, which are
 * fetched once from the Moshi instance at construction.
 */
package com.spotify.s4p.episodesrepository.model

import app.core.EpisodeContentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.core.MiscHelpers
import com.squareup.moshi.Moshi
import app.core.MediaStatus
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Construction resolves adapters for every property type, including MediaStatus,
 * EpisodeContentType, CoverArt and Thumbnail, from the given Moshi instance; it fails if one of
 * them can't be resolved.
 */
class EpisodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EpisodeResponse>() {

  /**
   * A name's position in this list is the index selectName returns and the branch number in
   * fromJson's when. For defaulted properties it is also the mask bit cleared, so reordering names
   * means updating the branches, the bit constants and the expected mask together.
   */
  val options: JsonReader.Options = JsonReader.Options.of("episodeUri", "showUri",
      "title", "description", "htmlDescription", "coverArtURL", "status", "type", "playCount",
      "duration", "publishedDate", "createdDate", "subscriberOnly", "uninterruptedSubs",
      "explicit", "scheduledPublishedDate", "seasonNumber", "episodeNumber",
      "containsSponsoredContent", "coverArt", "sourceMediaStatus", "sourceMediaFilename",
      "contentType", "sourceMediaUrl", "commentsEnabled", "audience18Plus", "thumbnail")


  /**
   * One instance serves every String property, not only episodeUri.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "episodeUri")


  /**
   * Used for playCount, seasonNumber and episodeNumber. Int::class.java is the primitive type,
   * unlike the javaObjectType lookups used for the nullable adapters.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "playCount")


  /**
   * Used for the non-null doubles duration and createdDate.
   */
  val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "duration")


  /**
   * Boxed lookup, used for publishedDate and scheduledPublishedDate. These two have no mask bit,
   * so whatever is read, or null when absent, is passed straight to the constructor.
   */
  val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "publishedDate")


  /**
   * Used for subscriberOnly and uninterruptedSubs, both of which are null-checked after reading.
   */
  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "subscriberOnly")


  /**
   * Used for explicit, containsSponsoredContent, commentsEnabled and audience18Plus. None of their
   * reads is followed by a null check.
   */
  val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "explicit")


  /**
   * No null check follows its read, so whatever it returns, including null, is stored in coverArt.
   */
  val coverArtAdapter: JsonAdapter<CoverArt?> = moshi.adapter(CoverArt::class.java,
      emptySet(), "coverArt")


  /**
   * Its result is null-checked at read time, so sourceMediaStatus is never stored as null.
   */
  val sourceMediaStatusAdapter: JsonAdapter<MediaStatus> =
      moshi.adapter(MediaStatus::class.java, emptySet(), "sourceMediaStatus")


  val contentTypeAdapter: JsonAdapter<EpisodeContentType> =
      moshi.adapter(EpisodeContentType::class.java, emptySet(), "contentType")


  /**
   * Like coverArtAdapter, its result is stored without a null check.
   */
  val thumbnailAdapter: JsonAdapter<Thumbnail?> = moshi.adapter(Thumbnail::class.java,
      emptySet(), "thumbnail")


  @Volatile
  var constructor: Constructor<EpisodeResponse>? = null

  /**
   * Input must be an object: beginObject fails on any other token, including a JSON null. If a
   * name repeats, the later value overwrites the earlier one. An explicit null for a non-null
   * property throws unexpectedNull immediately, while an absent required property is reported by
   * missingProperty only after the object is closed. No path in this method returns null.
   */
  override fun fromJson(reader: JsonReader): EpisodeResponse? {
    reader.beginObject()

    var episodeUri: String? = null
    var showUri: String? = null
    var title: String? = null
    var description: String? = null
    var htmlDescription: String? = null
    var coverArtURL: String? = null
    var status: String? = null
    var type: String? = null
    var playCount: Int? = null
    var duration: Double? = null
    var publishedDate: Double? = null
    var createdDate: Double? = null
    var subscriberOnly: Boolean? = null
    // This is a non-null placeholder. When the name is absent, bit 13 stays set and the defaults
    // constructor ignores this false in favour of the declared default.
    var uninterruptedSubs: Boolean = false
    var explicit: Boolean? = null
    var scheduledPublishedDate: Double? = null
    var seasonNumber: Int? = null
    var episodeNumber: Int? = null
    var containsSponsoredContent: Boolean? = null
    var coverArt: CoverArt? = null
    var sourceMediaStatus: MediaStatus? = null
    var sourceMediaFilename: String? = null
    var contentType: EpisodeContentType? = null
    var sourceMediaUrl: String? = null
    var commentsEnabled: Boolean? = null
    var audience18Plus: Boolean? = null
    var thumbnail: Thumbnail? = null
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skips an unknown name and its whole value, however deeply nested, so extra fields
          // don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          episodeUri = stringAdapter.fromJson(reader)
          if (episodeUri == null) {
            throw Util.unexpectedNull("episodeUri", "episodeUri", reader)
          }
        }

        1 -> {
          showUri = stringAdapter.fromJson(reader)
          if (showUri == null) {
            throw Util.unexpectedNull("showUri", "showUri", reader)
          }
        }

        2 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }

        3 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }

        4 -> {
          htmlDescription = stringAdapter.fromJson(reader)
          if (htmlDescription == null) {
            throw Util.unexpectedNull("htmlDescription", "htmlDescription", reader)
          }
        }

        5 -> {
          coverArtURL = stringAdapter.fromJson(reader)
          if (coverArtURL == null) {
            throw Util.unexpectedNull("coverArtURL", "coverArtURL", reader)
          }
          // Clears bit 5, matching index 5. The bit is cleared only after the null check, so a set
          // bit always means the name was absent, never that its value was null.
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }

        7 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }

        8 -> {
          playCount = intAdapter.fromJson(reader)
          if (playCount == null) {
            throw Util.unexpectedNull("playCount", "playCount", reader)
          }
        }

        9 -> {
          duration = doubleAdapter.fromJson(reader)
          if (duration == null) {
            throw Util.unexpectedNull("duration", "duration", reader)
          }
        }

        10 -> {
          // There is no mask bit here: when publishedDate is absent the local stays null and null
          // goes to either constructor.
          publishedDate = nullableDoubleAdapter.fromJson(reader)
        }

        11 -> {
          createdDate = doubleAdapter.fromJson(reader)
          if (createdDate == null) {
            throw Util.unexpectedNull("createdDate", "createdDate", reader)
          }
        }

        12 -> {
          subscriberOnly = booleanAdapter.fromJson(reader)
          if (subscriberOnly == null) {
            throw Util.unexpectedNull("subscriberOnly", "subscriberOnly", reader)
          }
        }

        13 -> {
          // The same null check in Elvis form, needed because the local is a non-null Boolean.
          uninterruptedSubs = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("uninterruptedSubs", "uninterruptedSubs", reader)
          mask0 = mask0 and 0x00002000.inv()
        }

        14 -> {
          explicit = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null keeps
          // null instead of falling back to the declared default.
          mask0 = mask0 and 0x00004000.inv()
        }

        15 -> {
          scheduledPublishedDate = nullableDoubleAdapter.fromJson(reader)
        }

        16 -> {
          seasonNumber = intAdapter.fromJson(reader)
          if (seasonNumber == null) {
            throw Util.unexpectedNull("seasonNumber", "seasonNumber", reader)
          }
        }

        17 -> {
          episodeNumber = intAdapter.fromJson(reader)
          if (episodeNumber == null) {
            throw Util.unexpectedNull("episodeNumber", "episodeNumber", reader)
          }
        }

        18 -> {
          containsSponsoredContent = nullableBooleanAdapter.fromJson(reader)
          // 0xfffbffff equals 0x40000.inv(), clearing bit 18 for index 18. The masks for indexes
          // 19 and 23 to 26 follow the same pattern.
          mask0 = mask0 and 0xfffbffff.toInt()
        }

        19 -> {
          coverArt = coverArtAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }

        20 -> {
          sourceMediaStatus = sourceMediaStatusAdapter.fromJson(reader)
          if (sourceMediaStatus == null) {
            throw Util.unexpectedNull("sourceMediaStatus", "sourceMediaStatus", reader)
          }
        }

        21 -> {
          sourceMediaFilename = stringAdapter.fromJson(reader)
          if (sourceMediaFilename == null) {
            throw Util.unexpectedNull("sourceMediaFilename", "sourceMediaFilename", reader)
          }
        }

        22 -> {
          contentType = contentTypeAdapter.fromJson(reader)
          if (contentType == null) {
            throw Util.unexpectedNull("contentType", "contentType", reader)
          }
        }

        23 -> {
          sourceMediaUrl = stringAdapter.fromJson(reader)
          if (sourceMediaUrl == null) {
            throw Util.unexpectedNull("sourceMediaUrl", "sourceMediaUrl", reader)
          }
          // As with coverArtURL, bit 23 is cleared only for a non-null string, which is what lets
          // the primary path cast with as String.
          mask0 = mask0 and 0xff7fffff.toInt()
        }

        24 -> {
          commentsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }

        25 -> {
          audience18Plus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }

        26 -> {
          thumbnail = thumbnailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used.
    if (mask0 == 0xf8739fdf.toInt()) {
      // Required properties have no mask bit, so their presence is detected by null here. The same
      // list of checks repeats in the else branch.
      if (episodeUri == null) {
        throw Util.missingProperty("episodeUri", "episodeUri", reader)
      }
      if (showUri == null) {
        throw Util.missingProperty("showUri", "showUri", reader)
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader)
      }
      if (description == null) {
        throw Util.missingProperty("description", "description", reader)
      }
      if (htmlDescription == null) {
        throw Util.missingProperty("htmlDescription", "htmlDescription", reader)
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      if (type == null) {
        throw Util.missingProperty("type", "type", reader)
      }
      if (playCount == null) {
        throw Util.missingProperty("playCount", "playCount", reader)
      }
      if (duration == null) {
        throw Util.missingProperty("duration", "duration", reader)
      }
      if (createdDate == null) {
        throw Util.missingProperty("createdDate", "createdDate", reader)
      }
      if (subscriberOnly == null) {
        throw Util.missingProperty("subscriberOnly", "subscriberOnly", reader)
      }
      if (seasonNumber == null) {
        throw Util.missingProperty("seasonNumber", "seasonNumber", reader)
      }
      if (episodeNumber == null) {
        throw Util.missingProperty("episodeNumber", "episodeNumber", reader)
      }
      if (sourceMediaStatus == null) {
        throw Util.missingProperty("sourceMediaStatus", "sourceMediaStatus", reader)
      }
      if (sourceMediaFilename == null) {
        throw Util.missingProperty("sourceMediaFilename", "sourceMediaFilename", reader)
      }
      if (contentType == null) {
        throw Util.missingProperty("contentType", "contentType", reader)
      }
      // The two as String casts hold because the cleared bits for indexes 5 and 23 prove those
      // values were read non-null.
      return EpisodeResponse(
        `episodeUri` = episodeUri,
        `showUri` = showUri,
        `title` = title,
        `description` = description,
        `htmlDescription` = htmlDescription,
        `coverArtURL` = coverArtURL as String,
        `status` = status,
        `type` = type,
        `playCount` = playCount,
        `duration` = duration,
        `publishedDate` = publishedDate,
        `createdDate` = createdDate,
        `subscriberOnly` = subscriberOnly,
        `uninterruptedSubs` = uninterruptedSubs,
        `explicit` = explicit,
        `scheduledPublishedDate` = scheduledPublishedDate,
        `seasonNumber` = seasonNumber,
        `episodeNumber` = episodeNumber,
        `containsSponsoredContent` = containsSponsoredContent,
        `coverArt` = coverArt,
        `sourceMediaStatus` = sourceMediaStatus,
        `sourceMediaFilename` = sourceMediaFilename,
        `contentType` = contentType,
        `sourceMediaUrl` = sourceMediaUrl as String,
        `commentsEnabled` = commentsEnabled,
        `audience18Plus` = audience18Plus,
        `thumbnail` = thumbnail,
      )
    } else {
      // Some defaults are needed: go through the synthetic defaults constructor with the mask.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<EpisodeResponse> =
          this.constructor
              ?: EpisodeResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                  String::class.java, String::class.java, String::class.java, String::class.java,
                  String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType,
                  kotlin.Double::class.javaPrimitiveType, Double::class.javaObjectType,
                  kotlin.Double::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType,
                  kotlin.Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                  Double::class.javaObjectType,
                  kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                  Boolean::class.javaObjectType, CoverArt::class.java, MediaStatus::class.java,
                  String::class.java, EpisodeContentType::class.java, String::class.java,
                  Boolean::class.javaObjectType, Boolean::class.javaObjectType, Thumbnail::class.java,
                  kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The signature looked up is the 27 property types in declaration order, using
                // primitives for the non-null Int, Double and Boolean properties, followed by an
                // Int mask and the marker class. Any change to EpisodeResponse's parameters must
                // be mirrored there, or getDeclaredConstructor throws NoSuchMethodException.
                this.constructor = it
              }
      // These checks matter before newInstance because several of the looked-up parameters are
      // primitives, and a null could not be unboxed into them.
      if (episodeUri == null) {
        throw Util.missingProperty("episodeUri", "episodeUri", reader)
      }
      if (showUri == null) {
        throw Util.missingProperty("showUri", "showUri", reader)
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader)
      }
      if (description == null) {
        throw Util.missingProperty("description", "description", reader)
      }
      if (htmlDescription == null) {
        throw Util.missingProperty("htmlDescription", "htmlDescription", reader)
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      if (type == null) {
        throw Util.missingProperty("type", "type", reader)
      }
      if (playCount == null) {
        throw Util.missingProperty("playCount", "playCount", reader)
      }
      if (duration == null) {
        throw Util.missingProperty("duration", "duration", reader)
      }
      if (createdDate == null) {
        throw Util.missingProperty("createdDate", "createdDate", reader)
      }
      if (subscriberOnly == null) {
        throw Util.missingProperty("subscriberOnly", "subscriberOnly", reader)
      }
      if (seasonNumber == null) {
        throw Util.missingProperty("seasonNumber", "seasonNumber", reader)
      }
      if (episodeNumber == null) {
        throw Util.missingProperty("episodeNumber", "episodeNumber", reader)
      }
      if (sourceMediaStatus == null) {
        throw Util.missingProperty("sourceMediaStatus", "sourceMediaStatus", reader)
      }
      if (sourceMediaFilename == null) {
        throw Util.missingProperty("sourceMediaFilename", "sourceMediaFilename", reader)
      }
      if (contentType == null) {
        throw Util.missingProperty("contentType", "contentType", reader)
      }
      // For each bit from 0 to 26 that is set, the constructor uses the declared default for that
      // position; bits for properties without defaults, and bits 27 to 31, are ignored. The
      // trailing null fills the marker parameter. Any exception thrown by the constructor arrives
      // wrapped in InvocationTargetException.
      return localConstructor.newInstance(
        episodeUri,
        showUri,
        title,
        description,
        htmlDescription,
        coverArtURL,
        status,
        type,
        playCount,
        duration,
        publishedDate,
        createdDate,
        subscriberOnly,
        uninterruptedSubs,
        explicit,
        scheduledPublishedDate,
        seasonNumber,
        episodeNumber,
        containsSponsoredContent,
        coverArt,
        sourceMediaStatus,
        sourceMediaFilename,
        contentType,
        sourceMediaUrl,
        commentsEnabled,
        audience18Plus,
        thumbnail,
        mask0,
        null,
      )
    }
  }


  /**
   * A null value throws here, before anything is written.
   */
  override fun toJson(writer: JsonWriter, value: EpisodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 27 names in the same order as options, each through the adapter used to read it.
    writer.beginObject()
    writer.name("episodeUri")
    stringAdapter.toJson(writer, value.episodeUri)
    writer.name("showUri")
    stringAdapter.toJson(writer, value.showUri)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("htmlDescription")
    stringAdapter.toJson(writer, value.htmlDescription)
    writer.name("coverArtURL")
    stringAdapter.toJson(writer, value.coverArtURL)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("playCount")
    intAdapter.toJson(writer, value.playCount)
    writer.name("duration")
    doubleAdapter.toJson(writer, value.duration)
    writer.name("publishedDate")
    nullableDoubleAdapter.toJson(writer, value.publishedDate)
    writer.name("createdDate")
    doubleAdapter.toJson(writer, value.createdDate)
    writer.name("subscriberOnly")
    booleanAdapter.toJson(writer, value.subscriberOnly)
    writer.name("uninterruptedSubs")
    // Writes the value, then the next property name.
    MiscHelpers.writeBoolean(value.uninterruptedSubs, booleanAdapter, writer, "explicit")
    // There is no name call before this line because the helper above has already written
    // "explicit".
    nullableBooleanAdapter.toJson(writer, value.explicit)
    writer.name("scheduledPublishedDate")
    nullableDoubleAdapter.toJson(writer, value.scheduledPublishedDate)
    writer.name("seasonNumber")
    intAdapter.toJson(writer, value.seasonNumber)
    writer.name("episodeNumber")
    intAdapter.toJson(writer, value.episodeNumber)
    writer.name("containsSponsoredContent")
    nullableBooleanAdapter.toJson(writer, value.containsSponsoredContent)
    writer.name("coverArt")
    coverArtAdapter.toJson(writer, value.coverArt)
    writer.name("sourceMediaStatus")
    sourceMediaStatusAdapter.toJson(writer, value.sourceMediaStatus)
    writer.name("sourceMediaFilename")
    stringAdapter.toJson(writer, value.sourceMediaFilename)
    writer.name("contentType")
    contentTypeAdapter.toJson(writer, value.contentType)
    writer.name("sourceMediaUrl")
    stringAdapter.toJson(writer, value.sourceMediaUrl)
    writer.name("commentsEnabled")
    nullableBooleanAdapter.toJson(writer, value.commentsEnabled)
    writer.name("audience18Plus")
    nullableBooleanAdapter.toJson(writer, value.audience18Plus)
    writer.name("thumbnail")
    thumbnailAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }

  override fun toString(): String {
    // Returns a fixed description naming the adapted type. The 37 passed along equals the length
    // of that literal.
    return Strings2.build(37, "GeneratedJsonAdapter(EpisodeResponse)")
  }
}
