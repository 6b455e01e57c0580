/*
 * Converts a single poll option, which holds only a nullable description, to and from JSON. It
 * uses the same mask scheme as the Poll adapter. Reading the description key clears bit 0x1, and a
 * missing key routes construction through the cached synthetic constructor so the declared default
 * applies. Writing always emits the description name.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePollRequestBody_PollOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePollRequestBody.PollOption>() {
  /**
   * A one-entry name table. Any other key makes selectName return -1, and that key is skipped
   * along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<UpdatePollRequestBody.PollOption>? = null

  public override fun fromJson(reader: JsonReader): UpdatePollRequestBody.PollOption {
    var description: String? = null
    // Stays -1 if no key is seen, and becomes -2 once description has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The description was read, so no default is needed.
    if (mask0 == -2) {
      return UpdatePollRequestBody.PollOption(
        description = description
      )
    }
    // Otherwise the defaults constructor fills in the absent description.
    val localConstructor: Constructor<UpdatePollRequestBody.PollOption> = this.constructorRef
        ?: UpdatePollRequestBody.PollOption::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // For an empty object {}, the mask stays -1. The description argument is then ignored and its
    // null default is used.
    return localConstructor.newInstance(
      description,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null option is rejected here. Callers that need to write null must wrap this adapter.
   */
  public override fun toJson(writer: JsonWriter, value: UpdatePollRequestBody.PollOption?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UpdatePollRequestBody.PollOption").append(')') }
}
