/*
 * Converts MarkAllEpisodesAsReadRequest to and from JSON whose snake_case keys differ from the
 * Kotlin property names. Both properties are required and have no defaults. fromJson therefore
 * reads keys in any order, skips unknown ones, checks both values after endObject and calls the
 * constructor directly. toJson writes show_uri, then primary_filters.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.PrimaryFilter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MarkAllEpisodesAsReadRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarkAllEpisodesAsReadRequest>() {

    /**
     * Holds the JSON names, not the property names; index 0 is show_uri and 1 is primary_filters,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show_uri", "primary_filters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "showUri")

    private val listOfPrimaryFilterAdapter: JsonAdapter<List<PrimaryFilter>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PrimaryFilter::class.java
            ),
            emptySet(),
            "filters"
        )

    override fun fromJson(reader: JsonReader): MarkAllEpisodesAsReadRequest {
        var showUri: String? = null
        var filters: List<PrimaryFilter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    showUri = stringAdapter.fromJson(reader)
                    if (showUri == null) {
                        // Errors name both the property (showUri) and the JSON key (show_uri), so
                        // a message can be matched to either side.
                        throw unexpectedNull("showUri", "show_uri", reader)
                    }
                }
                1 -> {
                    filters = listOfPrimaryFilterAdapter.fromJson(reader)
                    if (filters == null) {
                        throw unexpectedNull("filters", "primary_filters", reader)
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here; e.g. {"show_uri":"x"} passes the loop but fails on
        // primary_filters.
        if (showUri == null) {
            throw missingProperty("showUri", "show_uri", reader)
        }
        if (filters == null) {
            throw missingProperty("filters", "primary_filters", reader)
        }
        return MarkAllEpisodesAsReadRequest(showUri, filters)
    }

    /**
     * Null is refused rather than written, as in the other adapters' toJson.
     */
    override fun toJson(writer: JsonWriter, value: MarkAllEpisodesAsReadRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_uri")
        stringAdapter.toJson(writer, value.showUri)
        writer.name("primary_filters")
        listOfPrimaryFilterAdapter.toJson(writer, value.filters)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MarkAllEpisodesAsReadRequest)"
}
