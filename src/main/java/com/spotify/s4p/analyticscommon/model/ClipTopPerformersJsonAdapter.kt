package com.spotify.s4p.analyticscommon.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne
import java.lang.reflect.Constructor

/**
 * Generated adapter for a model class annotated with generateAdapter = true.
 */
class ClipTopPerformersJsonAdapter(
  moshi: ra9,
) : yt7<ClipTopPerformers>() {
  private val options: xv7.a = xv7.a.a("data", "error")

  private val nullableClipTopPerformersDataAdapter: yt7<ClipTopPerformersData?> =
      moshi.f(ClipTopPerformersData::class.java, emptySet(), "data")

  private val nullableAnalyticsErrorAdapter: yt7<AnalyticsError?> =
      moshi.f(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ClipTopPerformers>? = null

  override fun fromJson(reader: xv7): ClipTopPerformers {
    var data: ClipTopPerformersData? = null
    var error: AnalyticsError? = null
    reader.i()
    // All bits start set. Seeing data clears bit 0 and seeing error clears bit 1, so missing keys
    // keep their bits set.
    var mask = -1
    while (reader.C()) {
      when (reader.v0(options)) {
        0 -> {
          data = nullableClipTopPerformersDataAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          error = nullableAnalyticsErrorAdapter.fromJson(reader)
          mask = mask and 0x0000_0002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    // Both bits cleared, giving 0xffff_fffc, means both keys were present and no defaults are
    // needed.
    return if (mask == 0xffff_fffc.toInt()) {
      ClipTopPerformers(
          data = data,
          error = error
      )
    } else {
      // If any key was missing, the mask-taking default-argument constructor applies the null
      // defaults. It is looked up reflectively once and kept in the volatile field; concurrent
      // first calls may each look it up.
      val localConstructor: Constructor<ClipTopPerformers> = this.constructorRef ?:
          ClipTopPerformers::class.java.getDeclaredConstructor(ClipTopPerformersData::class.java,
              AnalyticsError::class.java, Int::class.javaPrimitiveType, zne.c)
              .also {
          this.constructorRef = it
        }
      // The arguments follow that constructor's order: data, error, mask, then null for the last
      // parameter.
      localConstructor.newInstance(
          data,
          error,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: nw7, value_: ClipTopPerformers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("data")
    nullableClipTopPerformersDataAdapter.toJson(writer, value_.data)
    writer.d0("error")
    nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
    writer.C()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClipTopPerformers)"
}
