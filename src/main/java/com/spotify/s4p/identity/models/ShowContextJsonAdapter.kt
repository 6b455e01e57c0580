/*
 * Reads and writes ShowContext as JSON, passing the show to whatever adapter Moshi supplies for
 * ShowItem and the permissions to a list adapter. Both keys are required and must be non-null,
 * while unknown keys are skipped. Which ShowItem subtype is produced depends entirely on that
 * ShowItem adapter.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.ShowItem
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShowContextJsonAdapter(moshi: Moshi) : JsonAdapter<ShowContext>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show", "permissions")
  /**
   * This adapter is looked up for the declared ShowItem type, not for a subtype, and toJson passes
   * subclass instances through it as well.
   */
  private val showAdapter = moshi.adapter<ShowItem>(ShowItem::class.java, emptySet(), "show")
  /**
   * The adapter is built for MutableList<ShowPermissionKind>, whose class is java.util.List, so it
   * matches the List property type.
   */
  private val permissionsAdapter = moshi.adapter<List<ShowPermissionKind>>(Types.newParameterizedType(
      MutableList::class.java, ShowPermissionKind::class.java), emptySet(), "permissions")

  override fun fromJson(reader: JsonReader): ShowContext {
    var show: ShowItem? = null
    var permissions: List<ShowPermissionKind>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> show = showAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
            reader)
        // An empty array is accepted and gives an empty list; only a null value or an absent key
        // fails.
        1 -> permissions = permissionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "permissions", "permissions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in order, so if both are absent the error names show.
    return ShowContext(
        show = show ?: throw Util.missingProperty("show", "show", reader),
        permissions = permissions ?: throw Util.missingProperty("permissions", "permissions",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShowContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show")
    showAdapter.toJson(writer, value_.show)
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value_.permissions)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length of the text: 21 for the prefix, 11 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ShowContext").append(')') }
}
