/*
 * Reads and writes ConferenceSessionResponse as a JSON object with six optional string keys.
 * fromJson stores each recognised key in a local and clears one bit per key in mask0. The mask
 * then picks between the primary constructor and a cached reflective defaults constructor. toJson
 * emits all six properties in the same order. Because every default in ConferenceSessionResponse
 * is null, a missing key and an explicit JSON null give the same result.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class ConferenceSessionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConferenceSessionResponse>() {
  /**
   * The index order must match the when branches: 0 is conferenceCallId through 5 is uuid, and -1
   * means an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conferenceCallId", "sessionId", "token",
      "status", "inviteUrl", "uuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "conferenceCallId")

  /**
   * Looked up lazily on the first read that lacks a key. It is volatile so the cached value is
   * visible across threads, and a concurrent first lookup just finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ConferenceSessionResponse>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ConferenceSessionResponse)"

  public override fun fromJson(reader: JsonReader): ConferenceSessionResponse {
    val localResult: ConferenceSessionResponse
    reader.beginObject()
    var conferenceCallId: String? = null
    var sessionId: String? = null
    var token: String? = null
    var status: String? = null
    var inviteUrl: String? = null
    var uuid: String? = null
    // Starts as -1, with all bits set. Each key seen clears one bit, bit 0 for conferenceCallId up
    // to bit 5 for uuid, even when the value is a JSON null.
    var mask0 = -1
    // Unknown keys are skipped together with their values. A repeated key overwrites the earlier
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          conferenceCallId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          inviteUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // All six keys seen leaves 0xffffffc0. If only token and status arrive, mask0 is 0xfffffff3,
    // so the defaults constructor fills the other four properties with null.
    if (mask0 == 0xffffffc0.toInt()) {
      localResult = ConferenceSessionResponse(
          conferenceCallId = conferenceCallId,
          sessionId = sessionId,
          token = token,
          status = status,
          inviteUrl = inviteUrl,
          uuid = uuid
      )
    }
    else {
      // Absent properties are filled in by the synthetic defaults constructor, driven by the bit mask.
      val localConstructor: Constructor<ConferenceSessionResponse> = this.constructorRef ?:
          ConferenceSessionResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localResult = `localConstructor`.newInstance(
          conferenceCallId,
          sessionId,
          token,
          status,
          inviteUrl,
          uuid,
          mask0,
          null
      )
    }
    return localResult
  }

  /**
   * A null value throws instead of writing JSON null; wrap the adapter with nullSafe for that.
   * Null properties are written through the nullable adapter, so the writer's serializeNulls
   * setting decides whether their keys appear.
   */
  public override fun toJson(writer: JsonWriter, value_: ConferenceSessionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conferenceCallId")
    nullableStringAdapter.toJson(writer, value_.conferenceCallId)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("inviteUrl")
    nullableStringAdapter.toJson(writer, value_.inviteUrl)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
