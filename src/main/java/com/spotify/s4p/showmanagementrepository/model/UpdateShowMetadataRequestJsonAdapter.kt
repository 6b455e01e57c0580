/*
 * Converts UpdateShowMetadataRequest to and from a JSON object with six optional, nullable keys;
 * the explicit property is stored under "isExplicit". Reading records in a bit mask which keys
 * appeared. It then picks the primary constructor when all six appeared, or otherwise a cached
 * reflective defaults constructor that lets the class fill in the missing ones. Writing passes all
 * six keys to the writer in a fixed order.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UpdateShowMetadataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateShowMetadataRequest>() {

  /**
   * Index n here matches constructor parameter n and bit n of mask0, so "isExplicit" at index 5
   * pairs with bit 5 (0x20).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "authorName", "category", "language",
      "isExplicit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Uses the boxed Boolean type so that the nullable explicit property can hold a JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "explicit")

  /**
   * Resolved the first time the reflective path runs and reused afterwards. Volatile makes the
   * cached value visible across threads; a race costs only a repeated lookup.
   */
  @Volatile
  private var constructor: Constructor<UpdateShowMetadataRequest>? = null

  override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(UpdateShowMetadataRequest)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UpdateShowMetadataRequest {
    var name: String? = null
    var description: String? = null
    var authorName: String? = null
    var category: String? = null
    var language: String? = null
    var explicit: Boolean? = null
    // Starts with every bit set, meaning every parameter defaults. Reading key n clears bit n,
    // even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites the earlier value without any
      // other effect on the mask.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          authorName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          category = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          language = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          explicit = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 clear, so this holds only when all six keys appeared. For
    // example, {"name":"A"} leaves mask0 = 0xfffffffe and takes the reflective path.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateShowMetadataRequest(
          name = name,
          description = description,
          authorName = authorName,
          category = category,
          language = language,
          explicit = explicit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructor ?:
          UpdateShowMetadataRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it
      }
      // Arguments whose bits are still set are placeholders: the defaults constructor substitutes
      // each declared default, which is null, for them. The last argument fills the marker
      // parameter with null.
      val result = localConstructor.newInstance(
          name,
          description,
          authorName,
          category,
          language,
          explicit,
          mask0,
          null
      )
      return result
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: UpdateShowMetadataRequest?) {
    // Rejects a null request instead of writing a JSON null; callers that need to write null wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("authorName")
    stringAdapter.toJson(writer, value_.authorName)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("isExplicit")
    booleanAdapter.toJson(writer, value_.explicit)
    writer.endObject()
  }
}
