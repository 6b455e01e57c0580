/*
 * Converts measured loudness between JSON and MeasuredLoudness for Moshi. fromJson reads the three
 * known keys in any order and skips all others. Each number goes through readFloat, which turns
 * infinity strings into the largest finite float. toJson writes the same three keys, or JSON null
 * for a null value, so whatever fromJson produced can be read back.
 */
package com.spotify.betamax.playerimpl.exo

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.spotify.betamax.playerimpl.exo.model.MeasuredLoudness

class MeasuredLoudnessAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): MeasuredLoudness {
        // Keys missing from the object leave their value at 0, so {} becomes MeasuredLoudness(0,
        // 0, 0).
        var loudness = 0f
        var truePeak = 0f
        var luMax = 0f
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "loudness" -> loudness = readFloat(reader)
                "true_peak" -> truePeak = readFloat(reader)
                "max_momentary_loudness" -> luMax = readFloat(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return MeasuredLoudness(loudness, truePeak, luMax)
    }

    companion object {
        /**
         * Reads a number as a Float; if the token can't be read as a double, it reads it as a
         * string instead. "-Infinity" gives -Float.MAX_VALUE, "Infinity" gives Float.MAX_VALUE,
         * and any other string falls through to 0f.
         */
        private fun readFloat(reader: JsonReader): Float {
            try {
                return reader.nextDouble().toFloat()
            } catch (ex: Exception) {
                // Infinite values arrive as strings and are clamped to the float range.
                when (reader.nextString()) {
                    "-Infinity" -> return -Float.MAX_VALUE
                    "Infinity" -> return Float.MAX_VALUE
                }
            }

            return 0f
        }
    }

    /**
     * A clamped infinity is written back as the finite number Float.MAX_VALUE, about 3.4e38, not
     * as an infinity string.
     */
    @ToJson
    fun toJson(writer: JsonWriter, measuredLoudness: MeasuredLoudness?) {
        if (measuredLoudness == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("loudness")
        writer.value(measuredLoudness.loudness.toDouble())
        writer.name("true_peak")
        writer.value(measuredLoudness.truePeak.toDouble())
        writer.name("max_momentary_loudness")
        writer.value(measuredLoudness.maxMomentaryLoudness.toDouble())
        writer.endObject()
    }
}
