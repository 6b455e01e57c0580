/*
 * Converts LatencyPercentiles to and from a flat JSON object of six integer fields named p50 to
 * p100. Reading walks the object once and matches keys by position in a precomputed options list.
 * It keeps the last value seen for each key and skips unrecognised keys. After the object closes,
 * it demands that all six fields were seen. Writing always emits the six fields in a fixed order
 * using the same shared long adapter.
 */
package com.spotify.connectivity.traffic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatencyPercentilesJsonAdapter(moshi: Moshi) : JsonAdapter<LatencyPercentiles>() {
    /**
     * The branch numbers 0 to 5 in fromJson are positions in this list, so reordering names here
     * requires reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("p50", "p75", "p90", "p95", "p99", "p100")
    /**
     * Requests the primitive long adapter, so a JSON null reaches the unexpectedNull checks
     * instead of being accepted; the last argument only labels error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "p50")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LatencyPercentiles)"
    }

    override fun fromJson(reader: JsonReader): LatencyPercentiles {
        reader.beginObject()
        var p50: Long? = null
        var p75: Long? = null
        var p90: Long? = null
        var p95: Long? = null
        var p99: Long? = null
        var p100: Long? = null
        // Fields may arrive in any order, and a duplicate key simply replaces the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so it and its value are
                    // both skipped before the next iteration.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    p50 = this.longAdapter.fromJson(reader)
                    // This rejects a field present with a null value, which is a separate error
                    // from a field that is missing altogether.
                    if (p50 == null) {
                        throw Util.unexpectedNull("p50", "p50", reader)
                    }
                }
                1 -> {
                    p75 = this.longAdapter.fromJson(reader)
                    if (p75 == null) {
                        throw Util.unexpectedNull("p75", "p75", reader)
                    }
                }
                2 -> {
                    p90 = this.longAdapter.fromJson(reader)
                    if (p90 == null) {
                        throw Util.unexpectedNull("p90", "p90", reader)
                    }
                }
                3 -> {
                    p95 = this.longAdapter.fromJson(reader)
                    if (p95 == null) {
                        throw Util.unexpectedNull("p95", "p95", reader)
                    }
                }
                4 -> {
                    p99 = this.longAdapter.fromJson(reader)
                    if (p99 == null) {
                        throw Util.unexpectedNull("p99", "p99", reader)
                    }
                }
                5 -> {
                    p100 = this.longAdapter.fromJson(reader)
                    if (p100 == null) {
                        throw Util.unexpectedNull("p100", "p100", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each field that was never seen throws a JsonDataException here, naming the first missing
        // one in declaration order.
        if (p50 == null) {
            throw Util.missingProperty("p50", "p50", reader)
        }
        if (p75 == null) {
            throw Util.missingProperty("p75", "p75", reader)
        }
        if (p90 == null) {
            throw Util.missingProperty("p90", "p90", reader)
        }
        if (p95 == null) {
            throw Util.missingProperty("p95", "p95", reader)
        }
        if (p99 == null) {
            throw Util.missingProperty("p99", "p99", reader)
        }
        if (p100 == null) {
            throw Util.missingProperty("p100", "p100", reader)
        }
        return LatencyPercentiles(p50, p75, p90, p95, p99, p100)
    }

    override fun toJson(writer: JsonWriter, value_: LatencyPercentiles?) {
        // A null value throws instead of producing JSON null; wrapping the adapter in nullSafe()
        // handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names written here must match the options list so output can be read back by
        // fromJson.
        writer.name("p50")
        this.longAdapter.toJson(writer, value_.p50)
        writer.name("p75")
        this.longAdapter.toJson(writer, value_.p75)
        writer.name("p90")
        this.longAdapter.toJson(writer, value_.p90)
        writer.name("p95")
        this.longAdapter.toJson(writer, value_.p95)
        writer.name("p99")
        this.longAdapter.toJson(writer, value_.p99)
        writer.name("p100")
        this.longAdapter.toJson(writer, value_.p100)
        writer.endObject()
    }
}
