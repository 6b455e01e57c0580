package com.spotify.s4p.subscriptionsrepository.model

import java.lang.reflect.Constructor
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class InfoJsonAdapter(
    moshi: ra9
) : yt7<Info>() {
  private val options: xv7.a = xv7.a.a("display_message")

  private val stringAdapter: yt7<String?> =
      moshi.f(String::class.java, emptySet(), "displayMessage")

  @Volatile
  private var constructorRef: Constructor<Info>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')')
  }

  public override fun fromJson(reader: xv7): Info {
    var displayMessage: String? = null
    // Every bit starts set; bit 0 is cleared once display_message is read, even when its value is
    // null.
    var mask0 = -1
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        0 -> {
          displayMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    // 0xfffffffe is -1 with bit 0 cleared, meaning the key was present, so the plain constructor
    // is enough.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set
      Info(
          displayMessage = displayMessage
      )
    } else {
      // Otherwise bit 0 stays set, so the defaults constructor applies the null default. The
      // lookup runs once and is cached.
      val localConstructor: Constructor<Info> = this.constructorRef ?:
          Info::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE,
          zne.c).also { this.constructorRef = it }
      localConstructor.newInstance(
          displayMessage,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: nw7, value: Info?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("display_message")
    stringAdapter.toJson(writer, value.displayMessage)
    writer.C()
  }
}
