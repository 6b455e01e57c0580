/*
 * Reads and writes PaywallStatusResponse as JSON with the keys isSubscriptionEnabled and
 * disableOn. fromJson records in a bit mask which keys it has seen. When both keys were present,
 * it calls the normal constructor. Otherwise it calls the Kotlin synthetic default-arguments
 * constructor and passes the mask, so each missing parameter takes its declared default. That
 * constructor is looked up by reflection once and then cached. toJson writes both keys in a fixed
 * order.
 */
package anchor.api.model.paidSubscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaywallStatusResponseJsonAdapter
constructor(moshi: Moshi) : JsonAdapter<PaywallStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isSubscriptionEnabled", "disableOn")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSubscriptionEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "disableOnDate")

    // Marked volatile so that a constructor cached by one thread is visible to the others; a race
    // between threads only repeats the lookup.
    @Volatile
    private var constructorRef: Constructor<PaywallStatusResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaywallStatusResponse)"

    override fun fromJson(reader: JsonReader): PaywallStatusResponse {
        var isSubscriptionEnabled: Boolean? = null
        var disableOnDate: String? = null

        // The mask starts with all bits set. Bit 0 stands for isSubscriptionEnabled and bit 1 for
        // disableOnDate, and clearing a bit marks that field as read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSubscriptionEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    disableOnDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -0x4 is all bits set except the low two, which means both fields were read. For example,
        // reading only isSubscriptionEnabled leaves -2, which takes the default-constructor path.
        return if (mask == -0x4) {
            PaywallStatusResponse(
                isSubscriptionEnabled = isSubscriptionEnabled,
                disableOnDate = disableOnDate
            )
        } else {
            val localConstructor = constructorRef
                ?: (
                    PaywallStatusResponse::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                        .also { constructorRef = it }
                )
            // The trailing null fills the marker parameter that sets the synthetic constructor
            // apart from the normal one.
            localConstructor.newInstance(
                isSubscriptionEnabled,
                disableOnDate,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaywallStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSubscriptionEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isSubscriptionEnabled)
        writer.name("disableOn")
        nullableStringAdapter.toJson(writer, value_.disableOnDate)
        writer.endObject()
    }
}
