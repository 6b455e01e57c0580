package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts MultiStackedBarChart to and from a JSON object with type, items and error, using
 * String, entry-list and AnalyticsError adapters from Moshi. fromJson reads keys in any order and
 * clears a mask bit for each defaulted field it sees. When both items and error appear it uses the
 * plain constructor; otherwise it uses a reflected constructor, cached in a volatile field, that
 * fills in items as an empty list and error as null from the class defaults. toJson writes all
 * three keys, error included even when it is null.
 */
internal class MultiStackedBarChartJsonAdapter(moshi: Moshi) : JsonAdapter<MultiStackedBarChart>() {

    /**
     * The positions of these keys are the values that the when branches below match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "items", "error")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    private val itemsAdapter: JsonAdapter<List<MultiStackedBarChartEntry>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MultiStackedBarChartEntry::class.java
        ),
        emptySet(), "items"
    )

    private val errorAdapter: JsonAdapter<AnalyticsError> = moshi.adapter(
        AnalyticsError::class.java,
        emptySet(), "error"
    )

    override fun fromJson(reader: JsonReader): MultiStackedBarChart {
        var type: String? = null
        var items: List<MultiStackedBarChartEntry>? = null
        var error: AnalyticsError? = null

        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // type is required and has no mask bit; an explicit null throws here, and an
                    // absent type throws after the loop.
                    type = typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    items = itemsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                    // Bit 2 is cleared only after a non-null list, so items!! cannot fail on the
                    // -7 path.
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An explicit JSON null is accepted and clears bit 4; the result equals the
                    // default, which is also null.
                    error = errorAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -7 is -1 with bits 2 and 4 cleared, so both items and error were present.
        // {"type":"a","items":[]} gives -3, and {"type":"a"} leaves -1; both take the reflective
        // branch, giving error null and, in the second case, items as an empty list.
        if (mask == -7) {
            return MultiStackedBarChart(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    items = items!!,
                    error = error
            )
        } else {
            // items is null here only when bit 2 is still set, which makes the constructor use
            // emptyList() instead.
            val localConstructor = getConstructor()

            return localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    items,
                    error,
                    mask,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Throws on a null value, and otherwise writes type, items and error in that order.
     */
    override fun toJson(writer: JsonWriter, value: MultiStackedBarChart?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<MultiStackedBarChart>? = null

    /**
     * If two threads fill the cache at the same time, both store the same constructor. The
     * parameter types must follow the argument order that fromJson passes to newInstance.
     */
    private fun getConstructor(): Constructor<MultiStackedBarChart> {
        var constructor = this.constructorRef
        if (constructor == null) {
            val innerType = MultiStackedBarChart::class.java
            val constructorReflection = innerType.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    AnalyticsError::class.java,
                    Int::class.javaPrimitiveType,
                    /* DefaultConstructorMarker */
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorReflection
            constructor = constructorReflection
        }
        return constructor!!
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MultiStackedBarChart)"
    }
}
