/*
 * Reads and writes PodcastAnalyticsRequest as a JSON object with the keys "include" and "options",
 * both required. Each value goes through its own delegate adapter obtained from Moshi, and unknown
 * keys are skipped.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PodcastAnalyticsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PodcastAnalyticsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("include", "options")

  private val listOfAnalyticsIncludeAdapter: JsonAdapter<List<AnalyticsInclude>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnalyticsInclude::class.java),
      emptySet(), "include")

  private val optionsAdapter: JsonAdapter<Options> = moshi.adapter(Options::class.java, emptySet(),
      "options")

  override fun fromJson(reader: JsonReader): PodcastAnalyticsRequest {
    var include: List<AnalyticsInclude>? = null
    var options: Options? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The local variable options shadows the field, so this.options is needed to reach the name
      // table, where index 0 is include and 1 is options.
      when (reader.selectName(this.options)) {
        // A JSON null for either key fails at once with unexpectedNull. A key that never appears
        // fails after endObject with missingProperty.
        0 -> include = listOfAnalyticsIncludeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("include", "include", reader)
        // The error names the property options_, while the JSON name stays options.
        1 -> options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
            "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PodcastAnalyticsRequest(
        include = include ?: throw Util.missingProperty("include", "include", reader),
        options = options ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PodcastAnalyticsRequest?) {
    // A null request throws instead of writing a JSON null; wrapping the adapter with nullSafe()
    // allows null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("include")
    listOfAnalyticsIncludeAdapter.toJson(writer, value.include)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("PodcastAnalyticsRequest").append(')')
  }
}
