package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import ud.i_2

import vd.c_2

/**
 * Reads and writes DistributionInfo. JSON keys must match the names in options exactly.
 */
class DistributionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DistributionInfo>() {

    /**
     * selectName returns an index into this list, so its order must match the when branches 0 to
     * 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rssFeedUrl", "platforms", "isRssFeedEnabled", "canEnableRss", "isEnterprisePodcast", "vanitySlug", "podcastAuthorEmail")

    /**
     * Shared by rssFeedUrl and podcastAuthorEmail; a JSON null yields null for either.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rssFeedUrl")

    private val listOfExternalPlatformAdapter: JsonAdapter<List<ExternalPlatform>> = moshi.adapter(ud.k_2.d(List::class.java, ExternalPlatform::class.java), emptySet(), "platforms")

    /**
     * One adapter serves all three boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRssFeedEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vanitySlug")

    override fun fromJson(reader: JsonReader): DistributionInfo {
        var rssFeedUrl: String? = null
        var platforms: List<ExternalPlatform>? = null
        var isRssFeedEnabled: Boolean? = null
        var canEnableRss: Boolean? = null
        var isEnterprisePodcast: Boolean? = null
        var vanitySlug: String? = null
        var podcastAuthorEmail: String? = null
        reader.beginObject()

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields from the server do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rssFeedUrl = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null for a required field throws here, at the value's
                    // position in the reader.
                    platforms = this.listOfExternalPlatformAdapter.fromJson(reader) ?: throw c_2.m("platforms", "platforms", reader)
                }
                2 -> {
                    isRssFeedEnabled = this.booleanAdapter.fromJson(reader) ?: throw c_2.m("isRssFeedEnabled", "isRssFeedEnabled", reader)
                }
                3 -> {
                    canEnableRss = this.booleanAdapter.fromJson(reader) ?: throw c_2.m("canEnableRss", "canEnableRss", reader)
                }
                4 -> {
                    isEnterprisePodcast = this.booleanAdapter.fromJson(reader) ?: throw c_2.m("isEnterprisePodcast", "isEnterprisePodcast", reader)
                }
                5 -> {
                    vanitySlug = this.stringAdapter.fromJson(reader) ?: throw c_2.m("vanitySlug", "vanitySlug", reader)
                }
                6 -> {
                    podcastAuthorEmail = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // A required key that never appeared throws here, after the whole object is read. The two
        // nullable fields stay null instead.
        return DistributionInfo(
                rssFeedUrl = rssFeedUrl,
                platforms = platforms ?: throw c_2.g("platforms", "platforms", reader),
                isRssFeedEnabled = isRssFeedEnabled
                        ?: throw c_2.g("isRssFeedEnabled", "isRssFeedEnabled", reader),
                canEnableRss = canEnableRss
                        ?: throw c_2.g("canEnableRss", "canEnableRss", reader),
                isEnterprisePodcast = isEnterprisePodcast
                        ?: throw c_2.g("isEnterprisePodcast", "isEnterprisePodcast", reader),
                vanitySlug = vanitySlug ?: throw c_2.g("vanitySlug", "vanitySlug", reader),
                podcastAuthorEmail = podcastAuthorEmail
        )
    }

    /**
     * Always writes all seven keys in a fixed order, including the nullable ones.
     */
    override fun toJson(writer: i_2, value_: DistributionInfo?) {
        val nonNull = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()

        writer.f("rssFeedUrl")
        this.nullableStringAdapter.toJson(writer, nonNull.rssFeedUrl)

        writer.f("platforms")
        this.listOfExternalPlatformAdapter.toJson(writer, nonNull.platforms)

        writer.f("isRssFeedEnabled")
        this.booleanAdapter.toJson(writer, nonNull.isRssFeedEnabled)

        writer.f("canEnableRss")
        this.booleanAdapter.toJson(writer, nonNull.canEnableRss)

        writer.f("isEnterprisePodcast")
        this.booleanAdapter.toJson(writer, nonNull.isEnterprisePodcast)

        writer.f("vanitySlug")
        this.stringAdapter.toJson(writer, nonNull.vanitySlug)

        writer.f("podcastAuthorEmail")
        this.nullableStringAdapter.toJson(writer, nonNull.podcastAuthorEmail)

        writer.e()
    }

    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter")
        sb.append("(DistributionInfo)")
        return sb.toString()
    }
}
