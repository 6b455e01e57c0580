package com.spotify.s4p.reactionrepository.model

import app.core.Strings2
import java.lang.reflect.Constructor
import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * fromJson reads the keys below in any order and throws if authorUsername or authorFullName is
 * missing or null.
 */
public class ReactionAuthorMetadata_UserJsonAdapter(
  moshi: ra9,
) : yt7<ReactionAuthorMetadata.User>() {
  /**
   * Each key's position here is its index in fromJson, so reordering these names means renumbering
   * the when branches.
   */
  private val options: xv7.a = xv7.a.a("authorUsername", "authorFullName",
      "authorCoverImageUrl")

  private val usernameAdapter: yt7<String> = moshi.f(String::class.java, dm4.a,
      "username")

  private val imageUrlAdapter: yt7<String?> = moshi.f(String::class.java, dm4.a,
      "imageUrl")

  @Volatile
  private var cachedConstructor: Constructor<ReactionAuthorMetadata.User>? = null

  override fun fromJson(reader: xv7): ReactionAuthorMetadata.User {
    reader.i()
    var username: String? = null
    var fullName: String? = null
    var imageUrl: String? = null
    var mask0 = -1
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
        0 -> username = usernameAdapter.fromJson(reader)
            ?: throw zne.w("username", "authorUsername", reader)
        // fullName shares the non-null String adapter, so an explicit null throws here just as it
        // does for username.
        1 -> fullName = usernameAdapter.fromJson(reader)
            ?: throw zne.w("fullName", "authorFullName", reader)
        2 -> {
          imageUrl = imageUrlAdapter.fromJson(reader)
          // Clearing bit 2 marks imageUrl as read, so an explicit null is kept rather than
          // replaced by the declared default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.s()
    // The mask equals 0xfffffffb only when imageUrl was present; then every argument is known and
    // the plain constructor runs.
    return if (mask0 == 0xfffffffb.toInt()) {
      ReactionAuthorMetadata.User(
        username = username ?: throw zne.o("username", "authorUsername", reader),
        fullName = fullName ?: throw zne.o("fullName", "authorFullName", reader),
        imageUrl = imageUrl
      )
    } else {
      // Otherwise the defaults constructor takes the mask; it is looked up by reflection once and
      // cached.
      val localConstructor = this.cachedConstructor ?:
          ReactionAuthorMetadata.User::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          zne.c).also { this.cachedConstructor = it }
      localConstructor.newInstance(
        username ?: throw zne.o("username", "authorUsername", reader),
        fullName ?: throw zne.o("fullName", "authorFullName", reader),
        imageUrl,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: nw7, value_: ReactionAuthorMetadata.User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("authorUsername")
    usernameAdapter.toJson(writer, value_.username)
    writer.d0("authorFullName")
    usernameAdapter.toJson(writer, value_.fullName)
    writer.d0("authorCoverImageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.C()
  }

  override fun toString(): String = Strings2.build(49,
      "GeneratedJsonAdapter(ReactionAuthorMetadata.User)")
}
