/*
 * Converts MoneyStatusDto to and from a JSON object with three optional boolean keys, all read and
 * written through one nullable Boolean adapter taken from Moshi. fromJson matches each key to an
 * index, skips unknown keys, and clears one bit in a mask for each known key it reads. If all
 * three keys appeared, it calls the primary constructor. Otherwise it looks up the constructor
 * that fills in defaults, caches it, and passes it the mask. toJson writes the three names in a
 * fixed order.
 */
package anchor.api.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoneyStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyStatusDto>() {
  /**
   * Index 0, 1 or 2 returned by selectName picks the branch in fromJson, so the order of these
   * names must match the branch numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canAccessWallet",
      "isAllowedToConnectStripe", "isStripeConnected")

  /**
   * One adapter serves all three fields; the name passed is only that of the first field that uses
   * it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canAccessWallet")

  /**
   * Lazily filled cache of the reflective constructor. If two threads race, each at worst repeats
   * the same lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MoneyStatusDto>? = null

  override fun fromJson(reader: JsonReader): MoneyStatusDto {
    reader.beginObject()
    var canAccessWallet: Boolean? = null
    var isAllowedToConnectStripe: Boolean? = null
    var isStripeConnected: Boolean? = null
    // Each property read clears its bit; a set bit means the default value is used
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key's name and value are both consumed, so the reader stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          canAccessWallet = nullableBooleanAdapter.fromJson(reader)
          // A key that is present but explicitly null still clears its bit, so the field gets null
          // rather than its default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          isAllowedToConnectStripe = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          isStripeConnected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 leaves -8, so this branch runs only when all three keys
    // were seen. If only canAccessWallet appeared, mask0 is -2, and the else branch runs with bits
    // 2 and 4 still set.
    if (mask0 == -8) {
      return MoneyStatusDto(
          canAccessWallet = canAccessWallet,
          isAllowedToConnectStripe = isAllowedToConnectStripe,
          isStripeConnected = isStripeConnected
      )
    } else {
      // Missing properties: go through the synthetic constructor that fills in defaults
      val localConstructor: Constructor<MoneyStatusDto> = this.constructorRef
          ?: MoneyStatusDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their declared defaults;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          canAccessWallet,
          isAllowedToConnectStripe,
          isStripeConnected,
          mask0,
          null
      )
    }
  }

  /**
   * The parameter is named like the class, so inside this method MoneyStatusDto refers to the
   * value being written.
   */
  override fun toJson(writer: JsonWriter, MoneyStatusDto: MoneyStatusDto?) {
    if (MoneyStatusDto == null) {
      throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
    }
    writer.beginObject()
    writer.name("canAccessWallet")
    nullableBooleanAdapter.toJson(writer, MoneyStatusDto.canAccessWallet)
    writer.name("isAllowedToConnectStripe")
    nullableBooleanAdapter.toJson(writer, MoneyStatusDto.isAllowedToConnectStripe)
    writer.name("isStripeConnected")
    nullableBooleanAdapter.toJson(writer, MoneyStatusDto.isStripeConnected)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MoneyStatusDto)"
}
