/*
 * Reads and writes ClipRequest as a JSON object with snake_case keys. fromJson fills five nullable
 * local holders and throws as soon as a present string key holds JSON null. Once the object ends,
 * it throws for any key that never appeared. Because the class has no defaults, there is no mask,
 * reflective constructor or cache. toJson writes all five keys in a fixed order.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.core.Strings2
import com.squareup.moshi.internal.Util

class ClipRequestJsonAdapter(
    moshi: Moshi
) : `JsonAdapter`<ClipRequest>() {
  /**
   * Index order here must match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entity_uri", "upload_content_type",
      "description", "explicit", "eighteen_plus")

  private val stringAdapter: `JsonAdapter`<String> =
      moshi.adapter(String::class.java, emptySet(), "entityURI")

  private val booleanAdapter: `JsonAdapter`<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isExplicit")

  override fun fromJson(reader: JsonReader): ClipRequest {
    var entityURI: String? = null
    var uploadContentType: String? = null
    var description: String? = null
    var isExplicit: Boolean? = null
    var is18Plus: Boolean? = null
    reader.beginObject()
    // Unknown keys are skipped, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once, with an error naming both the Kotlin property and the
          // JSON key, instead of later being reported as missing.
          entityURI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityURI",
              "entity_uri", reader)
        }
        1 -> {
          uploadContentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadContentType",
              "upload_content_type", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          isExplicit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExplicit",
              "explicit", reader)
        }
        4 -> {
          is18Plus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is18Plus",
              "eighteen_plus", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in declaration order only after the whole object is read. For example,
    // {"entity_uri":"x"} reaches this point with uploadContentType still null and fails with
    // missingProperty for "upload_content_type", the first absent key.
    return ClipRequest(
        entityURI = entityURI ?: throw Util.missingProperty("entityURI", "entity_uri", reader),
        uploadContentType = uploadContentType ?: throw Util.missingProperty("uploadContentType",
            "upload_content_type", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        isExplicit = isExplicit ?: throw Util.missingProperty("isExplicit", "explicit", reader),
        is18Plus = is18Plus ?: throw Util.missingProperty("is18Plus", "eighteen_plus", reader)
    )
  }

  /**
   * Every property is non-null, so all five keys are always written with values.
   */
  override fun toJson(writer: JsonWriter, value_: ClipRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entity_uri")
    stringAdapter.toJson(writer, value_.entityURI)
    writer.name("upload_content_type")
    stringAdapter.toJson(writer, value_.uploadContentType)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("explicit")
    booleanAdapter.toJson(writer, value_.isExplicit)
    writer.name("eighteen_plus")
    booleanAdapter.toJson(writer, value_.is18Plus)
    writer.endObject()
  }

  /**
   * The first argument, 33, equals the length of the label text.
   */
  override fun toString(): String = Strings2.build(33, "GeneratedJsonAdapter(ClipRequest)")
}
