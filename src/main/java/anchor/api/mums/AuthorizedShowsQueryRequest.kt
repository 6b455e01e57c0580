/*
 * Builds the POST body for the authorized-shows GraphQL query once. The multi-line query text is
 * flattened onto one line and wrapped in a JSON object under the "query" key.
 * MumsApiService.queryAuthorizedShows sends the resulting RequestBody.
 */
package anchor.api.mums

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request to get the Shows Metadata for the account, sent as a raw JSON request body.
 */
object AuthorizedShowsQueryRequest {
    /**
     * A dollar sign cannot be escaped in a raw string, so $${"input"} yields the literal $input
     * variable reference. Newlines are stripped because the text is pasted straight into a JSON
     * string, where raw line breaks are not allowed.
     */
    private val graphQlQuery = """query Viewer($${"input"}: ViewerInput) { viewer(input: $${"input"}) {
    authorizedShows {
      showId
      showMetadata {
        podcastName
        podcastImage
        podcastLanguage
        isExternalSyndicationSetup
        language
        podcastIsExplicit
        podcastDescription
        podcastAuthorName
        podcastAuthorEmail
        podcastCategory
        podcastUrlApple
        podcastUrlGoogle
        podcastUrlOvercast
        podcastUrlPocketcasts
        podcastIsMarkedSpam
        hasDismissedDistributionMilestone
        wordpressStatus
        isPWEnabled
        isPWSetup
        isStudioCreator
        isSaiAndDaiEnabled
        isSaiAndDaiFullyActivated
        isAdCategoryExclusionsEnabled
        hasDismissedMonetizationMilestone
        hasOptedOutOfDefaultQA
        hasHiddenDefaultQABanner
        listenerSupportCustomMessage
        doEnableListenerSupportLinkInEpisodes
        distributionEligibilityForPaywalls
        hasInternationalSponsorships
        isMusicAndTalkFastTrackEnabled
        hasAnchorBrandingRemoved
        isPublicCallinShownInRSS
        isPublicCallinHiddenFromWeb
        podcastImage400
        profileHeaderColor
        defaultProfileHeaderColor
        megaphoneMigrationStatus
        hasAcceptedAdTOS
        isStationOver30DaysOld
        hasAdFreePaidSubsActivated
        isStationMarkedAsSpam
        isRssFeedDisabled
      }
      webStationId
      vanitySlug
      stationId
      created
      color3
      color2
      color1
      active
    }
    showPermissions {
      showId
      permissions
    }
  }}""".replace("\n","")
    /**
     * The query is inserted without escaping, so it must never contain a double quote or
     * backslash; no variables object is sent alongside it.
     */
    private val json = """{ "query":"$graphQlQuery"}"""
    val requestBody: RequestBody = json.toRequestBody("application/json".toMediaType())
}
