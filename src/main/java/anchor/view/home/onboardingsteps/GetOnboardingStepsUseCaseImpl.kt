/*
 * Turns the server's onboarding-steps response into a stream of screen states: it emits Loading,
 * fetches through the repository, then emits one result. Only a successful response for a user
 * whose typeOfUser is "create" can produce step content; other user types get Ineligible, and any
 * non-success response gets Error. Each raw step is mapped by its stepId and status into an
 * OnboardingStep, and the step at currentStepIndex is flagged as current before Content is built.
 * All upstream work runs on the provider's network context.
 */
package anchor.view.home.onboardingsteps

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import repository.OnboardingStepsRepository

class GetOnboardingStepsUseCaseImpl @Inject constructor(
	private val onboardingStepsRepo: OnboardingStepsRepository,
	private val coroutineContextProvider: CoroutineContextProvider
) : GetOnboardingStepsUseCase {

	override suspend fun invoke(): Flow<OnboardingStepsState> {
		return flow {

			// Loading is emitted before the request starts, so a normal run gives the collector
			// two emissions.
			emit(OnboardingStepsState.Loading)

			val onboardingStepsResult = onboardingStepsRepo.safeCall(
				onboardingStepsRepo.api.getOnboardingSteps(
					userId = onboardingStepsRepo.userSession.getUserId(),
					authToken = onboardingStepsRepo.userSession.getAuthToken()
				)
			)

			when (onboardingStepsResult) {
				is NetworkResponse.Success -> {
					with(onboardingStepsResult.data) {

						val onboardingSteps: OnboardingStepsState = if (typeOfUser == "create") {

							// The top-level status decides the whole state: COMPLETED or SKIPPED
							// ends onboarding, an unrecognised status gives Error, and only
							// IN_PROGRESS builds the step list.
							when (val onboardingStatus = OnboardingStepStatus.fromValue(status)) {
								OnboardingStepStatus.COMPLETED, OnboardingStepStatus.SKIPPED -> {
									OnboardingStepsState.Completed
								}

								OnboardingStepStatus.IN_PROGRESS -> {

									// Inside this initializer the name still refers to the
									// response's podcastType, so a matching apiName picks the type
									// and a null or unknown value falls back to PODCAST.
									val podcastType = StepListType.values()
										.firstOrNull { stepListItem -> stepListItem.apiName == podcastType }
										?: StepListType.PODCAST

									// mapNotNull drops any step whose stepId or status is not
									// recognised, so the mapped list can be shorter than the
									// server's list.
									steps.mapNotNull { stepsResponse ->
										val currentStepTypeValue =
											OnboardingStepType.values().firstOrNull { it.value == stepsResponse.stepId }

										when (currentStepTypeValue) {

											OnboardingStepType.CREATE_EPISODE -> {
												when (OnboardingStepStatus.fromValue(stepsResponse.status)) {
													OnboardingStepStatus.COMPLETED, OnboardingStepStatus.SKIPPED -> OnboardingStep.CreateEpisodeComplete()
													OnboardingStepStatus.IN_PROGRESS -> OnboardingStep.CreateAnEpisode(
														deeplinkEvent = OnboardingDeeplinkEvent.fromValue(stepsResponse.currentAction)
													)
													null -> null
												}
											}
											OnboardingStepType.SETUP_PODCAST -> {
												when (OnboardingStepStatus.fromValue(stepsResponse.status)) {
													OnboardingStepStatus.COMPLETED, OnboardingStepStatus.SKIPPED -> OnboardingStep.SetupPodcastComplete(
														podcastType
													)
													OnboardingStepStatus.IN_PROGRESS -> {
														when (podcastType) {
															StepListType.PODCAST -> OnboardingStep.SetupPodcast()
															StepListType.SHOW -> OnboardingStep.SetupShow()
														}
													}
													null -> null
												}
											}
											// Unlike the other steps, monetization keeps COMPLETED
											// and SKIPPED apart, as accepted versus rejected.
											OnboardingStepType.SETUP_MONETIZATION -> {
												when (OnboardingStepStatus.fromValue(stepsResponse.status)) {
													OnboardingStepStatus.COMPLETED -> OnboardingStep.MonetizeAcceptedComplete()
													OnboardingStepStatus.SKIPPED -> OnboardingStep.MonetizeRejectedComplete()
													OnboardingStepStatus.IN_PROGRESS -> OnboardingStep.Monetize(
														deeplinkEvent = OnboardingDeeplinkEvent.fromValue(stepsResponse.currentAction)
													)
													null -> null
												}
											}
											OnboardingStepType.GET_LISTENERS -> {
												when (OnboardingStepStatus.fromValue(stepsResponse.status)) {
													OnboardingStepStatus.COMPLETED, OnboardingStepStatus.SKIPPED -> OnboardingStep.GetListenersComplete()
													OnboardingStepStatus.IN_PROGRESS -> OnboardingStep.GetListeners(
														podcastType,
														deeplinkEvent = OnboardingDeeplinkEvent.fromValue(stepsResponse.currentAction)
													)
													null -> null
												}
											}
											null -> null
										}
									}.let { mappedSteps ->
										val currentStep =
											mappedSteps.getOrNull(currentStepIndex)

										// The flag is set on the same instance held in
										// mappedSteps, so that list entry is marked too. Example:
										// currentStepIndex 1 over four mapped steps marks the
										// second; an index of 4 gives null and so Error.
										currentStep?.viewType = OnboardingStepsAdapter.ViewType.CURRENT_STEP

										currentStep?.run {
											OnboardingStepsState.Content(
												onboardingSteps = mappedSteps,
												currentOnboardingStep = currentStep,
												totalSteps = totalSteps,
												completedSteps = completedSteps,
											)
										} ?: OnboardingStepsState.Error
									}
								}
								null -> OnboardingStepsState.Error
							}

						} else {

							OnboardingStepsState.Ineligible
						}

						emit(onboardingSteps)
					}
				}

				else -> emit(OnboardingStepsState.Error)
			}

		}
			.flowOn(coroutineContextProvider.network)
	}
}
