/*
 * Describes the JSON returned by the authorized-shows query as nested data classes that mirror
 * data.viewer. Two extension functions reach the viewer's show list and permission list directly.
 */
package anchor.api.mums

fun AuthorizedShowsQueryResponse.authorizedShows() =  data.viewer.authorizedShows

fun AuthorizedShowsQueryResponse.permissions() =  data.viewer.showPermissions

/**
 * Property names must match the keys selected in AuthorizedShowsQueryRequest. A field added to the
 * query needs a matching property here, and a property added here is never sent by that query
 * unless the query selects it too.
 */
data class AuthorizedShowsQueryResponse(val data: Data) {
    data class Data(val viewer: Viewer)
    data class Viewer(val authorizedShows: List<AuthorizedShow>, val showPermissions: List<ShowPermissions>)
    /**
     * Properties such as showId, stationId, webStationId and created are declared non-null and
     * assumed present for every show, while callers must handle a missing showMetadata, slug or
     * colors.
     */
    data class AuthorizedShow(val showId: Int, val showMetadata: ShowMetadata?, val webStationId: String, val vanitySlug: String?, val stationId: Int, val created: String, val color1: String?, val color2: String?, val color3: String?, val active: Boolean)
    /**
     * Every metadata field is nullable, so any subset may be absent from a response; the order
     * follows the query's selection.
     */
    data class ShowMetadata(val podcastName: String?, val podcastImage: String?, val podcastLanguage: String?, val isExternalSyndicationSetup: Boolean?, val language: String?, val podcastIsExplicit: Boolean?, val podcastDescription: String?, val podcastAuthorName: String?, val podcastAuthorEmail: String?, val podcastCategory: String?, val podcastUrlApple: String?, val podcastUrlGoogle: String?, val podcastUrlOvercast: String?, val podcastUrlPocketcasts: String?, val podcastIsMarkedSpam: Boolean?, val hasDismissedDistributionMilestone: Boolean?, val wordpressStatus: String?, val isPWEnabled: Boolean?, val isPWSetup: Boolean?, val isStudioCreator: Boolean?, val isSaiAndDaiEnabled: Boolean?, val isSaiAndDaiFullyActivated: Boolean?, val isAdCategoryExclusionsEnabled: Boolean?, val hasDismissedMonetizationMilestone: Boolean?, val hasOptedOutOfDefaultQA: Boolean?, val hasHiddenDefaultQABanner: Boolean?, val listenerSupportCustomMessage: Boolean?, val doEnableListenerSupportLinkInEpisodes: Boolean?, val distributionEligibilityForPaywalls: String?, val hasInternationalSponsorships: Boolean?, val isMusicAndTalkFastTrackEnabled: Boolean?, val hasAnchorBrandingRemoved: Boolean?, val isPublicCallinShownInRSS: Boolean?, val isPublicCallinHiddenFromWeb: Boolean?, val podcastImage400: String?, val profileHeaderColor: String?, val defaultProfileHeaderColor: String?, val megaphoneMigrationStatus: String?, val hasAcceptedAdTOS: Boolean?, val isStationOver30DaysOld: Boolean?, val hasAdFreePaidSubsActivated: Boolean?, val isStationMarkedAsSpam: Boolean?, val isRssFeedDisabled: Boolean?)
    /**
     * showId is a String here but an Int in AuthorizedShow, so pairing a show with its permissions
     * needs a conversion.
     */
    data class ShowPermissions(val showId: String, val permissions: List<String>)
}
