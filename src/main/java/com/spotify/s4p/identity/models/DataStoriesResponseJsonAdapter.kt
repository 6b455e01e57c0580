package com.spotify.s4p.identity.models

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class DataStoriesResponseJsonAdapter(moshi: ra9) : yt7<DataStoriesResponse>() {
  /**
   * These are the JSON names, not the property names.
   */
  private val options: xv7.a = xv7.a.a(
      "analytics",
      "comments"
  )

  private val booleanAdapter: yt7<Boolean> = moshi.f<Boolean>(Boolean::class.java,
      emptySet(), "analyticsEligible")

  public override fun fromJson(reader: xv7): DataStoriesResponse? {
    var analyticsEligible: Boolean? = null
    var commentsEligible: Boolean? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        // A JSON null is rejected here, even though the adapter's type is non-null Boolean.
        0 -> analyticsEligible = booleanAdapter.fromJson(reader) ?: throw
            zne.w("analyticsEligible", "analytics", reader)
        1 -> commentsEligible = booleanAdapter.fromJson(reader) ?: throw
            zne.w("commentsEligible", "comments", reader)
      }
    }
    reader.s()
    // A missing flag fails instead of defaulting to false, because neither property has a default.
    return DataStoriesResponse(
        analyticsEligible = analyticsEligible ?: throw zne.o("analyticsEligible",
        "analytics", reader),
        commentsEligible = commentsEligible ?: throw zne.o("commentsEligible",
        "comments", reader)
    )
  }

  public override fun toJson(writer: nw7, value_: DataStoriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("analytics")
    booleanAdapter.toJson(writer, value_.analyticsEligible)
    writer.d0("comments")
    booleanAdapter.toJson(writer, value_.commentsEligible)
    writer.C()
  }

  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("DataStoriesResponse").append(')')
  }
}
