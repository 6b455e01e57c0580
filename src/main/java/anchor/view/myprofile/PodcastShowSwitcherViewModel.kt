/*
 * Builds the rows of a show switcher from the repository's state and performs the switch. The init
 * collector rebuilds the items on every state emission, flagging the current show and whether each
 * show can be switched to. refreshAuthorizedShows asks the repository to reload, which in turn
 * feeds that collector. switchShow reports Loading, then Success or Error, through events.
 */
package anchor.view.myprofile

import androidx.lifecycle.viewModelScope
import anchor.api.mums.AuthorizedShowsQueryResponse
import anchor.view.AnchorViewModel
import anchor.view.sim.AuthenticationController
import anchor.view.sim.ShowSwitchManager
import fm.anchor.android.R
import repository.MumsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

class PodcastShowSwitcherViewModel @Inject constructor(
    private val mumsRepo: MumsRepository,
    private val authenticationController: AuthenticationController
) : AnchorViewModel() {

    enum class ViewType {
        HEADER, SHOW;

        companion object
    }

    sealed class SwitchShowEvent {
        object Success : SwitchShowEvent()
        object Loading : SwitchShowEvent()
        object Error : SwitchShowEvent()
    }

    /**
     * viewType tags each row as either a header or a show.
     */
    abstract class Item(val viewType: ViewType) {
        class Header : Item(ViewType.HEADER) {
            val titleRes = R.string.podcasts_header
        }

        class Show(
            val show: AuthorizedShowsQueryResponse.AuthorizedShow,
            val isCurrent: Boolean,
            val canSwitch: Boolean,
        ) : Item(ViewType.SHOW)
    }

    private val _events = SingleLiveEvent<SwitchShowEvent>()
    val events: SingleLiveEvent<SwitchShowEvent> = _events

    private val _items = SingleLiveEvent<List<Item>>()
    val items: SingleLiveEvent<List<Item>> = _items

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished block when a newer state arrives, so the items
            // always come from the latest state.
            mumsRepo.state.collectLatest { mumsState ->
                val header = Item.Header()
                // Ids of shows whose permissions are "hosted_owner_only"; these cannot be switched to
                val authorizedShows = mumsRepo.state.value.showPermissions.filter {
                    it.permissions.contains("hosted_owner_only")
                }.map {
                    it.showId
                }
                // Current show first, then switchable shows; the header is appended at the end
                _items.value = mumsState.shows.map {
                    Item.Show(
                        show = it,
                        isCurrent = mumsState.currentShowId == it.showId,
                        canSwitch = authorizedShows.contains(it.showId.toString()).not(),
                    )
                }.sortedWith(
                    compareByDescending<Item.Show> { it.isCurrent }.thenBy { it.canSwitch }
                ) + listOf(header)
            }
        }
    }

    fun refreshAuthorizedShows() {
        viewModelScope.launch {
            mumsRepo.refreshAuthorizedShows()
        }
    }

    fun switchShow(showItem: Item.Show) {
        viewModelScope.launch {
            // Returning before Loading means that tapping the current show emits no event at all.
            if (showItem.isCurrent) return@launch
            _events.value = SwitchShowEvent.Loading
            // The switch uses the show's stationId rather than its showId, and the result picks
            // the event.
            when (val result = authenticationController.showSwitchManager.switchUser(showItem.show.stationId)) {
                is ShowSwitchManager.ShowSwitchResult.Error -> {
                    _events.value = SwitchShowEvent.Error
                }
                is ShowSwitchManager.ShowSwitchResult.Success -> {
                    _events.value = SwitchShowEvent.Success
                }
            }
        }
    }
}
