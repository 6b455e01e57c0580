/*
 * Reads and writes UsersListResponseDto with Moshi. The "users" key is handed to a delegate
 * adapter for lists of UserDto, and any other key is skipped. While reading, a bitmask records
 * which defaulted constructor parameters were actually present. If "users" was absent, the object
 * is built through the defaults-aware constructor, which is found once by reflection and then
 * cached.
 */
package anchor.api

import anchor.api.model.user.UserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UsersListResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersListResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")

    private val nullableListOfUserDtoAdapter: JsonAdapter<List<UserDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserDto::class.java), emptySet(),
            "users")

    @Volatile
    private var constructorRef: Constructor<UsersListResponseDto>? = null

    override fun fromJson(reader: JsonReader): UsersListResponseDto {
        var users: List<UserDto>? = null
        // Bit 0 set means users has not been read yet. Starting at -1 leaves every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    users = nullableListOfUserDtoAdapter.fromJson(reader)
                    // Clearing bit 0 gives 1.inv() (binary ...11110), which is the value the check
                    // after endObject compares against.
                    mask0 = mask0 and 1.inv()
                  }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                  }
                else -> {
                  }
              }
          }
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor can be used directly.
        if (mask0 == 1.inv()) {
            return UsersListResponseDto(
                users = users
            )
          }
        // Reaching here means "users" was missing. This constructor takes the list, the int mask
        // and a marker, and applies the default for each bit still set. The lookup is stored in
        // the volatile field, so concurrent first calls may each resolve it.
        val constructorRef =
                this.constructorRef ?:
                    UsersListResponseDto::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return constructorRef.newInstance(
            users,
            mask0,
            null
        )
      }

    override fun toJson(writer: JsonWriter, value_: UsersListResponseDto?) {
        if (value_ == null) {
            // A null value is refused here, so callers must use nullSafe() for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
        writer.beginObject()
        // The "users" key is always written, whether users is null or not.
        writer.name("users")
        nullableListOfUserDtoAdapter.toJson(writer, value_.users)
        writer.endObject()
      }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UsersListResponseDto").append(')')
      }
}
