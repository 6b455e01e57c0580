/*
 * Drives the record-with-friends screen. An invite-code lookup or a call join moves the screen
 * through ViewState values, and setViewState spreads each state out to LiveData flags, button and
 * title text, and analytics steps. recordingListener handles session events from
 * JointRecordingManager and join errors from InviteCodeRefreshCallback. With them it rebuilds the
 * participant cells, raises dialog events and starts or cancels a timed connection-alert
 * coroutine. The manager's host flag and conference call ID are read each time a state is applied,
 * so the texts and flags reflect their values at that moment. Clearing the model may abandon a
 * hosted session that has not started recording, and it always disconnects the manager.
 */
package anchor.view.rwf

import anchor.api.JointRecordingApi
import anchor.api.model.jointrecording.AbandonConferenceSessionRequest
import anchor.api.model.jointrecording.ConferenceCallInfoResponse
import anchor.api.model.user.User
import anchor.api.util.ApiInteractor
import anchor.api.util.executeAsync
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import anchor.view.rwf.opentok.IncomingConnection
import anchor.view.rwf.opentok.JointRecordingManager
import androidx.lifecycle.MutableLiveData
import anchor.util.analytics.Analytics
import anchor.util.StringResolver
import q.toStyledText
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences

class RWFViewModel @Inject constructor(
    val recordingManager: JointRecordingManager,
    val resourceProvider: StringResolver,
    val userPrefs: UserPreferences,
    val analytics: Analytics,
    val apiInteractor: ApiInteractor
) : AnchorViewModel() {
    /**
     * LOADING is the start and join-in-progress state, the JOIN_CALL states come from the invite
     * lookup, the WAITING states from onSessionConnected, and RECORDING and RECORDING_ENDED from
     * the recording callbacks.
     */
    enum class ViewState {
        LOADING,
        ERROR,
        JOIN_CALL,
        JOIN_CALL_ANONYMOUS,
        HOST_WAITING,
        GUEST_WAITING,
        RECORDING,
        RECORDING_ENDED
    }

    enum class Event {
        FINISH
    }

    /**
     * dialogEvents holds a nullable DialogEvent, and setting it to null clears whatever dialog is
     * showing.
     */
    sealed class DialogEvent {
        class FatalError(val title: String?, val message: String) : DialogEvent()
        object Reconnecting : DialogEvent()
        object UnableToReconnect : DialogEvent()
        object RecordingEnded : DialogEvent()
    }

    enum class ConnectionAlertStyle {
        WHITE,
        PURPLE
    }

    class ConnectionAlert(val text: CharSequence, val style: ConnectionAlertStyle)
    class ParticipantCellInfo(val uuid: String, val displayName: String?, val imageUrl: String?, val statusText: String, val connecting: Boolean, val connected: Boolean)

    var inviteCode: String? = null
    var host: User? = null

    /**
     * Only setViewState writes this, keeping it equal to stateLiveData, which starts at LOADING.
     */
    var state: ViewState = ViewState.LOADING
        private set
    val stateLiveData = MutableLiveData<ViewState>().apply { value = state }
    val events = LifecycleAwareObservable<Event>()
    val dialogEvents = LifecycleAwareObservable<DialogEvent?>()
    val titleText = MutableLiveData<String>(resourceProvider.getString(R.string.record_with_friends))
    val multipleParticipants = MutableLiveData<Boolean>().apply { value = false }
    val canFinishRecording = MutableLiveData<Boolean>().apply { value = false }
    val isHostWaiting = MutableLiveData<Boolean>().apply { value = false }
    val buttonText = MutableLiveData<String>(resourceProvider.getString(R.string.cancel))
    val isInCall = MutableLiveData<Boolean>().apply { value = false }
    val isWaiting = MutableLiveData<Boolean>().apply { value = false }
    val connectionAlert = MutableLiveData<ConnectionAlert?>()
    val participants = MutableLiveData<List<ParticipantCellInfo>>()

    /**
     * Holds the running connection-alert coroutine so a second one is not started and the alert
     * can be cancelled once no one is connecting.
     */
    var updateConnectionAlertJob: Job? = null
    /**
     * When set, sent to the manager as a participant once the session connects.
     */
    var participantUserId: Int? = null

    val api = apiInteractor.getApi(JointRecordingApi::class.java)

    val recordingListener = object : JointRecordingManager.Listener {
        override fun onParticipantsUpdated(participants: List<ConferenceCallInfoResponse.ConferenceParticipant>) {
            val newParticipantsInfo = ArrayList<ParticipantCellInfo>()
            for (participant in participants) {
                val isHost = participant.isHost == true
                // Matching also on the manager's local UUID recognises the local user when they
                // have no stored user ID.
                val isLocalUser = participant.userId == userPrefs.userId || participant.uuid == recordingManager.localUuid
                // This is null when the participant has no UUID or no matching connection, and
                // null counts as not connected below.
                val connectionState = participant.uuid?.let { recordingManager.findConnectionByUuid(it) }?.state
                val statusParts = ArrayList<String>()
                if (isHost) {
                    statusParts.add(resourceProvider.getString(R.string.host))
                } else if (isLocalUser) {
                    statusParts.add(resourceProvider.getString(R.string.you))
                }
                if (!isLocalUser) {
                    statusParts.add(
                        resourceProvider.getString(
                            if (connectionState != IncomingConnection.State.CONNECTED) R.string.connecting else R.string.connected
                        )
                    )
                }
                // Example: a remote host that is connected gives "Host • Connected", a local guest
                // gives "You", and a local host gives just "Host", because local users get no
                // connection part.
                val statusText = statusParts.joinToString(" \u2022 ")
                // Both flags stay false for the local user, who has no incoming connection.
                val isConnecting = !isLocalUser && connectionState != IncomingConnection.State.CONNECTED
                val isConnected = !isLocalUser && connectionState == IncomingConnection.State.CONNECTED
                // A null UUID becomes the text "null" here.
                val info = ParticipantCellInfo(participant.uuid.toString(), participant.displayName, participant.imageUrl, statusText, isConnecting, isConnected)
                // The host is always listed first
                if (isHost) {
                    // If more than one participant is flagged as host, the last one in the input
                    // ends up first.
                    newParticipantsInfo.add(0, info)
                } else {
                    newParticipantsInfo.add(info)
                }
            }

            this@RWFViewModel.participants.value = newParticipantsInfo
            // The title depends on the participant count, so it is recomputed after the list is
            // replaced.
            updateTitle(state)

            // Only participants whose connection is exactly CONNECTING trigger the alert; ones
            // with no connection found show "connecting" text but do not count here.
            if (participants.any {
                    it.uuid?.let { uuid -> recordingManager.findConnectionByUuid(uuid) }?.state == IncomingConnection.State.CONNECTING
                }) {
                // Only one connection alert job runs at a time
                if (updateConnectionAlertJob?.isActive != true) {
                    // The alert timeline runs from launch: white at 5 seconds, purple at 20
                    // seconds, unless the else branch cancels the job first.
                    updateConnectionAlertJob = launch {
                        // After 5 seconds, show the white connection alert
                        delay(5L * 1000)
                        connectionAlert.value = ConnectionAlert(resourceProvider.getString(R.string.rwf_connection_alert_default).toStyledText(), ConnectionAlertStyle.WHITE)

                        // After 15 more seconds, show the purple connection alert
                        delay(15L * 1000)
                        connectionAlert.value = ConnectionAlert(
                            if (recordingManager.isHost) {
                                resourceProvider.getString(R.string.rwf_connection_alert_host)
                            } else {
                                resourceProvider.getString(R.string.rwf_connection_alert_guest)
                            },
                            ConnectionAlertStyle.PURPLE
                        )
                    }
                }
            } else {
                // Once no connection is connecting, any shown alert is cleared and a pending
                // timeline is cancelled before it fires.
                connectionAlert.value = null
                updateConnectionAlertJob?.cancel()
                updateConnectionAlertJob = null
            }
        }

        override fun onErrorJoiningConference(error: JointRecordingManager.JoinError) {
            // Only an ended call gets a title; the other errors show a message alone.
            val title = when (error) {
                JointRecordingManager.JoinError.CALL_ENDED -> resourceProvider.getString(R.string.this_recording_has_ended)
                else -> null
            }
            val message = when (error) {
                JointRecordingManager.JoinError.GENERIC -> resourceProvider.getString(R.string.unable_to_join_call)
                // For a full call the wording depends on whether a user ID is stored.
                JointRecordingManager.JoinError.MAXIMUM_PARTICIPANTS_REACHED -> if (UserPreferences.userId != null) {
                    resourceProvider.getString(R.string.recording_is_at_maximum_participants)
                } else {
                    resourceProvider.getString(R.string.recording_is_at_maximum_participants_anonymous)
                }
                JointRecordingManager.JoinError.CALL_ENDED -> resourceProvider.getString(R.string.this_recording_has_ended_message)
            }

            dialogEvents.value = DialogEvent.FatalError(title, message)
        }

        override fun onRecordingStarted() {
            setViewState(ViewState.RECORDING)
            participants.value = participants.value  // re-emit the current list so observers refresh

            // If this is the host, remember the conference call ID
            if (recordingManager.isHost) {
                // commit writes synchronously on the calling thread, and the !! throws if
                // userPrefs has no preferences instance.
                userPrefs.sharedPreferences!!.edit().putString("lastConferenceCallId", recordingManager.conferenceCallId).commit()
            }
        }

        override fun onRecordingEnded() {
            setViewState(ViewState.RECORDING_ENDED)
            dialogEvents.value = DialogEvent.RecordingEnded
        }

        override fun onSessionConnectionError() {
            // After the manager has published, a session error leaves the current state unchanged.
            if (!recordingManager.published) {
                setViewState(ViewState.ERROR)
            }
        }

        override fun onSessionConnected() {
            participantUserId?.also { userId ->
                // register participant user ID with backend
                recordingManager.registerJointRecordingParticipants(listOf(userId.toString()))
            }
            // Transition to waiting screen
            setViewState(
                if (recordingManager.isHost) {
                    ViewState.HOST_WAITING
                } else {
                    ViewState.GUEST_WAITING
                }
            )
        }

        override fun onAttemptingToReconnect() {
            // Show reconnecting alert
            dialogEvents.value = DialogEvent.Reconnecting
        }

        override fun onReconnectFailed() {
            // Show unable to reconnect alert
            dialogEvents.value = DialogEvent.UnableToReconnect
        }

        override fun onReconnected() {
            // Dismiss the reconnecting alert
            dialogEvents.value = null
        }
    }

    override fun onCleared() {
        // Read before disconnect so the abandon request still has the ID.
        val conferenceCallId = recordingManager.conferenceCallId
        UserPreferences.userId?.let { userId ->
            val parsedUserId = userId.toInt()
            // As host, abandon the conference session if recording has not started
            if (recordingManager.isHost && recordingManager.recordingStartTime == null && conferenceCallId != null) {
                // The empty callback ignores the result; the request is sent before disconnect
                // below.
                api.abandonConferenceSession(conferenceCallId, AbandonConferenceSessionRequest(parsedUserId)).executeAsync { }
            }
        }
        recordingManager.disconnect()
        super.onCleared()
    }

    /**
     * A started, connected recording is ended by disconnecting; in any other case FINISH is
     * emitted on events.
     */
    fun finishRecording() {
        if (recordingManager.recordingStartTime != null && recordingManager.isConnected) {
            recordingManager.disconnect()
        } else {
            events.value = Event.FINISH
        }
    }

    /**
     * Every derived value is computed from the new state in one pass. For example, RECORDING as
     * host gives the finish-recording button and canFinishRecording true, while RECORDING as guest
     * gives the leave button, and every other state gives cancel.
     */
    fun setViewState(viewState: ViewState) {
        state = viewState
        stateLiveData.value = viewState
        updateTitle(viewState)
        isHostWaiting.value = viewState == ViewState.HOST_WAITING
        canFinishRecording.value = viewState == ViewState.RECORDING && recordingManager.isHost
        buttonText.value = resourceProvider.getString(
            if (viewState == ViewState.RECORDING) {
                if (recordingManager.isHost) R.string.s_finish_recording else R.string.leave_recording
            } else {
                R.string.cancel
            }
        )
        isInCall.value = listOf(ViewState.RECORDING, ViewState.GUEST_WAITING, ViewState.HOST_WAITING).contains(viewState)
        isWaiting.value = listOf(ViewState.HOST_WAITING, ViewState.GUEST_WAITING).contains(viewState)
        // LOADING and ERROR log nothing, and RECORDING_ENDED logs a leave event instead of a step.
        when (viewState) {
            ViewState.JOIN_CALL -> trackStep("opt_in_join")
            ViewState.JOIN_CALL_ANONYMOUS -> trackStep("opt_in_join_anonymous")
            ViewState.HOST_WAITING, ViewState.GUEST_WAITING -> trackStep("waiting_for_others")
            ViewState.RECORDING -> trackStep("active_call")
            ViewState.RECORDING_ENDED -> analytics.logEvent("rwf_leave_call", emptyMap())
            else -> {}
        }
    }

    fun trackStep(action: String) {
        // The same step name is logged under a host or guest event depending on the manager's
        // role.
        val eventName = if (recordingManager.isHost) "rwf_step_host" else "rwf_step_guest"
        analytics.logEvent(eventName, mapOf("step" to action))
    }

    fun updateTitle(state: ViewState) {
        // A null list counts as zero participants.
        val multipleParticipants = (participants.value?.count() ?: 0) > 1
        titleText.value =
                resourceProvider.getString(
                        if (multipleParticipants && state == RWFViewModel.ViewState.RECORDING) {
                            R.string.recording
                        } else {
                            when (state) {
                                RWFViewModel.ViewState.JOIN_CALL_ANONYMOUS -> R.string.join_a_recording_on_anchor
                                else -> when (recordingManager.isHost) {
                                    true -> R.string.record_with_friends
                                    else -> R.string.s_youre_about_to_record
                                }
                            }
                        }
                )

        // True only with more than one participant while recording, matching the first title
        // branch.
        this.multipleParticipants.value = multipleParticipants && state == RWFViewModel.ViewState.RECORDING
    }

    /** The bottom button: finish (host), leave (guest) or cancel, all through [finishRecording]. */
    fun handleFabClick() = finishRecording()

    /** Joins the looked-up call as the signed-in user; the anonymous form passes a display name. */
    fun joinCall() {
        // The screen shows LOADING until a session callback moves it on; the call ID comes from
        // the earlier invite lookup.
        setViewState(ViewState.LOADING)
        recordingManager.joinConference(recordingManager.conferenceCallId, inviteCode, null)
    }

    /** Looks up the call an invite code belongs to; InviteCodeRefreshCallback applies the answer. */
    fun refreshConferenceInfoForInviteCode(inviteCode: String) {
        // The callback keeps this model and updates it when the response arrives.
        executeAsync(api.getInvitationConferenceCallInfo(inviteCode), InviteCodeRefreshCallback(this))
    }
}
