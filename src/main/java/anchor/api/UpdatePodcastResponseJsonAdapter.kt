/*
 * Reads and writes UpdatePodcastResponse as a JSON object with the keys errors and rssFeedUrl.
 * fromJson walks the object key by key and matches each name against a fixed options table whose
 * index picks the field adapter. It skips unknown keys, then builds a new response and assigns
 * only the fields that appeared. toJson names both keys in a fixed order.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class UpdatePodcastResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePodcastResponse>() {
  /**
   * The order here fixes the indexes that selectName returns below: 0 is errors and 1 is
   * rssFeedUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "rssFeedUrl")

  // Parameterized List<String> type
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rssFeedUrl")

  override fun toString(): String = "GeneratedJsonAdapter(${"UpdatePodcastResponse"})"

  override fun fromJson(reader: JsonReader): UpdatePodcastResponse {
    var errors: List<String>? = null
    var rssFeedUrl: String? = null
    // These flags track presence apart from value, so an absent key leaves the class default while
    // an explicit JSON null still assigns null.
    var errors_set: Boolean = false
    var rssFeedUrl_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          errors_set = true
        }
        1 -> {
          rssFeedUrl = nullableStringAdapter.fromJson(reader)
          rssFeedUrl_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdatePodcastResponse().apply {
      if (errors_set) {
        this.errors = errors
      }
      if (rssFeedUrl_set) {
        this.rssFeedUrl = rssFeedUrl
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdatePodcastResponse?) {
    // A null value is rejected here, so nullable writes need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.name("rssFeedUrl")
    nullableStringAdapter.toJson(writer, value.rssFeedUrl)
    writer.endObject()
  }
}
