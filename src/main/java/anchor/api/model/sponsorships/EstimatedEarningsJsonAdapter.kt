/*
 * Converts EstimatedEarnings to and from a JSON object with one required key, currentMonthToDate,
 * whose value is a list of V5TotalBalance entries. fromJson walks the object's names and hands the
 * list value to a nested Moshi list adapter. It builds the result only after the closing brace,
 * and toJson writes the same single key.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EstimatedEarningsJsonAdapter(moshi: Moshi) : JsonAdapter<EstimatedEarnings>() {
    /**
     * selectName returns index 0 for currentMonthToDate and -1 for any other name.
     */
    private val options = JsonReader.Options.of("currentMonthToDate")

    private val listOfV5TotalBalanceAdapter =
        moshi.adapter<List<V5TotalBalance>>(
            Types.newParameterizedType(
                List::class.java,
                V5TotalBalance::class.java,
            ),
            emptySet(),
            "currentMonthToDate",
        )

    override fun fromJson(reader: JsonReader): EstimatedEarnings {
        var currentMonthToDate: List<V5TotalBalance>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins, because each match overwrites the
            // local.
            when (reader.selectName(options)) {
                0 -> {
                    currentMonthToDate = listOfV5TotalBalanceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentMonthToDate", "currentMonthToDate", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null already failed at the read above, so a null here means the key was absent.
        return EstimatedEarnings(
            currentMonthToDate = currentMonthToDate ?: throw Util.missingProperty(
                "currentMonthToDate",
                "currentMonthToDate",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EstimatedEarnings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentMonthToDate")
        listOfV5TotalBalanceAdapter.toJson(writer, value_.currentMonthToDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EstimatedEarnings)"
}
