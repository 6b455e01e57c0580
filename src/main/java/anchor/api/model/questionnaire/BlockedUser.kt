/*
 * Describes a blocked user. The display_name and profile_image_uri keys are declared for both
 * Gson, on the field, and Moshi, on the constructor parameter. Only the image URI may be null.
 */
package anchor.api.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockedUser(
    @Json(name = "username")
    val username: String,

    @field:SerializedName("display_name")
    @param:Json(name = "display_name")
    val displayName: String,

    @field:SerializedName("profile_image_uri")
    @param:Json(name = "profile_image_uri")
    val profileImageUri: String?
)
