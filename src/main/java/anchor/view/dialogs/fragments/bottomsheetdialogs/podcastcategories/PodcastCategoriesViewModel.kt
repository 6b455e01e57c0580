/*
 * Loads podcast categories into a loading-state LiveData as soon as the view model is built, and
 * reloads them on request; success stores the options and an error marks the load failed.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories

import anchor.api.model.PodcastCategory
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PodcastCategoriesViewModel @Inject constructor(
    val settingsRepo: SettingsRepository,
) : AnchorViewModel() {

    /**
     * Starts as loading, so an early observer already sees LOADING.
     */
    val categories = LoadingStateLiveData<List<PodcastCategory>>().apply { loading() }

    init {
        refreshCategories()
    }

    fun refreshCategories() {
        // The view model itself is the coroutine scope
        launch {
            // Any other response kind leaves categories in its current state.
            when (
                val response = settingsRepo.request(
                    settingsRepo.api.getPodcastCategories()
                )
            ) {
                is NetworkResponse.Success -> categories.success(response.data.podcastCategoryOptions)
                is NetworkResponse.Error -> categories.error()
                else -> {}
            }
        }
    }
}
