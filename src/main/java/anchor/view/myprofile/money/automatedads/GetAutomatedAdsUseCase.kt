/*
 * Produces a flow of automated-ads screen states through a suspending invoke.
 */
package anchor.view.myprofile.money.automatedads

import kotlinx.coroutines.flow.Flow

interface GetAutomatedAdsUseCase {
    suspend operator fun invoke(): Flow<AutomatedAdsState>
}
