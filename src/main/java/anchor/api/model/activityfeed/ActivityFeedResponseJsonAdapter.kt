/*
 * Converts ActivityFeedResponse to and from a JSON object with the keys "feed_items" and "token".
 * Only feedItems has a default, so only it gets a bit in mask0. token has no default and is
 * checked for presence in both constructor branches. When "feed_items" is absent, a cached
 * reflective constructor is called so that the empty-list default applies. toJson writes both keys
 * in a fixed order.
 */
package anchor.api.model.activityfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityFeedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityFeedResponse>() {
    /**
     * Index 0 is "feed_items" and index 1 is "token". Each matches a branch of the when in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("feed_items", "token")

    private val listOfActivityFeedItemAdapter: JsonAdapter<List<ActivityFeedItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ActivityFeedItem::class.java), emptySet(), "feedItems")

    /**
     * "token" is the property name passed to Moshi, not a JSON key. The JSON key comes from
     * options.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    /**
     * Cached after the first lookup. Concurrent first calls may each resolve and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityFeedResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ActivityFeedResponse)"

    override fun fromJson(reader: JsonReader): ActivityFeedResponse {
        var feedItems: List<ActivityFeedItem>? = null
        var token: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // feed_items cannot be null even though it has a default. An explicit JSON
                    // null throws here rather than falling back to an empty list.
                    feedItems = listOfActivityFeedItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedItems", "feed_items", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // token sets no mask bit because it has no default. Its presence is checked
                    // only after the object has been fully read.
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }
            }
        }
        reader.endObject()
        // All defaulted fields present: call the primary constructor; otherwise let the defaults constructor fill them in
        return if (mask0 == 0xfffffffe.toInt()) {
            ActivityFeedResponse(
                feedItems = feedItems as List<ActivityFeedItem>,
                token = token ?: throw Util.missingProperty("token", "token", reader)
            )
        } else {
            // The lookup includes String for token, followed by the int mask and the marker
            // parameter, in the same order as the arguments below.
            val localConstructor: Constructor<ActivityFeedResponse> = this.constructorRef ?:
            ActivityFeedResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For {"token":"t"}, mask0 stays -1, so feedItems is passed as null with bit 0 set and
            // the constructor substitutes emptyList(). Without "token", both branches throw
            // missingProperty.
            localConstructor.newInstance(
                feedItems,
                token ?: throw Util.missingProperty("token", "token", reader),
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feed_items")
        // An empty list is still written as "feed_items", so the key is always present in the
        // output.
        listOfActivityFeedItemAdapter.toJson(writer, value_.feedItems)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
