/*
 * Converts SeriesEntry to and from a JSON object keyed type, points, point_time_interval and
 * aggregate, passing each field, including the list of Points, to an adapter from the Moshi
 * instance. fromJson accepts keys in any order, skips unknown ones, and rejects a JSON null for
 * the three required fields as soon as it arrives. It reports a missing required field only after
 * the whole object is read. When pointTimeInterval is absent, construction goes through the cached
 * reflective defaults constructor; otherwise the plain constructor is called, and toJson always
 * writes the four keys in the same order.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeriesEntryJsonAdapter(moshi: Moshi) : JsonAdapter<SeriesEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "points",
            "point_time_interval", "aggregate")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Built from a parameterized List<Points> type, so each element goes through whatever adapter
     * Moshi holds for Points.
     */
    private val pointsAdapter: JsonAdapter<List<Points>> = moshi.adapter(Types.newParameterizedType(List::class.java, Points::class.java),
            emptySet(), "points")

    private val pointTimeIntervalAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "pointTimeInterval")

    private val aggregateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
            "aggregate")

    /**
     * Looked up once, on the first object that lacks point_time_interval, and reused after that;
     * it is volatile so the reference is visible across threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<SeriesEntry>? = null

    override fun toString(): String = Strings2.build(33, "GeneratedJsonAdapter(SeriesEntry)")

    override fun fromJson(reader: JsonReader): SeriesEntry {
        var type: String? = null
        var points: List<Points>? = null
        var pointTimeInterval: String? = null
        var aggregate: Long? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> points = pointsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("points", "points", reader)
                2 -> {
                    pointTimeInterval = pointTimeIntervalAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> aggregate = aggregateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("aggregate", "aggregate", reader)
            }
        }
        reader.endObject()

        // Only bit 4, for pointTimeInterval at parameter index 2, can be cleared, so -1 and not 4
        // gives -5 exactly when the key was present, even with a null value, and then the plain
        // constructor is enough.
        return if (mask == -5) {
            @Suppress("UNCHECKED_CAST")
            SeriesEntry(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    points = points ?: throw Util.missingProperty("points", "points", reader),
                    pointTimeInterval = pointTimeInterval,
                    aggregate = aggregate ?: throw Util.missingProperty("aggregate", "aggregate", reader)
            )
        } else {
            // The signature matches Kotlin's synthetic defaults constructor: the four parameters,
            // an int mask and the marker type. If the key was absent the mask stays -1, and its
            // set bit 4 makes the constructor use the null default for pointTimeInterval.
            val localConstructor: Constructor<SeriesEntry> = this.cachedConstructor ?: SeriesEntry::
            class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
            localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    points ?: throw Util.missingProperty("points", "points", reader),
                    pointTimeInterval,
                    aggregate ?: throw Util.missingProperty("aggregate", "aggregate", reader),
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SeriesEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("points")
        pointsAdapter.toJson(writer, value_.points)
        writer.name("point_time_interval")
        pointTimeIntervalAdapter.toJson(writer, value_.pointTimeInterval)
        writer.name("aggregate")
        aggregateAdapter.toJson(writer, value_.aggregate)
        writer.endObject()
    }
}
