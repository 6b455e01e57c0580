/*
 * Builds the exclusion screen state from two sequential requests on the network context: the
 * category tree, then this station and user's stored exclusions. It emits exactly one state.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import repository.AdsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAdCategoryExclusionStateUseCaseImpl @Inject constructor(
    private val automatedAdsRepo: AdsRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
): GetAdCategoryExclusionStateUseCase {
    /**
     * The flow is cold, so each collection repeats both requests.
     */
    override fun invoke(): Flow<AdCategoryExclusionState> = flow {
        val categoriesEndpoint = automatedAdsRepo.api.getAdCategories()
        val categoriesResponse = automatedAdsRepo.execute(categoriesEndpoint)
        val exclusionsEndpoint = automatedAdsRepo.api.getAdCategoryExclusions(
            automatedAdsRepo.userSession.stationId(),
            automatedAdsRepo.userSession.userId()
        )
        val exclusionsResponse = automatedAdsRepo.execute(exclusionsEndpoint)

        emit(
            if (categoriesResponse is NetworkResponse.Success && exclusionsResponse is NetworkResponse.Success) {
                val categories = categoriesResponse.data.categories ?: emptyList()
                val categoryExclusions = exclusionsResponse.data
                val items = mutableListOf<AdCategoryItem>()
                // Each category yields a title row, a whole-category toggle, then one row per
                // child, in that order.
                categories.forEach { category ->
                    val categoryValue = category.value
                    items += AdCategoryItem.SectionTitle(category.label ?: "")
                    // Toggle that excludes the whole category; selected when all its children are
                    val categoryToggle = AdCategoryItem.SubItem(
                        title = "",
                        value = "",
                        parentValue = categoryValue ?: "",
                        selected = false,
                        excludeAll = true
                    )
                    items += categoryToggle
                    val subItems = category.children?.map { subItem ->
                        AdCategoryItem.SubItem(
                            title = subItem.label ?: "",
                            value = subItem.value ?: "",
                            parentValue = categoryValue ?: "",
                            selected = categoryExclusions.any {
                                it == subItem.value
                            },
                            excludeAll = false
                        )
                    } ?: emptyList()
                    items += subItems
                    // This works after the append because the list holds a reference to this same
                    // toggle object. With both children excluded, the toggle is true. With one
                    // excluded, it is false. A category with no children gets true, because `all`
                    // on an empty list is true.
                    categoryToggle.selected = subItems.all { it.selected }
                }
                // The count is the raw number of stored exclusions, including any that match no
                // listed child.
                AdCategoryExclusionState(categoryExclusions.size, items)
            } else {
                AdCategoryExclusionState.EMPTY
            }
        )
    }.flowOn(coroutineContextProvider.network)
}
