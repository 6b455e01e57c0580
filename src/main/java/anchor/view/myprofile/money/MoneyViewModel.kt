/*
 * Drives the monetization screen by merging wallet, sunset, paid subscription, listener support,
 * host-read ad and automated ad states into one MoneyUiState flow, and exposes screen events and
 * the ad terms acceptance flag. On start it fetches the terms status and launches a single
 * collector. That collector maps the sunset state over the wallet state, then combines the
 * per-feature flows for each resulting wallet state. Automated ads, listener support and
 * subscription events go to lazily built delegates, which write back through a shared listener
 * object. Host-read signup, Spotify account linking and fraud review are driven here, and every
 * change to mutableUiState goes through update.
 */
package anchor.view.myprofile.money

import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import anchor.view.myprofile.money.automatedads.AutomatedAdDelegate
import anchor.view.myprofile.money.automatedads.AutomatedAdDelegateImpl
import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.automatedads.GetAutomatedAdsUseCase
import anchor.view.myprofile.money.automatedads.instrumentation.AutomatedAdsInstrumentation
import anchor.view.myprofile.money.common.AdProduct
import anchor.view.myprofile.money.common.ErrorType
import anchor.view.myprofile.money.common.GetCommerceOnBoardingInitiateUrlUseCase
import anchor.view.myprofile.money.common.GetCommerceOnBoardingStatusUseCase
import anchor.view.myprofile.money.common.GetMonetizationSunsetStateUseCase
import anchor.view.myprofile.money.common.GetSpotifyAccountStateUseCase
import anchor.view.myprofile.money.common.GetWalletStateUseCase
import anchor.view.myprofile.money.common.MonetizationDialogState
import anchor.view.myprofile.money.common.SpotifyAccountState
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.common.instrumentation.MonetizationTermsInstrumentation
import anchor.view.myprofile.money.common.instrumentation.MonetizePageInstrumentation
import anchor.view.myprofile.money.common.instrumentation.SpotifyPayoutsOnBoardingInstrumentation
import anchor.view.myprofile.money.hostreadads.ActivateHostReadAdStateUseCase
import anchor.view.myprofile.money.hostreadads.AutomatedFraudReviewUseCase
import anchor.view.myprofile.money.hostreadads.GetHostReadAdStateUseCase
import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import anchor.view.myprofile.money.hostreadads.instrumentation.HostReadAdsInstrumentation
import anchor.view.myprofile.money.listenersupport.GetListenerSupportStateUseCase
import anchor.view.myprofile.money.listenersupport.ListenerSupportDelegate
import anchor.view.myprofile.money.listenersupport.ListenerSupportDelegateImpl
import anchor.view.myprofile.money.subscriptions.PaidSubsUseCase
import anchor.view.myprofile.money.subscriptions.SubscriptionDelegate
import anchor.view.myprofile.money.subscriptions.SubscriptionDelegateImpl
import repository.AdsRepository
import repository.ConnectivityMonitor
import repository.PayoutRepository
import anchor.service.prefs.FeatureFlag
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Hilt builds this view model with the injected use cases, repositories and instrumentation. The
 * ad repository and the host-read, automated ads and commerce use cases are also handed to the
 * automated ads delegate, so both read from the same sources.
 */
