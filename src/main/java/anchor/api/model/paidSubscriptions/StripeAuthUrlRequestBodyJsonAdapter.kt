/*
 * Converts StripeAuthUrlRequestBody to and from a JSON object with the keys userId, platform,
 * product and isDashboardOnly, handing each value to a Moshi adapter for its type. fromJson
 * accepts keys in any order, skips unknown keys and throws on explicit nulls. After the object is
 * read, it throws if userId, product or isDashboardOnly never appeared. Only platform may be
 * absent; in that case the object is built through a reflective constructor cached in
 * constructorRef. toJson always writes all four keys in one fixed order.
 */
package anchor.api.model.paidSubscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class StripeAuthUrlRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StripeAuthUrlRequestBody>() {
    /**
     * The order of these names sets the indexes that selectName returns (0 to 3), which the when
     * branches in fromJson depend on; names not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "platform", "product",
            "isDashboardOnly")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    /**
     * The same adapter reads and writes both platform and product.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "platform")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isDashboardOnly")

    @Volatile
    private var constructorRef: Constructor<StripeAuthUrlRequestBody>? = null

    override fun fromJson(reader: JsonReader): StripeAuthUrlRequestBody {
        var userId: Int? = null
        var platform: String? = null
        var product: String? = null
        var isDashboardOnly: Boolean? = null
        // Bit 1 is cleared once "platform" has been read; otherwise its default value is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // unexpectedNull covers a key present with a JSON null value; a key that is
                    // absent is caught later by missingProperty.
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                            "platform", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                            "product", reader)
                }
                3 -> {
                    isDashboardOnly = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDashboardOnly", "isDashboardOnly", reader)
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is 0xfffffffd, so this branch runs only when platform was read,
        // which also makes the cast of platform to String hold.
        return if (mask == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            StripeAuthUrlRequestBody(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                platform = platform as String,
                product = product ?: throw Util.missingProperty("product", "product", reader),
                isDashboardOnly = isDashboardOnly ?: throw Util.missingProperty("isDashboardOnly",
                        "isDashboardOnly", reader)
            )
        } else {
            // Defaults are needed, so go through the synthetic constructor taking the mask and marker.
            val localConstructor: Constructor<StripeAuthUrlRequestBody> =
                this.constructorRef ?: StripeAuthUrlRequestBody::class.java.getDeclaredConstructor(
                    Int::class.java, String::class.java, String::class.java, Boolean::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The four fields come first, then mask and a null marker. For
            // {"userId":5,"product":"p","isDashboardOnly":false}, mask stays -1 and platform is
            // passed as null, so the set bit 1 makes the constructor substitute platform's
            // default.
            localConstructor.newInstance(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                        platform,
                product ?: throw Util.missingProperty("product", "product", reader),
                isDashboardOnly ?: throw Util.missingProperty("isDashboardOnly", "isDashboardOnly",
                        reader),
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StripeAuthUrlRequestBody?) {
        if (value == null) {
            // A null value throws; callers that need to write null must use the adapter's
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("product")
        stringAdapter.toJson(writer, value.product)
        writer.name("isDashboardOnly")
        booleanAdapter.toJson(writer, value.isDashboardOnly)
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(StripeAuthUrlRequestBody)"; the 51 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter").append('(').append("StripeAuthUrlRequestBody").append(')')
        }
}
