/*
 * Reads and writes VerificationResponse as a JSON object with the keys "isValidated" and
 * "validationFailureType", using Moshi. fromJson matches each name against the options table,
 * hands the value to that field's adapter and skips unknown names. It also records in mask0
 * whether validationFailureType appeared. If it did, the constructor is called directly; if not,
 * the defaults constructor is found by reflection once, kept in constructorRef, and fills that
 * parameter itself. toJson writes both keys in a fixed order.
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.core.ValidationErrorCode
import java.lang.reflect.Constructor

class VerificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isValidated",
      "validationFailureType")

  private val isValidatedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isValidated")

  private val validationFailureTypeAdapter: JsonAdapter<ValidationErrorCode?> =
      moshi.adapter(ValidationErrorCode::class.java, emptySet(), "validationFailureType")

  /**
   * Looked up on the first read that lacks validationFailureType, then reused. Volatile so other
   * threads see the stored value; concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<VerificationResponse>? = null

  override fun fromJson(reader: JsonReader): VerificationResponse {
    var isValidated: Boolean? = null
    var validationFailureType: ValidationErrorCode? = null
    // Starts with every bit set; clearing bit 1 (value 2) marks validationFailureType as supplied.
    // Bit 0 stays set because isValidated has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName and then skipValue drop
          // the whole pair, nested content included.
          reader.skipValue()
        }
        // An explicit null fails here at once; an absent key fails later with missingProperty.
        0 -> isValidated = isValidatedAdapter.fromJson(reader) ?: throw unexpectedNull("isValidated",
            "isValidated", reader)
        1 -> {
          validationFailureType = validationFailureTypeAdapter.fromJson(reader)
          // An explicit null still clears the bit, so null is passed as a real value rather than
          // the default. Example: {"isValidated":true} leaves mask0 at -1 and takes the reflective
          // path.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when key "validationFailureType" was present, since this key alone clears a bit.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VerificationResponse(
          isValidated = isValidated ?: throw
          missingProperty("isValidated", "isValidated", reader),
          validationFailureType = validationFailureType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor that includes a mask parameter
      // and the DefaultConstructorMarker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VerificationResponse> = this.constructorRef ?:
          VerificationResponse::class.java.getDeclaredConstructor(Boolean::class.java,
              ValidationErrorCode::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes mask0 so the constructor applies the default wherever a bit is set; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          isValidated ?: throw missingProperty("isValidated", "isValidated", reader),
          validationFailureType,
	  // mask args
          mask0,
	  // DefaultConstructorMarker
          null)
    }
  }

  /**
   * Rejects null values; writes both keys even when validationFailureType is null.
   */
  override fun toJson(writer: JsonWriter, value: VerificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("isValidated")
    isValidatedAdapter.toJson(writer, value.isValidated)
    writer.name("validationFailureType")
    validationFailureTypeAdapter.toJson(writer, value.validationFailureType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"VerificationResponse"})"
}
