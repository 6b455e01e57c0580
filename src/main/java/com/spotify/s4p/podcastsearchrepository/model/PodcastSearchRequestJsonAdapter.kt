/*
 * Reads and writes a PodcastSearchRequest as a JSON object with one required "searchString"
 * string. fromJson walks the object key by key, ignores keys it does not know, and throws if the
 * value is null or the key never appears. toJson refuses a null request and otherwise writes the
 * single key.
 */
package com.spotify.s4p.podcastsearchrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class PodcastSearchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastSearchRequest>() {
  /**
   * selectName returns 0 for "searchString" and -1 for any other key.
   */
  val options: JsonReader.Options = JsonReader.Options.of("searchString")
  
  val searchStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "searchString")
  
  
  override fun toString(): String = "GeneratedJsonAdapter(PodcastSearchRequest)"
  
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PodcastSearchRequest {
    var searchString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A later duplicate key replaces an earlier value, and a JSON null throws at once.
        0 -> searchString = searchStringAdapter.fromJson(reader) ?:
            throw unexpectedNull("searchString", "searchString", reader)
      }
    }
    reader.endObject()
    // Reached only after endObject, so a missing key is reported for the finished object.
    return PodcastSearchRequest(
      searchString = searchString ?: throw missingProperty("searchString", "searchString", reader)
    )
  }
  
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PodcastSearchRequest?) {
    // Null values are rejected rather than written; callers that need null output must wrap this
    // adapter with nullSafe().
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchString")
    searchStringAdapter.toJson(writer, value_.searchString)
    writer.endObject()
  }
}
