/*
 * Refreshes the user and fills imageData with the first user's first station image url; a null
 * anywhere on that path, or an Error response, sets error instead.
 */
package anchor.view.myprofile.settings.podcast

import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse

internal suspend fun PodcastSettingsViewModel.refreshPodcastImage(
    imageData: LoadingStateLiveData<String>
) {
    val response = refreshUserResponse()
    if (response is NetworkResponse.Success) {
        imageData.success(
            response.data.users?.firstOrNull()?.stations?.firstOrNull()?.imageUrl
                ?: return imageData.error()
        )
    } else if (response is NetworkResponse.Error) {
        imageData.error()
    }
}
