/*
 * Drives the activity feed screen. UI components send UIEvent values to processEvent, which
 * updates one state flow and emits one-off UpdateUIEvent values for navigation and read marking.
 * Paged feed items come from the repository and are cached in viewModelScope, so collectors share
 * one paging stream. Every seen-marking goes through requestMarkItemsAsSeen. After a successful
 * refresh, the whole feed is marked through the debouncer.
 */
package anchor.view.activityfeed

import anchor.api.model.activityfeed.ActivityFeedItem
import anchor.view.AnchorViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import repository.ActivityFeedRepository
import session.Session
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import anchor.util.ratelimiters.Debouncer

class ActivityFeedViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val repo: ActivityFeedRepository,
    private val session: Session,
) : AnchorViewModel(dispatcher) {

    // ---------------------------------- Events from the UI
    sealed class UIEvent {
        class IsRefreshing(val refreshing: Boolean) : UIEvent()
        object IsLoadingMore : UIEvent()

        object SuccessOnRefresh : UIEvent()
        object FailedRefreshing : UIEvent()
        object EmptyOnRefresh : UIEvent()
        object FailedLoadingMore : UIEvent()
        object RetryRequested : UIEvent()
        class SelectEntry(val item: ActivityFeedItem) : UIEvent()
        object Close : UIEvent()
    }

    /**
     * Handling runs inside launch because emitting to updateEvents suspends until its subscribers
     * take the value.
     */
    fun processEvent(event: UIEvent) {
        launch {
            when (event) {
                is UIEvent.IsRefreshing -> mutableState.update {
                    // A Refreshing state is kept as it is. Otherwise true moves to Refreshing and
                    // false falls back to InitialLoad, so IsRefreshing(false) while in
                    // LoadingSuccess gives InitialLoad.
                    when {
                        it is ActivityFeedState.Refreshing -> it
                        event.refreshing -> ActivityFeedState.Refreshing
                        else -> ActivityFeedState.InitialLoad
                    }
                }
                UIEvent.IsLoadingMore -> Unit // do nothing
                UIEvent.SuccessOnRefresh -> {
                    // The station image URL is read when the refresh succeeds, and is null when
                    // the session has no station.
                    mutableState.update { ActivityFeedState.LoadingSuccess(session.station?.imageUrl) }
                    // Stops any repository call still running from the previous
                    // requestMarkItemsAsSeen before the whole-feed mark is scheduled.
                    markSeenJob?.cancel()
                    markAllAsSeen()
                }
                UIEvent.FailedRefreshing -> mutableState.update { ActivityFeedState.Error }
                UIEvent.EmptyOnRefresh -> mutableState.update { ActivityFeedState.Empty }
                UIEvent.FailedLoadingMore -> TODO()


                UIEvent.RetryRequested -> mutableState.update { ActivityFeedState.Retrying }

                is UIEvent.SelectEntry -> {
                    // The item is marked as seen before any navigation check, so it is marked even
                    // when no navigation follows.
                    requestMarkItemsAsSeen(listOf(event.item))
                    // Navigation happens only for a known type whose deeplink is non-null and not
                    // blank.
                    if (event.item.eventTypeEnum != ActivityFeedItem.Type.UNKNOWN) {
                        event.item.deeplink?.let {
                            if (it.isNotBlank()) {
                                updateEvents.emit(UpdateUIEvent.NavigateToDeeplink(it))
                            }
                        }
                    }
                }

                UIEvent.Close -> {
                    updateEvents.emit(UpdateUIEvent.NavigateBack)
                }
            }
        }
    }

    // ---------------------------------- Events from the VM to the UI
    sealed class UpdateUIEvent {
        class NavigateToDeeplink(val deeplink: String) : UpdateUIEvent()
        object NavigateBack : UpdateUIEvent()
        class MarkAsRead(val items: List<ActivityFeedItem>) : UpdateUIEvent()
    }

    // ---------------------------------- This represents the state for all UI components
    sealed class ActivityFeedState {
        object InitialLoad : ActivityFeedState()
        object Empty : ActivityFeedState()
        object Error : ActivityFeedState()
        object Refreshing : ActivityFeedState()
        object Retrying : ActivityFeedState()
        class LoadingSuccess(
            val imageUrl: String?,
        ) : ActivityFeedState()
    }

    val mutableState = MutableStateFlow<ActivityFeedState>(
        ActivityFeedState.InitialLoad
    )
    /**
     * Read-only view of mutableState for observers.
     */
    val state = mutableState.asStateFlow()

    /**
     * Without replay or buffer, an event emitted while nothing collects is dropped.
     */
    val updateEvents = MutableSharedFlow<UpdateUIEvent>()
    val updateEventsFlow = updateEvents.asSharedFlow()

    // ---------------------------------- Data
    val items = repo.feedItems.cachedIn(viewModelScope)

    // ---------------------------------- markAsSeen
    private var markSeenJob: Job? = null
    private val debouncer = Debouncer(dispatcher, 3_000)

    // Marks the whole feed as seen once the debounce delay has passed
    private fun markAllAsSeen() {
        debouncer.debounce { requestMarkItemsAsSeen(listOf()) }
    }

    /**
     * The repository call and the UI event run in separate coroutines. The call runs on the IO
     * dispatcher and is kept in markSeenJob so a later successful refresh can cancel it.
     * MarkAsRead is emitted whether or not that call completes. An empty list sends an empty id
     * list.
     */
    private fun requestMarkItemsAsSeen(items: List<ActivityFeedItem>) {
        markSeenJob = launch(Dispatchers.IO) {
            repo.markAsSeen(items.map { it.id })
        }
        launch {
            updateEvents.emit(UpdateUIEvent.MarkAsRead(items))
        }
    }

    companion object
}
