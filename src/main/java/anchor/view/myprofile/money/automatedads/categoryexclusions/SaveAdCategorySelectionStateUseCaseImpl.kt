/*
 * Saves the user's ad category exclusions on the network coroutine context. It collects the values
 * of the selected regular sub-items from the state and wraps them, with the session's user id, in
 * a save request for the session's station. The repository's response becomes a success carrying
 * the number of returned entries, or a failure.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

import anchor.api.model.automatedads.CategoryExclusionSaveRequest
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider

import repository.AdsRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class SaveAdCategorySelectionStateUseCaseImpl @Inject constructor(
    private val automatedAdsRepo: AdsRepository,
    private val contextProvider: CoroutineContextProvider,
) : SaveAdCategorySelectionStateUseCase {

    override suspend fun invoke(state: AdCategoryExclusionState): AdCategorySelectionResultState =
        withContext(contextProvider.network) {
            // Only regular sub-items that are selected are sent, "exclude all" entries are skipped
            val categoryExclusions = state.itemList
                .filter { it is AdCategoryItem.SubItem && !it.excludeAll && it.selected }
                .map { (it as AdCategoryItem.SubItem).value }
                .toTypedArray()

            val request = CategoryExclusionSaveRequest(
                adCategories = categoryExclusions,
                userId = automatedAdsRepo.session.userId().toString()
            )

            val response = automatedAdsRepo.executeRequest(
                automatedAdsRepo.api.saveAdCategoriesExclusions(
                    automatedAdsRepo.session.stationId(),
                    request
                )
            )

            // Any response that is not NetworkResponse.Success becomes Failure. The success count
            // is taken from the returned data, not from the array that was sent, so the two can
            // differ.
            if (response is NetworkResponse.Success) {
                AdCategorySelectionResultState.Success(
                    categoriesSelected = response.data.count()
                )
            } else {
                AdCategorySelectionResultState.Failure
            }
        }
}
