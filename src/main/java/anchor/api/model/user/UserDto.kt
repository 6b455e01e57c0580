/*
 * Describes a user record as Moshi reads it from JSON, with each property bound by @Json to its
 * exact key. Every property is nullable, so an absent or null key decodes to null instead of
 * failing.
 */
package anchor.api.model.user

import anchor.api.util.Dto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A plain alias, so PubId and any Int mix freely, with no runtime wrapper.
 */
typealias PubId = Int
/**
 * Also just Int, so userId below, declared as PubId, has the same type as UserId.
 */
typealias UserId = PubId

/**
 * Moshi's code generator builds this class's adapter at compile time, so parsing does not rely on
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "MTFeatureStatus") val MTFeatureStatus: String?,
    @Json(name = "bio") val bio: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "contactabilityStatus") val contactabilityStatus: String?,
    @Json(name = "creationEpochTime") val creationEpochTime: Int?,
    @Json(name = "didRecordWithYou") val didRecordWithYou: Boolean?,
    @Json(name = "doesFollowYou") val doesFollowYou: Boolean?,
    @Json(name = "emailAddress") val emailAddress: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "followerCount") val followerCount: Int?,
    @Json(name = "followingCount") val followingCount: Int?,
    @Json(name = "hasValidBirthdate") val hasValidBirthdate: Boolean?,
    @Json(name = "isFollowing") val isFollowing: Boolean?,
    @Json(name = "moneyPermissibleRegions") val moneyPermissibleRegions: List<String>? = null,
    @Json(name = "moneyPermissibleTimezones") val moneyPermissibleTimezones: List<String>? = null,
    @Json(name = "moneyStatus") val moneyStatus: MoneyStatusDto?,
    @Json(name = "name") val name: String?,
    @Json(name = "pendingEmailAddress") val pendingEmailAddress: String?,
    @Json(name = "qAndAFeatureStatus") val qAndAFeatureStatus: String?,
    @Json(name = "stations") val stations: List<StationDto>? = null,
    @Json(name = "userId") val userId: PubId?,
    @Json(name = "userVerificationState") val userVerificationState: String?
): Dto
