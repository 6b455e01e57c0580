/*
 * Moshi adapter for LatestCommentsForShowParameters that maps each of its five properties to a
 * JSON key of the same name. It looks up the child adapters for the string, filter, list and int
 * types once and reuses them for every read and write. fromJson collects fields in any order into
 * nullable locals, then builds the object, throwing when a required field is missing or null.
 * toJson writes all five keys in declaration order.
 */
package com.spotify.s4p.commentsrepository.cacheparameters

import app.core.PrimaryFilter
import app.core.SecondaryFilter
import app.core.TypeFilter
import java.io.IOException
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

internal class LatestCommentsForShowParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestCommentsForShowParameters>() {

    /**
     * The order here fixes the indices selectName returns, from token as 0 through pageSize as 4,
     * so changing it requires changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "primaryFilter",
        "typeFilters",
        "secondaryFilter",
        "pageSize"
    )
    /**
     * Typed as String? because token is optional; it is the only field read without a null check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")
    private val primaryFilterAdapter: JsonAdapter<PrimaryFilter> =
        moshi.adapter(PrimaryFilter::class.java, emptySet(), "primaryFilter")
    private val typeFiltersAdapter: JsonAdapter<List<TypeFilter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TypeFilter::class.java), emptySet(), "typeFilters")
    private val secondaryFilterAdapter: JsonAdapter<List<SecondaryFilter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SecondaryFilter::class.java), emptySet(), "secondaryFilter")
    private val pageSizeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageSize")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LatestCommentsForShowParameters? {
        reader.beginObject()
        var token: String? = null
        var primaryFilter: PrimaryFilter? = null
        var typeFilters: List<TypeFilter>? = null
        var secondaryFilter: List<SecondaryFilter>? = null
        // Boxed as Int? so that an absent pageSize can be told apart from 0.
        var pageSize: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing token both end up as null, and a repeated key keeps
                // the last value read.
                0 -> token = stringAdapter.fromJson(reader)
                // Required fields reject an explicit null at once through unexpectedNull, which
                // names the property and the JSON path.
                1 -> primaryFilter =
                    primaryFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryFilter", "primaryFilter", reader)

                2 -> typeFilters =
                    typeFiltersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeFilters", "typeFilters", reader)

                3 -> secondaryFilter =
                    secondaryFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryFilter", "secondaryFilter", reader)

                4 -> pageSize = pageSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields absent from the object throw missingProperty here, checked in argument
        // order. For example, {"token":null,"pageSize":20} fails on primaryFilter first.
        return LatestCommentsForShowParameters(
            token = token,
            primaryFilter = primaryFilter ?: throw Util.missingProperty("primaryFilter", "primaryFilter", reader),
            typeFilters = typeFilters ?: throw Util.missingProperty("typeFilters", "typeFilters", reader),
            secondaryFilter = secondaryFilter ?: throw Util.missingProperty("secondaryFilter", "secondaryFilter", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LatestCommentsForShowParameters?) {
        // This adapter cannot write a null object; writing one needs the nullSafe() wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        // A null token is still passed to the string adapter, so whether the token key appears in
        // the output depends on how the writer handles nulls.
        stringAdapter.toJson(writer, value_.token)
        writer.name("primaryFilter")
        primaryFilterAdapter.toJson(writer, value_.primaryFilter)
        writer.name("typeFilters")
        typeFiltersAdapter.toJson(writer, value_.typeFilters)
        writer.name("secondaryFilter")
        secondaryFilterAdapter.toJson(writer, value_.secondaryFilter)
        writer.name("pageSize")
        pageSizeAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    /**
     * Capacity 53 is the exact output length: 21 characters for GeneratedJsonAdapter(, 31 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("LatestCommentsForShowParameters").append(')')
    }
}
