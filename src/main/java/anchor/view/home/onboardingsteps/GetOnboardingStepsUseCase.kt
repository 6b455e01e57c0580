/*
 * Contract for a suspend call that returns a stream of onboarding-step states.
 */
package anchor.view.home.onboardingsteps

import kotlinx.coroutines.flow.Flow

interface GetOnboardingStepsUseCase {

    suspend operator fun invoke(): Flow<OnboardingStepsState>
}
