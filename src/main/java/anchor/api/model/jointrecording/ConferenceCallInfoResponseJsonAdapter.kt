/*
 * Converts ConferenceCallInfoResponse to and from JSON, using a String adapter for "status" and a
 * List adapter built from a parameterized type, so Moshi supplies the element adapter for
 * ConferenceParticipant. fromJson tracks which names appeared in a bit mask. If both did, it calls
 * the constructor; otherwise it calls the masked constructor found by reflection and cached in
 * constructorRef. toJson writes both names in a fixed order.
 */
package anchor.api.model.jointrecording

import anchor.api.model.jointrecording.ConferenceCallInfoResponse.ConferenceParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConferenceCallInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConferenceCallInfoResponse>() {

    @Volatile
    private var constructorRef: Constructor<ConferenceCallInfoResponse>? = null

    private val options = JsonReader.Options.of(
            "status", "participants")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "status")

    /**
     * The parameterized List<ConferenceParticipant> type is needed because List::class alone would
     * lose the element type.
     */
    private val nullableListOfConferenceParticipantAdapter: JsonAdapter<List<ConferenceParticipant>?> =
            moshi.adapter<List<ConferenceParticipant>?>(Types.newParameterizedType(List::class.java,
            ConferenceParticipant::class.java), emptySet(), "participants")

    override fun fromJson(reader: JsonReader): ConferenceCallInfoResponse {
        var status: String? = null
        var participants: List<ConferenceParticipant>? = null
        // Bit 0 tracks "status" and bit 1 tracks "participants". Reading a name clears its bit
        // even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    participants = nullableListOfConferenceParticipantAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"status":"live"} leaves mask0 as 0xfffffffe. The reflective path then runs
        // with bit 1 set, and participants takes its default of null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST") return ConferenceCallInfoResponse(status, participants) 
        } else {
            // The lookup matches the constructor taking String, List, the int mask and the marker
            // type; the call below passes null as the marker.
            val localConstructor: Constructor<ConferenceCallInfoResponse> = this.constructorRef ?:
                ConferenceCallInfoResponse::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Call the synthetic constructor with the default masks
            return localConstructor.newInstance(status, participants, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConferenceCallInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("participants")
        nullableListOfConferenceParticipantAdapter.toJson(writer, value_.participants)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConferenceCallInfoResponse)"
}
