/*
 * Pairs each stored field of Audio with a getter and a setter, named with the realmGet$ or
 * realmSet$ prefix before the field name. Each setter takes exactly the type its getter returns,
 * nullability included, so adding or changing a field means editing both. Getters are listed first
 * in alphabetical order, then the setters in the same order.
 */
package io.realm

import anchor.api.AudioUrl
import anchor.api.Video
import anchor.api.model.user.User
import anchor.api.model.AudioPart

/** The accessors Realm generates for Audio: its stored fields, read and written through the proxy. */
interface anchor_api_model_AudioRealmProxyInterface {
    /**
     * A nullable Int, so a caller must handle null before using the id as a number.
     */
    fun `realmGet$audioId`(): Int?
    fun `realmGet$audioTransformationEstimatedSecondsLeft`(): Int?
    fun `realmGet$audioTransformationSourceType`(): String?
    fun `realmGet$audioTransformationStatus`(): String?
    fun `realmGet$audioType`(): String?
    fun `realmGet$audioUrls`(): RealmList<AudioPart>?
    fun `realmGet$caption`(): String?
    fun `realmGet$createdBy`(): User?
    fun `realmGet$creationEpochTime`(): Int?
    fun `realmGet$doCreditOriginalUserId`(): Boolean
    /**
     * One of the few non-null fields: its setter cannot store null, so a value must always be
     * supplied.
     */
    fun `realmGet$downloadRule`(): String
    /**
     * A nullable Int, unlike the non-null Boolean flags around it.
     */
    fun `realmGet$duration`(): Int?
    fun `realmGet$includeBackgroundTrack`(): Boolean?
    fun `realmGet$isExportable`(): Boolean
    /**
     * A non-null Boolean: only true or false, with no unset state.
     */
    fun `realmGet$isMarkedAsExternalAd`(): Boolean
    /**
     * A nullable Boolean, so it has three states: true, false, or null.
     */
    fun `realmGet$isNotAllowedVideos`(): Boolean?
    fun `realmGet$isPlayed`(): Boolean?
    fun `realmGet$isPodcastTrailerAudio`(): Boolean
    /**
     * Nullable like isPlayed, so a null value differs from false.
     */
    fun `realmGet$loadingFailed`(): Boolean?
    fun `realmGet$secondsSinceCreation`(): Int?
    fun `realmGet$thirdPartyAlbumTitle`(): String?
    fun `realmGet$thirdPartyArtistName`(): String?
    fun `realmGet$thirdPartyImageUrl`(): String?
    fun `realmGet$thirdPartyTrackName`(): String?
    fun `realmGet$timelineColor`(): String?
    fun `realmGet$title`(): String?
    fun `realmGet$type`(): String?
    fun `realmGet$url`(): String?
    fun `realmGet$urls`(): RealmList<AudioUrl>?
    fun `realmGet$userId`(): Int?
    fun `realmGet$videos`(): RealmList<Video>?
    fun `realmSet$audioId`(audioId: Int?)
    /**
     * The setters mirror the getters one for one, with matching parameter types.
     */
    fun `realmSet$audioTransformationEstimatedSecondsLeft`(audioTransformationEstimatedSecondsLeft: Int?)
    fun `realmSet$audioTransformationSourceType`(audioTransformationSourceType: String?)
    fun `realmSet$audioTransformationStatus`(audioTransformationStatus: String?)
    fun `realmSet$audioType`(audioType: String?)
    /**
     * Holds AudioPart elements; urls further down holds AudioUrl, a different element type.
     */
    fun `realmSet$audioUrls`(audioUrls: RealmList<AudioPart>?)
    fun `realmSet$caption`(caption: String?)
    /**
     * Stores a link to a User object, not a user id; userId is kept separately as an Int.
     */
    fun `realmSet$createdBy`(createdBy: User?)
    fun `realmSet$creationEpochTime`(creationEpochTime: Int?)
    /**
     * Takes a non-null Boolean, matching its getter.
     */
    fun `realmSet$doCreditOriginalUserId`(doCreditOriginalUserId: Boolean)
    /**
     * Takes a non-null String, so clearing this field means passing a value, not null.
     */
    fun `realmSet$downloadRule`(downloadRule: String)
    fun `realmSet$duration`(duration: Int?)
    fun `realmSet$includeBackgroundTrack`(includeBackgroundTrack: Boolean?)
    fun `realmSet$isExportable`(isExportable: Boolean)
    fun `realmSet$isMarkedAsExternalAd`(isMarkedAsExternalAd: Boolean)
    fun `realmSet$isNotAllowedVideos`(isNotAllowedVideos: Boolean?)
    fun `realmSet$isPlayed`(isPlayed: Boolean?)
    fun `realmSet$isPodcastTrailerAudio`(isPodcastTrailerAudio: Boolean)
    fun `realmSet$loadingFailed`(loadingFailed: Boolean?)
    fun `realmSet$secondsSinceCreation`(secondsSinceCreation: Int?)
    fun `realmSet$thirdPartyAlbumTitle`(thirdPartyAlbumTitle: String?)
    fun `realmSet$thirdPartyArtistName`(thirdPartyArtistName: String?)
    fun `realmSet$thirdPartyImageUrl`(thirdPartyImageUrl: String?)
    fun `realmSet$thirdPartyTrackName`(thirdPartyTrackName: String?)
    fun `realmSet$timelineColor`(timelineColor: String?)
    fun `realmSet$title`(title: String?)
    fun `realmSet$type`(type: String?)
    fun `realmSet$url`(url: String?)
    /**
     * Holds AudioUrl elements, unlike audioUrls above.
     */
    fun `realmSet$urls`(urls: RealmList<AudioUrl>?)
    fun `realmSet$userId`(userId: Int?)
    fun `realmSet$videos`(videos: RealmList<Video>?)
}
