/*
 * Runs the automated-ads flow as a state machine keyed on the current AutomatedAdsState and an
 * incoming AutomatedAdsEvent. Each matching branch sends instrumentation, hands a new state to the
 * listener through updateAutomatedAds and pushes a dialog, web view or follow-up event through
 * pushEvent. The apply path goes from unified terms to Spotify linking, then payouts onboarding,
 * then a web view, a refresh and finally activation; activated users can edit category exclusions,
 * deactivate or open earnings. Network work runs in coroutines on the injected scope, and their
 * results come back as follow-up events such as CommerceOnBoardingStatusReceived or
 * AutomatedAdsActivationWithRefreshResult, which this same method handles. The listener is dropped
 * in onCleared, so nothing is emitted after that.
 */
package anchor.view.myprofile.money.automatedads

import anchor.api.model.automatedads.CategoryExclusionType
import anchor.api.util.NetworkResponse
import anchor.view.myprofile.money.AutomatedAdsRefreshAction
import anchor.view.myprofile.money.MoneyEvent
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.ApplyButtonClick
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.AutomatedAdsActivationWithRefreshResult
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.AutomatedAdsRefreshReceived
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.CommerceOnBoardingStatusReceived
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.GoToPayoutsDialogClick
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.LinkToSpotifyClick
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.PayoutsOnBoardingWebViewReturn
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.SpotifyAuthResultReturned
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.SpotifySuccessContinueClick
import anchor.view.myprofile.money.MoneyEvent.AutomatedAdsEvent.UnifiedTermsContinueClick
import anchor.view.myprofile.money.MoneyViewModel.MoneyViewModelEventListener
import anchor.view.myprofile.money.automatedads.categoryexclusions.AdCategorySelectionResultState
import anchor.view.myprofile.money.automatedads.instrumentation.AutomatedAdsInstrumentation
import anchor.view.myprofile.money.common.AdProduct
import anchor.view.myprofile.money.common.CommerceOnBoardingStatus
import anchor.view.myprofile.money.common.GetCommerceOnBoardingInitiateUrlUseCase
import anchor.view.myprofile.money.common.GetCommerceOnBoardingStatusUseCase
import anchor.view.myprofile.money.common.SpotifyAccountState
import anchor.view.myprofile.money.common.instrumentation.SpotifyPayoutsOnBoardingInstrumentation
import anchor.view.myprofile.money.hostreadads.GetHostReadAdStateUseCase
import i.AdsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class AutomatedAdDelegateImpl(
    private val scope: CoroutineScope,
    private val spotifyPayoutsOnBoardingInstrumentation: SpotifyPayoutsOnBoardingInstrumentation,
    private val getCommerceOnBoardingInitiateUrlUseCase: GetCommerceOnBoardingInitiateUrlUseCase,
    private val getCommerceOnBoardingStatusUseCase: GetCommerceOnBoardingStatusUseCase,
    private val getAutomatedAdsUseCase: GetAutomatedAdsUseCase,
    private val getHostReadAdStateUseCase: GetHostReadAdStateUseCase,
    private val automatedAdsRepo: AdsRepository,
    private val automatedAdsInstrumentation: AutomatedAdsInstrumentation,
    _listener: MoneyViewModelEventListener,
) : AutomatedAdDelegate {
    /**
     * Nullable so onCleared can drop it. Every use is a safe call, so events handled and
     * coroutines finishing after clearing update nothing and push nothing.
     */
    private var eventListener: MoneyViewModelEventListener? = _listener

    /**
     * The when takes the first branch whose event type and state type both match. With no else
     * branch, any other pair is ignored silently; for example, ApplyButtonClick while Activated
     * does nothing.
     */
    override fun handleEvent(state: AutomatedAdsState, event: AutomatedAdsEvent) {
        when {
            (event is ApplyButtonClick) && (state is AutomatedAdsState.Eligible.UnifiedTerms) -> {
                // Apply in the UnifiedTerms step opens the terms dialog and passes on whether age
                // permission is required.
                automatedAdsInstrumentation.sendApplyButtonClicked()

                eventListener?.pushEvent(
                    MoneyEvent.ShowUnifiedTermsDialog(
                        state.requiresAgePermission,
                        AdProduct.AutomatedAds
                    )
                )
            }
            (event is ApplyButtonClick) && (state is AutomatedAdsState.Eligible.LinkToSpotify) -> {
                // A user already past terms goes straight to the Spotify link dialog.
                automatedAdsInstrumentation.sendApplyButtonClicked()

                eventListener?.pushEvent(MoneyEvent.ShowLinkToSpotifyDialog(AdProduct.AutomatedAds))
            }
            (event is ApplyButtonClick) && (state is AutomatedAdsState.Eligible.PayoutsOnBoarding) -> {
                automatedAdsInstrumentation.sendApplyButtonClicked()

                // The setup screen view is sent before the payouts dialog is pushed, the same
                // order as the SpotifySuccessContinueClick branch.
                spotifyPayoutsOnBoardingInstrumentation.sendSetupSpotifyPayoutsScreenView(
                    AdProduct.AutomatedAds
                )
                eventListener?.pushEvent(
                    MoneyEvent.ShowPayoutsOnBoardingDialog(
                        AdProduct.AutomatedAds
                    )
                )
            }
            (event is UnifiedTermsContinueClick) && (state is AutomatedAdsState.Eligible.UnifiedTerms) -> {
                // TOS is updated and the state moves to LinkToSpotify before the link dialog is
                // pushed, so the user continues to linking without pressing apply again.
                eventListener?.updateTOS()
                eventListener?.updateAutomatedAds(
                    AutomatedAdsState.Eligible.LinkToSpotify(
                        isAwaitingResponse = false
                    )
                )
                eventListener?.pushEvent(MoneyEvent.ShowLinkToSpotifyDialog(AdProduct.AutomatedAds))
            }
            (event is LinkToSpotifyClick) && (state is AutomatedAdsState.Eligible.LinkToSpotify) -> {
                spotifyPayoutsOnBoardingInstrumentation.sendConnectToSpotifyConfirmationEvent(
                    AdProduct.AutomatedAds
                )

                // isAwaitingResponse is set to true while the login web view is open; the failure
                // branch below resets it to false.
                eventListener?.updateAutomatedAds(
                    AutomatedAdsState.Eligible.LinkToSpotify(
                        isAwaitingResponse = true
                    )
                )
                eventListener?.pushEvent(MoneyEvent.ShowSpotifyLoginWebView(AdProduct.AutomatedAds))
            }
            (event is SpotifyAuthResultReturned) && (state is AutomatedAdsState.Eligible.LinkToSpotify) -> {
                // Only Success counts as linked; every other account state takes the failure path
                // and stays in LinkToSpotify.
                when (val result = event.accountState) {
                    is SpotifyAccountState.Success -> {
                        spotifyPayoutsOnBoardingInstrumentation.sendConnectToSpotifyOathSuccessEvent(
                            AdProduct.AutomatedAds
                        )

                        // requiresInitiateCall = true makes the next GoToPayoutsDialogClick fetch
                        // a fresh initiate URL instead of querying the onboarding status.
                        eventListener?.updateAutomatedAds(
                            AutomatedAdsState.Eligible.PayoutsOnBoarding(
                                requiresInitiateCall = true,
                                isAwaitingResponse = false
                            )
                        )
                        eventListener?.pushEvent(
                            MoneyEvent.ShowSpotifyAccountLinkSuccessDialog(
                                AdProduct.AutomatedAds,
                                result
                            )
                        )

                        // The success screen view is sent after the dialog is pushed; the error
                        // branch uses the same order.
                        spotifyPayoutsOnBoardingInstrumentation.sendConnectToSpotifySuccessScreenView(
                            AdProduct.AutomatedAds
                        )
                    }
                    else -> {
                        spotifyPayoutsOnBoardingInstrumentation.sendConnectToSpotifyOathFailureEvent(
                            AdProduct.AutomatedAds
                        )

                        eventListener?.updateAutomatedAds(
                            AutomatedAdsState.Eligible.LinkToSpotify(
                                isAwaitingResponse = false
                            )
                        )
                        eventListener?.pushEvent(
                            MoneyEvent.ShowSpotifyAccountLinkErrorDialog(
                                AdProduct.AutomatedAds
                            )
                        )

                        spotifyPayoutsOnBoardingInstrumentation.sendConnectToSpotifyErrorScreenView(
                            AdProduct.AutomatedAds
                        )
                    }
                }
            }
            (event is SpotifySuccessContinueClick) && (state is AutomatedAdsState.Eligible.PayoutsOnBoarding) -> {
                spotifyPayoutsOnBoardingInstrumentation.sendSetupSpotifyPayoutsScreenView(
                    AdProduct.AutomatedAds
                )

                eventListener?.pushEvent(
                    MoneyEvent.ShowPayoutsOnBoardingDialog(
                        AdProduct.AutomatedAds
                    )
                )
            }
            (event is GoToPayoutsDialogClick) && (state is AutomatedAdsState.Eligible.PayoutsOnBoarding) -> {
                spotifyPayoutsOnBoardingInstrumentation.sendSetupSpotifyPayoutsClickEvent(AdProduct.AutomatedAds)

                // The coroutine uses the state captured at click time, not whatever state the
                // listener holds when the call returns.
                scope.launch {
                    val url: String

                    // A Complete status gives its dashboardUrl and RedirectOnly or Incomplete give
                    // redirectUrl. Any other status gives null, which orEmpty turns into an empty
                    // string.
                    if (state.requiresInitiateCall) {
                        // Url greater than length 0 success.
                        url = getCommerceOnBoardingInitiateUrlUseCase(AdProduct.AutomatedAds)
                    } else {
                        // If url is empty, error.
                        url = when (val result = getCommerceOnBoardingStatusUseCase()) {
                            is CommerceOnBoardingStatus.OnBoardingStatusComplete -> result.dashboardUrl
                            is CommerceOnBoardingStatus.OnBoardingStatusRedirectOnly -> result.redirectUrl
                            is CommerceOnBoardingStatus.OnBoardingStatusIncomplete -> result.redirectUrl
                            else -> null
                        }.orEmpty()
                    }

                    // Every non-empty URL is turned into RedirectOnly, even a Complete dashboard
                    // URL, so the handler below opens it in the web view. An empty string becomes
                    // Error. For example, an Incomplete status with redirect URL "u" goes out as
                    // RedirectOnly("u").
                    eventListener?.let {
                        val onBoardingStatus =
                            if (url.isNotEmpty()) {
                                CommerceOnBoardingStatus.OnBoardingStatusRedirectOnly(url)
                            } else {
                                CommerceOnBoardingStatus.Error
                            }

                        // requiresInitiateCall drops to false after the first attempt, so a retry
                        // goes through the status use case. isAwaitingResponse keeps its value
                        // from the click.
                        it.updateAutomatedAds(
                            AutomatedAdsState.Eligible.PayoutsOnBoarding(
                                requiresInitiateCall = false,
                                isAwaitingResponse = state.isAwaitingResponse
                            )
                        )
                        // The outcome is pushed as an event rather than handled here, so the
                        // CommerceOnBoardingStatusReceived branch handles it. That branch only
                        // acts while the state passed with it is still PayoutsOnBoarding.
                        it.pushEvent(CommerceOnBoardingStatusReceived(onBoardingStatus))
                    }
                }
            }
            (event is CommerceOnBoardingStatusReceived) && (state is AutomatedAdsState.Eligible.PayoutsOnBoarding) -> {
                when (val status = event.commerceOnBoardingStatus) {
                    is CommerceOnBoardingStatus.OnBoardingStatusRedirectOnly -> {
                        // requiresInitiateCall is kept and the state is marked as awaiting, while
                        // the onboarding web view is open.
                        eventListener?.updateAutomatedAds(
                            AutomatedAdsState.Eligible.PayoutsOnBoarding(
                                requiresInitiateCall = state.requiresInitiateCall,
                                isAwaitingResponse = true
                            )
                        )
                        eventListener?.pushEvent(MoneyEvent.ShowPayoutOnBoardingWebView(status.redirectUrl))
                    }
                    CommerceOnBoardingStatus.Error -> {
                        // On error only the dialog is shown; the PayoutsOnBoarding state is left
                        // as it was.
                        eventListener?.pushEvent(MoneyEvent.ShowGenericErrorDialog)
                    }
                    else -> null // Do nothing with complete and incomplete status.
                }
            }
            (event is PayoutsOnBoardingWebViewReturn) && (state is AutomatedAdsState.Eligible.PayoutsOnBoarding) -> {
                // After the web view returns, the state is reloaded from the first value the use
                // case emits and an activation refresh is pushed. Activation then goes ahead only
                // if the state passed with that event is EligibleToApply; otherwise the branch
                // after it shows an error.
                scope.launch {
                    eventListener?.apply {
                        updateAutomatedAds(getAutomatedAdsUseCase().first())
                        pushEvent(AutomatedAdsRefreshReceived(AutomatedAdsRefreshAction.ActivateAutomatedAds))
                    }
                }
            }
            (event is AutomatedAdsRefreshReceived)
                    && (event.action is AutomatedAdsRefreshAction.ActivateAutomatedAds)
                    && (state is AutomatedAdsState.Eligible.EligibleToApply) -> {
                scope.launch {
                    // The activation result is kept but not checked here. Automated and host-read
                    // ad states are refreshed either way, and the response goes out in
                    // AutomatedAdsActivationWithRefreshResult for the branch below to judge.
                    val response = automatedAdsRepo.setAutomatedAdsActive(isActive = true)

                    eventListener?.let {
                        it.updateAutomatedAds(getAutomatedAdsUseCase().first())
                        it.updateHostReadAds(getHostReadAdStateUseCase(false).first())
                        it.pushEvent(AutomatedAdsActivationWithRefreshResult(response))
                    }
                }
            }
            (event is AutomatedAdsRefreshReceived)
                    && (event.action is AutomatedAdsRefreshAction.ActivateAutomatedAds)
                    && (state !is AutomatedAdsState.Eligible.EligibleToApply) -> {
                // An activation refresh in any state other than EligibleToApply shows only the
                // generic error.
                eventListener?.pushEvent(MoneyEvent.ShowGenericErrorDialog)
            }
            (event is AutomatedAdsActivationWithRefreshResult) -> {
                // This branch has no state type in its condition, so it catches the event in every
                // state. The under-review dialog needs both a PendingState after refresh and a
                // successful response; anything else shows the generic error.
                if ((state is AutomatedAdsState.PendingState) && event.response.isSuccessful) {
                    automatedAdsInstrumentation.sendApplicationUnderReviewModalScreenView()

                    eventListener?.pushEvent(MoneyEvent.ShowAutomatedAdsUnderReviewDialog)
                } else {
                    eventListener?.pushEvent(MoneyEvent.ShowGenericErrorDialog)
                }
            }
            (event is AutomatedAdsEvent.CategoryExclusion.CategoryExclusionButtonClick)
                    && (state is AutomatedAdsState.Activated) -> {
                // The reduced-earnings warning comes before the category dialog;
                // ReducedDialogContinueClick below opens the category dialog.
                automatedAdsInstrumentation.sendCategoryExclusionsButtonClicked()

                eventListener?.pushEvent(MoneyEvent.ShowCategoryExclusionReducedEarningsDialog)
            }
            (event is AutomatedAdsEvent.CategoryExclusion.ReducedDialogContinueClick)
                    && (state is AutomatedAdsState.Activated) -> {
                automatedAdsInstrumentation.sendCategoryExclusionReducedEarningsContinueButtonClicked()

                eventListener?.pushEvent(MoneyEvent.ShowCategoryExclusionDialog)
            }
            (event is AutomatedAdsEvent.CategoryExclusion.SelectionResultReceived)
                    && (state is AutomatedAdsState.Activated) -> {
                // A Success result rebuilds Activated and keeps dashboardUrl. For example, 3
                // selected categories give NonZeroCategories(3) and 0 gives ZeroCategories. Any
                // other result shows an error and leaves the state unchanged.
                when (val selectedResultState = event.selectedResultState) {
                    is AdCategorySelectionResultState.Success -> {
                        eventListener?.updateAutomatedAds(
                            AutomatedAdsState.Activated(
                                dashboardUrl = state.dashboardUrl,
                                categoryExclusionType =
                                    if (selectedResultState.categoriesSelected != 0) {
                                        CategoryExclusionType.NonZeroCategories(selectedResultState.categoriesSelected)
                                    } else {
                                        CategoryExclusionType.ZeroCategories
                                    }
                            )
                        )
                    }
                    else -> eventListener?.pushEvent(MoneyEvent.ShowGenericErrorDialog)
                }
            }
            (event is AutomatedAdsEvent.CategoryExclusion.SaveButtonClick)
                    && (state is AutomatedAdsState.Activated) -> {
                // Save, and the two screen-view branches below, only send instrumentation; they
                // change no state and push no event.
                automatedAdsInstrumentation.sendCategoryExclusionSaveButtonClicked()
            }
            (event is AutomatedAdsEvent.CategoryExclusion.ReducedEarningsModalScreenView)
                    && state is AutomatedAdsState.Activated -> {
                automatedAdsInstrumentation.sendCategoryExclusionReducedEarningsModalScreenView()
            }
            (event is AutomatedAdsEvent.CategoryExclusion.CategoryExclusionModalScreenView)
                    && (state is AutomatedAdsState.Activated) -> {
                automatedAdsInstrumentation.sendCategoryExclusionModalScreenView()
            }
            (event is AutomatedAdsEvent.DeactivateClick)
                    && (state is AutomatedAdsState.Activated) -> {
                automatedAdsInstrumentation.sendDeactivateButtonClicked()

                scope.launch {
                    // On success the state is reloaded from the use case's first emission. Any
                    // other response shows the generic error and leaves the Activated state as it
                    // was.
                    val response = automatedAdsRepo.setAutomatedAdsActive(isActive = false)

                    if (response is NetworkResponse.Success) {
                        eventListener?.updateAutomatedAds(getAutomatedAdsUseCase().first())
                    } else {
                        eventListener?.pushEvent(MoneyEvent.ShowGenericErrorDialog)
                    }
                }
            }
            (event is AutomatedAdsEvent.ViewEarningsClick)
                    && (state is AutomatedAdsState.Activated) -> {
                automatedAdsInstrumentation.sendViewEarningsButtonClicked()

                // With no dashboard URL on the Activated state, the earnings web view cannot open
                // and the generic error is shown instead.
                state.dashboardUrl?.let {
                    eventListener?.pushEvent(MoneyEvent.ShowCommerceEarningsWebView(it))
                } ?: run {
                    eventListener?.pushEvent(MoneyEvent.ShowGenericErrorDialog)
                }
            }
        }
    }

    /**
     * Only the listener reference is cleared; coroutines already launched on scope keep running,
     * but their safe calls on the listener do nothing.
     */
    override fun onCleared() {
        eventListener = null
    }
}
