/*
 * Moshi adapter for DeactivatedAutomatedAdsCard that maps the property url to the key
 * web_redirect_url. fromJson ignores every other key and requires this one to be present and
 * non-null. toJson writes only this key.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeactivatedAutomatedAdsCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeactivatedAutomatedAdsCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("web_redirect_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  /**
   * 49 is the output length: 21 for the prefix, 27 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DeactivatedAutomatedAdsCard").append(')') }

  public override fun fromJson(reader: JsonReader): DeactivatedAutomatedAdsCard {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The string is taken as is; nothing here checks that it is a well-formed URL.
        0 -> url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "web_redirect_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeactivatedAutomatedAdsCard(
        url = url ?: throw Util.missingProperty("url", "web_redirect_url", reader)
    )
  }

  /**
   * A null value throws before beginObject, so the writer is left untouched.
   */
  public override fun toJson(writer: JsonWriter, value: DeactivatedAutomatedAdsCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("web_redirect_url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
