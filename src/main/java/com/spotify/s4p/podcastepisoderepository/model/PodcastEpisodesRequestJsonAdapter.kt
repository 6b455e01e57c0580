/*
 * Converts PodcastEpisodesRequest to and from JSON with Moshi. fromJson matches each key against
 * options and decodes it with a per-field adapter. It fails on an explicit null for the four
 * required fields and clears a mask bit when the optional search key appears. After the object
 * ends, a missing required key raises missingProperty, and the mask decides whether the plain
 * constructor or the cached reflective defaults constructor builds the result. toJson writes the
 * five keys in the same order.
 */
package com.spotify.s4p.podcastepisoderepository.model

import app.core.EpisodeFilter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastEpisodesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastEpisodesRequest>() {
    /**
     * Key order equals constructor parameter order, so search at index 3 corresponds to mask bit
     * 3.
     */
    val options: JsonReader.Options =
            JsonReader.Options.of("showUri", "pagination", "sort", "search", "filter")

    val showUriAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "showUri")

    val paginationAdapter: JsonAdapter<PaginationInput> =
            moshi.adapter(PaginationInput::class.java, emptySet(), "pagination")

    val sortAdapter: JsonAdapter<SortingInput> =
            moshi.adapter(SortingInput::class.java, emptySet(), "sort")

    val searchAdapter: JsonAdapter<SearchInput> =
            moshi.adapter(SearchInput::class.java, emptySet(), "search")

    val filterAdapter: JsonAdapter<EpisodeFilter> =
            moshi.adapter(EpisodeFilter::class.java, emptySet(), "filter")

    @Volatile
    var cachedConstructor: Constructor<PodcastEpisodesRequest>? = null

    override fun fromJson(reader: JsonReader): PodcastEpisodesRequest {
        // A set bit tells the synthetic constructor to use that parameter's default
        var mask = -1
        // Each local stays null until its key is read. For a required field, null after the loop
        // means the key was absent.
        var showUri: String? = null
        var pagination: PaginationInput? = null
        var sort: SortingInput? = null
        var search: SearchInput? = null
        var filter: EpisodeFilter? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    showUri = showUriAdapter.fromJson(reader)
                    if (showUri == null) {
                        throw Util.unexpectedNull("showUri", "showUri", reader)
                    }
                }
                1 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    if (pagination == null) {
                        throw Util.unexpectedNull("pagination", "pagination", reader)
                    }
                }
                2 -> {
                    sort = sortAdapter.fromJson(reader)
                    if (sort == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
                }
                3 -> {
                    search = searchAdapter.fromJson(reader)
                    // Clearing bit 3 (0x8) marks search as supplied even when its JSON value was
                    // null. The explicit null is then kept instead of being replaced by the
                    // declared default.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    filter = filterAdapter.fromJson(reader)
                    if (filter == null) {
                        throw Util.unexpectedNull("filter", "filter", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared, meaning search was present and every argument
        // is known, so the ordinary constructor is enough. Without a search key the mask stays -1
        // and the else branch runs.
        if (mask == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PodcastEpisodesRequest(
                    showUri = showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
                    pagination = pagination ?: throw Util.missingProperty("pagination",
                            "pagination", reader),
                    sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
                    search = search,
                    filter = filter ?: throw Util.missingProperty("filter", "filter", reader)
            )
        } else {
            // Bit 3 is still set here, so the defaults constructor gives search its declared
            // default. Its signature is the five field types, the int mask and the marker class.
            // The required-field checks run before the call, and the trailing null fills the
            // marker slot.
            return (cachedConstructor ?: run {
                val localConstructor = PodcastEpisodesRequest::class.java.getDeclaredConstructor(
                        String::class.java, PaginationInput::class.java, SortingInput::class.java,
                        SearchInput::class.java, EpisodeFilter::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored for later decodes. Concurrent first calls may each do the lookup, and the
                // last write is the one kept.
                this.cachedConstructor = localConstructor
                localConstructor
            }).newInstance(
                    showUri ?: throw Util.missingProperty("showUri", "showUri", reader),
                    pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
                    sort ?: throw Util.missingProperty("sort", "sort", reader),
                    search,
                    filter ?: throw Util.missingProperty("filter", "filter", reader),
                    mask,
                    null
            )
        }
    }

    /**
     * Writes all five keys in constructor order, matching the names fromJson accepts, so the
     * output decodes back through this adapter.
     */
    override fun toJson(writer: JsonWriter, value: PodcastEpisodesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showUri")
        showUriAdapter.toJson(writer, value.showUri)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("sort")
        sortAdapter.toJson(writer, value.sort)
        writer.name("search")
        searchAdapter.toJson(writer, value.search)
        writer.name("filter")
        filterAdapter.toJson(writer, value.filter)
        writer.endObject()
    }

    /**
     * 44 equals the label's length, so the builder holds it without resizing.
     */
    override fun toString(): String {
        return (StringBuilder(44).append("GeneratedJsonAdapter(").append("PodcastEpisodesRequest").append(
                ')')).toString()
    }
}
