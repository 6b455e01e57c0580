/*
 * Loads the user's friends into a pickable list and invites the chosen ones to a joint recording.
 * loadAnchorFriends resets selection and button state, then fills viewState and itemsLiveData from
 * the fetch. selectItem keeps item flags and selectedIds in step. sendInvite posts the ids and
 * passes the reply to SendInviteResponseHandler, which writes back into events, inviteFailed,
 * sendingInvite and buttonLabel.
 */
package anchor.view.rwf

import anchor.api.JointRecordingApi
import anchor.api.model.user.User
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import anchor.di.SessionState
import fm.anchor.android.R
import anchor.repositories.UserRepo
import anchor.api.model.jointrecording.RegisterParticipantsRequest
import anchor.api.util.executeAsync
import javax.inject.Inject
import kotlinx.coroutines.launch
import anchor.util.analytics.Analytics
import anchor.util.StringResolver

class InviteAnchorFriendsViewModel @Inject constructor(
    apiInteractor: ApiInteractor,
    val userRepo: UserRepo,
    val session: SessionState,
    val resourceProvider: StringResolver,
    val analytics: Analytics
) : AnchorViewModel() {

    val api = apiInteractor.getApi(JointRecordingApi::class.java)

    val events = LifecycleAwareObservable<Event>()
    val viewState = MutableLiveData<ViewState>()
    var items = emptyList<UserCellItem>()
    val itemsLiveData = MutableLiveData<List<UserCellItem>>()
    /**
     * Must be assigned before sendInvite; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchQuery: String
    /**
     * A set, so picking the same user twice keeps one id.
     */
    val selectedIds = HashSet<Int>()
    val inviteFailed = MutableLiveData<Boolean>()
    val buttonLabel = MutableLiveData<String>()
    val sendingInvite = MutableLiveData<Boolean>()

    enum class ViewState {
        LOADING, ERROR, NO_FRIENDS, SEARCH
    }

    enum class Event {
        DISMISS
    }

    class UserCellItem(val user: User, val stationName: String?) {
        var selected: Boolean = false
    }

    fun loadAnchorFriends() {
        viewState.value = ViewState.LOADING
        // Drops picks from an earlier load, since the new list is built from fresh items whose
        // selected flag starts false.
        selectedIds.clear()
        inviteFailed.value = false
        sendingInvite.value = false
        buttonLabel.value = resourceProvider.getString(R.string.send_invite)
        launch {
            val response = userRepo.fetchFriends()
            when {
                response is NetworkResponse.Success -> {
                    val users = response.data.users
                    // A null and an empty user list both count as no friends, while any
                    // non-Success response shows ERROR.
                    if (users.isNullOrEmpty()) {
                        viewState.value = ViewState.NO_FRIENDS
                    } else {
                        viewState.value = ViewState.SEARCH
                        items = users.map {
                            // Uses the first station's name, or null when the user has no
                            // stations.
                            val alias = it.stations?.firstOrNull()?.name
                            UserCellItem(it, alias)
                        }
                        itemsLiveData.value = items
                    }
                }
                else -> viewState.value = ViewState.ERROR
            }
        }
    }

    /** Marks a friend as picked or not for the invite. */
    fun selectItem(item: UserCellItem, selected: Boolean) {
        item.selected = selected
        // Only ids that parse as Int are tracked: "42" adds 42, while a null id or "abc" returns
        // here, after the flag is already set.
        val userId = item.user.userId?.toIntOrNull() ?: return
        if (selected) selectedIds.add(userId) else selectedIds.remove(userId)
    }

    /**
     * Invites the picked friends to the call [searchQuery] names (the screen stores the conference
     * call id there); SendInviteResponseHandler closes the screen or offers a retry.
     */
    fun sendInvite() {
        // The sendingInvite check blocks a second send while a request is in flight; only the
        // handler's failure branch clears it.
        if (selectedIds.isEmpty() || sendingInvite.value == true) return
        sendingInvite.value = true
        inviteFailed.value = false
        // Ids 3 and 7 become "3,7" or "7,3", because HashSet order is not fixed.
        val request = RegisterParticipantsRequest(session.userId(), selectedIds.joinToString(","))
        executeAsync(api.registerJointRecordingParticipants(searchQuery, request), SendInviteResponseHandler(this))
    }
}
