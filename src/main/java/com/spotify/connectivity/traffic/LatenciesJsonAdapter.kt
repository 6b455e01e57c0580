/*
 * Converts Latencies to and from a JSON object with four keys, each holding a nested
 * LatencyPercentiles object. Both directions send every nested value through one
 * LatencyPercentiles adapter obtained from the Moshi instance, so that adapter decides the inner
 * format. Reading accepts the keys in any order and ignores unknown ones, but it requires all four
 * keys to be present and non-null. Writing emits the four keys in declaration order.
 */
package com.spotify.connectivity.traffic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatenciesJsonAdapter(moshi: Moshi) : JsonAdapter<Latencies>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches 0 to 3
     * must keep the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receivedToFirstWrite", "sentToFirstRead", "receivedToCompletion", "receivedNotYetWritten")
    /**
     * One adapter serves all four fields because they share a type and carry no qualifier
     * annotations; the last argument only labels error messages.
     */
    private val latencyPercentilesAdapter: JsonAdapter<LatencyPercentiles> = moshi.adapter(LatencyPercentiles::class.java, emptySet(), "receivedToFirstWrite")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Latencies)"
    }

    override fun fromJson(reader: JsonReader): Latencies {
        reader.beginObject()
        var receivedToFirstWrite: LatencyPercentiles? = null
        var sentToFirstRead: LatencyPercentiles? = null
        var receivedToCompletion: LatencyPercentiles? = null
        var receivedNotYetWritten: LatencyPercentiles? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, including any nested object, must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    receivedToFirstWrite = this.latencyPercentilesAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with a JsonDataException; this is a
                    // separate case from an absent key, which is caught after the loop.
                    if (receivedToFirstWrite == null) {
                        throw Util.unexpectedNull("receivedToFirstWrite", "receivedToFirstWrite", reader)
                    }
                }
                1 -> {
                    sentToFirstRead = this.latencyPercentilesAdapter.fromJson(reader)
                    if (sentToFirstRead == null) {
                        throw Util.unexpectedNull("sentToFirstRead", "sentToFirstRead", reader)
                    }
                }
                2 -> {
                    receivedToCompletion = this.latencyPercentilesAdapter.fromJson(reader)
                    if (receivedToCompletion == null) {
                        throw Util.unexpectedNull("receivedToCompletion", "receivedToCompletion", reader)
                    }
                }
                3 -> {
                    receivedNotYetWritten = this.latencyPercentilesAdapter.fromJson(reader)
                    if (receivedNotYetWritten == null) {
                        throw Util.unexpectedNull("receivedNotYetWritten", "receivedNotYetWritten", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A local is still null only when its key never appeared, so each check throws a
        // JsonDataException naming the missing property at the reader's path.
        if (receivedToFirstWrite == null) {
            throw Util.missingProperty("receivedToFirstWrite", "receivedToFirstWrite", reader)
        }
        if (sentToFirstRead == null) {
            throw Util.missingProperty("sentToFirstRead", "sentToFirstRead", reader)
        }
        if (receivedToCompletion == null) {
            throw Util.missingProperty("receivedToCompletion", "receivedToCompletion", reader)
        }
        if (receivedNotYetWritten == null) {
            throw Util.missingProperty("receivedNotYetWritten", "receivedNotYetWritten", reader)
        }
        return Latencies(receivedToFirstWrite, sentToFirstRead, receivedToCompletion, receivedNotYetWritten)
    }

    override fun toJson(writer: JsonWriter, value_: Latencies?) {
        // A null value is refused rather than written as JSON null; callers that need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receivedToFirstWrite")
        this.latencyPercentilesAdapter.toJson(writer, value_.receivedToFirstWrite)
        writer.name("sentToFirstRead")
        this.latencyPercentilesAdapter.toJson(writer, value_.sentToFirstRead)
        writer.name("receivedToCompletion")
        this.latencyPercentilesAdapter.toJson(writer, value_.receivedToCompletion)
        writer.name("receivedNotYetWritten")
        this.latencyPercentilesAdapter.toJson(writer, value_.receivedNotYetWritten)
        writer.endObject()
    }
}
