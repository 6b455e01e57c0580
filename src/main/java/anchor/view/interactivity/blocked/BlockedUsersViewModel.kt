/*
 * Backs the blocked-users screen. Callers send Event values to onEvent, which launches one
 * coroutine per event. Refresh and UnblockSucceed reload the list from QaRepository into
 * viewState. BackClicked and UnblockClicked emit one-shot NavigationRequest values on navigation
 * for the screen to act on.
 */
package anchor.view.interactivity.blocked

import anchor.api.model.questionnaire.BlockedUser
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.view.AnchorViewModel
import kotlinx.coroutines.CoroutineDispatcher
import repository.QaRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BlockedUsersViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val qaRepo: QaRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : AnchorViewModel(dispatcher) {

    /**
     * Starts as Loading so collectors see Loading before the first refresh finishes; a StateFlow
     * keeps only the latest value.
     */
    private val mutableViewState = MutableStateFlow<ViewState>(ViewState.Loading)
    /**
     * Has no replay and no buffer, so emit suspends until each current subscriber takes the
     * request, and a request emitted while nobody collects is dropped.
     */
    private val mutableNavigation = MutableSharedFlow<NavigationRequest>()

    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()
    val navigation: SharedFlow<NavigationRequest> = mutableNavigation.asSharedFlow()

    fun onEvent(event: Event) {
        // BackClicked runs in the view model's default context; every other event is launched on
        // coroutineContextProvider.network.
        when (event) {
            Event.BackClicked -> launch {
                handleBackClicked()
            }
            Event.Refresh -> launch(coroutineContextProvider.network) {
                handleRefresh()
            }
            is Event.UnblockClicked -> launch(coroutineContextProvider.network) {
                handleUnblockClicked(event.user)
            }
            // A successful unblock reloads the whole list instead of removing the user locally.
            Event.UnblockSucceed -> launch(coroutineContextProvider.network) {
                handleRefresh()
            }
        }
    }

    private suspend fun handleBackClicked() {
        mutableNavigation.emit(NavigationRequest.Back)
    }

    private suspend fun handleRefresh() {
        // Loading is set before the call, so a repeated refresh shows Loading again even after
        // Loaded, Empty or Error.
        mutableViewState.update { ViewState.Loading }
        // Success with three users gives Loaded with those three; Success with an empty list and
        // SuccessNoContent both give Empty; any other response gives Error.
        val newState = when (val response = qaRepo.getBlockedUsers()) {
            is NetworkResponse.Success -> {
                response.data.blockedUsers.run {
                    if (isEmpty()) ViewState.Empty else ViewState.Loaded(this)
                }
            }
            NetworkResponse.SuccessNoContent -> ViewState.Empty
            else -> ViewState.Error
        }
        mutableViewState.update { newState }
    }

    /**
     * Only asks the screen to confirm; nothing is unblocked here.
     */
    private suspend fun handleUnblockClicked(blockedUser: BlockedUser) {
        mutableNavigation.emit(NavigationRequest.ConfirmUnblock(blockedUser))
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Empty : ViewState()
        object Error : ViewState()
        data class Loaded(val blockedUsers: List<BlockedUser>) : ViewState()
    }

    sealed class Event {
        object BackClicked : Event()
        object Refresh : Event()
        data class UnblockClicked(val user: BlockedUser) : Event()
        object UnblockSucceed : Event()
    }

    sealed class NavigationRequest {
        object Back : NavigationRequest()
        data class ConfirmUnblock(val user: BlockedUser) : NavigationRequest()
    }
}
