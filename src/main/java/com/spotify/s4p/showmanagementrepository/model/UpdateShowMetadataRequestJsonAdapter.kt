package com.spotify.s4p.showmanagementrepository.model

import app.core.JsonAdapter
import app.core.JsonReader
import app.core.JsonWriter
import app.core.Moshi
import app.core.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UpdateShowMetadataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateShowMetadataRequest>() {

  /**
   * Index n matches constructor position n and mask bit n. "isExplicit" is the JSON key for
   * explicit.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("name", "description", "authorName", "category", "language",
      "isExplicit")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.f(Boolean::class.javaObjectType,
      emptySet(), "explicit")

  /**
   * The defaults constructor is looked up on first need and kept for later calls.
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
    // Each field read clears its bit. For example, name clears bit 0 (0xfffffffe) and isExplicit
    // clears bit 5 (0xffffffdf).
    var mask0 = -1
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }

        // There is no null check because every field is nullable. An explicit JSON null is kept
        // and still counts as present.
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
    reader.s()
    // Clearing bits 0-5 of -1 gives 0xffffffc0. Only when all six fields were present is the plain
    // constructor used.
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
          Int::class.javaPrimitiveType, Util.c).also {
        this.constructor = it
      }
      // Any absent field leaves its bit set, so its default null is used. The argument order must
      // match the declared parameter order and the types given to getDeclaredConstructor.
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
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("name")
    stringAdapter.toJson(writer, value_.name)
    writer.d0("description")
    stringAdapter.toJson(writer, value_.description)
    writer.d0("authorName")
    stringAdapter.toJson(writer, value_.authorName)
    writer.d0("category")
    stringAdapter.toJson(writer, value_.category)
    writer.d0("language")
    stringAdapter.toJson(writer, value_.language)
    // The JSON key is "isExplicit", not the property name explicit.
    writer.d0("isExplicit")
    booleanAdapter.toJson(writer, value_.explicit)
    writer.C()
  }
}
