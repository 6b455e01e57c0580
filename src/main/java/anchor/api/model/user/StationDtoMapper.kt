/*
 * Converts podcast station data between the transport form StationDto and the Realm-backed Station
 * model, in both directions. fromDto copies each field onto a fresh Station, wraps lists in
 * RealmList and parses the station id to an Int. toDto rebuilds a StationDto from a Station,
 * turning nested Realm objects back into DTOs and the id back into a String. The two methods share
 * no state, so they can be called in any order.
 */
package anchor.api.model.user

import anchor.api.model.ExternalRssUrl
import anchor.api.model.PodcastCategory
import anchor.api.model.Station
import anchor.api.util.DtoMapper

import io.realm.RealmList

object StationDtoMapper : DtoMapper<Station, StationDto> {
    /**
     * Builds a new Station on each call; a field that is null in the DTO stays null unless noted
     * below.
     */
    override fun fromDto(r: StationDto) = Station().apply {
        authorName = r.podcastAuthorName
        callInShareUrl = r.callInShareUrl
        // A PodcastCategory is created even when the DTO has no category, and then both its value
        // and display are null.
        podcastCategory = PodcastCategory(r.podcastCategory?.value, r.podcastCategory?.display)
        description = r.description
        doHideCreateTrailerPrompt = r.doHideCreateTrailerPrompt
        // Each external URL entry becomes a new ExternalRssUrl; a null list stays null, while an
        // empty list gives an empty RealmList.
        externalUrls = r.externalUrls?.map {
            ExternalRssUrl().apply {
                displayName = it.displayName
                host = it.host
                isPending = it.isPending
                url = it.url
            }
        }?.toTypedArray()?.let { RealmList(*it) }
        fullResImageUrl = r.fullResImageUrl
        hasAnchorBrandingRemoved = r.hasAnchorBrandingRemoved
        hasHiddenDefaultQABanner = r.hasHiddenDefaultQABanner
        hasOptedOutOfDefaultQA = r.hasOptedOutOfDefaultQA
        hasSupportersEnabled = r.hasSupportersEnabled
        imageUrl = r.imageUrl
        isDistributedThroughAnchor = r.isDistributedThroughAnchor
        isExplicit = r.isExplicit
        isPodcastSetup = r.isPodcastSetup
        isUserEmailInRss = r.isUserEmailInRss
        language = r.language
        name = r.name
        podcastDistributionStatus = r.podcastDistributionStatus
        podcastTrailerEpisodeId = r.podcastTrailerEpisodeId
        rssFeedUrl = r.rssFeedUrl
        shareUrl = r.shareUrl
        spotifyDistributionCelebratoryState = r.spotifyDistributionCelebratoryState
        spotifyDistributionStatus = r.spotifyDistributionStatus
        // Parsing throws NumberFormatException for an id that is not numeric; "007" becomes 7, so
        // a round trip through toDto gives back "7".
        stationId = r.stationId?.toInt()
        supportedDistributionPlatformDisplayNames =
            r.supportedDistributionPlatformDisplayNames?.toTypedArray()?.let { RealmList(*it) }
        vanitySlug = r.vanitySlug
    }

    /**
     * Inverse of fromDto: authorName goes back out as podcastAuthorName, and a PodcastCategoryDto
     * is always built, with null fields when the station has no category.
     */
    override fun toDto(t: Station) = StationDto(
        callInShareUrl = t.callInShareUrl,
        t.podcastCategory?.value,
        description = t.description,
        doHideCreateTrailerPrompt = t.doHideCreateTrailerPrompt,
        externalUrls = t.externalUrls?.map {
            // Copies each ExternalRssUrl field into a new DTO, so the returned list holds new DTO
            // objects rather than the Realm entries.
            ExternalUrlDto(
                displayName = it.displayName,
                host = it.host,
                isPending = it.isPending,
                url = it.url
            )
        },
        fullResImageUrl = t.fullResImageUrl,
        hasAnchorBrandingRemoved = t.hasAnchorBrandingRemoved,
        hasHiddenDefaultQABanner = t.hasHiddenDefaultQABanner,
        hasOptedOutOfDefaultQA = t.hasOptedOutOfDefaultQA,
        hasSupportersEnabled = t.hasSupportersEnabled,
        imageUrl = t.imageUrl,
        isDistributedThroughAnchor = t.isDistributedThroughAnchor,
        isExplicit = t.isExplicit,
        isPodcastSetup = t.isPodcastSetup,
        isUserEmailInRss = t.isUserEmailInRss,
        language = t.language,
        name = t.name,
        podcastAuthorName = t.authorName,
        podcastCategory = PodcastCategoryDto(
            display = t.podcastCategory?.display,
            value = t.podcastCategory?.value
        ),
        podcastDistributionStatus = t.podcastDistributionStatus,
        podcastTrailerEpisodeId = t.podcastTrailerEpisodeId,
        rssFeedUrl = t.rssFeedUrl,
        shareUrl = t.shareUrl,
        spotifyDistributionCelebratoryState = t.spotifyDistributionCelebratoryState,
        spotifyDistributionStatus = t.spotifyDistributionStatus,
        stationId = t.stationId?.toString(),
        supportedDistributionPlatformDisplayNames = t.supportedDistributionPlatformDisplayNames,
        vanitySlug = t.vanitySlug
    )
}
