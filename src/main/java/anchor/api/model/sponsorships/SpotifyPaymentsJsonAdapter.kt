/*
 * Converts SpotifyPayments to and from a JSON object with allTimeTotalCents, currentBalanceCents
 * and currency. fromJson requires both cent totals, accepts a missing or null currency, and skips
 * unknown names. It calls the constructor directly because no property has a default. toJson
 * writes all three names in a fixed order.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SpotifyPaymentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpotifyPayments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allTimeTotalCents",
      "currentBalanceCents", "currency")

  /**
   * One adapter serves both cent fields, since both are non-null Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "allTimeTotalCents")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SpotifyPayments")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SpotifyPayments {
    var allTimeTotalCents: Int? = null
    var currentBalanceCents: Int? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either cent total stops reading with an unexpected-null error that names
        // the field.
        0 -> allTimeTotalCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allTimeTotalCents", "allTimeTotalCents", reader)
        1 -> currentBalanceCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentBalanceCents", "currentBalanceCents", reader)
        2 -> currency = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A cent total that never appeared fails here with a missing-property error. For example,
    // {"currency":"USD"} fails on allTimeTotalCents, the first one checked.
    return SpotifyPayments(
        allTimeTotalCents = allTimeTotalCents ?: throw Util.missingProperty("allTimeTotalCents", "allTimeTotalCents", reader),
        currentBalanceCents = currentBalanceCents ?: throw Util.missingProperty("currentBalanceCents", "currentBalanceCents", reader),
        currency = currency
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpotifyPayments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both totals are written as plain numbers. Whether a null currency is emitted depends on the
    // writer's null handling.
    writer.name("allTimeTotalCents")
    intAdapter.toJson(writer, value_.allTimeTotalCents)
    writer.name("currentBalanceCents")
    intAdapter.toJson(writer, value_.currentBalanceCents)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
