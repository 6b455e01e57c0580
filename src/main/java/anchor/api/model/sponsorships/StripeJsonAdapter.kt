/*
 * Converts Stripe objects to and from JSON objects with Moshi. fromJson reads fields in any order,
 * matches each name against the options table, and passes the value to a per-type adapter fetched
 * once from the Moshi instance at construction. It then builds a Stripe, failing if either
 * required cents total is absent or null. toJson writes all five names in a fixed order and passes
 * nullable values through, so they come out as JSON null.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class StripeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Stripe>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allTimeTotalCents",
      "currentBalanceCents", "lastPayout", "pendingBalanceCents", "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "allTimeTotalCents")

  private val nullablePayoutAdapter: JsonAdapter<Payout?> = moshi.adapter(Payout::class.java, emptySet(),
      "lastPayout")

  /**
   * javaObjectType requests the boxed Integer type, so pendingBalanceCents can be read and written
   * as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "pendingBalanceCents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun toString(): String = "GeneratedJsonAdapter(Stripe)"

  override fun fromJson(reader: JsonReader): Stripe {
    var allTimeTotalCents: Int? = null
    var currentBalanceCents: Int? = null
    var lastPayout: Payout? = null
    var pendingBalanceCents: Int? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> allTimeTotalCents =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allTimeTotalCents",
                "allTimeTotalCents", reader)
        1 -> currentBalanceCents =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentBalanceCents",
                "currentBalanceCents", reader)
        2 -> lastPayout = nullablePayoutAdapter.fromJson(reader)
        3 -> pendingBalanceCents = nullableIntAdapter.fromJson(reader)
        4 -> currency = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"allTimeTotalCents":500,"currentBalanceCents":120} yields Stripe(500, 120, null,
    // null, null); dropping currentBalanceCents instead throws via missingProperty.
    return Stripe(
        allTimeTotalCents = allTimeTotalCents ?: throw Util.missingProperty("allTimeTotalCents",
            "allTimeTotalCents", reader),
        currentBalanceCents = currentBalanceCents ?: throw Util.missingProperty("currentBalanceCents",
            "currentBalanceCents", reader),
        lastPayout = lastPayout,
        pendingBalanceCents = pendingBalanceCents,
        currency = currency
    )
  }

  override fun toJson(writer: JsonWriter, value_: Stripe?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allTimeTotalCents")
    intAdapter.toJson(writer, value_.allTimeTotalCents)
    writer.name("currentBalanceCents")
    intAdapter.toJson(writer, value_.currentBalanceCents)
    writer.name("lastPayout")
    nullablePayoutAdapter.toJson(writer, value_.lastPayout)
    writer.name("pendingBalanceCents")
    nullableIntAdapter.toJson(writer, value_.pendingBalanceCents)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
