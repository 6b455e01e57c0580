/*
 * Converts CommentAuthorMetadata.User to and from JSON objects keyed authorUsername,
 * authorFullName, authorCoverImageUrl and isUserBlocked. fromJson collects values into locals and
 * throws when either required string is JSON null or absent. For each defaulted property it sees,
 * it clears one bit of mask0. The mask then picks either the public constructor or a reflected
 * defaults constructor cached in cachedConstructor. toJson emits all four keys in declaration
 * order.
 */
package com.spotify.s4p.commentsrepository.model

import com.spotify.s4p.commentsrepository.model.CommentAuthorMetadata.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentAuthorMetadata_UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * selectName returns 0 to 3 in this order, matching the when branches in fromJson; a key not
     * listed gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorUsername", "authorFullName",
            "authorCoverImageUrl", "isUserBlocked")

    /**
     * Shared by username and displayName, which are both required non-null strings.
     */
    private val usernameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "username")

    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "imageUrl")

    private val isBlockedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isBlocked")

    override fun toString(): String = "GeneratedJsonAdapter(CommentAuthorMetadata.User)"

    override fun fromJson(reader: JsonReader): User {
        var mask0 = -1
        var username: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        // Starts at false, the same as the property's default, but the constructor choice below
        // still goes by mask0.
        var isBlocked: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "authorUsername", reader)
                1 -> displayName = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                        "authorFullName", reader)
                2 -> {
                    imageUrl = imageUrlAdapter.fromJson(reader)
                    // Bits 2 (value 4) and 3 (value 8) match the positions of imageUrl and
                    // isBlocked, the only parameters with defaults.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // Unlike imageUrl, isBlocked is a non-null Boolean, so an explicit JSON null
                    // here throws.
                    isBlocked = isBlockedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlocked",
                            "isUserBlocked", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so both optional keys were present. Input
        // with isUserBlocked but no authorCoverImageUrl gives mask0 0xfffffff7; bit 2 is still
        // set, so the else branch has the defaults constructor fill imageUrl with null.
        return if (mask0 == 0xfffffff3.toInt()) {
            User(
                username = username ?: throw Util.missingProperty("username", "authorUsername", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "authorFullName",
                        reader),
                imageUrl = imageUrl,
                isBlocked = isBlocked
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<User> = this.cachedConstructor ?:
                    User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.cachedConstructor = it
                    }
            constructorRef.newInstance(
                username ?: throw Util.missingProperty("username", "authorUsername", reader),
                displayName ?: throw Util.missingProperty("displayName", "authorFullName", reader),
                imageUrl,
                isBlocked,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var cachedConstructor: Constructor<User>? = null

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorUsername")
        usernameAdapter.toJson(writer, value_.username)
        writer.name("authorFullName")
        usernameAdapter.toJson(writer, value_.displayName)
        writer.name("authorCoverImageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("isUserBlocked")
        isBlockedAdapter.toJson(writer, value_.isBlocked)
        writer.endObject()
    }
}
