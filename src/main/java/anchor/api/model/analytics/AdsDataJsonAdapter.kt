package anchor.api.model.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ud.i_2
import ud.k_2
import vd.c_2

class AdsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "kpi")

  /**
   * The element type is the boxed Long, so row entries can be JSON null.
   */
  private val listOfListOfNullableLongAdapter: JsonAdapter<List<List<Long?>>> =
      moshi.adapter(k_2.d(List::class.java,
      k_2.d(List::class.java, Long::class.javaObjectType)), emptySet(), "rows")

  private val nullableAdsKpiAdapter: JsonAdapter<AdsKpi?> =
      moshi.adapter(AdsKpi::class.java, emptySet(), "kpi")

  override fun fromJson(reader: JsonReader): AdsData {
    var rows: List<List<Long?>>? = null
    var kpi: AdsKpi? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "rows" throws as soon as it is read. An absent "rows" throws only
        // after the whole object has been consumed.
        0 -> rows = listOfListOfNullableLongAdapter.fromJson(reader) ?: throw
            c_2.m("rows", "rows", reader)
        1 -> kpi = nullableAdsKpiAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsData(
        rows = rows ?: throw c_2.g("rows", "rows", reader),
        kpi = kpi
    )
  }

  /**
   * Both keys are always written in the order rows, kpi, even when kpi is null.
   */
  override fun toJson(writer: i_2, value_: AdsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("rows")
    listOfListOfNullableLongAdapter.toJson(writer, value_.rows)
    writer.f("kpi")
    nullableAdsKpiAdapter.toJson(writer, value_.kpi)
    writer.e()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdsData)"
}
