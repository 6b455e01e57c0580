/*
 * Defines a Realm-stored podcast station record keyed by stationId, with almost every field
 * nullable. Status values are stored as raw strings, and computed getters turn them into enums
 * through each enum's fromString. The trailer is not stored as an object: its episode id is
 * resolved through RealmManager on every read. External feed URLs sit in a RealmList that is
 * searched by host string.
 */
package anchor.api.model

import anchor.persistence.RealmManager
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Station : RealmObject() {

    @PrimaryKey
    var stationId: Int? = null
    var name: String? = null
    var description: String? = null
    var authorName: String? = null
    var imageUrl: String? = null
    var shareUrl: String? = null
    var vanitySlug: String? = null
    var callInShareUrl: String? = null
    var rssFeedUrl: String? = null
    var isExplicit: Boolean? = null
    var language: String? = null
    @Deprecated("Use podcastCategory")
    var category: String? = null
    var isUserEmailInRss: Boolean? = null
    var hasAnchorBrandingRemoved: Boolean? = null
    var isSponsorshipsAccepted: Boolean? = null
    var fullResImageUrl: String? = null
    // Falls back to the legacy category string when no category object is stored
    var podcastCategory: PodcastCategory? = null
        get() = field ?: category?.let { PodcastCategory(it, it) }
    var isDistributedThroughAnchor: Boolean? = null
    var podcastTrailerEpisodeId: Int? = null
    var podcastDistributionStatus: String? = null

    /**
     * Does a fresh RealmManager lookup on each access, and is null whenever no trailer episode id
     * is stored.
     */
    val podcastTrailer: Episode?
        get() = podcastTrailerEpisodeId?.let { RealmManager.getEpisode(it) }

    val podcastDistributionStatusEnum: DistributionStatus
        get() = DistributionStatus.fromString(podcastDistributionStatus)
    var podcastSettingsStatus: String? = null

    var hasSupportersEnabled: Boolean? = null
    var isPaidSubscriptionOn: Boolean? = null
    var hasHiddenDefaultQABanner: Boolean? = null
    var hasOptedOutOfDefaultQA: Boolean? = null
    var doHideCreateTrailerPrompt: Boolean? = null
    /** The podcast's two colours, as hex without '#', e.g. "ff0000". */
    var color1: String? = null
    var color2: String? = null
    var isPodcastSetup: Boolean? = null
    var externalUrls: RealmList<ExternalRssUrl>? = null

    /**
     * Compares each stored host string with host.value and returns the first match. It returns
     * null when the list is null or nothing matches, and the earliest entry wins when hosts
     * repeat.
     */
    fun getExternalRssInfo(host: ExternalRssUrlHost): ExternalRssUrl? {
        return externalUrls?.firstOrNull { it.host == host.value }
    }

    /**
     * True only for the two DID_IMPORT statuses, whether or not a redirect happened. Every other
     * status, including whatever fromString yields for a null string, gives false.
     */
    val hasImportedPodcast: Boolean
        get() {
            return setOf(DistributionStatus.DID_IMPORT_DID_REDIRECT, DistributionStatus.DID_IMPORT_DID_NOT_REDIRECT)
                .contains(podcastDistributionStatusEnum)
        }

    var supportedDistributionPlatformDisplayNames: RealmList<String>? = null
    val spotifyDistributionStatusEnum: SpotifyDistributionStatus
        get() = SpotifyDistributionStatus.fromString(spotifyDistributionStatus)
    /**
     * PENDING already counts as enabled, so this is true for PENDING or ON.
     */
    val isSpotifyDistributionEnabled: Boolean
        get() = spotifyDistributionStatusEnum == SpotifyDistributionStatus.PENDING || spotifyDistributionStatusEnum == SpotifyDistributionStatus.ON
    var spotifyDistributionStatus: String? = null
    /**
     * Unlike the other enum getters, this one can return null.
     */
    val spotifyDistributionCelebratoryStateEnum: SpotifyDistributionCelebratoryState?
        get() = SpotifyDistributionCelebratoryState.fromString(spotifyDistributionCelebratoryState)
    var spotifyDistributionCelebratoryState: String? = null
    var customVoiceMessageMaxDurationSeconds: Int? = null
}