@HiltViewModel
class MoneyViewModel @Inject constructor(
    private val walletStateUseCase: GetWalletStateUseCase,
    private val hostReadAdStateUseCase: GetHostReadAdStateUseCase,
    private val activateHostReadAdStateUseCase: ActivateHostReadAdStateUseCase,
    private val commerceOnBoardingStatusUseCase: GetCommerceOnBoardingStatusUseCase,
    private val commerceOnBoardingInitiateUrlUseCase: GetCommerceOnBoardingInitiateUrlUseCase,
    private val automatedAdsUseCase: GetAutomatedAdsUseCase,
    private val automatedAdsRepo: AdsRepository,
    private val spotifyRepo: ConnectivityMonitor,
    private val paidSubsUseCase: PaidSubsUseCase,
    private val listenerSupportUseCase: GetListenerSupportStateUseCase,
    private val monetizePageInstrumentation: MonetizePageInstrumentation,
    private val hostReadAdsInstrumentation: HostReadAdsInstrumentation,
    private val automatedAdsInstrumentation: AutomatedAdsInstrumentation,
    private val monetizationTermsInstrumentation: MonetizationTermsInstrumentation,
    private val spotifyPayoutsOnBoardingInstrumentation: SpotifyPayoutsOnBoardingInstrumentation,
    private val stationRepo: PayoutRepository,
    private val spotifyAccountStateUseCase: GetSpotifyAccountStateUseCase,
    private val automatedFraudReviewUseCase: AutomatedFraudReviewUseCase,
    private val monetizationSunsetStateUseCase: GetMonetizationSunsetStateUseCase,
) : AnchorViewModel() {

    /**
     * Starts in MoneyUiState.loadingState until the first combined state is collected; each
     * section field may be null until its source has emitted.
     */
    private val mutableUiState: MutableStateFlow<MoneyUiState> = MutableStateFlow(MoneyUiState.loadingState)
    val uiState: StateFlow<MoneyUiState> = mutableUiState

    /**
     * Holds the latest screen event. Because a StateFlow skips values equal to its current one, an
     * identical event is seen again only after clearEventStack resets it to None.
     */
    private val mutableEvent: MutableStateFlow<MoneyEvent> = MutableStateFlow(MoneyEvent.None)
    val event: StateFlow<MoneyEvent> = mutableEvent

    /**
     * Shared callback object given to the delegates so they can change uiState, event and the
     * terms flag without holding the view model.
     */
    private val eventListener = object : MoneyViewModelEventListener {
        override fun clearEventStack() {
            mutableEvent.update { MoneyEvent.None }
        }

        // Each update method replaces only its own section through copy, so the other sections
        // keep their current values.
        override fun updateAutomatedAds(state: AutomatedAdsState) {
            mutableUiState.update { it.copy(automatedAdsState = state) }
        }

        override fun updateHostReadAds(state: HostReadAdsState) {
            mutableUiState.update { it.copy(hostReadAdsState = state) }
        }

        // Goes back through handleMoneyEvent, so a delegate's event either reaches a delegate or
        // is published on event.
        override fun pushEvent(event: MoneyEvent) {
            handleMoneyEvent(event)
        }

        // Launched rather than awaited because the listener methods are not suspending; the
        // refresh completes later and only changes hasAcceptedTos.
        override fun updateTOS() {
            viewModelScope.launch { getTOSStatus() }
        }
    }

    /**
     * Built on the first read of value, with viewModelScope and the commerce, ad and
     * instrumentation dependencies passed in.
     */
    private val automatedAdDelegate: Lazy<AutomatedAdDelegate> = lazy {
        AutomatedAdDelegateImpl(
            viewModelScope,
            spotifyPayoutsOnBoardingInstrumentation,
            commerceOnBoardingInitiateUrlUseCase,
            commerceOnBoardingStatusUseCase,
            automatedAdsUseCase,
            hostReadAdStateUseCase,
            automatedAdsRepo,
            automatedAdsInstrumentation,
            eventListener
        )
    }

    private val listenerSupportDelegate: Lazy<ListenerSupportDelegate> = lazy {
        ListenerSupportDelegateImpl(eventListener)
    }

    private val subscriptionDelegate: Lazy<SubscriptionDelegate> = lazy {
        SubscriptionDelegateImpl(eventListener)
    }

    /**
     * False until a successful station metadata fetch reports acceptance; a failed fetch leaves
     * the last value in place.
     */
    private val mutableHasAcceptedTos = MutableStateFlow(false)
    val hasAcceptedTos: StateFlow<Boolean> = mutableHasAcceptedTos

    /**
     * A plain Job so the first cancel in collectMoneyUiState has something to cancel; it is
     * replaced by the collector's job on each call.
     */
    private var moneyUiStateJob: Job = Job()

    // Constructor
    init {
        // The terms fetch runs in its own coroutine so it does not delay starting the state
        // collector.
        viewModelScope.launch {
            getTOSStatus()
        }
        // This init block must stay below moneyUiStateJob, because Kotlin runs initializers in
        // declaration order and collectMoneyUiState reads that field.
        collectMoneyUiState()
    }

    /**
     * Emits a MoneyUiState whenever any of the four feature flows emits, once each has emitted at
     * least once, always with the given walletState. If a source fails before any state for it
     * exists, its catch emits nothing and that flow completes empty, so no MoneyUiState is
     * produced for this wallet state.
     */
    private suspend fun getMoneyUiStateFlowFromAllSources(walletState: WalletState): Flow<MoneyUiState> {
        // A failing source keeps its last known state
        return combine(
            paidSubsUseCase()
                .catch { uiState.value.paidSubscriptionState?.let { state -> emit(state) } },
            listenerSupportUseCase()
                .catch { uiState.value.listenerSupportState?.let { state -> emit(state) } },
            hostReadAdStateUseCase(false)
                .catch { uiState.value.hostReadAdsState?.let { state -> emit(state) } },
            automatedAdsUseCase()
                .catch { uiState.value.automatedAdsState?.let { state -> emit(state) } },
        ) { paidSubsState, listenerSupportState, hostReadAdsState, automatedAdsState ->
            MoneyUiState(
                null,
                paidSubsState,
                listenerSupportState,
                hostReadAdsState,
                automatedAdsState,
                walletState
            )
        }.map { it }
    }

    // Refreshes whether the station has accepted the ad terms of service
    private suspend fun getTOSStatus() {
        // The fetch runs in the context from connectivityMonitor.network, and the flag update then
        // runs back on the caller's context.
        val tosStatusResult = withContext(stationRepo.connectivityMonitor.network) {
            stationRepo.fetchStationMetadata()
        }
        if (tosStatusResult is NetworkResponse.Success) {
            // A null hasAcceptedAdTOS counts as not accepted; non-success responses change
            // nothing.
            mutableHasAcceptedTos.update { tosStatusResult.data.hasAcceptedAdTOS == true }
        }
    }

    private suspend fun handleSpotifyAuthForHostReadAds(spotifyAccountState: SpotifyAccountState) {
        // If hostReadAdsState is no longer Continue when this runs, nothing is done. When called
        // from handleSetupPayoutsClickForHostReadAds, the check happens before
        // a suspending call, so the state can change in between.
        val previousHostReadAdsState = uiState.value.hostReadAdsState as? HostReadAdsState.Continue ?: return
        // Any result other than Success, including the Error from a failed code exchange, shows
        // the account linking error dialog on the saved Continue state.
        if (spotifyAccountState !is SpotifyAccountState.Success) {
            spotifyPayoutsOnBoardingInstrumentation.sendConnectToSpotifyOathFailureEvent(AdProduct.HostReadAds.instance)
            mutableUiState.update {
                it.copy(
                    hostReadAdsState = previousHostReadAdsState
                        .copy(
                            requiresSpotifyPayoutsOnBoarding =
                            MonetizationDialogState.Error(AdProduct.HostReadAds.instance, ErrorType.SpotifyAccountLinking)
                        )
                )
            }
            return
        }
        spotifyPayoutsOnBoardingInstrumentation.sendConnectToSpotifyOathSuccessEvent(AdProduct.HostReadAds.instance)
        // On success the host-read state is reloaded with true, and each emission replaces the
        // section; the caller stays suspended until that flow completes.
        hostReadAdStateUseCase(true).collect { hostReadAdsState ->
            mutableUiState.update { it.copy(hostReadAdsState = hostReadAdsState) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Reading value builds each lazy delegate first if it was never used, then clears it.
        automatedAdDelegate.value.onCleared()
        listenerSupportDelegate.value.clearAll()
    }

    /**
     * Clears the dialog part of the given state and stores the result in place of the current
     * host-read section. Unlocked keeps requiresAgePermission and gets false as its second
     * argument, Continue drops requiresSpotifyPayoutsOnBoarding, and MegaphoneActivation gets
     * null. Any other state is ignored and leaves uiState unchanged.
     */
    fun updateHostReadAdsState(hostReadAdsState: HostReadAdsState) {
        when (hostReadAdsState) {
            is HostReadAdsState.Unlocked -> {
                mutableUiState.update {
                    it.copy(
                        hostReadAdsState = HostReadAdsState.Unlocked(
                            hostReadAdsState.requiresAgePermission,
                            false
                        )
                    )
                }
            }

            is HostReadAdsState.Continue -> {
                mutableUiState.update {
                    it.copy(
                        hostReadAdsState = hostReadAdsState.copy(
                            requiresSpotifyPayoutsOnBoarding = null
                        )
                    )
                }
            }

            is HostReadAdsState.MegaphoneActivation -> {
                mutableUiState.update {
                    it.copy(
                        hostReadAdsState = HostReadAdsState.MegaphoneActivation(null)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Cancels any previous collector and starts a new one in viewModelScope, so only one
     * collector runs and it stops when the view model is cleared.
     */
    fun collectMoneyUiState() {
        moneyUiStateJob.cancel()
        moneyUiStateJob = viewModelScope.launch {
            // The job stays active until the combined flow completes or collectMoneyUiState or
            // onCleared cancels it.
            getWalletStateFlowFromAllSources()
        }
    }

    /**
     * Routes each event by type. Delegate events go to their delegate together with the current
     * section state, and every other event is published on event. If that section state is still
     * null, the `?: return` drops the event with no effect.
     */
    fun handleMoneyEvent(event: MoneyEvent) {
        when (event) {
            is MoneyEvent.AutomatedAdsEvent -> {
                automatedAdDelegate.value.handleEvent(
                    uiState.value.automatedAdsState ?: return,
                    event
                )
            }

            is MoneyEvent.ListenerSupportEvent -> {
                listenerSupportDelegate.value.handleEvent(
                    uiState.value.listenerSupportState ?: return,
                    event
                )
            }

            is MoneyEvent.SubscriptionEvent -> {
                subscriptionDelegate.value.handleEvent(
                    uiState.value.paidSubscriptionState ?: return,
                    event
                )
            }

            else -> mutableEvent.update { event }
        }
    }

    /**
     * Runs when a web view closes. A host-read signup in progress takes priority. Only when there
     * is none does an automated ads payouts onboarding that is accepting a result get the return
     * event; otherwise nothing happens.
     */
    fun handleWebViewReturn() {
        when {
            uiState.value.hostReadAdsState is HostReadAdsState.Continue &&
            (uiState.value.hostReadAdsState as? HostReadAdsState.Continue)?.isOngoingSignup == true -> {
                viewModelScope.launch {
                    // Each call starts a new collector of the reloaded host-read state, which
                    // replaces the section on every emission.
                    hostReadAdStateUseCase(true).collect { hostReadAdsState ->
                        mutableUiState.update { it.copy(hostReadAdsState = hostReadAdsState) }
                    }
                }
            }

            uiState.value.automatedAdsState is AutomatedAdsState.Eligible.PayoutsOnBoarding &&
            (uiState.value.automatedAdsState as AutomatedAdsState.Eligible.PayoutsOnBoarding).isAcceptingResult -> {
                handleMoneyEvent(MoneyEvent.AutomatedAdsEvent.PayoutsOnBoardingWebViewReturn)
            }
        }
    }

    /**
     * Acts only while a host-read Continue state has isOngoingSignup set, as set by
     * showCommerceOnBoardingRequired or the LinkToSpotify fraud result. It awaits the account
     * state before handling it, which is why handleSpotifyAuthForHostReadAds checks the Continue
     * state again.
     */
    fun handleSetupPayoutsClickForHostReadAds() {
        when {
            uiState.value.hostReadAdsState is HostReadAdsState.Continue &&
            (uiState.value.hostReadAdsState as? HostReadAdsState.Continue)?.isOngoingSignup == true -> {
                viewModelScope.launch {
                    handleSpotifyAuthForHostReadAds(spotifyAccountStateUseCase())
                }
            }
        }
    }

    fun onSpotifyAuthResult(authCode: String?) {
        // A null or empty code returns before any network work, so no state changes.
        if (authCode.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch {
            // The exchange runs in the network context. Only a Success result leads to a fresh
            // account state lookup; any other result becomes SpotifyAccountState.Error.
            val result = withContext(spotifyRepo.connectivityMonitor.network) {
                spotifyRepo.exchangeSpotifyAuthCode(authCode)
            }

            val spotifyAccountState = when(result) {
                is ConnectivityMonitor.SpotifyAuthResult.Success -> spotifyAccountStateUseCase()
                else -> SpotifyAccountState.Error
            }

            when {
                // Automated ads waiting for a code take priority over host-read signup. If neither
                // is waiting, the exchanged result is not used.
                uiState.value.automatedAdsState is AutomatedAdsState.Eligible.LinkToSpotify &&
                (uiState.value.automatedAdsState as AutomatedAdsState.Eligible.LinkToSpotify).isAcceptingAuthCode -> {
                    handleMoneyEvent(
                        MoneyEvent.AutomatedAdsEvent.SpotifyAuthResultReturned(spotifyAccountState)
                    )
                }
                uiState.value.hostReadAdsState is HostReadAdsState.Continue &&
                (uiState.value.hostReadAdsState as? HostReadAdsState.Continue)?.isOngoingSignup == true -> {
                    handleSpotifyAuthForHostReadAds(spotifyAccountState)
                }
            }
        }
    }

    /**
     * Only a current Continue state is changed. It gets the commerce onboarding dialog and
     * isOngoingSignup true, which sends later web view returns and payouts clicks down the
     * host-read branch.
     */
    fun showCommerceOnBoardingRequired() {
        if (uiState.value.hostReadAdsState is HostReadAdsState.Continue) {
            mutableUiState.update {
                it.copy(
                    hostReadAdsState = (it.hostReadAdsState as HostReadAdsState.Continue).copy(
                        requiresSpotifyPayoutsOnBoarding =
                            MonetizationDialogState.CommerceOnBoardingRequired(
                                AdProduct.HostReadAds.instance
                            ),
                        isOngoingSignup = true
                    )
                )
            }
        }
    }

    /**
     * Only an Unlocked host-read state can be activated; any other state ends the coroutine before
     * any call.
     */
    fun activateHostReadAds() {
        viewModelScope.launch {
            val hostReadAdsState = mutableUiState.value.hostReadAdsState
                    as? HostReadAdsState.Unlocked ?: return@launch

            // With the fraud review flag off, activation is a single call whose result replaces
            // the section. With it on, each fraud review result maps to a host-read state. Only
            // LinkToSpotify sets isOngoingSignup to true, so only that result lets a later Spotify
            // auth result continue host-read signup.
            if (!FeatureFlag.HOST_READ_ADS_FRAUD_REVIEW.isEnabled()) {
                val updatedState = activateHostReadAdStateUseCase(hostReadAdsState.requiresAgePermission)
                mutableUiState.update { it.copy(hostReadAdsState = updatedState) }
            } else {
                // Each emitted result overwrites the host-read section, so the last one before the
                // flow completes is the state that remains.
                automatedFraudReviewUseCase().collect {
                    when (it) {
                        is FraudState.FraudEligible -> {
                            mutableUiState.update { currentState ->
                                currentState.copy(
                                    hostReadAdsState = HostReadAdsState.FraudReviewRequired
                                )
                            }
                            monetizationTermsInstrumentation.sendFraudDialogVisibleEvent(
                                ScreenEnum.HOST_READ__TOC.instance()
                            )
                        }

                        is FraudState.LinkToSpotify ->
                            mutableUiState.update { currentState ->
                                currentState.copy(
                                    hostReadAdsState = HostReadAdsState.Continue(
                                        requiresSpotifyPayoutsOnBoarding =
                                            MonetizationDialogState.LinkToSpotify(AdProduct.HostReadAds.instance),
                                        isOngoingSignup = true
                                    )
                                )
                            }

                        is FraudState.PaypalRequired ->
                            mutableUiState.update { currentState ->
                                currentState.copy(
                                    hostReadAdsState = HostReadAdsState.Continue(
                                        requiresSpotifyPayoutsOnBoarding =
                                            MonetizationDialogState.PaypalVerificationRequired(AdProduct.HostReadAds.instance, it.walletDetails),
                                        isOngoingSignup = false
                                    )
                                )
                            }

                        is FraudState.CompleteVerificationRequired ->
                            mutableUiState.update { currentState ->
                                currentState.copy(
                                    hostReadAdsState = HostReadAdsState.Continue(
                                        requiresSpotifyPayoutsOnBoarding =
                                            MonetizationDialogState.CompleteVerificationRequired(AdProduct.HostReadAds.instance, it.walletDetails),
                                        isOngoingSignup = false
                                    )
                                )
                            }

                        is FraudState.InCompliant ->
                            mutableUiState.update { currentState ->
                                currentState.copy(
                                    hostReadAdsState = HostReadAdsState.Continue(
                                        requiresSpotifyPayoutsOnBoarding =
                                            MonetizationDialogState.Error(AdProduct.HostReadAds.instance, ErrorType.HostReadAdsInCompliant),
                                        isOngoingSignup = false
                                    )
                                )
                            }

                        is FraudState.Error ->
                            mutableUiState.update { currentState ->
                                currentState.copy(
                                    hostReadAdsState = HostReadAdsState.Error(
                                        AdProduct.HostReadAds.instance,
                                        it.cause
                                    )
                                )
                            }

                        else -> {}
                    }
                }
            }
            // Refreshes the terms flag only after the activation call or the whole fraud review
            // flow has completed; while that flow keeps running, this line is not reached.
            getTOSStatus()
        }
    }

    /**
     * Combines the wallet state with the monetization sunset state, letting a sunset state take
     * precedence, and collects the resulting money UI state into [uiState].
     */
    private suspend fun getWalletStateFlowFromAllSources() {
        // For example, MonetizationTurningOff with a lastDate becomes InitialSunsetMsg carrying
        // that date, and it replaces the wallet state until the sunset state is INITIAL again.
        // flatMapConcat collects each wallet state's combined flow to completion before starting
        // the next, so a newer wallet or sunset state applies only after the current inner flow
        // ends.
        combine(
            walletStateUseCase(),
            monetizationSunsetStateUseCase(),
            transform = { walletState, sunsetState ->
                when (sunsetState) {
                    is SunsetState.INITIAL -> {
                        walletState
                    }

                    is SunsetState.MonetizationTurningOff -> {
                        WalletState.SunsetState.InitialSunsetMsg(date = sunsetState.lastDate)
                    }

                    is SunsetState.MonetizationSunset -> {
                        WalletState.SunsetState.SunsetMessage(date = sunsetState.lastDate)
                    }

                    is SunsetState.MonetizationOff -> {
                        WalletState.SunsetState.FinalSunsetMessage(shouldLogout = sunsetState.shouldLogout)
                    }
                }
            }
        ).flatMapConcat { walletState ->
            getMoneyUiStateFlowFromAllSources(walletState)
        }.collectLatest {
            // Copies only the five section fields into the current state. Any other MoneyUiState
            // field, including the first constructor argument left null above, keeps its current
            // value.
            mutableUiState.update { currentUiState ->
                currentUiState.copy(
                    walletState = it.walletState,
                    paidSubscriptionState = it.paidSubscriptionState,
                    listenerSupportState = it.listenerSupportState,
                    automatedAdsState = it.automatedAdsState,
                    hostReadAdsState = it.hostReadAdsState,
                )
            }
        }
    }

    /**
     * Callbacks the delegates use to reach the view model; eventListener is its implementation
     * here, and it is passed to each delegate.
     */
    interface MoneyViewModelEventListener {
        fun clearEventStack()
        fun updateAutomatedAds(state: AutomatedAdsState)
        fun updateHostReadAds(state: HostReadAdsState)
        fun updateTOS()
        fun pushEvent(event: MoneyEvent)
    }
}
