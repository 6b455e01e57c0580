/*
 * Parses and writes GetBlockedUsersResponse, whose one field, blockedUsers, has a default of an
 * empty list. fromJson records which keys it saw in a bit mask. If blocked_users was present, it
 * calls the ordinary constructor. If it was absent, it calls the default-arguments constructor,
 * found by reflection, and that constructor fills in the default. The reflected constructor is
 * stored in a field so the lookup happens only once. toJson always writes the list.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBlockedUsersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetBlockedUsersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blocked_users")
    /**
     * A parameterised List<BlockedUser> type is built so that Moshi picks an element adapter for
     * BlockedUser; the BlockedUser adapter itself is defined elsewhere.
     */
    private val listOfBlockedUserAdapter: JsonAdapter<List<BlockedUser>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BlockedUser::class.java,
            ),
            emptySet(),
            "blockedUsers",
        )

    /**
     * Cache for the reflected constructor. Two threads may both look it up at the same time;
     * either result is stored, and each one works the same way.
     */
    @Volatile
    private var constructorRef: Constructor<GetBlockedUsersResponse>? = null

    override fun fromJson(reader: JsonReader): GetBlockedUsersResponse {
        var blockedUsers: List<BlockedUser>? = null
        // Every bit starts set, which marks every parameter as "use default"; bit 0 is cleared
        // once blocked_users has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    blockedUsers = listOfBlockedUserAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("blockedUsers", "blocked_users", reader)
                    // Clearing bit 0 turns -1 into -2 (0xFFFFFFFE). An explicit null has already
                    // thrown, so the default is used only when the key is absent.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the input {"blocked_users":[]} leaves the mask at -2, so this direct path runs.
        // The input {} leaves it at -1, so the reflective path runs.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return GetBlockedUsersResponse(
                blockedUsers = blockedUsers!!,
            )
        } else {
            // Fall back to the synthetic default-arguments constructor for missing properties
            val localConstructor: Constructor<GetBlockedUsersResponse> =
                constructorRef ?: GetBlockedUsersResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // blockedUsers is still null on this path, but bit 0 of the mask is set, so the
            // constructor ignores that argument and uses the empty-list default.
            return localConstructor.newInstance(
                blockedUsers,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetBlockedUsersResponse?,
    ) {
        // A null response cannot be written without nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocked_users")
        // The list is written even when it is empty, so a round trip gives "blocked_users":[]
        // rather than leaving the key out.
        listOfBlockedUserAdapter.toJson(writer, value_.blockedUsers)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetBlockedUsersResponse)"
    }
}
