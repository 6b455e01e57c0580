/*
 * Reads and writes ClipResponse as a JSON object. fromJson uses the same scheme as the Clip
 * adapter: the option index picks a branch, the branch clears a mask bit, and the mask decides
 * between the plain constructor and a cached reflective one that fills defaults for absent keys.
 * toJson writes all five keys in a fixed order, passing nulls to the sub-adapters.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClipResponseJsonAdapter(
    moshi: Moshi
) : `JsonAdapter`<ClipResponse>() {
  /**
   * The position of each name is both its branch number and its mask bit in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("signedUrl", "method", "headers", "clipUri",
      "expirationTime")

  private val stringAdapter: `JsonAdapter`<String?> =
      moshi.adapter(String::class.java, emptySet(), "signedUrl")

  private val nullableHeadersAdapter: `JsonAdapter`<Headers?> =
      moshi.adapter(Headers::class.java, emptySet(), "headers")

  /**
   * Uses the boxed Integer type, so a JSON null yields null instead of failing.
   */
  private val nullableIntAdapter: `JsonAdapter`<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "expirationTime")

  /**
   * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
   * each look it up and store it.
   */
  @Volatile
  private var cachedConstructor: Constructor<ClipResponse>? = null

  override fun fromJson(reader: JsonReader): ClipResponse {
    var signedUrl: String? = null
    var method: String? = null
    var headers: Headers? = null
    var clipUri: String? = null
    var expirationTime: Int? = null
    // A cleared bit marks a property present in the JSON; set bits fall back to the defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          signedUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          method = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          headers = nullableHeadersAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          clipUri = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          expirationTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Five bits, 0 to 4, give 0xffffffe0 when every key appeared. For example, JSON with no
    // "headers" key leaves bit 0x4 set and a mask of 0xffffffe4, so the else branch builds headers
    // as Headers(). An explicit "headers": null counts as present and stays null.
    return if (mask0 == 0xffffffe0.toInt()) {
      ClipResponse(
          signedUrl = signedUrl,
          method = method,
          headers = headers,
          clipUri = clipUri,
          expirationTime = expirationTime
      )
    } else {
      // The parameter types follow ClipResponse's five properties, with the boxed Integer for
      // expirationTime, then the int mask and the marker, which is passed as null.
      val localConstructor: Constructor<ClipResponse> = this.cachedConstructor ?: ClipResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Headers::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
      localConstructor.newInstance(signedUrl, method, headers, clipUri, expirationTime,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClipResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signedUrl")
    stringAdapter.toJson(writer, value_.signedUrl)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("headers")
    nullableHeadersAdapter.toJson(writer, value_.headers)
    writer.name("clipUri")
    stringAdapter.toJson(writer, value_.clipUri)
    writer.name("expirationTime")
    nullableIntAdapter.toJson(writer, value_.expirationTime)
    writer.endObject()
  }

  /**
   * The first argument, 34, equals the length of the label text.
   */
  override fun toString(): String = Strings2.build(34, "GeneratedJsonAdapter(ClipResponse)")
}
