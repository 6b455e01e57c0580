package anchor.api.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open and with every field defaulted, so Kotlin creates the no-argument constructor Realm needs
 * and Realm can subclass it. Rows are keyed by stationId. Flags default to null, so a null flag
 * means unset rather than false.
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
