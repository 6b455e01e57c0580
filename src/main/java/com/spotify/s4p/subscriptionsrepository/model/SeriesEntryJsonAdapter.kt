package com.spotify.s4p.subscriptionsrepository.model

import java.lang.reflect.Constructor
import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class SeriesEntryJsonAdapter(
    moshi: ra9
) : yt7<SeriesEntry>() {
  private val options: xv7.a =
      xv7.a.a("type", "color", "points", "point_time_interval")

  private val typeAdapter: yt7<String> =
      moshi.f(String::class.java, emptySet(), "type")

  /**
   * Also parses point_time_interval, since both nullable fields are plain String.
   */
  private val colorAdapter: yt7<String?> =
      moshi.f(String::class.java, emptySet(), "color")

  private val pointsAdapter: yt7<List<Points>> =
      moshi.f(lee.j(List::class.java, Points::class.java), emptySet(), "points")

  /**
   * Looked up once and cached. If two threads race, each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SeriesEntry>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SeriesEntry").append(')')
  }

  public override fun fromJson(reader: xv7): SeriesEntry {
    var type: String? = null
    var color: String? = null
    var points: List<Points>? = null
    var pointTimeInterval: String? = null
    // All bits start set. A cleared bit marks a defaulted parameter that was read: 0x2 for color,
    // 0x8 for pointTimeInterval.
    var mask0 = -1
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw zne.w("type", "type", reader)
        1 -> {
          color = colorAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> points = pointsAdapter.fromJson(reader) ?: throw zne.w("points", "points", reader)
        3 -> {
          pointTimeInterval = colorAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    // 0xfffffff5 is -1 with bits 0x2 and 0x8 cleared, meaning both optional keys appeared, even as
    // null.
    return if (mask0 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set
      SeriesEntry(
          type = type ?: throw zne.o("type", "type", reader),
          color = color,
          points = points ?: throw zne.o("points", "points", reader),
          pointTimeInterval = pointTimeInterval
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SeriesEntry> = this.constructorRef ?:
          SeriesEntry::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, String::class.java, Integer.TYPE, zne.c).also {
              this.constructorRef = it }
      // Example: if only color is present, the mask is 0xfffffffd, bit 0x8 stays set and
      // pointTimeInterval takes its default. Bits 0x1 and 0x4 belong to parameters without
      // defaults. The trailing null fills the last parameter type in the lookup.
      localConstructor.newInstance(
          type ?: throw zne.o("type", "type", reader),
          color,
          points ?: throw zne.o("points", "points", reader),
          pointTimeInterval,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: nw7, value: SeriesEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("type")
    typeAdapter.toJson(writer, value.type)
    writer.d0("color")
    colorAdapter.toJson(writer, value.color)
    writer.d0("points")
    pointsAdapter.toJson(writer, value.points)
    writer.d0("point_time_interval")
    colorAdapter.toJson(writer, value.pointTimeInterval)
    writer.C()
  }
}
