/*
 * Converts ClipsEligibleEpisodesRequestV3 to and from a JSON object with the keys show_uri, filter
 * and pagination. Every property is required and non-null with no default, so fromJson needs no
 * presence mask or reflective constructor: it collects the three values and calls the constructor
 * directly. Nested FilterType and PaginationInput values are handled by the adapters moshi returns
 * for those types.
 */
package com.spotify.s4p.podcastepisoderepository.model

import app.core.FilterType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClipsEligibleEpisodesRequestV3JsonAdapter(moshi: Moshi) :
    JsonAdapter<ClipsEligibleEpisodesRequestV3>() {
  /**
   * Indexes 0, 1 and 2 map to the when branches in fromJson; the JSON names differ from the Kotlin
   * names for showUri and filterType.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("show_uri", "filter", "pagination")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "showUri")

  private val filterTypeAdapter: JsonAdapter<FilterType> =
      moshi.adapter(FilterType::class.java, emptySet(), "filterType")

  private val paginationInputAdapter: JsonAdapter<PaginationInput> =
      moshi.adapter(PaginationInput::class.java, emptySet(), "pagination")

  public override fun toString(): String =
      "GeneratedJsonAdapter(ClipsEligibleEpisodesRequestV3)"

  public override fun fromJson(reader: JsonReader): ClipsEligibleEpisodesRequestV3 {
    var showUri: String? = null
    var filterType: FilterType? = null
    var pagination: PaginationInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three properties throws immediately with unexpectedNull,
        // naming both the Kotlin and the JSON name.
        0 -> showUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUri",
            "show_uri", reader)
        1 -> filterType = filterTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType",
            "filter", reader)
        2 -> pagination = paginationInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
            "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so when nothing is present the error reports
    // showUri first.
    return ClipsEligibleEpisodesRequestV3(
        showUri = showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
        filterType = filterType ?: throw Util.missingProperty("filterType", "filter", reader),
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination",
        reader))
  }

  /**
   * Writes all three keys in a fixed order; a null value_ throws rather than writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ClipsEligibleEpisodesRequestV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_uri")
    stringAdapter.toJson(writer, value_.showUri)
    writer.name("filter")
    filterTypeAdapter.toJson(writer, value_.filterType)
    writer.name("pagination")
    paginationInputAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }
}
