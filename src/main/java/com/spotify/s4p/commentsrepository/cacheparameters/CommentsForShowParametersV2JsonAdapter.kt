/*
 * Converts CommentsForShowParametersV2 to and from a JSON object with Moshi. The constructor
 * builds the delegate adapters once, including list adapters for the two filter types. fromJson
 * reads names through an option table, collects the values into nullable locals, and fails on any
 * required property that is null or absent before constructing the object. toJson writes the six
 * properties back in the same order as the table.
 */
package com.spotify.s4p.commentsrepository.cacheparameters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.PrimaryFilter
import app.core.TypeFilter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentsForShowParametersV2JsonAdapter(moshi: Moshi) : JsonAdapter<CommentsForShowParametersV2>() {

    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson switch on, so the list and the branch numbers have to change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "primaryFilter",
        "typeFilter",
        "episodePageSize",
        "commentsPageSize",
        "onlyUnread"
    )

    private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    /**
     * Types.newParameterizedType describes List<PrimaryFilter> at runtime, because a plain Class
     * object cannot carry the element type that Moshi needs to choose the element adapter.
     */
    private val primaryFilterAdapter: JsonAdapter<List<PrimaryFilter>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PrimaryFilter::class.java),
        emptySet(), "primaryFilter")

    private val typeFilterAdapter: JsonAdapter<List<TypeFilter>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TypeFilter::class.java),
        emptySet(), "typeFilter")

    /**
     * This single adapter reads and writes both page sizes, because they share the Int type and
     * carry no qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "episodePageSize")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "onlyUnread")

    /**
     * Expects the reader to be at the start of an object. Only token may stay null; the other five
     * locals must be filled with non-null values by the end of the loop. A repeated name keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): CommentsForShowParametersV2 {
        reader.beginObject()
        var token: String? = null
        var primaryFilter: List<PrimaryFilter>? = null
        var typeFilter: List<TypeFilter>? = null
        var episodePageSize: Int? = null
        var commentsPageSize: Int? = null
        var onlyUnread: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check, so a JSON null token and a missing token both end up as
                // null.
                0 -> token = tokenAdapter.fromJson(reader)
                // An empty array is accepted as an empty list; only a JSON null is rejected, and
                // it fails at once rather than after the loop.
                1 -> {
                    primaryFilter = primaryFilterAdapter.fromJson(reader)
                    if (primaryFilter == null) {
                        throw Util.unexpectedNull("primaryFilter",
                                "primaryFilter", reader)
                    }
                }
                2 -> {
                    typeFilter = typeFilterAdapter.fromJson(reader)
                    if (typeFilter == null) {
                        throw Util.unexpectedNull("typeFilter", "typeFilter",
                                reader)
                    }
                }
                3 -> {
                    episodePageSize = intAdapter.fromJson(reader)
                    if (episodePageSize == null) {
                        throw Util.unexpectedNull("episodePageSize", "episodePageSize",
                                reader)
                    }
                }
                4 -> {
                    commentsPageSize = intAdapter.fromJson(reader)
                    if (commentsPageSize == null) {
                        throw Util.unexpectedNull("commentsPageSize", "commentsPageSize",
                                reader)
                    }
                }
                5 -> {
                    onlyUnread = booleanAdapter.fromJson(reader)
                    if (onlyUnread == null) {
                        throw Util.unexpectedNull("onlyUnread", "onlyUnread",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // Token is left out of these checks because it is optional. The checks run in declaration
        // order, so an object missing both typeFilter and onlyUnread reports typeFilter.
        if (primaryFilter == null) {
            throw Util.missingProperty("primaryFilter", "primaryFilter",
                    reader)
        }
        if (typeFilter == null) {
            throw Util.missingProperty("typeFilter", "typeFilter", reader)
        }
        if (episodePageSize == null) {
            throw Util.missingProperty("episodePageSize", "episodePageSize",
                    reader)
        }
        if (commentsPageSize == null) {
            throw Util.missingProperty("commentsPageSize", "commentsPageSize", reader)
        }
        if (onlyUnread == null) {
            throw Util.missingProperty("onlyUnread", "onlyUnread", reader)
        }
        return CommentsForShowParametersV2(
            token = token,
            primaryFilter = primaryFilter,
            typeFilter = typeFilter,
            episodePageSize = episodePageSize,
            commentsPageSize = commentsPageSize,
            onlyUnread = onlyUnread)
    }

    /**
     * A null value_ is refused rather than written as JSON null. Otherwise the output holds every
     * name that fromJson requires, so reading it back gives an object equal to the input, provided
     * the delegate adapters round-trip their values.
     */
    override fun toJson(writer: JsonWriter, value_: CommentsForShowParametersV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.name("primaryFilter")
        primaryFilterAdapter.toJson(writer, value_.primaryFilter)
        writer.name("typeFilter")
        typeFilterAdapter.toJson(writer, value_.typeFilter)
        writer.name("episodePageSize")
        intAdapter.toJson(writer, value_.episodePageSize)
        writer.name("commentsPageSize")
        intAdapter.toJson(writer, value_.commentsPageSize)
        writer.name("onlyUnread")
        booleanAdapter.toJson(writer, value_.onlyUnread)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact length: 21 characters of prefix, 27 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("CommentsForShowParametersV2").append(')') }
}
