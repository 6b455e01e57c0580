/*
 * Reads and writes AdCategory as JSON with Moshi. fromJson matches "label", "value" and "children"
 * against the options table, decodes children through a list adapter so nested subcategories
 * recurse, and clears one mask bit per key seen; the final mask chooses the plain or the
 * reflective defaults constructor. toJson writes the three fields in the same order.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AdCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<AdCategory>() {
  /**
   * Index order here must match the when branches below: 0 label, 1 value, 2 children.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "children")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableListOfAdCategoryAdapter: JsonAdapter<List<AdCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdCategory::class.java),
      emptySet(), "children")

  /**
   * Holds the defaults constructor after its first lookup; volatile so a value cached by one
   * thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<AdCategory>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AdCategory)"

  override fun fromJson(reader: JsonReader): AdCategory {
    var labelResult: String? = null
    var valueResult: String? = null
    var childrenResult: List<AdCategory>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // label
          labelResult = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // value
          valueResult = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // children
          childrenResult = nullableListOfAdCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: only label and children present gives -1 & ~1 & ~4 = 0xFFFFFFFA, not 0xFFFFFFF8, so
    // value falls to the defaults constructor and becomes null.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AdCategory(
          labelResult,
          valueResult,
          childrenResult
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructor = constructorRef ?:
      AdCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells this constructor which arguments to replace with their defaults.
      return constructor.newInstance(
          labelResult,
          valueResult,
          childrenResult,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("children")
    nullableListOfAdCategoryAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
