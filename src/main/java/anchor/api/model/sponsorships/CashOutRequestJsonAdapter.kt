/*
 * Reads and writes CashOutRequest as a JSON object with two required keys: userId as an int and
 * isInstantPayout as a boolean. fromJson collects each value into a nullable local, skips
 * unrecognised keys, and builds the object once the JSON object ends, throwing if either key was
 * absent or null. toJson always writes both keys.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CashOutRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashOutRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "isInstantPayout")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "userId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isInstantPayout")

  override fun fromJson(reader: JsonReader): CashOutRequest {
    reader.beginObject()
    var userId: Int? = null
    var isInstantPayout: Boolean? = null
    while (reader.hasNext()) {
      // Branch 0 is userId and 1 is isInstantPayout, matching the order in options. -1 means any
      // other key, which is skipped together with its whole value, nested or not.
      when (reader.selectName(options)) {
        0 -> userId = intAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
        1 -> isInstantPayout = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isInstantPayout", "isInstantPayout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CashOutRequest(
        userId = userId ?: throw missingProperty("userId", "userId", reader),
        isInstantPayout = isInstantPayout ?: throw missingProperty("isInstantPayout",
            "isInstantPayout", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CashOutRequest?) {
    // A null request is refused rather than written as JSON null. The nullSafe wrapper is what
    // allows nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("isInstantPayout")
    booleanAdapter.toJson(writer, value_.isInstantPayout)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CashOutRequest)"
}
