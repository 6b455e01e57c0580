/*
 * Reads and writes AdCategoriesResponse as JSON with Moshi. fromJson walks one object, passes the
 * "categories" value to an AdCategory list adapter, and tracks in a bit mask whether that key
 * appeared; the mask then picks the plain constructor or the defaults constructor. toJson writes
 * the field back under the same name.
 */
package anchor.api.model.automatedads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AdCategoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdCategoriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val nullableListOfAdCategoryAdapter: JsonAdapter<List<AdCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdCategory::class.java),
      emptySet(), "categories")

  @Volatile
  private var constructorRef: Constructor<AdCategoriesResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AdCategoriesResponse)"

  override fun fromJson(reader: JsonReader): AdCategoriesResponse {
    var localCategoriesResult: List<AdCategory>? = null
    // Each bit starts set, meaning use the default; reading a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // categories
          localCategoriesResult = nullableListOfAdCategoryAdapter.fromJson(reader)
          // Bit 0 clears even for a JSON null, so an explicit null counts as present.
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "categories" read, -1 becomes 0xFFFFFFFE and the direct call runs; without it
    // the mask stays -1 and the defaults constructor supplies categories.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AdCategoriesResponse(
          localCategoriesResult
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructor = constructorRef ?:
      AdCategoriesResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return constructor.newInstance(
          localCategoriesResult,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdCategoriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfAdCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
