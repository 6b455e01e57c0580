/*
 * Converts ExternalPlatform objects to and from JSON objects using Moshi. Reading walks the
 * object's keys once and matches each key by its index in a fixed option list. Each value goes
 * into a local, and the object is built only after the closing brace, so required fields can be
 * checked then. Writing emits all five keys in a fixed order. Two string adapters are shared among
 * the fields: one rejects null and the other allows it.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ExternalPlatformJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalPlatform?>() {
    /**
     * The indices 0 to 4 that selectName returns follow this order, so the when branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "url", "displayName", "hintUrl", "logoImage")

    /**
     * This adapter is requested under the platform name but is shared by platform, displayName and
     * logoImage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(ExternalPlatform)"

    override fun fromJson(reader: JsonReader): ExternalPlatform {
        reader.beginObject()
        var platform: String? = null
        var url: String? = null
        var displayName: String? = null
        var hintUrl: String? = null
        var logoImage: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, whereas a missing
                // key fails only after endObject.
                0 -> platform = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("platform", "platform", reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> displayName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("displayName", "displayName", reader)
                3 -> hintUrl = nullableStringAdapter.fromJson(reader)
                4 -> logoImage = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("logoImage", "logoImage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"platform":"x","displayName":"y"} passes the loop but throws missingProperty
        // for logoImage, while url and hintUrl simply stay null when absent. A repeated key keeps
        // its last value.
        return ExternalPlatform(
                platform = platform ?: throw missingProperty("platform", "platform", reader),
                url = url,
                displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
                hintUrl = hintUrl,
                logoImage = logoImage ?: throw missingProperty("logoImage", "logoImage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalPlatform?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        // url and hintUrl are written even when they are null, and the null is handed to the
        // nullable adapter.
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("hintUrl")
        nullableStringAdapter.toJson(writer, value_.hintUrl)
        writer.name("logoImage")
        stringAdapter.toJson(writer, value_.logoImage)
        writer.endObject()
    }
}
