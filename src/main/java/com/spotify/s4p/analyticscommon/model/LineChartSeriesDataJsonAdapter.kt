/*
 * Converts LineChartSeriesData to and from a JSON object with the keys type, points, aggregate and
 * point_time_interval, passing each value to an adapter taken from the Moshi instance given to the
 * constructor. fromJson reads keys in any order into locals and records in a bit mask which of the
 * parameters that have defaults were present. It then calls the plain constructor if all of them
 * were present, or else a reflected constructor that takes the mask and fills in the defaults.
 * toJson writes all four keys in a fixed order. The reflected constructor is looked up on first
 * need and kept in a volatile field for later calls.
 */
package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analytics.model.Point
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LineChartSeriesDataJsonAdapter(moshi: Moshi) : JsonAdapter<LineChartSeriesData>() {

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * match those positions, so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "points", "aggregate", "point_time_interval")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    private val pointsAdapter: JsonAdapter<List<Point>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Point::class.java
        ),
        emptySet(), "points"
    )

    private val aggregateAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "aggregate"
    )

    private val pointTimeIntervalAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "pointTimeInterval"
    )

    override fun fromJson(reader: JsonReader): LineChartSeriesData {
        var type: String? = null
        var points: List<Point?>? = null
        var aggregate: Long? = null
        var pointTimeInterval: String? = null

        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A key not in options gives -1, and that key and its value are skipped; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    // type has no default, so it clears no mask bit; a JSON null fails here at
                    // once, while an absent type fails only after the loop.
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    points = pointsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("points", "points", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Unlike type and points, a JSON null is accepted and stored here, and it
                    // still clears bit 4, so null is passed on rather than the default.
                    aggregate = aggregateAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    pointTimeInterval = pointTimeIntervalAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // -15 is -1 with bits 2, 4 and 8 cleared, so every defaulted field was present; a body
        // with only type and points gives -1 and not 2 = -3, which takes the reflective branch so
        // aggregate and pointTimeInterval get their defaults.
        if (mask == -15) {
            return LineChartSeriesData(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                points = points as List<Point>,
                aggregate = aggregate,
                pointTimeInterval = pointTimeInterval
            )
        } else {
            // points can still be null here, but only when bit 2 is still set, which tells the
            // constructor to use its default for points.
            val localConstructor = getConstructor()
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                points,
                aggregate,
                pointTimeInterval,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value is rejected rather than written; callers that need null output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LineChartSeriesData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("points")
        pointsAdapter.toJson(writer, value.points)
        writer.name("aggregate")
        // The aggregate key is written even when its value is null, so output always has all four
        // keys.
        aggregateAdapter.toJson(writer, value.aggregate)
        writer.name("point_time_interval")
        pointTimeIntervalAdapter.toJson(writer, value.pointTimeInterval)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<LineChartSeriesData>? = null

    /**
     * If two threads call this at the same time before the cache is filled, each looks up the same
     * constructor and stores it, and later calls read whichever was stored. The parameter types
     * are the four fields followed by the Int mask and the marker, in the same order as the
     * arguments that fromJson passes to newInstance.
     */
    private fun getConstructor(): Constructor<LineChartSeriesData> {
        var constructor = this.constructorRef
        if (constructor == null) {
            val innerType = LineChartSeriesData::class.java
            val constructorReflection = innerType.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                java.lang.Long::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                /* DefaultConstructorMarker */ Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorReflection
            constructor = constructorReflection
        }
        return constructor!!
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LineChartSeriesData)"
    }
}
