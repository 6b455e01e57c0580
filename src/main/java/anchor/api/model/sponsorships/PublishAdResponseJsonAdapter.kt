/*
 * Reads and writes the JSON object for PublishAdResponse, whose one property is
 * doShowActivateAllButton. fromJson records in a bitmask whether that name appeared. If it did,
 * fromJson calls the plain constructor. If not, it hands the mask to a default-argument
 * constructor, which it finds by reflection and caches in constructorRef. toJson always writes the
 * one name, followed by its value or null.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PublishAdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublishAdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("doShowActivateAllButton")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "doShowActivateAllButton")

  @Volatile
  private var constructorRef: Constructor<PublishAdResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PublishAdResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PublishAdResponse {
    var doShowActivateAllButton: Boolean? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          doShowActivateAllButton = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed
          // through as null instead of being replaced by the default.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, which means the field was present. For {} the mask stays at -1,
    // and reading takes the reflective path below.
    if (mask0 == -2) {
      return PublishAdResponse(
          doShowActivateAllButton = doShowActivateAllButton
      )
    }
    // Missing properties take their defaults through the synthetic constructor.
    val localConstructor: Constructor<PublishAdResponse> = this.constructorRef
        ?: PublishAdResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Arguments follow the lookup order above: the value, then the mask as an int, then a null
    // marker.
    return localConstructor.newInstance(
        doShowActivateAllButton,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublishAdResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("doShowActivateAllButton")
    nullableBooleanAdapter.toJson(writer, value_.doShowActivateAllButton)
    writer.endObject()
  }
}
