/*
 * Converts ListCommentRequestFilters to and from a JSON object with three keys, each holding a
 * list that is handed to a Moshi adapter for its element type, obtained from the Moshi instance at
 * construction. toJson writes all three keys in a fixed order. fromJson reads keys in any order,
 * keeps the last value seen for a repeated key and ignores unknown keys. It builds the object only
 * once every list has been read. No property has a default, so the constructor is called directly,
 * and any absent or null list fails the read.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.PrimaryFilter
import app.core.SecondaryFilter
import app.core.TypeFilter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ListCommentRequestFiltersJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListCommentRequestFilters>() {

    /**
     * Position in this list is what selectName returns, so the indexes 0, 1 and 2 in fromJson
     * depend on this order; reordering the names means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "primaryFilters",
        "typeFilters",
        "secondaryFilters",
    )

    /**
     * Built once per adapter through Types.newParameterizedType so Moshi resolves an adapter for
     * List<PrimaryFilter> rather than a raw List; the other two list adapters follow the same
     * pattern.
     */
    private val listOfPrimaryFilterAdapter =
        moshi.adapter<List<PrimaryFilter>>(
            Types.newParameterizedType(
                List::class.java,
                PrimaryFilter::class.java,
            ),
            emptySet(),
            "primaryFilters"
        )

    private val listOfTypeFilterAdapter =
        moshi.adapter<List<TypeFilter>>(
            Types.newParameterizedType(
                List::class.java,
                TypeFilter::class.java,
            ),
            emptySet(),
            "typeFilters"
        )

    private val listOfSecondaryFilterAdapter =
        moshi.adapter<List<SecondaryFilter>>(
            Types.newParameterizedType(
                List::class.java,
                SecondaryFilter::class.java,
            ),
            emptySet(),
            "secondaryFilters"
        )

    override fun toJson(writer: JsonWriter, value: ListCommentRequestFilters?) {
        // Rejects null instead of writing JSON null, so a nullable field of this type needs the
        // wrapped adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primaryFilters")
        listOfPrimaryFilterAdapter.toJson(writer, value.primaryFilters)
        writer.name("typeFilters")
        listOfTypeFilterAdapter.toJson(writer, value.typeFilters)
        writer.name("secondaryFilters")
        listOfSecondaryFilterAdapter.toJson(writer, value.secondaryFilters)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ListCommentRequestFilters {
        var primaryFilters: List<PrimaryFilter>? = null
        var typeFilters: List<TypeFilter>? = null
        var secondaryFilters: List<SecondaryFilter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    primaryFilters = listOfPrimaryFilterAdapter.fromJson(reader)
                    // A present key with a JSON null value fails at once, unlike an absent key,
                    // which is only caught after the object is closed.
                    if (primaryFilters == null) {
                        throw unexpectedNull(
                            "primaryFilters",
                            "primaryFilters",
                            reader
                        )
                    }
                }

                1 -> {
                    typeFilters = listOfTypeFilterAdapter.fromJson(reader)
                    if (typeFilters == null) {
                        throw unexpectedNull(
                            "typeFilters",
                            "typeFilters",
                            reader
                        )
                    }
                }

                2 -> {
                    secondaryFilters = listOfSecondaryFilterAdapter.fromJson(reader)
                    if (secondaryFilters == null) {
                        throw unexpectedNull(
                            "secondaryFilters",
                            "secondaryFilters",
                            reader
                        )
                    }
                }

                else -> {
                    // selectName returned -1 for a name outside options, so the name and its whole
                    // value, nested or not, are consumed and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so these checks report keys that never appeared; e.g.
        // {"primaryFilters":[],"typeFilters":[]} fails here on secondaryFilters.
        if (primaryFilters == null) {
            throw missingProperty("primaryFilters", "primaryFilters", reader)
        }
        if (typeFilters == null) {
            throw missingProperty("typeFilters", "typeFilters", reader)
        }
        if (secondaryFilters == null) {
            throw missingProperty("secondaryFilters", "secondaryFilters", reader)
        }
        return ListCommentRequestFilters(primaryFilters, typeFilters, secondaryFilters)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ListCommentRequestFilters)"
    }
}
