package com.spotify.s4p.analyticsrepository.model

import java.lang.reflect.Constructor
import p.cnf
import p.fk7
import p.hn7
import p.pi9
import p.uo7

class InfoJsonAdapter(moshi: pi9) : fk7<Info>() {

  private val options: hn7.a = hn7.a.a("display_message")

  private val displayMessageAdapter: fk7<String?> =
      moshi.f(String::class.java, emptySet(), "displayMessage")

  @Volatile
  private var constructorRef: Constructor<Info>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Info)"

  override fun d(reader: hn7): Info? {
    var displayMessage: String? = null
    // Bit 0 is cleared when display_message appears, whether its value is null or not.
    var `mask0` = -1
    reader.b()
    while (reader.z()) {
      when (reader.u0(options)) {
        0 -> {
          displayMessage = displayMessageAdapter.d(reader)
          `mask0` = `mask0` and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.y0()
          reader.z0()
        }
      }
    }
    reader.q()
    var result: Info
    // Key present: construct directly. For {} the mask stays -1, so the defaults constructor
    // applies the null default.
    if (`mask0` == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = Info(displayMessage)
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Info> = this.constructorRef
          ?: Info::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          cnf.c).also { this.constructorRef = it }
      result = localConstructor.newInstance(
        displayMessage,
          `mask0`,
          null
      )
    }
    return result
  }

  override fun k(writer: uo7, value_: Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.L("display_message")
    displayMessageAdapter.k(writer, value_.displayMessage)
    writer.z()
  }
}
