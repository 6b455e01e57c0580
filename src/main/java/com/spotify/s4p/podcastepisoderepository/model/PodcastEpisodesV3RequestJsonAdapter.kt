/*
 * Converts between JSON objects and PodcastEpisodesV3Request with Moshi, using one adapter per
 * key, each looked up once when the adapter is built. fromJson matches keys by their position in
 * options and skips unknown keys. It throws on a missing or explicit null value for every key
 * except search, and records in a bit mask whether search appeared. toJson writes the five keys in
 * a fixed order and rejects a null request.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.core.EpisodeFilter as FilterInput

public class PodcastEpisodesV3RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodcastEpisodesV3Request>() {
  /**
   * Key order fixes the indices selectName returns: 0 is showUri through 4 is filter, matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showUri", "pagination", "sort",
      "search", "filter")

  private val showUriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "showUri")

  private val paginationAdapter: JsonAdapter<PaginationInput> =
      moshi.adapter(PaginationInput::class.java, emptySet(), "pagination")

  private val sortAdapter: JsonAdapter<SortingInput> = moshi.adapter(SortingInput::class.java,
      emptySet(), "sort")

  private val searchAdapter: JsonAdapter<SearchInput?> =
      moshi.adapter(SearchInput::class.java, emptySet(), "search")

  private val filterAdapter: JsonAdapter<FilterInput> = moshi.adapter(FilterInput::class.java,
      emptySet(), "filter")

  /**
   * Filled on the first request without a search key; concurrent first calls may each look it up
   * and store it, and any stored value works.
   */
  @Volatile
  private var cachedConstructor: Constructor<PodcastEpisodesV3Request>? = null

  override fun fromJson(reader: JsonReader): PodcastEpisodesV3Request {
    var showUri: String? = null
    var pagination: PaginationInput? = null
    var sort: SortingInput? = null
    var search: SearchInput? = null
    var filter: FilterInput? = null
    // Bit 3 stands for search, the fourth constructor parameter; starting from all ones, it is
    // cleared only when a search key is read, even if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showUri = showUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
            "showUri", reader)
        1 -> pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
            "pagination", reader)
        2 -> sort = sortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
        3 -> {
          search = searchAdapter.fromJson(reader)
          // Null safety isn't checked because the type is marked as nullable
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> filter = filterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with search present the mask is 0xfffffff7 and the constructor runs directly;
    // without it the mask stays -1, so the set bit 3 tells the defaults constructor to use
    // search's declared default.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PodcastEpisodesV3Request(
          showUri = showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
          pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
          sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
          search = search,
          filter = filter ?: throw Util.missingProperty("filter", "filter", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PodcastEpisodesV3Request> = this.cachedConstructor ?:
          PodcastEpisodesV3Request::class.java.getDeclaredConstructor(String::class.java,
          PaginationInput::class.java, SortingInput::class.java, SearchInput::class.java,
          FilterInput::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing null fills the marker parameter of the synthetic defaults constructor.
      return localConstructor.newInstance(
          showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
          pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
          sort ?: throw Util.missingProperty("sort", "sort", reader),
          search,
          filter ?: throw Util.missingProperty("filter", "filter", reader),
          mask0,
          null
          )
    }
  }

  /**
   * The write order here is the key order of the output, and a null search is handed to
   * searchAdapter as is.
   */
  override fun toJson(writer: JsonWriter, value_: PodcastEpisodesV3Request?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showUri")
    showUriAdapter.toJson(writer, value_.showUri)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("sort")
    sortAdapter.toJson(writer, value_.sort)
    writer.name("search")
    searchAdapter.toJson(writer, value_.search)
    writer.name("filter")
    filterAdapter.toJson(writer, value_.filter)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PodcastEpisodesV3Request").append(')') }
}
