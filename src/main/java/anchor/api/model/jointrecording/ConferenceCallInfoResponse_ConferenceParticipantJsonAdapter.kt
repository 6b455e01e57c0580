/*
 * Reads and writes a ConferenceCallInfoResponse.ConferenceParticipant as a JSON object with five
 * optional keys. fromJson collects each recognised key into a local and records which keys
 * appeared in a bit mask. If every key was present it calls the primary constructor. Otherwise it
 * calls a defaults constructor found by reflection and cached in constructorRef for later reads.
 * toJson writes every property back under the same key names.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class ConferenceCallInfoResponse_ConferenceParticipantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConferenceCallInfoResponse.ConferenceParticipant>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for isHost
   * through 4 for imageUrl, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isHost", "displayName", "userId", "uuid",
      "imageUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isHost")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  /**
   * Filled on the first read that lacks a key. It is volatile so other threads see the cached
   * constructor; a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ConferenceCallInfoResponse.ConferenceParticipant>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ConferenceCallInfoResponse.ConferenceParticipant)"

  public override fun fromJson(reader: JsonReader): ConferenceCallInfoResponse.ConferenceParticipant {
    val localResult: ConferenceCallInfoResponse.ConferenceParticipant
    reader.beginObject()
    var isHost: Boolean? = null
    var displayName: String? = null
    var userId: String? = null
    var uuid: String? = null
    var imageUrl: String? = null
    // Starts with all bits set, and each key seen clears its own bit, from bit 0 for isHost up to
    // bit 4 for imageUrl. A key that is present with a JSON null still clears its bit, so that
    // property becomes null rather than taking its default.
    var mask0 = -1
    // Unknown keys are skipped, both name and value. A repeated key overwrites the earlier value,
    // and its bit is already clear.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isHost = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // With all five keys seen, only the upper bits remain, giving 0xffffffe0. If only isHost and
    // displayName arrive, mask0 is 0xfffffffc and bits 2 to 4 stay set. The else branch then
    // passes that mask, so userId, uuid and imageUrl take the constructor's default values.
    if (mask0 == 0xffffffe0.toInt()) {
      localResult = ConferenceCallInfoResponse.ConferenceParticipant(
          isHost = isHost,
          displayName = displayName,
          userId = userId,
          uuid = uuid,
          imageUrl = imageUrl
      )
    }
    else {
      // Absent properties are filled in by the synthetic defaults constructor, driven by the bit mask.
      val localConstructor: Constructor<ConferenceCallInfoResponse.ConferenceParticipant> =
          this.constructorRef ?:
          ConferenceCallInfoResponse.ConferenceParticipant::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localResult = `localConstructor`.newInstance(
          isHost,
          displayName,
          userId,
          uuid,
          imageUrl,
          mask0,
          null
      )
    }
    return localResult
  }

  /**
   * A null participant is rejected rather than written; wrap the adapter with nullSafe for
   * nullable values. Null properties go through the nullable adapters, so whether their keys
   * appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ConferenceCallInfoResponse.ConferenceParticipant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isHost")
    nullableBooleanAdapter.toJson(writer, value_.isHost)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
