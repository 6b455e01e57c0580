/*
 * Moshi adapter that reads and writes EpisodeSingleValueStat as a JSON object with "data" and
 * "error" keys, delegating each value to the adapter Moshi gives for its type. While reading, a
 * bit mask records which keys were seen. If both were seen the constructor is called directly;
 * otherwise a reflective call to Kotlin's synthetic defaults constructor lets the mask pick
 * defaults for the missing ones. Unknown keys are skipped.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeSingleValueStatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeSingleValueStat>() {

    /**
     * Index order here matches the when branches in fromJson: 0 is "data", 1 is "error".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val nullableSingleValueStatDataAdapter: JsonAdapter<SingleValueStatData?> =
        moshi.adapter(SingleValueStatData::class.java, emptySet(), "data")
    private val nullableEpisodeAnalyticsErrorAdapter: JsonAdapter<EpisodeAnalyticsError?> =
        moshi.adapter(EpisodeAnalyticsError::class.java, emptySet(), "error")

    /**
     * Caches the reflective constructor after the first lookup; volatile so other threads see the
     * stored value, though two threads may both look it up first.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeSingleValueStat>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"EpisodeSingleValueStat"})"
    }

    override fun fromJson(reader: JsonReader): EpisodeSingleValueStat {
        // Starts with all bits set (0xffffffff); a set bit means that parameter still needs its
        // default.
        var mask0 = -1
        var data: SingleValueStatData? = null
        var error: EpisodeAnalyticsError? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableSingleValueStatDataAdapter.fromJson(reader)
                    // Clears bit 0: after "data" the mask is 0xfffffffe. A JSON null value still
                    // clears it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableEpisodeAnalyticsErrorAdapter.fromJson(reader)
                    // Clears bit 1: after both keys the mask is 0xfffffffc, after only "error" it
                    // is 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffffc, both keys seen, takes the direct path. With only "data" present, mask
        // 0xfffffffe keeps bit 1 set, so the synthetic constructor applies the null default for
        // error.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            EpisodeSingleValueStat(
                data = data,
                error = error
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor: Constructor<EpisodeSingleValueStat> =
                this.constructorRef ?: EpisodeSingleValueStat::class.java.getDeclaredConstructor(
                    SingleValueStatData::class.java,
                    EpisodeAnalyticsError::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@EpisodeSingleValueStatJsonAdapter.constructorRef = this }
            // Arguments follow the synthetic signature: the two values, the mask and a null
            // marker.
            localConstructor.newInstance(
                data,
                error,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes both keys on every call, passing null values to the nested adapters; a null object
     * throws unless wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: EpisodeSingleValueStat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSingleValueStatDataAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableEpisodeAnalyticsErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
