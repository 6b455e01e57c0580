/*
 * Converts ActivityFeedMarkAsReadResponse to and from a JSON object with one optional key,
 * "errors". fromJson uses a bitmask to record whether "errors" was seen. That choice decides
 * between calling the primary constructor and a reflective constructor that lets Kotlin apply the
 * property's default. The reflective constructor is looked up once and cached in constructorRef.
 * toJson always writes the "errors" key.
 */
package anchor.api.model.activityfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityFeedMarkAsReadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityFeedMarkAsReadResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("errors")

    /**
     * This adapter is nullable, so an explicit "errors": null is accepted as a real value, not
     * reported as an error.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "errors")

    /**
     * Concurrent first calls may each look the constructor up and store it. Volatile makes a
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityFeedMarkAsReadResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ActivityFeedMarkAsReadResponse)"

    override fun fromJson(reader: JsonReader): ActivityFeedMarkAsReadResponse {
        var errors: List<String>? = null
        // All bits start set, meaning every defaulted parameter is still missing. Reading "errors"
        // clears bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the defaults constructor fill them in
        return if (mask0 == 0xfffffffe.toInt()) {
            ActivityFeedMarkAsReadResponse(
                errors = errors
            )
        } else {
            val localConstructor:
                    Constructor<ActivityFeedMarkAsReadResponse> = this.constructorRef ?:
            ActivityFeedMarkAsReadResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For {}, this passes errors = null with mask -1. Bit 0 is set, so errors takes its
            // declared default, null.
            localConstructor.newInstance(
                errors,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedMarkAsReadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        // A null errors list is passed through the nullable adapter, not rejected.
        nullableListOfStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
