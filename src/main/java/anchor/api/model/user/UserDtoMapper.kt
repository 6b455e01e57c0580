/*
 * Copies user data between the network UserDto and the User model in both directions. It delegates
 * stations and money status to their own mappers and converts lists between plain Kotlin lists and
 * RealmList.
 */
package anchor.api.model.user

import anchor.api.util.DtoMapper
import io.realm.RealmList

object UserDtoMapper : DtoMapper<User, UserDto> {

    /**
     * Builds a fresh User on each call. A null list or nested DTO stays null rather than becoming
     * empty, and the DTO's name is written to both userName and name.
     */
    override fun fromDto(r: UserDto): User = with(r) {
        val user = User()
        user.userId = r.userId.toString()
        user.userName = name
        user.url = url
        user.emailAddress = emailAddress
        user.didRecordWithYou = didRecordWithYou
        user.creationEpochTime = creationEpochTime
        user.musicAndTalkFeatureStatus = MTFeatureStatus
        user.bio = bio
        user.contactabilityStatus = contactabilityStatus
        user.creationEpochTime = creationEpochTime
        user.didRecordWithYou = didRecordWithYou
        user.doesFollowYou = doesFollowYou
        user.emailAddress = emailAddress
        user.followerCount = followerCount
        user.followingCount = followingCount
        user.hasValidBirthdate = hasValidBirthdate
        user.isFollowing = isFollowing
        // Spreads the list into a new RealmList, so the User holds its own list instead of the
        // DTO's.
        user.moneyPermissibleRegions = moneyPermissibleRegions?.run { RealmList(*this.toTypedArray()) }
        user.moneyPermissibleTimezones = moneyPermissibleTimezones?.run { RealmList(*this.toTypedArray()) }
        user.name = name
        user.pendingEmailAddress = pendingEmailAddress
        user.qAndAFeatureStatus = qAndAFeatureStatus
        // Each station is converted by StationDtoMapper before the results are wrapped in a new
        // RealmList.
        user.stations = stations?.run { RealmList(*this.map { StationDtoMapper.fromDto(it) }.toTypedArray()) }
        user.userVerificationState = userVerificationState
        user.moneyStatus = moneyStatus?.run { MoneyStatusDtoMapper.fromDto(this) }
        user.type = type
        user.imageUrl = imageUrl
        return user
    }

    /**
     * User has no firstName counterpart here, so the DTO's firstName is always null.
     */
    override fun toDto(t: User): UserDto = with(t) {
        // A null stations list becomes an empty list, unlike the other lists, which stay null.
        // userId is parsed back with toInt, which throws NumberFormatException if the stored
        // string is not a decimal integer.
        return UserDto(MTFeatureStatus = musicAndTalkFeatureStatus,
                bio = bio,
                url = url,
                contactabilityStatus = contactabilityStatus,
                creationEpochTime = creationEpochTime,
                didRecordWithYou = didRecordWithYou,
                doesFollowYou = doesFollowYou,
                emailAddress = emailAddress,
                firstName = null,
                followerCount = followerCount,
                followingCount = followingCount,
                hasValidBirthdate = hasValidBirthdate,
                isFollowing = isFollowing,
                moneyPermissibleRegions = moneyPermissibleRegions?.run { this.toList() },
                moneyPermissibleTimezones = moneyPermissibleTimezones?.run { this.toList() },
                moneyStatus = moneyStatus?.run { MoneyStatusDtoMapper.toDto(this) },
                name = name,
                pendingEmailAddress = pendingEmailAddress,
                qAndAFeatureStatus = qAndAFeatureStatus,
                stations = stations?.map { StationDtoMapper.toDto(it) } ?: listOf<StationDto>(),
                userId = userId?.toInt(),
                userVerificationState = userVerificationState,
                type = type,
                imageUrl = imageUrl)
    }
}
