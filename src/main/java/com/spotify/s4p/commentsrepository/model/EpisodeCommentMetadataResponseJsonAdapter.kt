/*
 * Parses and writes EpisodeCommentMetadataResponse, whose constructor has four parameters with
 * default values. fromJson reads the object once into nullable locals and records in mask0 which
 * defaulted keys were present; required keys are checked only after endObject. If all four
 * defaulted keys appeared, the public constructor is called directly. Otherwise the Kotlin
 * synthetic constructor that takes a defaults mask is looked up by reflection, cached in
 * constructorRef, and invoked so the class's own defaults fill the gaps. toJson writes all eight
 * keys in declaration order.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeCommentMetadataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeCommentMetadataResponse>() {
    /**
     * Each name's position is its branch number in fromJson. For the defaulted keys it also
     * matches the constructor parameter index whose mask bit gets cleared: episodeUri 0,
     * episodeImageUrl 5, spotifyEpisodeUrl 6, unreadCommentsCount 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "episodeUri",
            "commentCount",
            "isEpisodeCommentsEnabled",
            "isShowCommentsEnabled",
            "episodeTitle",
            "episodeImageUrl",
            "spotifyEpisodeUrl",
            "unreadCommentsCount",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "episodeUri",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "commentCount",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "episodeCommentsEnabled",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "episodeTitle",
        )

    @Volatile
    private var constructorRef: Constructor<EpisodeCommentMetadataResponse>? = null

    override fun fromJson(reader: JsonReader): EpisodeCommentMetadataResponse {
        var episodeUri: String? = null
        var commentCount: Int? = null
        var episodeCommentsEnabled: Boolean? = null
        var showCommentsEnabled: Boolean? = null
        var episodeTitle: String? = null
        var episodeImageUrl: String? = null
        var spotifyEpisodeUrl: String? = null
        // Starts at 0 rather than null to match the declared default, and is only ever assigned
        // non-null values, which is why the direct path can use !! on it.
        var unreadCommentsCount: Int? = 0

        // Each bit stands for one constructor parameter, and a set bit asks the synthetic
        // constructor to use that parameter's default. Starting at -1 therefore means every
        // default applies until its key is read.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so the key counts as
                    // provided even though its value is null.
                    episodeUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commentCount",
                        "commentCount",
                        reader,
                    )
                }

                2 -> {
                    episodeCommentsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "episodeCommentsEnabled",
                        "isEpisodeCommentsEnabled",
                        reader,
                    )
                }

                3 -> {
                    showCommentsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showCommentsEnabled",
                        "isShowCommentsEnabled",
                        reader,
                    )
                }

                4 -> {
                    episodeTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "episodeTitle",
                        "episodeTitle",
                        reader,
                    )
                }

                5 -> {
                    episodeImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    spotifyEpisodeUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    unreadCommentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unreadCommentsCount",
                        "unreadCommentsCount",
                        reader,
                    )
                    // The bit is cleared only after the null check passes, so a JSON null for
                    // unreadCommentsCount throws instead of falling back to 0.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xffffff1e has bits 0, 5, 6 and 7 clear and bits 1 to 4 set. The middle bits belong to
        // required parameters and are never cleared, so equality means all four defaulted keys
        // were read. Example: input holding only the five required keys leaves mask0 at -1, fails
        // this test, and goes to the reflective branch with every default applied.
        return if (mask0 == 0xffffff1e.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly
            EpisodeCommentMetadataResponse(
                episodeUri = episodeUri,
                commentCount = commentCount ?: throw Util.missingProperty("commentCount", "commentCount", reader),
                episodeCommentsEnabled = episodeCommentsEnabled ?: throw Util.missingProperty(
                    "episodeCommentsEnabled",
                    "isEpisodeCommentsEnabled",
                    reader,
                ),
                showCommentsEnabled = showCommentsEnabled ?: throw Util.missingProperty(
                    "showCommentsEnabled",
                    "isShowCommentsEnabled",
                    reader,
                ),
                episodeTitle = episodeTitle ?: throw Util.missingProperty("episodeTitle", "episodeTitle", reader),
                episodeImageUrl = episodeImageUrl,
                spotifyEpisodeUrl = spotifyEpisodeUrl,
                unreadCommentsCount = unreadCommentsCount!!,
            )
        } else {
            // Some defaulted parameters are missing; use the synthetic constructor that takes the defaults mask.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: EpisodeCommentMetadataResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }

            // Required values are still checked here, during argument evaluation, so a missing key
            // throws missingProperty before newInstance runs. mask0 tells the constructor which
            // defaults to use, and the trailing null fills the marker parameter. Example: with
            // only episodeUri and unreadCommentsCount among the defaulted keys present, mask0 is
            // 0xffffff7e, so only episodeImageUrl and spotifyEpisodeUrl take their defaults.
            constructor.newInstance(
                episodeUri,
                commentCount ?: throw Util.missingProperty("commentCount", "commentCount", reader),
                episodeCommentsEnabled ?: throw Util.missingProperty(
                    "episodeCommentsEnabled", "isEpisodeCommentsEnabled",
                    reader,
                ),
                showCommentsEnabled ?: throw Util.missingProperty("showCommentsEnabled", "isShowCommentsEnabled", reader),
                episodeTitle ?: throw Util.missingProperty("episodeTitle", "episodeTitle", reader),
                episodeImageUrl,
                spotifyEpisodeUrl,
                unreadCommentsCount,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: EpisodeCommentMetadataResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("episodeUri")
        nullableStringAdapter.toJson(writer, value.episodeUri)

        writer.name("commentCount")
        intAdapter.toJson(writer, value.commentCount)

        writer.name("isEpisodeCommentsEnabled")
        booleanAdapter.toJson(writer, value.episodeCommentsEnabled)

        writer.name("isShowCommentsEnabled")
        booleanAdapter.toJson(writer, value.showCommentsEnabled)

        writer.name("episodeTitle")
        stringAdapter.toJson(writer, value.episodeTitle)

        writer.name("episodeImageUrl")
        nullableStringAdapter.toJson(writer, value.episodeImageUrl)

        writer.name("spotifyEpisodeUrl")
        nullableStringAdapter.toJson(writer, value.spotifyEpisodeUrl)

        writer.name("unreadCommentsCount")
        intAdapter.toJson(writer, value.unreadCommentsCount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EpisodeCommentMetadataResponse)"
}
