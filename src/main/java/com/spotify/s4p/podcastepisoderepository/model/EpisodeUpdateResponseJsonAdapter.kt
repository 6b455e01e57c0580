package com.spotify.s4p.podcastepisoderepository.model

import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

class EpisodeUpdateResponseJsonAdapter(
  moshi: ra9,
) : yt7<EpisodeUpdateResponse>() {
  /**
   * 43 is 21 characters for "GeneratedJsonAdapter(" plus 22 for "EpisodeUpdateResponse)".
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("EpisodeUpdateResponse)")
    }

  private val options: xv7.a = xv7.a.a("success")

  private val successAdapter: yt7<Boolean> = moshi.f(Boolean::class.java, dm4.a, "success")

  override fun fromJson(reader: xv7): EpisodeUpdateResponse {
    var success: Boolean? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        0 -> {
          // A JSON null throws here and an absent key throws after the loop, so false is never
          // assumed.
          success = successAdapter.fromJson(reader)
          if (success == null) {
            throw zne.w("success", "success", reader)
          }
        }
      }
    }
    reader.s()
    if (success == null) {
      throw zne.o("success", "success", reader)
    }
    return EpisodeUpdateResponse(
      success = success
    )
  }

  override fun toJson(writer: nw7, value: EpisodeUpdateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("success")
    successAdapter.toJson(writer, value.success)
    writer.C()
  }
}
