/*
 * Converts a JSON object to BarChartData and back, using one nested adapter per field. Reading
 * gathers each known key into a local, skips unknown ones, and records in a bit mask which
 * defaulted parameters arrived. The mask then chooses either the plain constructor or a reflective
 * defaults constructor that is cached after first use. Writing emits both keys in a fixed order.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.SimpleBarChartEntry

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as cnf
import com.squareup.moshi.JsonAdapter as fk7
import com.squareup.moshi.JsonReader as hn7
import com.squareup.moshi.Moshi as pi9
import com.squareup.moshi.Types as tbf
import com.squareup.moshi.JsonWriter as uo7

class BarChartDataJsonAdapter(moshi: pi9) : fk7<BarChartData>() {

  private val options: hn7.Options = hn7.Options.of("items", "type")

  private val itemsAdapter: fk7<List<SimpleBarChartEntry>> =
      moshi.adapter(tbf.newParameterizedType(List::class.java,
      SimpleBarChartEntry::class.java), emptySet(), "items")


  private val typeAdapter: fk7<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Filled on the first parse that lacks items and reused after that; concurrent first parses may
   * each look it up, and the last write stands.
   */
  @Volatile
  private var constructorRef: Constructor<BarChartData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BarChartData)"

  override fun fromJson(reader: hn7): BarChartData? {
    var items: List<SimpleBarChartEntry>? = null
    var type: String? = null
    // Bit 0 stands for items; a set bit tells the defaults constructor to use that parameter's
    // default, so every bit starts set.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = itemsAdapter.fromJson(reader)
          if (items == null) {
            throw cnf.unexpectedNull("items", "items", reader)
          }
          // Clearing bit 0 marks items as supplied, and it runs only after the null check, so a
          // cleared bit implies items is non-null.
          `mask0` = `mask0` and 1.inv()
        }
        1 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw cnf.unexpectedNull("type", "type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: BarChartData
    // Example: once items is read, mask0 is -1 with bit 0 cleared, which is 0xfffffffe, so this
    // path runs and items!! cannot fail; without items, mask0 stays -1 and emptyList() applies.
    if (`mask0` == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (type == null) {
        throw cnf.missingProperty("type", "type", reader)
      }
      result = BarChartData( items!!, type)
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BarChartData> = this.constructorRef
          ?: BarChartData::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          cnf.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      result = localConstructor.newInstance(
        items,
        if (type == null) {
          throw cnf.missingProperty("type", "type", reader)
        } else type,

          `mask0`,
          null
      )
    }
    return result
  }

  override fun toJson(writer: uo7, value_: BarChartData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
