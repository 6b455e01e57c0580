/*
 * Reads and writes AnalyticsItem<T> for one concrete T, taking the adapter for the data field from
 * the single type argument passed in. Both fields are optional: a missing or null key leaves that
 * field null, unknown keys are skipped, and keys may arrive in any order.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

import com.squareup.moshi.JsonWriter

class AnalyticsItemJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<AnalyticsItem<T>>() {
  init {
    // types holds the actual type of T; for example, AnalyticsItem<List<DailyImpressionsData>>
    // passes one element. Any other count throws IllegalArgumentException before the adapters
    // below are looked up.
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0],
      emptySet(), "data")

  private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  override fun fromJson(reader: JsonReader): AnalyticsItem<T> {
    var data: T? = null
    var error: AnalyticsError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableTNullableAnyAdapter.fromJson(reader)
        1 -> error = nullableAnalyticsErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnalyticsItem<T>(
        data = data,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: AnalyticsItem<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Both names are always written; for a null field the adapter writes a null value, which the
    // writer drops unless serializeNulls is on.
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("error")
    nullableAnalyticsErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AnalyticsItem").append(')') }
}
