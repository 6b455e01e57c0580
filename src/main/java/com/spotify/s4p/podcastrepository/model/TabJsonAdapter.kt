/*
 * Converts a Tab to and from a JSON object whose only known key is "name", using the String
 * adapter that the given Moshi instance supplies. fromJson reads keys in any order, skips unknown
 * ones and throws if "name" is null or absent. toJson writes that single key back.
 */
package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class TabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tab>() {
  /**
   * Index 0 of these options is what selectName returns for "name"; names outside the list give
   * -1.
   */
  private val options: Options = Options.of("name")

  private val tabNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tabName")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Tab {
    var tabName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "name" key overwrites the earlier value, so the last one in the object wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here instead of leaving tabName unset.
          tabName = tabNameAdapter.fromJson(reader) ?: throw unexpectedNull("tabName", "name", reader)
        }
        -1  -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the value too, so that the reader stays positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {} ends the loop with tabName still null, which throws here.
    return Tab(
        tabName ?: throw missingProperty("tabName", "name", reader)
      )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Tab?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    tabNameAdapter.toJson(writer, value.tabName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Tab)"
}
