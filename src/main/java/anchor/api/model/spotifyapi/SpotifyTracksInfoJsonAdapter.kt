/*
 * Converts between SpotifyTracksInfo and a JSON object with "href" and "total" keys, using Moshi's
 * nullable String and Int adapters for the values. fromJson builds a SpotifyTracksInfo with no
 * arguments and then assigns only the fields whose keys appeared. Absent keys therefore keep
 * whatever the object starts with, while toJson always writes both keys, nulls included.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SpotifyTracksInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpotifyTracksInfo>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is href and 1 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("href", "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  override fun fromJson(reader: JsonReader): SpotifyTracksInfo {
    reader.beginObject()
    // Presence is tracked apart from the value, because a key sent as JSON null must still assign
    // null over the starting value.
    var hrefSet = false
    var totalSet = false
    var href: String? = null
    var total: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          href = nullableStringAdapter.fromJson(reader)
          hrefSet = true
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          totalSet = true
        }
        -1 -> {
          // Unknown keys are skipped along with their whole value, so extra server fields do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values are assigned after construction rather than passed in, so SpotifyTracksInfo needs a
    // no-argument constructor and mutable href and total.
    val result = SpotifyTracksInfo()
    if (hrefSet) {
      result.href = href
    }

    if (totalSet) {
      result.total = total
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyTracksInfo?) {
    if (value_ == null) {
      // A null value is rejected here; the adapter must be wrapped with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("href")
      nullableStringAdapter.toJson(writer, value_.href)
      writer.name("total")
      nullableIntAdapter.toJson(writer, value_.total)
      writer.endObject()
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(SpotifyTracksInfo)"
  }
}
