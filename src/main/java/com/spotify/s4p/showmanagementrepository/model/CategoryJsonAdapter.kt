package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Category JSON. When reading, it calls the primary constructor directly if
 * subCategories appeared in the input, and otherwise calls Kotlin's synthetic defaults constructor
 * by reflection. The subCategories adapter has element type Category, so nested levels are parsed
 * through Moshi's adapter for Category. The reflected constructor is looked up once and kept in a
 * volatile field shared by all calls.
 */
class CategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Category>() {
  private val jsonOptions: JsonReader.Options = JsonReader.Options.of(
      "value", "display", "subCategories"
  )

  /**
   * One String adapter serves both value and display.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "value")

  private val subCategoriesAdapter:
      JsonAdapter<List<Category>> =
      moshi.adapter<List<Category>>(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "subCategories")

  /**
   * Volatile, so a constructor cached by one thread is visible to other threads; two threads
   * racing may both look it up, which only repeats the same work.
   */
  @Volatile
  private var constructorCache: Constructor<Category>? = null

  override fun fromJson(reader: JsonReader): Category? {
    var value: String? = null
    var display: String? = null
    var subCategories: List<Category>? = null

    reader.beginObject()

    // Each set bit marks a constructor parameter that should take its default; only bit 2, which
    // belongs to subCategories, is ever cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(jsonOptions)) {
        0 -> value = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("value__", "value", reader)
        1 -> display = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("display", "display", reader)
        2 -> {
          subCategories = this.subCategoriesAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // supplied and takes the direct constructor.
          mask = mask and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // 0xfffffffb is -1 with bit 2 cleared, meaning subCategories was present. Example:
    // {"value":"a","display":"A"} leaves mask at -1, so the reflective path runs and subCategories
    // gets its default of null. Missing value or display throws on both paths.
    if (mask == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return Category(value ?:
          throw Util.missingProperty("value__", "value", reader),
      display ?:
          throw Util.missingProperty("display", "display", reader),subCategories)

    } else {
      // Reflectively invoke the synthetic defaults constructor.
      return (this.constructorCache ?:
          Category::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
        it
      }).newInstance(
          value ?:
          throw Util.missingProperty("value__", "value", reader),
          display ?:
          throw Util.missingProperty("display", "display", reader), subCategories,
          mask,
          null)

    }

  }

  override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("value")
    this.stringAdapter.toJson(writer, value_.value)

    writer.name("display")
    this.stringAdapter.toJson(writer, value_.display)

    writer.name("subCategories")
    this.subCategoriesAdapter.toJson(writer, value_.subCategories)

    writer.endObject()

  }

  override fun toString(): String {
    return Strings2.build(30, "GeneratedJsonAdapter(Category)")
  }
}
