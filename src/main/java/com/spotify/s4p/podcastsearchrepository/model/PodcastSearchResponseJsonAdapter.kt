/*
 * Converts a PodcastSearchResponse to and from a JSON object with the keys "searchTypeExecuted"
 * and "showMatches". Each value is delegated to an adapter obtained from Moshi. The KeyType
 * adapter handles the first key, and a List<ShowModel> adapter handles the second, so each list
 * element goes through the ShowModel adapter that Moshi resolves. fromJson accepts the keys in any
 * order and skips others, but a null or absent value for either key throws.
 */
package com.spotify.s4p.podcastsearchrepository.model

import app.core.KeyType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class PodcastSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PodcastSearchResponse>() {
  /**
   * The order here fixes the indices: "searchTypeExecuted" is 0, "showMatches" is 1, and unknown
   * keys are -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "searchTypeExecuted",
      "showMatches"
  )

  private val searchTypeExecutedAdapter: JsonAdapter<KeyType> = moshi.adapter(KeyType::class.java,
      emptySet(), "searchTypeExecuted")

  /**
   * Builds the parameterized type List<ShowModel>, so that Moshi returns an adapter for the list's
   * elements rather than for a raw List.
   */
  private val showMatchesAdapter: JsonAdapter<List<ShowModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, ShowModel::class.java),
      emptySet(), "showMatches")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PodcastSearchResponse {
    var searchTypeExecuted: KeyType? = null
    var showMatches: List<ShowModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"showMatches":[],"searchTypeExecuted":…} the loop sees 1, then 0, so the key order in
      // the input does not matter.
      when (reader.selectName(options)) {
        0 -> {
          searchTypeExecuted = searchTypeExecutedAdapter.fromJson(reader) ?: throw unexpectedNull("searchTypeExecuted", "searchTypeExecuted", reader)
        }
        1 -> {
          // An empty array is accepted and gives an empty list; only null is rejected.
          showMatches = showMatchesAdapter.fromJson(reader) ?: throw unexpectedNull("showMatches", "showMatches", reader)
        }
        -1  -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The properties are checked in argument order, so when both are missing the error names
    // searchTypeExecuted.
    return PodcastSearchResponse(
        searchTypeExecuted ?: throw missingProperty("searchTypeExecuted", "searchTypeExecuted",
      reader),
        showMatches ?: throw missingProperty("showMatches", "showMatches", reader)
      )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: PodcastSearchResponse?) {
    // A null response is refused here; wrapping the adapter with nullSafe() handles null first.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchTypeExecuted")
    searchTypeExecutedAdapter.toJson(writer, value.searchTypeExecuted)
    writer.name("showMatches")
    showMatchesAdapter.toJson(writer, value.showMatches)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PodcastSearchResponse)"
}
