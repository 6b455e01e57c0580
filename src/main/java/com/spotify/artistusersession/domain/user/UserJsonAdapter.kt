/*
 * Converts JSON objects to and from User, matching keys by name through a Moshi options table and
 * handing each value to a per-type adapter built once in init. fromJson records in an int bitmask
 * which properties that have defaults actually appeared. When all of them appeared, it calls
 * User's primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found by
 * reflection, so that absent properties take their declared defaults. toJson writes the nine
 * properties back under the same JSON names.
 */
package com.spotify.artistusersession.domain.user

import com.spotify.artistusersession.domain.artist.Artist
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to resolve the nested adapters; after init, the only state that
 * changes is the cached constructor.
 */
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    private val options: JsonReader.Options

    private val listOfArtistAdapter: JsonAdapter<List<Artist>>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val stringAdapter: JsonAdapter<String>

    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        // The index of each name here is the value selectName returns and the branch number in
        // fromJson, so reordering this list means renumbering those branches.
        options = JsonReader.Options.of(
            "artists",
            "name",
            "loginEmail",
            "uri",
            "hasMoreArtists",
            "showDebugOptions",
            "hasManageTeam",
            "needsToAcceptTerms",
            "completedRAF"
        )
        // Builds java.util.List<Artist> as a runtime type so Moshi can supply an adapter that
        // decodes each element as an Artist.
        val type: Type = Types.newParameterizedType(
            MutableList::class.java,
            Artist::class.java
        )
        listOfArtistAdapter = moshi.adapter<List<Artist>>(type, emptySet<Annotation>(), "artists")
        nullableStringAdapter =
            moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "displayName")
        stringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "uri")
        // The primitive boolean adapter serves all five flag properties.
        booleanAdapter =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hasMoreArtists")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(User)"
    }

    /**
     * Holds the result of the reflective lookup, filled by the first fromJson call that needs it
     * and reused afterwards; volatile so other threads see the stored value, though concurrent
     * first calls may each perform the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<User>? = null

    override fun fromJson(reader: JsonReader): User {
        var artists: List<Artist>? = null
        var displayName: String? = null
        var userEmail: String? = null
        var uri: String? = null
        var hasMoreArtists: Boolean? = false
        var showDebugOptions: Boolean? = false
        var hasManageTeam: Boolean? = false
        var needsToAcceptTerms: Boolean? = false
        var completedRAF: Boolean? = false
        // A set bit marks a parameter still to be defaulted: bit 0 is artists, bit 1 displayName,
        // bit 2 userEmail and bits 4 to 8 the flags; bit 3 is uri's and is never cleared. The bits
        // cleared for a complete object sum to 503, leaving -1 minus 503, which is -504.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values; a repeated known
            // name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    artists = listOfArtistAdapter.fromJson(reader)
                    // An explicit JSON null for artists is rejected rather than replaced by the
                    // empty default.
                    if (artists == null) {
                        throw Util.unexpectedNull("artists", "artists", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so the null is kept rather than the
                    // default, which is also null.
                    mask = mask and 2.inv()
                }

                2 -> {
                    userEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                // uri clears no bit because it is required; a missing uri is detected only after
                // the whole object is read.
                3 -> {
                    uri = stringAdapter.fromJson(reader)
                    if (uri == null) {
                        throw Util.unexpectedNull("uri", "uri", reader)
                    }
                }

                4 -> {
                    hasMoreArtists =
                        booleanAdapter.fromJson(reader)
                    // All five flag branches follow one pattern: they reject null and clear the
                    // property's own bit, from 0x10 to 0x100.
                    if (hasMoreArtists == null) {
                        throw Util.unexpectedNull("hasMoreArtists", "hasMoreArtists", reader)
                    }
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    showDebugOptions =
                        booleanAdapter.fromJson(reader)
                    if (showDebugOptions == null) {
                        throw Util.unexpectedNull("showDebugOptions", "showDebugOptions", reader)
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    hasManageTeam =
                        booleanAdapter.fromJson(reader)
                    if (hasManageTeam == null) {
                        throw Util.unexpectedNull("hasManageTeam", "hasManageTeam", reader)
                    }
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    needsToAcceptTerms =
                        booleanAdapter.fromJson(reader)
                    if (needsToAcceptTerms == null) {
                        throw Util.unexpectedNull(
                            "needsToAcceptTerms",
                            "needsToAcceptTerms",
                            reader
                        )
                    }
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    completedRAF =
                        booleanAdapter.fromJson(reader)
                    if (completedRAF == null) {
                        throw Util.unexpectedNull("completedRAF", "completedRAF", reader)
                    }
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Fast path: every property with a default was present, so each matching local is non-null
        // and the !! assertions below cannot fail.
        if (mask == -504) {
            if (uri == null) {
                throw Util.missingProperty("uri", "uri", reader)
            }
            return User(
                artists!!,
                displayName,
                userEmail,
                uri,
                hasMoreArtists!!,
                showDebugOptions!!,
                hasManageTeam!!,
                needsToAcceptTerms!!,
                completedRAF!!
            )
        } else {
            // Slow path example: JSON that lacks only completedRAF leaves bit 8 set, giving a mask
            // of -504 + 256 = -248, and the constructor substitutes false for that parameter. The
            // signature is the nine property types followed by the int mask and the marker
            // parameter.
            val localConstructor: Constructor<User> = this.cachedConstructor ?: User::class.java.getDeclaredConstructor(
                MutableList::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.cachedConstructor = it }
            // This check runs after the lookup, so a missing uri still caches the constructor
            // before the exception is thrown.
            if (uri == null) {
                throw Util.missingProperty("uri", "uri", reader)
            }
            // Locals left unset are passed as null or false, and the set mask bits make the
            // constructor use the defaults instead; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                artists,
                displayName,
                userEmail,
                uri,
                hasMoreArtists,
                showDebugOptions,
                hasManageTeam,
                needsToAcceptTerms,
                completedRAF,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON name in declaration order, including values equal to
     * their defaults, so the output mirrors what fromJson reads.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: User?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artists")
        listOfArtistAdapter.toJson(writer, value_.artists)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("loginEmail")
        nullableStringAdapter.toJson(writer, value_.userEmail)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("hasMoreArtists")
        booleanAdapter.toJson(writer, value_.hasMoreArtists)
        writer.name("showDebugOptions")
        booleanAdapter.toJson(writer, value_.showDebugOptions)
        writer.name("hasManageTeam")
        booleanAdapter.toJson(writer, value_.hasManageTeam)
        writer.name("needsToAcceptTerms")
        booleanAdapter.toJson(writer, value_.needsToAcceptTerms)
        writer.name("completedRAF")
        booleanAdapter.toJson(writer, value_.completedRAF)
        writer.endObject()
    }
}
