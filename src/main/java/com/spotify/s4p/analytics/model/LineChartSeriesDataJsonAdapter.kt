/*
 * Reads and writes LineChartSeriesData as a JSON object with type, points, aggregate and
 * point_time_interval keys. fromJson reads each known key through its delegate adapter and skips
 * other keys. It throws for a null or absent type and for a null points, and clears mask bits for
 * the three defaulted properties. The mask then selects either the direct constructor or a cached
 * reflective default-argument one.
 */
package com.spotify.s4p.analytics.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LineChartSeriesDataJsonAdapter(moshi: Moshi) : JsonAdapter<LineChartSeriesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "points", "aggregate", "point_time_interval")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val pointsAdapter: JsonAdapter<List<Point>> = moshi.adapter(Types.newParameterizedType(List::class.java, Point::class.java), emptySet(), "points")

    /**
     * Uses the boxed Long class so that a JSON null can be returned for this nullable property.
     */
    private val aggregateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "aggregate")

    private val pointTimeIntervalAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pointTimeInterval")

    @Volatile
    private var cachedConstructor: Constructor<LineChartSeriesData>? = null

    override fun fromJson(reader: JsonReader): LineChartSeriesData {
        reader.beginObject()
        var type: String? = null
        var points: List<Point>? = null
        var aggregate: Long? = null
        var pointTimeInterval: String? = null
        // Bits 1, 2 and 3 track points, aggregate and point_time_interval; bit 0, for type, stays
        // set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // The bit is cleared on presence, so an explicit null is passed to the
                    // constructor as given.
                    aggregate = aggregateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    pointTimeInterval = pointTimeIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Cleared bits in mask0 mark defaulted properties that were present in the JSON.
        return if (mask0 == 0xfffffff1.toInt()) {
            // Example: all keys present clears bits 1 to 3 of 0xffffffff, giving 0xfffffff1;
            // points!! holds because its bit clears only after a non-null read.
            LineChartSeriesData(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                points = points!!,
                aggregate = aggregate,
                pointTimeInterval = pointTimeInterval,
            )
        } else {
            // Parameter types mirror the declaration, with boxed Long for the nullable aggregate,
            // followed by the mask Int and the marker class.
            val localConstructor = cachedConstructor ?: LineChartSeriesData::class.java.getDeclaredConstructor(String::class.java, List::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Example: only type present leaves mask0 at -1, so points becomes emptyList() and the
            // two nullable fields take their null defaults.
            localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader), points, aggregate, pointTimeInterval, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, lineChartSeriesData: LineChartSeriesData?) {
        // Null input throws; wrap this adapter with nullSafe() to allow null.
        if (lineChartSeriesData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, lineChartSeriesData.type)
        writer.name("points")
        pointsAdapter.toJson(writer, lineChartSeriesData.points)
        writer.name("aggregate")
        aggregateAdapter.toJson(writer, lineChartSeriesData.aggregate)
        writer.name("point_time_interval")
        pointTimeIntervalAdapter.toJson(writer, lineChartSeriesData.pointTimeInterval)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LineChartSeriesData)"
    }
}
