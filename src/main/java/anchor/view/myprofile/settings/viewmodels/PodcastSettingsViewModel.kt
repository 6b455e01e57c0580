/*
 * Compares podcast form values with the current station and collects the differing fields into a
 * string map keyed by server-side names. It also reloads the podcast image by fetching users and
 * exposes loading, success or error through LoadingStateLiveData.
 */
package anchor.view.myprofile.settings.viewmodels

import anchor.api.model.PodcastCategory
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.persistence.DatabaseInteractor
import anchor.repositories.UserRepo
import kotlinx.coroutines.launch

class PodcastSettingsViewModel(
    userRepo: UserRepo,
    databaseInteractor: DatabaseInteractor
) : SettingsViewModel(
    userRepo = userRepo,
    databaseInteractor = databaseInteractor
) {

    data class SettingsValues(
        val name: String,
        val description: String,
        val category: PodcastCategory?,
        val language: String,
        val isExplicit: Boolean,
        val hasAnchorBrandingRemoved: Boolean,
        val isUserEmailInRss: Boolean
    )

    fun getChangedSettings(values: SettingsValues): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            if (values.name.isChanged(station?.name)) {
                put("stationName", values.name)
            }
            if (values.description.isChanged(station?.description)) {
                put("stationDescription", values.description)
            }
            // Skipped entirely when no category is chosen or the category has no value.
            values.category?.value?.let { categoryValue ->
                if (categoryValue.isChanged(station?.podcastCategory?.value)) {
                    put("stationCategory", categoryValue)
                }
            }
            if (values.language.isChanged(station?.language)) {
                put("stationLanguage", values.language)
            }
            // The booleans are compared directly. When station is null, each flag differs from
            // null, so all three are sent as "true" or "false".
            if (values.isExplicit != station?.isExplicit) {
                put("stationIsExplicit", values.isExplicit.toString())
            }
            if (values.hasAnchorBrandingRemoved != station?.hasAnchorBrandingRemoved) {
                put("hasAnchorBrandingRemoved", values.hasAnchorBrandingRemoved.toString())
            }
            if (values.isUserEmailInRss != station?.isUserEmailInRss) {
                put("isUserEmailInRss", values.isUserEmailInRss.toString())
            }
        }
    }

    /**
     * Returns immediately in the loading state, and the coroutine later sets success or error. The
     * image is taken from the first station of the first user, and a missing URL at any level
     * reports an error.
     */
    fun refreshPodcastImage(): LoadingStateLiveData<String> {
        val result = LoadingStateLiveData<String>()
        result.loading()
        launch {
            when (val response = fetchUsers()) {
                is NetworkResponse.Success -> {
                    val imageUrl = response.data.users?.firstOrNull()
                        ?.stations?.firstOrNull()?.imageUrl

                    if (imageUrl == null) {
                        result.error()
                    } else {
                        result.success(imageUrl)
                    }
                }
                is NetworkResponse.Error -> {
                    result.error()
                }
            }
        }
        return result
    }
}
