/*
 * Converts SubscriptionDailyEarnings to and from a JSON object whose required "rows" key holds an
 * array of numeric arrays. fromJson skips every other key. A null "rows" throws unexpectedNull,
 * and a missing one throws missingProperty once the object is closed. toJson writes only "rows".
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SubscriptionDailyEarningsJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionDailyEarnings>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("rows")

    /**
     * The nested List<List<Number>> type is built with Types.newParameterizedType because a Class
     * object cannot carry generic arguments; Number is the element type Moshi resolves for each
     * cell.
     */
    private val listOfListOfNullableNumberAdapter:
            JsonAdapter<List<List<Number>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                Types.newParameterizedType(List::class.java, Number::class.java)), emptySet(),
                "rows")

    public override fun toString(): String = "GeneratedJsonAdapter(SubscriptionDailyEarnings)"

    public override fun fromJson(reader: JsonReader): SubscriptionDailyEarnings {
        var rows: List<List<Number>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"rows":[[1,2.5],[3]]} yields two rows, while {"rows":null} throws
                // here.
                0 -> rows = listOfListOfNullableNumberAdapter.fromJson(reader) ?: throw
                        unexpectedNull("rows", "rows", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the check, so {} is fully consumed and then fails with
        // missingProperty.
        reader.endObject()
        return SubscriptionDailyEarnings(
            rows = rows ?: throw missingProperty("rows", "rows", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionDailyEarnings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfListOfNullableNumberAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }
}
