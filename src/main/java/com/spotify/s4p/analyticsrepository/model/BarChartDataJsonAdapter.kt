package com.spotify.s4p.analyticsrepository.model

import java.lang.reflect.Constructor
import p.cnf
import p.fk7
import p.hn7
import p.pi9
import p.tbf
import p.uo7

class BarChartDataJsonAdapter(moshi: pi9) : fk7<BarChartData>() {

  private val options: hn7.a = hn7.a.a("items", "type")

  private val itemsAdapter: fk7<List<SimpleBarChartEntry>> =
      moshi.f(tbf.j(List::class.java,
      SimpleBarChartEntry::class.java), emptySet(), "items")


  private val typeAdapter: fk7<String> = moshi.f(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<BarChartData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BarChartData)"

  override fun d(reader: hn7): BarChartData? {
    var items: List<SimpleBarChartEntry>? = null
    var type: String? = null
    // Bit 0 starts set and is cleared once items is read. If it stays set, the defaults
    // constructor supplies the empty list.
    var `mask0` = -1
    reader.b()
    while (reader.z()) {
      when (reader.u0(options)) {
        0 -> {
          items = itemsAdapter.d(reader)
          // An explicit null for items fails here instead of falling back to the default.
          if (items == null) {
            throw cnf.w("items", "items", reader)
          }
          `mask0` = `mask0` and 1.inv()
        }
        1 -> {
          type = typeAdapter.d(reader)
          if (type == null) {
            throw cnf.w("type", "type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.y0()
          reader.z0()
        }
      }
    }
    reader.q()
    var result: BarChartData
    // 0xfffffffe is -1 with only bit 0 cleared, meaning items was present.
    if (`mask0` == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (type == null) {
        throw cnf.o("type", "type", reader)
      }
      result = BarChartData( items!!, type)
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BarChartData> = this.constructorRef
          ?: BarChartData::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          cnf.c).also {
        // The lookup is cached after first use. Two threads racing only repeat it, and @Volatile
        // makes the stored reference visible to other threads.
        this.constructorRef = it
      }
      result = localConstructor.newInstance(
        items,
        if (type == null) {
          // type is required on both paths because the mask covers only items.
          throw cnf.o("type", "type", reader)
        } else type,

          `mask0`,
          null
      )
    }
    return result
  }

  override fun k(writer: uo7, value_: BarChartData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.L("items")
    itemsAdapter.k(writer, value_.items)
    writer.L("type")
    typeAdapter.k(writer, value_.type)
    writer.z()
  }
}
