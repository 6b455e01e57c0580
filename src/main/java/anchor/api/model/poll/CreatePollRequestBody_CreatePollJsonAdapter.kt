/*
 * Converts the poll-creation payload between JSON and CreatePollRequestBody.CreatePoll with Moshi,
 * handing each field to a per-type adapter built once in the constructor. fromJson matches keys
 * against a fixed Options table and gathers the values into locals. It also keeps a bitmask of
 * which defaulted parameters (name, published) were present. When both were read it calls the
 * constructor directly; otherwise it calls the synthetic defaults constructor reflectively and
 * caches that Constructor for later calls.
 */
package anchor.api.model.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CreatePollRequestBody_CreatePollJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreatePollRequestBody.CreatePoll>() {
  /**
   * The key order here sets the indexes that selectName returns below, from opening_date at 0 to
   * published at 6, so reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("opening_date", "closing_date",
      "question", "type", "options", "name", "published")

  /**
   * opening_date and closing_date share this primitive long adapter; the last argument is the
   * property name Moshi uses when reporting failures.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "openingDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "question")

  private val pollTypeAdapter: JsonAdapter<Poll.PollType> = moshi.adapter(Poll.PollType::class.java,
      emptySet(), "type")

  private val listOfPollOptionAdapter: JsonAdapter<List<CreatePollRequestBody.PollOption>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CreatePollRequestBody.PollOption::class.java), emptySet(), "options")

  /**
   * name is the only field whose result is stored without a null check, so a JSON null is kept as
   * null here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "published")

  @Volatile
  private var constructorRef: Constructor<CreatePollRequestBody.CreatePoll>? = null

  override fun fromJson(reader: JsonReader): CreatePollRequestBody.CreatePoll {
    var name: String? = null
    var openingDate: Long? = null
    var closingDate: Long? = null
    var question: String? = null
    var type: Poll.PollType? = null
    var options_: List<CreatePollRequestBody.PollOption>? = null
    // Starts as false so that both constructor paths always receive a value; if the key is absent,
    // bit 6 stays set and the defaults constructor applies the declared default in its place.
    var published: Boolean? = false
    // Each bit stands for a constructor parameter by position, and a set bit means "not read, use
    // the default"; only bits 5 (name) and 6 (published) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required key fails here with unexpectedNull, while an absent key fails
        // after endObject with missingProperty.
        0 -> openingDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openingDate", "opening_date", reader)
        1 -> closingDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closingDate", "closing_date", reader)
        2 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question", reader)
        3 -> type = pollTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> options_ = listOfPollOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clears bit 5 (0x20): -1 and 0xffffffdf leaves every bit but the fifth set. An explicit
          // JSON null also clears it, so null then replaces the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          published = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("published", "published", reader)
          // Clears bit 6 (0x40) in the same way, marking published as read.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f is -1 with bits 5 and 6 both cleared, meaning name and published were both read
    // and no default is needed.
    if (mask0 == 0xffffff9f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreatePollRequestBody.CreatePoll(
          openingDate = openingDate ?: throw Util.missingProperty("openingDate", "opening_date", reader),
          closingDate = closingDate ?: throw Util.missingProperty("closingDate", "closing_date", reader),
          question = question ?: throw Util.missingProperty("question", "question", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          options = options_ ?: throw Util.missingProperty("options_", "options", reader),
          name = name,
          published = published as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreatePollRequestBody.CreatePoll> = this.constructorRef ?: CreatePollRequestBody.CreatePoll::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Poll.PollType::class.java,
          List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Arguments follow the declared parameter order, then the mask that tells the constructor
      // which defaults to apply, then null for the marker parameter.
      return localConstructor.newInstance(
          openingDate ?: throw Util.missingProperty("openingDate", "opening_date", reader),
          closingDate ?: throw Util.missingProperty("closingDate", "closing_date", reader),
          question ?: throw Util.missingProperty("question", "question", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          options_ ?: throw Util.missingProperty("options_", "options", reader),
          name,
          published,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreatePollRequestBody.CreatePoll?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven keys in the same order as the Options table, passing name even when it is
    // null.
    writer.beginObject()
    writer.name("opening_date")
    longAdapter.toJson(writer, value_.openingDate)
    writer.name("closing_date")
    longAdapter.toJson(writer, value_.closingDate)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("type")
    pollTypeAdapter.toJson(writer, value_.type)
    writer.name("options")
    listOfPollOptionAdapter.toJson(writer, value_.options)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("published")
    booleanAdapter.toJson(writer, value_.published)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"CreatePollRequestBody.CreatePoll"})"
}
