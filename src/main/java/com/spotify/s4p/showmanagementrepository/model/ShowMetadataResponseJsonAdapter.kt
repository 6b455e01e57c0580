/*
 * Converts ShowMetadataResponse to and from a JSON object whose ten keys are all optional and
 * nullable; the explicit property is stored under "isExplicit". Reading tracks, with one bit per
 * constructor parameter, which keys appeared. When all ten appeared it calls the primary
 * constructor; otherwise a cached reflective defaults constructor lets the class fill in defaults
 * for the missing ones. One String adapter serves the eight string fields, and separate adapters
 * handle the nested color object and the boxed Boolean. Writing passes all ten keys to the writer
 * in parameter order.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ShowMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShowMetadataResponse>() {

  /**
   * Indices 0 to 9 follow the constructor parameter order, which ties each when branch to bit n of
   * mask0. Reordering this list or the class parameters breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "authorName", "category",
      "language", "coverArtUrl", "coverArt400Url", "extractedColor", "rssFeed", "isExplicit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val extractedColorAdapter: JsonAdapter<ExtractedColorsResponse> =
      moshi.adapter(ExtractedColorsResponse::class.java, emptySet(), "extractedColor")

  /**
   * Uses the boxed Boolean type so that a JSON null can be read into the nullable explicit
   * property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "explicit")

  @Volatile
  private var constructor: Constructor<ShowMetadataResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(ShowMetadataResponse)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ShowMetadataResponse {
    var name: String? = null
    var description: String? = null
    var authorName: String? = null
    var category: String? = null
    var language: String? = null
    var coverArtUrl: String? = null
    var coverArt400Url: String? = null
    var extractedColor: ExtractedColorsResponse? = null
    var rssFeed: String? = null
    var explicit: Boolean? = null
    // Bit n set means parameter n should take its default, and every bit starts set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlike LanguageJsonAdapter, no branch checks for null: a JSON null is stored as null and
      // still clears its bit. Unknown keys are skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          authorName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          category = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          language = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          coverArtUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          coverArt400Url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          extractedColor = extractedColorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          rssFeed = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          explicit = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has the low ten bits clear, which means every key was present. For example, input
    // with only "name" and "isExplicit" gives -1 and 0xfffffffe and 0xfffffdff = 0xfffffdfe. That
    // takes the reflective path, with bits 1 to 8 still set.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShowMetadataResponse(
          name = name,
          description = description,
          authorName = authorName,
          category = category,
          language = language,
          coverArtUrl = coverArtUrl,
          coverArt400Url = coverArt400Url,
          extractedColor = extractedColor,
          rssFeed = rssFeed,
          explicit = explicit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructor ?:
          ShowMetadataResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          ExtractedColorsResponse::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the lookup so that later partial objects skip the getDeclaredConstructor search.
        this.constructor = it
      }
      // Each parameter whose bit is still set receives the class default, which is null for every
      // field here, whatever value is passed in that position. The final null fills the marker
      // parameter.
      val result = localConstructor.newInstance(
          name,
          description,
          authorName,
          category,
          language,
          coverArtUrl,
          coverArt400Url,
          extractedColor,
          rssFeed,
          explicit,
          mask0,
          null
      )
      return result
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ShowMetadataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and explicit goes out under
    // "isExplicit" to match reading.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("authorName")
    stringAdapter.toJson(writer, value_.authorName)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("coverArtUrl")
    stringAdapter.toJson(writer, value_.coverArtUrl)
    writer.name("coverArt400Url")
    stringAdapter.toJson(writer, value_.coverArt400Url)
    writer.name("extractedColor")
    extractedColorAdapter.toJson(writer, value_.extractedColor)
    writer.name("rssFeed")
    stringAdapter.toJson(writer, value_.rssFeed)
    writer.name("isExplicit")
    booleanAdapter.toJson(writer, value_.explicit)
    writer.endObject()
  }
}
