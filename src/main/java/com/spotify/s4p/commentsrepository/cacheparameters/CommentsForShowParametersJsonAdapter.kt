/*
 * Converts CommentsForShowParameters to and from a JSON object with Moshi. The constructor asks
 * the given Moshi instance for one delegate adapter per distinct property type, and both
 * directions route every property through those delegates. fromJson matches incoming names against
 * a prebuilt option table and collects the values into nullable locals. It then rejects any
 * required property that never appeared before it builds the object. toJson writes all eight names
 * in declaration order, and token is the only property that may be null.
 */
package com.spotify.s4p.commentsrepository.cacheparameters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import p.ListOrder
import com.squareup.moshi.Moshi
import p.PageFilter
import com.squareup.moshi.internal.Util

class CommentsForShowParametersJsonAdapter(moshi: Moshi) : JsonAdapter<CommentsForShowParameters>() {

    /**
     * Entries are matched by position. selectName returns the index that the when branches in
     * fromJson switch on, so reordering this list without renumbering those branches would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "showUri",
        "token",
        "listOrder",
        "episodePageSize",
        "commentsPageSize",
        "onlyUnread",
        "pageFilter",
        "replies"
    )

    private val showUriAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "showUri")

    /**
     * This is the same String lookup as showUriAdapter, but it is typed as nullable because token
     * is the only property allowed to be absent or JSON null.
     */
    private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "token")

    private val listOrderAdapter: JsonAdapter<ListOrder> = moshi.adapter(
        ListOrder::class.java, emptySet(), "listOrder")

    /**
     * One Int adapter serves episodePageSize, commentsPageSize and replies, because all three
     * share the type and carry no qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "episodePageSize")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(
        kotlin.Boolean::class.java, emptySet(), "onlyUnread")

    private val pageFilterAdapter: JsonAdapter<PageFilter> = moshi.adapter(
        PageFilter::class.java, emptySet(), "pageFilter")

    /**
     * Expects the reader to be positioned at the start of an object. Each local stays null until
     * its name is seen, and that is how a missing property is detected after the loop. If a name
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CommentsForShowParameters {
        reader.beginObject()
        var showUri: String? = null
        var token: String? = null
        var listOrder: ListOrder? = null
        var episodePageSize: Int? = null
        var commentsPageSize: Int? = null
        var onlyUnread: kotlin.Boolean? = null
        var pageFilter: PageFilter? = null
        var replies: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A property present with a JSON null fails here through unexpectedNull. A
                // property left out entirely is caught only after endObject through
                // missingProperty, so the two errors separate explicit nulls from omissions.
                0 -> {
                    showUri = showUriAdapter.fromJson(reader)
                    if (showUri == null) {
                        throw Util.unexpectedNull("showUri", "showUri",
                                reader)
                    }
                }
                // There is no null check here: a JSON null token and a missing token both leave
                // the property null.
                1 -> token = tokenAdapter.fromJson(reader)
                2 -> {
                    listOrder = listOrderAdapter.fromJson(reader)
                    if (listOrder == null) {
                        throw Util.unexpectedNull("listOrder",
                                "listOrder", reader)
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
                        throw Util.unexpectedNull("onlyUnread",
                                "onlyUnread", reader)
                    }
                }
                6 -> {
                    pageFilter = pageFilterAdapter.fromJson(reader)
                    if (pageFilter == null) {
                        throw Util.unexpectedNull("pageFilter",
                                "pageFilter", reader)
                    }
                }
                7 -> {
                    replies = intAdapter.fromJson(reader)
                    if (replies == null) {
                        throw Util.unexpectedNull("replies", "replies",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so when several properties are missing the error
        // names the first one. For example, an object lacking both listOrder and replies reports
        // listOrder.
        if (showUri == null) {
            throw Util.missingProperty("showUri",
                    "showUri", reader)
        }
        if (listOrder == null) {
            throw Util.missingProperty("listOrder",
                    "listOrder", reader)
        }
        if (episodePageSize == null) {
            throw Util.missingProperty("episodePageSize", "episodePageSize",
                    reader)
        }
        if (commentsPageSize == null) {
            throw Util.missingProperty("commentsPageSize", "commentsPageSize",
                    reader)
        }
        if (onlyUnread == null) {
            throw Util.missingProperty("onlyUnread",
                    "onlyUnread", reader)
        }
        if (pageFilter == null) {
            throw Util.missingProperty("pageFilter",
                    "pageFilter", reader)
        }
        if (replies == null) {
            throw Util.missingProperty("replies", "replies",
                    reader)
        }
        return CommentsForShowParameters(
            showUri = showUri,
            token = token,
            listOrder = listOrder,
            episodePageSize = episodePageSize,
            commentsPageSize = commentsPageSize,
            onlyUnread = onlyUnread,
            pageFilter = pageFilter,
            replies = replies)
    }

    /**
     * Every required name that fromJson checks for is written here. A round trip through both
     * methods therefore yields an object equal to the input by the class's equals, as long as the
     * delegate adapters round-trip their own values.
     */
    override fun toJson(writer: JsonWriter,
                        value_: CommentsForShowParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showUri")
        showUriAdapter.toJson(writer, value_.showUri)
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.name("listOrder")
        listOrderAdapter.toJson(writer, value_.listOrder)
        writer.name("episodePageSize")
        intAdapter.toJson(writer, value_.episodePageSize)
        writer.name("commentsPageSize")
        intAdapter.toJson(writer, value_.commentsPageSize)
        writer.name("onlyUnread")
        booleanAdapter.toJson(writer, value_.onlyUnread)
        writer.name("pageFilter")
        pageFilterAdapter.toJson(writer, value_.pageFilter)
        writer.name("replies")
        intAdapter.toJson(writer, value_.replies)
        writer.endObject()
    }

    /**
     * The capacity of 47 equals the final length: 21 characters of prefix, 25 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("CommentsForShowParameters").append(')') }
}
