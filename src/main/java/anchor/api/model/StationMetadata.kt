/*
 * Stores a station's metadata flags and podcast details as a Realm object, keyed by station id.
 * The object is built from a StationMetadataDto through the mapping extension, which takes the id
 * from its caller. One derived check then reads two of the stored flags.
 */
package anchor.api.model

import anchor.api.StationMetadataDto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm subclasses model classes, so the class must be open. Every property has a default, which
 * gives Kotlin a no-argument constructor. All fields are nullable, so null (unknown) stays
 * distinct from false.
 */
open class StationMetadata(

    @PrimaryKey
    var stationId: Int? = null,
    var isStudioCreator: Boolean? = null,
    var defaultProfileHeaderColor: String? = null,
    var distributionEligibilityForPaywalls: String? = null,
    var hasAnchorBrandingRemoved: Boolean? = null,
    var hasHiddenDefaultQABanner: Boolean? = null,
    var hasAcceptedAdTOS: Boolean? = null,
    var hasInternationalSponsorships: Boolean? = null,
    var isAdCategoryExclusionsEnabled: Boolean? = null,
    var isExternalSyndicationSetup: Boolean? = null,
    var isPublicCallinHiddenFromWeb: Boolean? = null,
    var isPublicCallinShownInRSS: Boolean? = null,
    var isRssFeedDisabled: Boolean? = null,
    var isSaiAndDaiEnabled: Boolean? = null,
    var isSaiAndDaiFullyActivated: Boolean? = null,
    var isStationMarkedAsSpam: Boolean? = null,
    var isStationOver30DaysOld: Boolean? = null,
    var language: String? = null,
    var megaphoneMigrationStatus: String? = null,
    var podcastAuthorName: String? = null,
    var podcastCategory: String? = null,
    var podcastDescription: String? = null,
    var podcastImage: String? = null,
    var podcastImage400: String? = null,
    var podcastLanguage: String? = null,
    var podcastName: String? = null,
    var isPWSetup: Boolean? = null

) : RealmObject()

/**
 * The primary key comes from the stationId argument rather than from the DTO, so the caller
 * decides which row this object stands for. Every other field is copied unchanged, nulls included.
 */
fun StationMetadataDto.toStationMetadata(stationId: Int): StationMetadata {
    /**
     * Named arguments make the listed order irrelevant, so the swapped order of
     * hasInternationalSponsorships and hasAcceptedAdTOS has no effect.
     */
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
 * Null counts as false. With isSaiAndDaiFullyActivated null and isStudioCreator true the result is
 * true; with both null it is false. isSaiAndDaiEnabled alone never makes it true.
 */
fun StationMetadata.hasAdsDeliveredBySAI(): Boolean {
    return this.isSaiAndDaiFullyActivated == true || this.isStudioCreator == true
}
