/*
 * Supplies the exclusion screen state as a flow.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

import kotlinx.coroutines.flow.Flow

interface GetAdCategoryExclusionStateUseCase {
    operator fun invoke(): Flow<AdCategoryExclusionState>
}
