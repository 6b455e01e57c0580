/*
 * Converts FraudReviewRequestBody to and from a JSON object with a single "source" key. Parsing
 * records the fields it has seen in a bitmask. If all are present, it calls the normal
 * constructor. Otherwise a Kotlin default-argument constructor fills in the default; it is looked
 * up by reflection once and then cached.
 */
package anchor.api.model.fraudreview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class FraudReviewRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FraudReviewRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("source")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")

  @Volatile
  private var constructorRef: Constructor<FraudReviewRequestBody>? = null

  /**
   * A "source" that is present but null throws instead of taking the default, and a repeated key
   * keeps the last value.
   */
  override fun fromJson(reader: JsonReader): FraudReviewRequestBody {
    var source: String? = null
    // Bit 0 is cleared once "source" has been read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          source = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("source", "source", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -1 with bit 0 cleared is -2, meaning "source" was read; for {} the mask stays -1 and the
    // default path runs.
    if (mask0 == -2) {
      return FraudReviewRequestBody(source = source as String)
    }
    // Missing fields fall back to the constructor that fills in default values
    val localConstructor: Constructor<FraudReviewRequestBody> = this.constructorRef
      ?: FraudReviewRequestBody::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The set bit in mask0 tells the constructor to use the default for source, so the null passed
    // here is ignored.
    return localConstructor.newInstance(source, mask0, null)
  }

  override fun toJson(writer: JsonWriter, body: FraudReviewRequestBody?) {
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("source")
    stringAdapter.toJson(writer, body.source)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "FraudReviewRequestBody" + ")"
  }
}
