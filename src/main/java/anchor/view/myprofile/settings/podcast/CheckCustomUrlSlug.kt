package anchor.view.myprofile.settings.podcast

import anchor.api.util.NetworkResponse
import anchor.view.myprofile.settings.podcast.PodcastSettingsViewModel.CustomUrlEvent

internal suspend fun PodcastSettingsViewModel.checkCustomUrlSlug(slug: String) {
    val response = publicRepo.safeCall(publicRepo.service.checkSlugAvailable(slug))
    // Failed calls emit nothing, leaving customUrlEvents unchanged; so does an answer for text
    // the user has since changed.
    if (response is NetworkResponse.Success && slug == latestCustomUrl) {
        // Any status besides the three known strings is reported as taken.
        when (response.data.status) {
            "available" -> customUrlEvents.value = CustomUrlEvent.UrlAvailable(slug)
            "notAvailable" -> customUrlEvents.value = CustomUrlEvent.UrlTaken(slug)
            "invalid" -> customUrlEvents.value = CustomUrlEvent.UrlInvalid(slug)
            else -> customUrlEvents.value = CustomUrlEvent.UrlTaken(slug)
        }
    }
}
