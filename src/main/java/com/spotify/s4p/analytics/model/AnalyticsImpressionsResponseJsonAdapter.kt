/*
 * Reads and writes AnalyticsImpressionsResponse with Moshi, handing the data field to an
 * ImpressionsData adapter and the error field to an AnalyticsError adapter. A mask records which
 * of the two keys was seen. A complete body goes straight to the constructor. A partial body goes
 * through the Kotlin default-argument constructor, which is looked up once by reflection and kept
 * in constructorRef.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnalyticsImpressionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalyticsImpressionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<ImpressionsData?> =
      moshi.adapter(ImpressionsData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<AnalyticsImpressionsResponse>? = null

  override fun fromJson(reader: JsonReader): AnalyticsImpressionsResponse {
    // Starts with all bits set; bits 0 and 1 are cleared when data and error are read.
    var mask = -1
    var dataValue: ImpressionsData? = null
    var errorValue: AnalyticsError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataValue = dataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          errorValue = errorAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Names not in options are skipped with their values, leaving the mask unchanged.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves the mask at -1, so this check fails and both fields fall back to
    // their defaults below.
    if (mask == 0xfffffffc.toInt()) {
      return AnalyticsImpressionsResponse(dataValue, errorValue)
    }
    // The volatile field lets other threads see the cached constructor; a race at worst repeats
    // the lookup.
    val localConstructor = constructorRef
        ?: AnalyticsImpressionsResponse::class.java.getDeclaredConstructor(
            ImpressionsData::class.java,
            AnalyticsError::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    // The mask's remaining set bits choose which of the two parameters take their null defaults.
    return localConstructor.newInstance(dataValue, errorValue, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: AnalyticsImpressionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written every time, so the output's key set does not depend on which values
    // are null.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AnalyticsImpressionsResponse").append(')') }
}
