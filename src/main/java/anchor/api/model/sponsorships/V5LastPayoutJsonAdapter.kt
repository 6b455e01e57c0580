/*
 * Converts V5LastPayout objects to and from JSON with Moshi. One Number adapter from the Moshi
 * instance handles both amount and createdUnixTimestamp, so their parsed form depends on what that
 * adapter returns for Number. fromJson reads keys in any order, skips unknown ones, and rejects a
 * null or missing value for any of the three fields. toJson writes all three in a fixed order.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class V5LastPayoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<V5LastPayout>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "createdUnixTimestamp",
      "currency")

  private val numberAdapter: JsonAdapter<Number> = moshi.adapter(Number::class.java, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun toString(): String = "GeneratedJsonAdapter(V5LastPayout)"

  override fun fromJson(reader: JsonReader): V5LastPayout {
    // Null here means the key has not been read yet; every field is required, so any still null
    // after endObject triggers missingProperty.
    var amount: Number? = null
    var createdUnixTimestamp: Number? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> amount =
            numberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> createdUnixTimestamp =
            numberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdUnixTimestamp",
                "createdUnixTimestamp", reader)
        2 -> currency =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
      }
    }
    reader.endObject()
    // Example: {"amount":500,"createdUnixTimestamp":1,"currency":"usd"} builds a payout; omitting
    // currency throws at this step, while "currency":null throws earlier in the loop.
    return V5LastPayout(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdUnixTimestamp = createdUnixTimestamp ?: throw Util.missingProperty("createdUnixTimestamp",
            "createdUnixTimestamp", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: V5LastPayout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    numberAdapter.toJson(writer, value_.amount)
    writer.name("createdUnixTimestamp")
    numberAdapter.toJson(writer, value_.createdUnixTimestamp)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
