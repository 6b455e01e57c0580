/*
 * Reads and writes User as a JSON object with five keys through Moshi. fromJson requires name,
 * treats the other four as optional, and records which of those appeared in a bit mask. When all
 * four were seen it calls the plain constructor; otherwise it calls a reflective constructor that
 * applies defaults for the absent ones. That reflective constructor is looked up once and cached
 * in a volatile field shared across calls. toJson writes all five keys in a fixed order.
 */
package com.spotify.s4p.identity.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * Positions here are the when branch numbers; the key avatarImage fills the property avatar,
     * and emailVerificationStatus reuses the nullable string adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "avatarImage",
        "email",
        "tosResponse",
        "emailVerificationStatus"
    )

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val avatarAdapter: JsonAdapter<UserAvatar?> =
        moshi.adapter(UserAvatar::class.java, emptySet(), "avatar")

    private val emailAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val tosResponseAdapter: JsonAdapter<TermsOfServiceResponse?> =
        moshi.adapter(TermsOfServiceResponse::class.java, emptySet(), "tosResponse")

    @Volatile
    private var constructor: Constructor<User>? = null

    override fun fromJson(reader: JsonReader): User {
        var name: String? = null
        var avatar: UserAvatar? = null
        var email: String? = null
        var tosResponse: TermsOfServiceResponse? = null
        var emailVerificationStatus: String? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name fails here, while an absent name fails later with
                // missingProperty.
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> {
                    // A JSON null still counts as present: the bit is cleared, so the null is kept
                    // instead of the default.
                    avatar = avatarAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    email = emailAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    tosResponse = tosResponseAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    emailVerificationStatus = emailAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -31 means every optional property was present, so no defaults are needed.
        return if (mask == -31) {
            User(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avatar = avatar,
                email = email,
                tosResponse = tosResponse,
                emailVerificationStatus = emailVerificationStatus
            )
        } else {
            // Reached when any optional key was absent; for example, JSON with only name and
            // avatarImage clears just the 2 bit, leaving mask at -3. The lookup result is cached,
            // so reflection normally runs only on the first such call per adapter, though two
            // racing first calls may both perform it.
            val constructor = this.constructor ?: User::class.java.getDeclaredConstructor(
                String::class.java,
                UserAvatar::class.java,
                String::class.java,
                TermsOfServiceResponse::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it }
            // Set bits for the optional parameters make the constructor use their default values
            // instead of the passed ones; the final null fills the marker slot.
            constructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                avatar,
                email,
                tosResponse,
                emailVerificationStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            nameAdapter.toJson(writer, value.name)
            writer.name("avatarImage")
            avatarAdapter.toJson(writer, value.avatar)
            writer.name("email")
            emailAdapter.toJson(writer, value.email)
            writer.name("tosResponse")
            tosResponseAdapter.toJson(writer, value.tosResponse)
            writer.name("emailVerificationStatus")
            emailAdapter.toJson(writer, value.emailVerificationStatus)
            writer.endObject()
        }
    }

    override fun toString(): String = Strings2.build(26, "GeneratedJsonAdapter(User)")
}
