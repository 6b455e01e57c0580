/*
 * Converts between DailyImpressionsData and a JSON object with "date" and "value" keys, and both
 * keys are required. fromJson reads the object once and matches each name against options by
 * index. It holds each field in a nullable local until endObject, then builds the data class.
 * toJson writes the two keys in a fixed order. The long and int adapters are obtained from the
 * Moshi instance once, at construction, and both directions reuse them.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DailyImpressionsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyImpressionsData>() {
    /**
     * The order here matters: selectName returns 0 for "date" and 1 for "value", which matches the
     * when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("date", "value")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "date",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "value",
        )

    override fun fromJson(reader: JsonReader): DailyImpressionsData {
        // Each local stays null until its key is seen; if a key appears twice, the later value
        // wins.
        var date: Long? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "date",
                                "date",
                                reader,
                            )
                }

                1 -> {
                    value =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "value__",
                                "value",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together discard one unrecognised key and its value,
                    // so extra fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key was absent, missingProperty throws here; for example, {"date": 1} fails on
        // value.
        return DailyImpressionsData(
            date = date ?: throw missingProperty("date", "date", reader),
            value = value ?: throw missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DailyImpressionsData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyImpressionsData)"
}
