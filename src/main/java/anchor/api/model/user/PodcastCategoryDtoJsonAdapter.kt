/*
 * Reads and writes PodcastCategoryDto as a JSON object with the keys "display" and "value", both
 * handled by one nullable String adapter. Keys that are missing leave their field null. Unknown
 * keys are skipped, and if a key repeats, its last value wins. toJson writes both names in a fixed
 * order and throws on a null DTO.
 */
package anchor.api.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PodcastCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastCategoryDto>() {
  /**
   * Index 0 fills display and index 1 fills value in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): PodcastCategoryDto {
    reader.beginObject()
    var display: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> display = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Both parameters always receive a value, possibly null, so no constructor that fills in
    // defaults is needed.
    return PodcastCategoryDto(
        display = display,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, podcastCategoryDto: PodcastCategoryDto?) {
    if (podcastCategoryDto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    nullableStringAdapter.toJson(writer, podcastCategoryDto.display)
    writer.name("value")
    nullableStringAdapter.toJson(writer, podcastCategoryDto.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PodcastCategoryDto)"
}
