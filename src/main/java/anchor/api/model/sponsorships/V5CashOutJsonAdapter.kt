/*
 * Converts V5CashOut objects to and from JSON with Moshi. Adapters for nullable Int, Int and
 * Boolean are obtained once at construction, and the single Boolean adapter serves all three flag
 * fields. fromJson accepts fields in any order and skips unknown names. After the object closes,
 * it requires every field except minimumCashoutAmount and throws when one was absent. toJson
 * writes all five names in declaration order and emits null for a missing minimum amount.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class V5CashOutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<V5CashOut>() {
  /**
   * Indexes 0 to 4 in this list are what selectName returns and what the when branches in fromJson
   * match on, so reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimumCashoutAmount",
      "normalPayoutProcessingFeeInCents", "isPayoutEnabled", "areStripeRequirementsMet",
      "w8CollectionRequired")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minimumCashoutAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "normalPayoutProcessingFeeInCents")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPayoutEnabled")

  override fun toString(): String = "GeneratedJsonAdapter(V5CashOut)"

  override fun fromJson(reader: JsonReader): V5CashOut {
    // Locals start as null to mark fields not yet seen; that is how missing required fields are
    // detected at the end.
    var minimumCashoutAmount: Int? = null
    var normalPayoutProcessingFeeInCents: Int? = null
    var isPayoutEnabled: Boolean? = null
    var areStripeRequirementsMet: Boolean? = null
    var w8CollectionRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Only this field may be JSON null or absent; both leave it null.
        0 -> minimumCashoutAmount = nullableIntAdapter.fromJson(reader)
        1 -> normalPayoutProcessingFeeInCents =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normalPayoutProcessingFeeInCents",
                "normalPayoutProcessingFeeInCents", reader)
        // An explicit JSON null for a required flag fails here via unexpectedNull, before the
        // object is finished.
        2 -> isPayoutEnabled =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayoutEnabled", "isPayoutEnabled",
                reader)
        3 -> areStripeRequirementsMet =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areStripeRequirementsMet",
                "areStripeRequirementsMet", reader)
        4 -> w8CollectionRequired =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("w8CollectionRequired",
                "w8CollectionRequired", reader)
      }
    }
    reader.endObject()
    // Example:
    // {"normalPayoutProcessingFeeInCents":25,"isPayoutEnabled":true,"areStripeRequirementsMet":false,"w8CollectionRequired":false}
    // gives V5CashOut(null, 25, true, false, false); leaving out w8CollectionRequired throws
    // missingProperty instead.
    return V5CashOut(
        minimumCashoutAmount = minimumCashoutAmount,
        normalPayoutProcessingFeeInCents = normalPayoutProcessingFeeInCents ?: throw Util.missingProperty(
            "normalPayoutProcessingFeeInCents", "normalPayoutProcessingFeeInCents", reader),
        isPayoutEnabled = isPayoutEnabled ?: throw Util.missingProperty("isPayoutEnabled", "isPayoutEnabled",
            reader),
        areStripeRequirementsMet = areStripeRequirementsMet ?: throw Util.missingProperty(
            "areStripeRequirementsMet", "areStripeRequirementsMet", reader),
        w8CollectionRequired = w8CollectionRequired ?: throw Util.missingProperty("w8CollectionRequired",
            "w8CollectionRequired", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: V5CashOut?) {
    // A null top-level value is rejected here; callers that need to write null must use the
    // nullSafe wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimumCashoutAmount")
    nullableIntAdapter.toJson(writer, value_.minimumCashoutAmount)
    writer.name("normalPayoutProcessingFeeInCents")
    intAdapter.toJson(writer, value_.normalPayoutProcessingFeeInCents)
    writer.name("isPayoutEnabled")
    booleanAdapter.toJson(writer, value_.isPayoutEnabled)
    writer.name("areStripeRequirementsMet")
    booleanAdapter.toJson(writer, value_.areStripeRequirementsMet)
    writer.name("w8CollectionRequired")
    booleanAdapter.toJson(writer, value_.w8CollectionRequired)
    writer.endObject()
  }
}
