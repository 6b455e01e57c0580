/*
 * Reads and writes BeginUploadProcessingResponse and uses a bit mask to track whether request_uuid
 * appeared, so an absent key falls back to the Kotlin default through a reflectively found
 * defaults constructor.
 */
package com.spotify.s4p.episodeuploadapi.api

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BeginUploadProcessingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BeginUploadProcessingResponse>() {
  /**
   * Cached after the first lookup; Volatile makes a value stored by one thread visible to the
   * others, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BeginUploadProcessingResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("request_uuid")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "requestUuid")

  override fun fromJson(reader: JsonReader): BeginUploadProcessingResponse {
    reader.beginObject()
    var requestUuid: String? = null
    // When bit 0 is set, requestUuid takes its default; -1 starts with every bit set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requestUuid = stringAdapter.fromJson(reader)
          // Bit 0 cleared: requestUuid was present, its default is not needed.
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is present with a JSON null still yields -2, so the primary constructor gets
    // null; an object without the key keeps -1.
    if (mask0 == -2) {
      return BeginUploadProcessingResponse(
          requestUuid = requestUuid
      )
    } else {
      // Use the synthetic defaults constructor so missing properties get their default values.
      val localConstructor: Constructor<BeginUploadProcessingResponse> = this.constructorRef
          ?: BeginUploadProcessingResponse::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The arguments are the value, the mask and the null marker; with mask -1 the constructor
      // substitutes the declared default.
      return localConstructor.newInstance(requestUuid, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BeginUploadProcessingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_uuid")
    stringAdapter.toJson(writer, value_.requestUuid)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BeginUploadProcessingResponse)"
}
