/*
 * Converts between FollowersKpi and a JSON object whose "value" and "isDistributedToSpotify" keys
 * are both required. fromJson collects each matched key into a nullable local. It rejects explicit
 * nulls as they are read, but rejects absent keys only after endObject, when the data class is
 * built. toJson writes the two keys in a fixed order.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FollowersKpiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowersKpi>() {
    /**
     * Index 0 maps to "value" and index 1 to "isDistributedToSpotify" in the when below, so
     * reordering this list means reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "isDistributedToSpotify")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "value")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isDistributedToSpotify")

    override fun fromJson(reader: JsonReader): FollowersKpi {
        var value: Int? = null
        var isDistributedToSpotify: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once with unexpectedNull instead of leaving the
                    // local null.
                    value =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("value__", "value", reader)
                }

                1 -> {
                    isDistributedToSpotify =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isDistributedToSpotify", "isDistributedToSpotify", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"value": 3} passes the loop but throws missingProperty for
        // isDistributedToSpotify here.
        return FollowersKpi(
            value = value ?: throw missingProperty("value__", "value", reader),
            isDistributedToSpotify =
                isDistributedToSpotify
                    ?: throw missingProperty("isDistributedToSpotify", "isDistributedToSpotify", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FollowersKpi?,
    ) {
        // A null input throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("isDistributedToSpotify")
        booleanAdapter.toJson(writer, value_.isDistributedToSpotify)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FollowersKpi)"
}
