/*
 * Converts CategoriesLanguagesResponse to and from JSON by streaming, and hands each list to a
 * Moshi list adapter that is built once when this adapter is constructed. Reading collects both
 * fields into locals while walking the object and builds the response only after the closing
 * brace, so key order in the input does not matter. Writing always emits categories before
 * languages.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoriesLanguagesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoriesLanguagesResponse>() {
  /**
   * A key's position in this list is the number selectName returns: 0 for categories, 1 for
   * languages, and -1 for any other key.
   */
  private val jsonOptions: JsonReader.Options = JsonReader.Options.of(
      "podcastCategoryOptions", "podcastLanguageOptions"
  )

  /**
   * The element type is Category, so each list item goes through Moshi's adapter for Category.
   */
  private val categoryOptionsAdapter: JsonAdapter<List<Category>> =
      moshi.adapter<List<Category>>(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "podcastCategoryOptions")

  private val languageOptionsAdapter: JsonAdapter<List<Language>> =
      moshi.adapter<List<Language>>(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(),
      "podcastLanguageOptions")

  override fun fromJson(reader: JsonReader): CategoriesLanguagesResponse? {
    var categoryOptions: List<Category>? = null
    var languageOptions: List<Language>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(jsonOptions)) {
        // An explicit JSON null for a list throws here, while an absent key is caught only after
        // the loop; a repeated key keeps its last value.
        0 -> categoryOptions = this.categoryOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("podcastCategoryOptions", "podcastCategoryOptions", reader)
        1 -> languageOptions = this.languageOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("podcastLanguageOptions", "podcastLanguageOptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Example: {"podcastCategoryOptions":[]} ends with languageOptions still null, so
    // missingProperty is thrown for podcastLanguageOptions; an empty array is accepted as a valid
    // list.
    return CategoriesLanguagesResponse(
        categoryOptions ?: throw Util.missingProperty("podcastCategoryOptions", "podcastCategoryOptions", reader),
    languageOptions ?: throw
        Util.missingProperty("podcastLanguageOptions", "podcastLanguageOptions", reader)
    )

  }

  override fun toJson(writer: JsonWriter, value_: CategoriesLanguagesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("podcastCategoryOptions")
    this.categoryOptionsAdapter.toJson(writer, value_.podcastCategoryOptions)

    writer.name("podcastLanguageOptions")
    this.languageOptionsAdapter.toJson(writer, value_.podcastLanguageOptions)

    writer.endObject()

  }

  override fun toString(): String {
    return Strings2.build(49, "GeneratedJsonAdapter(CategoriesLanguagesResponse)")
  }
}
