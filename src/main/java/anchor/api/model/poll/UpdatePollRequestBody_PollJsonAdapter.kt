/*
 * Converts the nested Poll of an update request to and from JSON. fromJson records in a bit mask
 * which of the five keys it saw. If all were present it calls the normal constructor. Otherwise it
 * uses reflection to call the Kotlin synthetic constructor, which takes that mask and applies the
 * declared null defaults for the rest. That constructor is looked up lazily and kept in a volatile
 * field that all later calls share. toJson writes all five names in a fixed order.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePollRequestBody_PollJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePollRequestBody.Poll>() {
  /**
   * Positions 0 to 4 here match the when branches and the mask bits 0x1 through 0x10 in fromJson,
   * so reordering one means reordering the others.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("opening_date", "closing_date", "question", "type", "options")

  /**
   * Both date keys share this adapter. The boxed Long type lets a JSON null come back as null
   * instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "openingDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "question")

  private val nullablePollTypeAdapter: JsonAdapter<Poll.PollType?> =
      moshi.adapter(Poll.PollType::class.java, emptySet(), "type")

  private val nullableListOfPollOptionAdapter: JsonAdapter<List<UpdatePollRequestBody.PollOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpdatePollRequestBody.PollOption::class.java),
      emptySet(), "options")

  @Volatile
  private var constructorRef: Constructor<UpdatePollRequestBody.Poll>? = null

  public override fun fromJson(reader: JsonReader): UpdatePollRequestBody.Poll {
    // Starts with every bit set. Each key read clears its own bit, so a bit still set after the
    // loop marks a property that was absent and should take its default.
    var mask0 = -1
    var openingDate: Long? = null
    var closingDate: Long? = null
    var question: String? = null
    var type: Poll.PollType? = null
    var options: List<UpdatePollRequestBody.PollOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          openingDate = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed
          // through as given.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          closingDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          question = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          type = nullablePollTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          options = nullableListOfPollOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed.
    if (mask0 == -32) {
      return UpdatePollRequestBody.Poll(
        openingDate = openingDate,
        closingDate = closingDate,
        question = question,
        type = type,
        options = options
      )
    }
    // Otherwise the defaults constructor fills in the properties that were absent.
    val localConstructor: Constructor<UpdatePollRequestBody.Poll> = this.constructorRef
        ?: UpdatePollRequestBody.Poll::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Long::class.javaObjectType, String::class.java, Poll.PollType::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter types must follow the five fields in declaration order, then the Int mask,
        // then the marker class, or the lookup fails.
        this.constructorRef = it }
    // For a body with only question and type, the mask is -1 & ~0x4 & ~0x8 = -13. That leaves bits
    // 0x1, 0x2 and 0x10 set, so openingDate, closingDate and options take their defaults.
    return localConstructor.newInstance(
      openingDate,
      closingDate,
      question,
      type,
      options,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Unlike fromJson, the output does not depend on which values are null; every name is written.
   */
  public override fun toJson(writer: JsonWriter, value: UpdatePollRequestBody.Poll?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("opening_date")
    nullableLongAdapter.toJson(writer, value.openingDate)
    writer.name("closing_date")
    nullableLongAdapter.toJson(writer, value.closingDate)
    writer.name("question")
    nullableStringAdapter.toJson(writer, value.question)
    writer.name("type")
    nullablePollTypeAdapter.toJson(writer, value.type)
    writer.name("options")
    nullableListOfPollOptionAdapter.toJson(writer, value.options)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UpdatePollRequestBody.Poll").append(')') }
}
