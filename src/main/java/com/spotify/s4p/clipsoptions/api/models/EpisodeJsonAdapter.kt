/*
 * Reads and writes Episode as a JSON object with keys title, episodeUri and coverArt. The strings
 * go through a nullable String adapter and the nested object through a CoverArt adapter, both
 * taken from the same Moshi instance. fromJson tracks the keys it finds in a bit mask and picks
 * either the plain constructor or the cached Kotlin defaults constructor, so keys missing from the
 * JSON keep Episode's own defaults. toJson writes all three keys in order.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<Episode>() {
    /**
     * The index order must match fromJson: title is 0, episodeUri is 1 and coverArt is 2.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("title", "episodeUri",
        "coverArt")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Because it is resolved through moshi, whatever adapter Moshi holds for CoverArt handles the
     * nested object.
     */
    @JvmField
    val nullableCoverArtAdapter: JsonAdapter<CoverArt?> =
        moshi.adapter(CoverArt::class.java, emptySet(), "coverArt")

    @Volatile
    @JvmField
    var constructorRef: Constructor<Episode>? = null

    /**
     * 29 = 21 for "GeneratedJsonAdapter(" + 7 for "Episode" + 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Episode").append(')')
    }

    override fun fromJson(reader: JsonReader): Episode {
        var title: String? = null
        var episodeUri: String? = null
        var coverArt: CoverArt? = null
        // Bits 0, 1 and 2 stand for title, episodeUri and coverArt, and a complete object leaves
        // 0xfffffff8.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    episodeUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit "coverArt": null still clears bit 2, so the result holds null;
                    // only an absent key yields the CoverArt() default.
                    coverArt = nullableCoverArtAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A bit still set marks a property absent from the JSON; the defaults constructor fills it in
        if (mask0 == 0xfffffff8.toInt()) {
            return Episode(
                title = title,
                episodeUri = episodeUri,
                coverArt = coverArt
            )
        } else {
            // Example: {"title":"x"} clears only bit 0, giving 0xfffffffe, so episodeUri takes its
            // default null and coverArt takes CoverArt().
            val localConstructor: Constructor<Episode>? = this.constructorRef
            // The parameter list mirrors Episode's constructor plus the Int mask and Kotlin's
            // marker type; the lookup runs on the first partial read, and its result is kept in
            // constructorRef.
            return (localConstructor ?: Episode::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, CoverArt::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }).newInstance(title, episodeUri, coverArt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Episode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written, including a null coverArt, subject to the writer's null
        // handling.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("episodeUri")
        nullableStringAdapter.toJson(writer, value_.episodeUri)
        writer.name("coverArt")
        nullableCoverArtAdapter.toJson(writer, value_.coverArt)
        writer.endObject()
    }
}
