package anchor.api.model

import anchor.api.StationMetadataDto

/**
 * The station id comes from the caller, not from this DTO; every other field is copied across
 * unchanged.
 */
fun StationMetadataDto.toStationMetadata(stationId: Int): StationMetadata {
    return StationMetadata(
        stationId = stationId,
        isStudioCreator = this.isStudioCreator,
        defaultProfileHeaderColor = this.defaultProfileHeaderColor,
        distributionEligibilityForPaywalls = this.distributionEligibilityForPaywalls,
        hasAnchorBrandingRemoved = this.hasAnchorBrandingRemoved,
        hasHiddenDefaultQABanner = this.hasHiddenDefaultQABanner,
        hasInternationalSponsorships = this.hasInternationalSponsorships,
        hasAcceptedAdTOS = this.hasAcceptedAdTOS,
        isAdCategoryExclusionsEnabled = this.isAdCategoryExclusionsEnabled,
        isExternalSyndicationSetup = this.isExternalSyndicationSetup,
        isPublicCallinHiddenFromWeb = this.isPublicCallinHiddenFromWeb,
        isPublicCallinShownInRSS = this.isPublicCallinShownInRSS,
        isRssFeedDisabled = this.isRssFeedDisabled,
        isSaiAndDaiEnabled = this.isSaiAndDaiEnabled,
        isSaiAndDaiFullyActivated = this.isSaiAndDaiFullyActivated,
        isStationMarkedAsSpam = this.isStationMarkedAsSpam,
        isStationOver30DaysOld = this.isStationOver30DaysOld,
        language = this.language,
        megaphoneMigrationStatus = this.megaphoneMigrationStatus,
        podcastAuthorName = this.podcastAuthorName,
        podcastCategory = this.podcastCategory,
        podcastDescription = this.podcastDescription,
        podcastImage = this.podcastImage,
        podcastImage400 = this.podcastImage400,
        podcastLanguage = this.podcastLanguage,
        podcastName = this.podcastName,
        isPWSetup = this.isPWSetup
    )
}

/**
 * Comparing with == true counts a null flag as false. Either flag alone being true is enough to
 * report SAI delivery.
 */
fun StationMetadata.hasAdsDeliveredBySAI(): Boolean {
    return this.isSaiAndDaiFullyActivated == true || this.isStudioCreator == true
}
