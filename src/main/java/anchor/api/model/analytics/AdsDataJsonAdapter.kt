/*
 * Converts AdsData to and from JSON, sending rows to a nested-list adapter and kpi to the AdsKpi
 * adapter from Moshi. fromJson collects fields in any key order and builds AdsData only after the
 * object closes. A missing "rows" key is therefore caught at the end, while an explicit null is
 * caught at once.
 */
package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "kpi")

  /**
   * Long::class.javaObjectType asks for boxed Long, so single cells may be null, as List<Long?>
   * allows.
   */
  private val listOfListOfNullableLongAdapter: JsonAdapter<List<List<Long?>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Long::class.javaObjectType)), emptySet(), "rows")

  private val nullableAdsKpiAdapter: JsonAdapter<AdsKpi?> =
      moshi.adapter(AdsKpi::class.java, emptySet(), "kpi")

  override fun fromJson(reader: JsonReader): AdsData {
    var rows: List<List<Long?>>? = null
    var kpi: AdsKpi? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // rows is non-null in the model, so a JSON null fails here at once rather than at
        // construction.
        0 -> rows = listOfListOfNullableLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rows", "rows", reader)
        1 -> kpi = nullableAdsKpiAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when the object never had a "rows" key; kpi may stay null.
    return AdsData(
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
        kpi = kpi
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    listOfListOfNullableLongAdapter.toJson(writer, value_.rows)
    writer.name("kpi")
    nullableAdsKpiAdapter.toJson(writer, value_.kpi)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdsData)"
}
