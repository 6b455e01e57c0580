/*
 * Parses and writes PodcastResponse JSON while honouring three constructor defaults. fromJson
 * collects each known key into a nullable local and rejects an explicit null for the three
 * non-null fields. It also clears a bit in mask0 for each defaulted parameter that appears. If the
 * mask shows all three were present, the constructor is called directly. Otherwise the Kotlin
 * synthetic defaults constructor is found by reflection, cached, and given the mask so absent
 * parameters take their declared defaults. toJson writes all eight keys in constructor order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PodcastResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPwEnabled",
      "hasAdFreePaidSubsActivated", "coverArt", "name", "authorName", "categories", "showPageUrl",
      "commentsEnabled")

  /**
   * Shared by isPwEnabled and hasAdFreePaidSubsActivated. A null read for either one throws
   * unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPwEnabled")

  private val coverArtAdapter: JsonAdapter<CoverArt> = moshi.adapter(CoverArt::class.java,
      emptySet(), "coverArt")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by authorName, categories and showPageUrl, which all accept null. Name has its own
   * adapter and a null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authorName")

  private val commentsEnabledAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "commentsEnabled")

  /**
   * Volatile so a constructor cached by one thread is seen by others. A race between threads only
   * repeats the reflective lookup.
   */
  @Volatile
  private var constructorCache: Constructor<PodcastResponse>? = null

  override fun fromJson(reader: JsonReader): PodcastResponse {
    var isPwEnabled: Boolean? = null
    var hasAdFreePaidSubsActivated: Boolean? = null
    var coverArt: CoverArt? = null
    var name: String? = null
    var authorName: String? = null
    var categories: String? = null
    var showPageUrl: String? = null
    var commentsEnabled: Boolean? = null
    reader.beginObject()
    // Starts with every bit set. Bit i stands for constructor parameter i, and a set bit means
    // "use the default". Only bits 2, 5 and 7 are ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isPwEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPwEnabled", "isPwEnabled", reader)
        1 -> hasAdFreePaidSubsActivated = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasAdFreePaidSubsActivated", "hasAdFreePaidSubsActivated",
                reader)
        2 -> {
          // An explicit JSON null still clears the bit, so coverArt becomes null rather than the
          // default CoverArt().
          coverArt = coverArtAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
        }
        3 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // This key has no mask bit because authorName has no default, so an absent key simply
        // leaves it null.
        4 -> authorName = stringAdapter.fromJson(reader)
        5 -> {
          categories = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111011111.toInt()
        }
        6 -> showPageUrl = stringAdapter.fromJson(reader)
        7 -> {
          commentsEnabled = commentsEnabledAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111101111111.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This constant is -1 with bits 2, 5 and 7 cleared, meaning coverArt, categories and
    // commentsEnabled all appeared. Example: a payload without "categories" leaves bit 5 set, so
    // the low byte is 01111011 and the reflective path supplies "" for categories.
    return if (mask0 == 0b11111111111111111111111101011011.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PodcastResponse(
          isPwEnabled = isPwEnabled ?: throw Util.missingProperty("isPwEnabled", "isPwEnabled",
              reader),
          hasAdFreePaidSubsActivated = hasAdFreePaidSubsActivated ?:
              throw Util.missingProperty("hasAdFreePaidSubsActivated", "hasAdFreePaidSubsActivated",
              reader),
          coverArt = coverArt,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          authorName = authorName,
          categories = categories,
          showPageUrl = showPageUrl,
          commentsEnabled = commentsEnabled)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?:
          PodcastResponse::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java,
          CoverArt::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorCache = it }
      // Arguments follow the lookup's parameter list: the eight values, then the mask, then a null
      // marker. Required values are still checked for absence here.
      localConstructor.newInstance(
          isPwEnabled ?: throw Util.missingProperty("isPwEnabled", "isPwEnabled", reader),
          hasAdFreePaidSubsActivated ?: throw Util.missingProperty("hasAdFreePaidSubsActivated",
              "hasAdFreePaidSubsActivated", reader),
          coverArt,
          name ?: throw Util.missingProperty("name", "name", reader),
          authorName,
          categories,
          showPageUrl,
          commentsEnabled,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PodcastResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPwEnabled")
    booleanAdapter.toJson(writer, value_.isPwEnabled)
    writer.name("hasAdFreePaidSubsActivated")
    booleanAdapter.toJson(writer, value_.hasAdFreePaidSubsActivated)
    writer.name("coverArt")
    coverArtAdapter.toJson(writer, value_.coverArt)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("authorName")
    stringAdapter.toJson(writer, value_.authorName)
    writer.name("categories")
    stringAdapter.toJson(writer, value_.categories)
    writer.name("showPageUrl")
    stringAdapter.toJson(writer, value_.showPageUrl)
    writer.name("commentsEnabled")
    commentsEnabledAdapter.toJson(writer, value_.commentsEnabled)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 characters, plus 15 for "PodcastResponse", plus 1 for the closing
   * parenthesis.
   */
  override fun toString() = buildString(37) {
      append("GeneratedJsonAdapter(").append("PodcastResponse").append(')')
    }
}
