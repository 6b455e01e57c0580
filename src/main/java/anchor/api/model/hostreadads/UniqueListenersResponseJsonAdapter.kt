/*
 * Converts UniqueListenersResponse to and from a JSON object with four nullable integer fields,
 * all read and written through one shared Int adapter. fromJson records in a bit mask which of the
 * four names appeared. When all four did, it calls the constructor directly; otherwise it calls
 * the masked constructor through reflection, so absent fields take the class's defaults. toJson
 * always emits the four names in a fixed order.
 */
package anchor.api.model.hostreadads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UniqueListenersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UniqueListenersResponse>() {

    /**
     * The constructor is looked up by reflection on the first partial object and reused
     * afterwards. If several threads make that first call at once, each may look it up, and
     * whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UniqueListenersResponse>? = null

    /**
     * The order of names here fixes the indexes that selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of(
            "requiredListeners", "pastYear", "listeners", "eligibilityPeriod")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "requiredListeners")

    override fun fromJson(reader: JsonReader): UniqueListenersResponse {
        var requiredListeners: Int? = null
        var pastYear: Int? = null
        var listeners: Int? = null
        var eligibilityPeriod: Int? = null
        // The mask starts with all bits set, and bit n is cleared when the nth name is read. This
        // happens even if the value is null, so an explicit null replaces a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requiredListeners = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pastYear = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    listeners = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    eligibilityPeriod = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"pastYear":5} leaves mask0 as 0xfffffffd, not 0xfffffff0. The reflective
        // path then runs with bits 0, 2 and 3 set, and those three fields take their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST") return UniqueListenersResponse(requiredListeners,
                    pastYear, listeners, eligibilityPeriod) 
        } else {
            val localConstructor: Constructor<UniqueListenersResponse> = this.constructorRef ?:
                UniqueListenersResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Call the synthetic constructor with the default masks
            return localConstructor.newInstance(requiredListeners, pastYear, listeners,
                    eligibilityPeriod, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UniqueListenersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requiredListeners")
        nullableIntAdapter.toJson(writer, value_.requiredListeners)
        writer.name("pastYear")
        nullableIntAdapter.toJson(writer, value_.pastYear)
        writer.name("listeners")
        nullableIntAdapter.toJson(writer, value_.listeners)
        writer.name("eligibilityPeriod")
        nullableIntAdapter.toJson(writer, value_.eligibilityPeriod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UniqueListenersResponse)"
}
