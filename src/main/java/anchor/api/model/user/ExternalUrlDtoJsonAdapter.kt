/*
 * Converts ExternalUrlDto to and from a JSON object with four keys. One nullable String adapter
 * handles the three text fields and a nullable Boolean adapter handles isPending. fromJson starts
 * every field at null, fills those whose keys appear and skips unknown keys. It then passes all
 * four straight to the constructor, so no presence mask is needed. toJson writes all four keys,
 * nulls included.
 */
package anchor.api.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ExternalUrlDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalUrlDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("displayName", "host", "isPending", "url")

  /**
   * This single adapter is reused for displayName, host and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null decodes to null instead of failing
   * as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPending")

  override fun fromJson(reader: JsonReader): ExternalUrlDto {
    reader.beginObject()
    var displayName: String? = null
    var host: String? = null
    var isPending: Boolean? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, its later value overwrites the earlier one.
        0 -> displayName = nullableStringAdapter.fromJson(reader)
        1 -> host = nullableStringAdapter.fromJson(reader)
        2 -> isPending = nullableBooleanAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ExternalUrlDto declares no defaults, so any key absent from the JSON arrives here as null.
    return ExternalUrlDto(displayName, host, isPending, url)
  }

  override fun toJson(writer: JsonWriter, dto: ExternalUrlDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("displayName")
      nullableStringAdapter.toJson(writer, dto.displayName)
      writer.name("host")
      nullableStringAdapter.toJson(writer, dto.host)
      writer.name("isPending")
      nullableBooleanAdapter.toJson(writer, dto.isPending)
      writer.name("url")
      nullableStringAdapter.toJson(writer, dto.url)
      writer.endObject()
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ExternalUrlDto)"
  }
}
