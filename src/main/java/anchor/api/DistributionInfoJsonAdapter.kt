/*
 * Converts DistributionInfo to and from JSON with Moshi. fromJson walks the object once, matches
 * keys against a fixed name table and hands each value to a per-type delegate adapter, then builds
 * the data class only after the closing brace. toJson writes the same seven keys in one fixed
 * order. The delegates are built once from the supplied Moshi instance and reused on every call,
 * so that Moshi must already be able to adapt ExternalPlatform.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class DistributionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DistributionInfo>() {

    /**
     * The order of names here defines the indices matched by the when branches in fromJson, so
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rssFeedUrl", "platforms", "isRssFeedEnabled", "canEnableRss", "isEnterprisePodcast", "vanitySlug", "podcastAuthorEmail")

    /**
     * Shared by rssFeedUrl and podcastAuthorEmail; a JSON null yields a Kotlin null instead of an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rssFeedUrl")

    private val listOfExternalPlatformAdapter: JsonAdapter<List<ExternalPlatform>> = moshi.adapter(Types.newParameterizedType(List::class.java, ExternalPlatform::class.java), emptySet(), "platforms")

    /**
     * One Boolean adapter serves all three flag fields; the name passed here only labels error
     * messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRssFeedEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vanitySlug")

    override fun fromJson(reader: JsonReader): DistributionInfo {
        // Locals start as null so that, after the loop, null means the key never appeared, which
        // lets absent required fields be told apart at construction.
        var rssFeedUrl: String? = null
        var platforms: List<ExternalPlatform>? = null
        var isRssFeedEnabled: Boolean? = null
        var canEnableRss: Boolean? = null
        var isEnterprisePodcast: Boolean? = null
        var vanitySlug: String? = null
        var podcastAuthorEmail: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rssFeedUrl = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // Required fields reject an explicit JSON null here, while a key that is
                    // missing altogether is caught later by missingProperty. A repeated key
                    // overwrites the earlier value.
                    platforms = this.listOfExternalPlatformAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platforms", "platforms", reader)
                }
                2 -> {
                    isRssFeedEnabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRssFeedEnabled", "isRssFeedEnabled", reader)
                }
                3 -> {
                    canEnableRss = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canEnableRss", "canEnableRss", reader)
                }
                4 -> {
                    isEnterprisePodcast = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnterprisePodcast", "isEnterprisePodcast", reader)
                }
                5 -> {
                    vanitySlug = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vanitySlug", "vanitySlug", reader)
                }
                6 -> {
                    podcastAuthorEmail = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // Example: an object with platforms [], the three booleans and vanitySlug, but no
        // rssFeedUrl or podcastAuthorEmail, yields both nullable fields as null; leaving out
        // vanitySlug instead throws.
        return DistributionInfo(
                rssFeedUrl = rssFeedUrl,
                platforms = platforms ?: throw Util.missingProperty("platforms", "platforms", reader),
                isRssFeedEnabled = isRssFeedEnabled
                        ?: throw Util.missingProperty("isRssFeedEnabled", "isRssFeedEnabled", reader),
                canEnableRss = canEnableRss
                        ?: throw Util.missingProperty("canEnableRss", "canEnableRss", reader),
                isEnterprisePodcast = isEnterprisePodcast
                        ?: throw Util.missingProperty("isEnterprisePodcast", "isEnterprisePodcast", reader),
                vanitySlug = vanitySlug ?: throw Util.missingProperty("vanitySlug", "vanitySlug", reader),
                podcastAuthorEmail = podcastAuthorEmail
        )
    }

    override fun toJson(writer: JsonWriter, value_: DistributionInfo?) {
        // Null input is refused outright; callers that need null output must wrap this adapter
        // with nullSafe.
        val nonNull = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("rssFeedUrl")
        this.nullableStringAdapter.toJson(writer, nonNull.rssFeedUrl)

        writer.name("platforms")
        this.listOfExternalPlatformAdapter.toJson(writer, nonNull.platforms)

        writer.name("isRssFeedEnabled")
        this.booleanAdapter.toJson(writer, nonNull.isRssFeedEnabled)

        writer.name("canEnableRss")
        this.booleanAdapter.toJson(writer, nonNull.canEnableRss)

        writer.name("isEnterprisePodcast")
        this.booleanAdapter.toJson(writer, nonNull.isEnterprisePodcast)

        writer.name("vanitySlug")
        this.stringAdapter.toJson(writer, nonNull.vanitySlug)

        writer.name("podcastAuthorEmail")
        this.nullableStringAdapter.toJson(writer, nonNull.podcastAuthorEmail)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter's target type.
     */
    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter")
        sb.append("(DistributionInfo)")
        return sb.toString()
    }
}
