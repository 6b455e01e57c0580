/*
 * Runs a joint audio recording call. It gets session credentials from the backend, either by
 * creating a call as host or by joining one as a guest, then connects an OpenTok session,
 * publishes an audio-only stream and hands other participants' streams to
 * IncomingConnectionManager. Server call info is fetched again after publishing and on every
 * change in the number of connections, and is filtered down to the local user plus participants
 * with a live stream. Once an active call has more than one such participant, recording counts as
 * started and the host asks the server to enforce archiving. Flags shared by the SDK callbacks
 * (disconnected, published, reconnecting, recordingStarted) decide what each callback does, and
 * results go out through the single Listener.
 */
package anchor.view.rwf.opentok

import anchor.util.analytics.Analytics
import common.CrashlyticsHolder
import anchor.api.JointRecordingApi
import anchor.api.model.jointrecording.RegisterParticipantsRequest
import anchor.api.model.jointrecording.ConferenceCallInfoResponse.ConferenceParticipant
import anchor.api.model.jointrecording.EnforceArchiveRequest
import anchor.api.model.jointrecording.InitiateJointRecordingSessionRequest
import anchor.api.model.jointrecording.JoinConferenceRequest
import anchor.api.model.jointrecording.SetOpentokConnectionIdRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import common.AuthTokenProvider
import common.getUuid
import fm.anchor.android.R
import media.MediaPlayerHolder
import anchor.service.prefs.UserPreferences
import java.util.Locale

/**
 * context is handed to the Session and Publisher builders, and apiKey to Session.Builder.
 */
class JointRecordingManager(
        val context: Context,
        val apiKey: String
) {
    /**
     * Shared by every step: connectSession attaches the live session to it, and disconnect reads
     * its hasErrors flag.
     */
    val logger = RWFLogger()

    /**
     * Always replaced with a filtered list, never changed in place, so it holds the last result of
     * filterParticipants.
     */
    var participants = emptyList<ConferenceParticipant>()
    /**
     * High-water mark of the filtered participant count, reported as num_users_on_call; for
     * example, sizes 2, 3, then 2 leave it at 3.
     */
    var maxParticipants = 0

    /**
     * Any state change pushes the current list to the UI again, and an ERROR on a single
     * connection makes every known connection call connect() again.
     */
    val incomingConnectionManager: IncomingConnectionManager = IncomingConnectionManager(context, logger, object : IncomingConnectionManager.Listener {
        override fun onConnectionStateChange(incomingConnection: IncomingConnection) {
            listener?.onParticipantsUpdated(participants)

            when (incomingConnection.state) {
                IncomingConnection.State.ERROR -> {
                    // try to reconnect all users
                    incomingConnectionManager.connections.forEach {
                        it.connect()
                    }
                }
                else -> {}
            }
        }

        override fun onConnectionsSizeChange() {
            // Refilters right away against the new set of streams so the UI updates at once, then
            // asks the server for a fresh list, which updates it a second time.
            participants = filterParticipants(participants)
            listener?.onParticipantsUpdated(participants)
            refreshConferenceCallInfo(this@JointRecordingManager)
        }
    })

    /**
     * Every event is sent with ?., so events raised while no listener is set are dropped.
     */
    var listener: Listener? = null

    var session: Session? = null
    var publisher: Publisher? = null

    var inviteUrl: String? = null
    var conferenceCallId: String? = null

    var sessionId: String? = null
    var token: String? = null
    /**
     * Set only on the guest path from the join response; it identifies the local user in
     * filterParticipants and in the connection-id request when there is no signed-in uid.
     */
    var localUuid: String? = null

    var sessionConnected = false

    /**
     * Counts reconnection episodes rather than callbacks, because it only grows when reconnecting
     * was false.
     */
    var reconnectionAttempts = 0
    var reconnecting = false

    /**
     * Nothing shown sets this back to false: once set, connectSession returns early, session
     * errors are no longer logged, and disconnect sends no second crash report.
     */
    var disconnected = false

    var isHost = false
    var recordingStartTime: Long? = null
    var recordingStarted = false

    /**
     * True between the publisher's onStreamCreated and onStreamDestroyed; incoming streams are
     * connected only while it is true.
     */
    var published = false
    /**
     * Never cleared in the shown code, so the archive request is scheduled at most once per
     * manager.
     */
    var archivePending = false

    var publisherErrorCount = 0

    /**
     * Keeps the local user, matched by signed-in uid or by localUuid, plus anyone whose uuid
     * matches an incoming stream. Example: server lists A (local), B and C, with a stream only for
     * B, so the result is [A, B].
     */
    fun filterParticipants(participants: List<ConferenceParticipant>): List<ConferenceParticipant> {
        val streamUuids = incomingConnectionManager.connections.map { it.streamUuid }

        return participants.filter {
            val localParticipant = it.userId == UserPreferences.getUid() || it.uuid == localUuid

            localParticipant || streamUuids.contains(it.uuid)
        }
    }

    /**
     * Returns the first connection with that stream uuid, or null if none matches.
     */
    fun findConnectionByUuid(streamUuid: String): IncomingConnection? {
        return incomingConnectionManager.connections.find { it.streamUuid == streamUuid }
    }

    /**
     * Host path: asks the backend to create a call, stores its ids, token and invite URL, then
     * connects the session; on failure it reports a connection error.
     */
    fun initNewSession() {
        logger.logWithDefaults("initiateJointRecordingSession:execute")
        isHost = true

        val request = InitiateJointRecordingSessionRequest(AuthTokenProvider.getAuthToken(UserPreferences), "v3")

        val call = ApiManager.getApi(JointRecordingApi::class.java).initiateJointRecordingSession(request)

        executeAsync(call) { response ->
            if (response?.isSuccessful == true) {
                logger.logWithDefaults("initiateJointRecordingSession:onSuccess")
                val sessionInfo = response.body()
                conferenceCallId = sessionInfo?.conferenceCallId

                sessionId = sessionInfo?.sessionId!!
                token = sessionInfo!!.token!!
                inviteUrl = sessionInfo.inviteUrl

                // These locals shadow the fields just assigned; the session is connected with the
                // same values.
                val sessionId = sessionInfo.sessionId!!
                val sessionToken = sessionInfo.token!!
                connectSession(sessionId, sessionToken)
            } else {
                logger.logWithDefaults("initiateJointRecordingSession:onError")
                listener?.onSessionConnectionError()
            }
        }
    }

    /**
     * Anonymous join when both joinKey and inviteCode are given, otherwise a signed-in join that
     * needs conferenceId. conferenceId is stored even on the anonymous path; if it is null, later
     * refreshes and registration do nothing.
     */
    fun joinConference(conferenceId: String?, inviteCode: String?, joinKey: String?) {
        isHost = false

        conferenceCallId = conferenceId

        val call = if (joinKey != null && inviteCode != null) {
            logger.logWithDefaults("joinConferenceAnonymousRequest:execute", mapOf("inviteCode" to inviteCode))
            ApiManager
                    .getApi(JointRecordingApi::class.java)
                    .joinConferenceAnonymousRequest(inviteCode, JoinConferenceRequest(null, joinKey))
        } else {
            if (conferenceId == null) {
                listener?.onErrorJoiningConference(JoinError.GENERIC)
                return
            }

            logger.logWithDefaults("joinConferenceRequest:execute", mapOf("conferenceCallId" to conferenceId))
            ApiManager
                    .getApi(JointRecordingApi::class.java)
                    .joinConferenceRequest(conferenceId, JoinConferenceRequest(UserPreferences.getUid()?.toInt()))
        }

        executeAsync(call) { response ->
            if (response?.isSuccessful == true) {
                val sessionInfo = response.body()
                logger.logWithDefaults("joinConference:onSuccess", mapOf("sessionId" to sessionInfo?.sessionId.toString(), "status" to sessionInfo?.status.toString()))
                // "maximumReached" and "ended" become join errors, and any other status, including
                // null, goes on to connect.
                when (sessionInfo?.status) {
                    "maximumReached" -> listener?.onErrorJoiningConference(JoinError.MAXIMUM_PARTICIPANTS_REACHED)
                    "ended" -> listener?.onErrorJoiningConference(JoinError.CALL_ENDED)
                    else -> {
                        sessionId = sessionInfo?.sessionId
                        token = sessionInfo?.token
                        localUuid = sessionInfo?.uuid

                        connectSession(sessionId!!, token!!)
                    }
                }
            } else {
                logger.logWithDefaults("joinConference:onError")
                listener?.onErrorJoiningConference(JoinError.GENERIC)
            }
        }
    }

    /**
     * Returns early after disconnect so a late response cannot reopen a session. The listeners are
     * attached before connect so no callback is missed.
     */
    fun connectSession(sessionId: String, token: String) {
        if (disconnected) {
            return
        }

        val s = Session.Builder(context, apiKey, sessionId).build()
        logger.session = s

        s.setSessionListener(sessionListener)
        s.setReconnectionListener(sessionReconnectionListener)
        s.setConnectionListener(sessionConnectionListener)

        logger.logWithDefaults("Session.connect()")
        s.connect(token)
        session = s
    }

    /**
     * Every shown caller passes this manager as the argument. The refresh does nothing while
     * conferenceCallId is null.
     */
    fun refreshConferenceCallInfo(jointRecordingManager: JointRecordingManager) {
        conferenceCallId?.let { conferenceCallId ->
            logger.logWithDefaults("getConferenceCallInfo:execute", mapOf("conferenceCallId" to conferenceCallId))

            val call = ApiManager
                    .getApi(JointRecordingApi::class.java)
                    .getConferenceCallInfo(conferenceCallId, UserPreferences.getUid(), null)

            executeAsync(call) { response ->
                if (response?.isSuccessful == true) {
                    val info = response.body()
                    // Lowercased, so a status such as "Ended" still matches the comparisons below.
                    val status = info?.status?.lowercase(Locale.getDefault())

                    logger.logWithDefaults("getConferenceCallInfo:onSuccess", mapOf("status" to status.toString()))
                    // An ended call goes through handleRecordingEnded instead of updating the
                    // participant list.
                    if (status == "ended") {
                        jointRecordingManager.handleRecordingEnded()
                    } else {
                        val allParticipants = info?.participants ?: emptyList()

                        participants = filterParticipants(allParticipants)
                        listener?.onParticipantsUpdated(participants)

                        val ourServer = allParticipants.map { it.uuid }.joinToString(", ")
                        val opentok = jointRecordingManager.incomingConnectionManager.connections.map { it.streamUuid }.joinToString(", ")
                        val filtered = participants.map { it.uuid }.joinToString(", ")

                        logger.logWithDefaults("participants", mapOf("ourServer" to ourServer, "opentok" to opentok, "filtered" to filtered))

                        maxParticipants = Math.max(maxParticipants, participants.size)

                        // Recording starts once. Example: after the host publishes, the filtered
                        // list is [host], size 1, so nothing happens; when a guest's stream
                        // arrives, the size change triggers a refresh giving [host, guest], size
                        // 2, and the start time is set. Because recordingStartTime then stays
                        // non-null, this block does not run again.
                        if (status == "active" && jointRecordingManager.recordingStartTime == null && participants.size > 1) {
                            logger.logWithDefaults("startRecording")

                            if (!recordingStarted) {
                                recordingStartTime = System.currentTimeMillis()
                            }

                            recordingStarted = true
                            listener?.onRecordingStarted()

                            // Only the host schedules the archive request, on the main looper 10
                            // seconds after the start.
                            if (isHost && !archivePending) {
                                archivePending = true
                                Handler(Looper.getMainLooper()).postDelayed({
                                    enforceServerArchiving()
                                }, 1000 * 10L) // wait 10 seconds
                            }
                        }
                    }
                } else {
                    logger.logWithDefaults("getConferenceCallInfo:onError")
                }
            }
        }
    }

    /**
     * Relies on conferenceCallId, which the host receives from initNewSession; the response is
     * only logged.
     */
    fun enforceServerArchiving() {
        logger.logWithDefaults("notifyServerToEnforceArchive:execute")

        val call = ApiManager.getApi(JointRecordingApi::class.java).notifyServerToEnforceArchive(conferenceCallId!!, EnforceArchiveRequest(
                AuthTokenProvider.getAuthToken(UserPreferences)))

        executeAsync(call) { response ->
            val isSuccessful = response != null && response.isSuccessful

            logger.logWithDefaults("notifyServerToEnforceArchive:" + (if (isSuccessful) "onSuccess" else "onError"))
        }
    }

    /**
     * The previous publisher is destroyed first, so a retry replaces the stream instead of adding
     * a second one. The new publisher sends audio only.
     */
    fun startPublishing(jointRecordingManager: JointRecordingManager) {
        publisher?.destroy()
        publisher = Publisher.Builder(context)
                .videoTrack(false)
                .audioTrack(true)
                .build()

        publisher?.setPublisherListener(publisherListener)
        jointRecordingManager.session?.publish(publisher)
    }

    val sessionListener = object : Session.SessionListener {
        // Publishing begins only once the session reports it is connected.
        override fun onConnected(session: Session) {
            logger.logInfo("SessionListener:onConnected", emptyMap())
            sessionConnected = true
            listener?.onSessionConnected()

            startPublishing(this@JointRecordingManager)
        }

        override fun onDisconnected(session: Session) {
            logger.logInfo("SessionListener:onDisconnected", emptyMap())

            sessionConnected = false
            // If this happens while reconnecting, handleRecordingEnded reports a failed reconnect.
            handleRecordingEnded()
        }

        // The error is logged only before a local disconnect, but the listener is told either way.
        override fun onError(session: Session, error: OpentokError) {
            if (!disconnected) {
                logger.logError("SessionListener:onError", error, HashMap())
            }

            listener?.onSessionConnectionError()
        }

        // The connection is always created. If the local stream is not yet published, it is
        // connected later by the publisher's onStreamCreated.
        override fun onStreamReceived(s: Session, stream: Stream) {
            logger.logInfo("SessionListener:onStreamReceived", hashMapOf("streamId" to stream.streamId))
            val connection = incomingConnectionManager.getOrCreateIncomingConnection(s, stream)

             if (published) {
                 connection.connect()
                 MediaPlayerHolder.playSound(R.raw.voip_join, true)
             }
        }

        override fun onStreamDropped(s: Session, stream: Stream) {
            logger.logInfo("SessionListener:onStreamDropped", hashMapOf("streamId" to stream.streamId))
            MediaPlayerHolder.playSound(R.raw.voip_leave, true)
            // Looked up before the manager drops the stream, so the host flag is still available.
            val participant = participants.find { it.uuid == stream.getUuid() }

            incomingConnectionManager.onStreamDropped(s, stream)

            // A guest leaves when the host's stream drops; the host leaves when its last incoming
            // connection is gone.
            if (!isHost && (participant?.isHost ?: false)) {
                disconnect()
            } else {
                if (isHost && incomingConnectionManager.connections.isEmpty()) {
                    disconnect()
                }
            }

        }
    }

    val sessionReconnectionListener = object : Session.ReconnectionListener {
        // Example: two onReconnecting calls before onReconnected raise reconnectionAttempts by 1,
        // not 2.
        override fun onReconnecting(s: Session?) {
            logger.logInfo("Session:ReconnectionListener:onReconnecting", emptyMap())
            if (!reconnecting) {
                reconnectionAttempts += 1
            }
            reconnecting = true
            listener?.onAttemptingToReconnect()
        }

        override fun onReconnected(s: Session?) {
            logger.logInfo("Session:ReconnectionListener:onReconnected", emptyMap())
            reconnecting = false
            listener?.onReconnected()
        }
    }

    /**
     * Only logs connection ids, data and creation times; no state changes.
     */
    val sessionConnectionListener = object: Session.ConnectionListener {
        override fun onConnectionCreated(s: Session?, c: Connection?) {
            logger.logInfo("Session:ConnectionListener:onConnectionCreated", mapOf("connectionId" to c?.connectionId.toString(), "data" to c?.data.toString(), "creationTime" to c?.creationTime?.toString().orEmpty()))
        }

        override fun onConnectionDestroyed(s: Session?, c: Connection?) {
            logger.logInfo("Session:ConnectionListener:onConnectionDestroyed", mapOf("connectionId" to c?.connectionId.toString(), "data" to c?.data.toString(), "creationTime" to c?.creationTime?.toString().orEmpty()))
        }
    }

    /** Whether the session is connected (it has its own connection). */
    val isConnected: Boolean
        get() = session?.connection != null

    /** Tells the server which signed-in users take part in this conference call. */
    fun registerJointRecordingParticipants(participantUserIds: List<String>) {
        // Returns without a request when no call id is known.
        val conferenceCallId = conferenceCallId ?: return
        logger.logWithDefaults("registerJointRecordingParticipants:execute", mapOf("conferenceCallId" to conferenceCallId))
        val request = RegisterParticipantsRequest(AuthTokenProvider.getAuthToken(UserPreferences), participantUserIds.joinToString(","))
        executeAsync(ApiManager.getApi(JointRecordingApi::class.java).registerJointRecordingParticipants(conferenceCallId, request)) { response ->
            logger.logWithDefaults("registerJointRecordingParticipants:" + (if (response?.isSuccessful == true) "onSuccess" else "onError"))
        }
    }

    /**
     * Sends one non-fatal report per manager, labeled by whether the logger saw an error. Later
     * calls skip the report but still clear the session reference.
     */
    fun disconnect() {
        if (!disconnected) {
            logger.logWithDefaults("Disconnect")
            if (logger.hasErrors) {
                CrashlyticsHolder.crashlytics?.recordException(Throwable("Had at least 1 error"))
            } else {
                CrashlyticsHolder.crashlytics?.recordException(Throwable("No errors"))
            }
        }

        disconnected = true
        sessionConnected = false

        session?.disconnect()
        session = null
    }

    /**
     * Errors one to four restart publishing; the fifth resets the count and reports a connection
     * error. Example: five errors in a row cause four restarts, then one listener call. A
     * successful publish does not reset the count.
     */
    val publisherListener = object : PublisherKit.PublisherListener {
        override fun onError(publisherKit: PublisherKit?, error: OpentokError?) {
            logger.logError("PublisherListener:onError", error, HashMap())
            publisherErrorCount += 1
            if (publisherErrorCount >= 5) {
                publisherErrorCount = 0
                listener?.onSessionConnectionError()
            } else {
                startPublishing(this@JointRecordingManager)
            }
        }

        override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {
            logger.logInfo("PublisherListener:onStreamCreated", hashMapOf("streamId" to stream?.streamId.toString()))
            // Without a local connection id or a call id this returns before published is set, so
            // incoming streams stay unconnected.
            val opentokConnectionId = session?.connection?.connectionId ?: return

            val conferenceCallId = this@JointRecordingManager.conferenceCallId ?: return

            // The signed-in uid takes priority; localUuid is used only for anonymous guests. With
            // neither, no request is sent but publishing continues.
            val request = if (UserPreferences.getUid() != null) {
                SetOpentokConnectionIdRequest(UserPreferences.getUid()?.toInt(), null, opentokConnectionId)
            } else if (localUuid != null) {
                SetOpentokConnectionIdRequest(null, localUuid, opentokConnectionId)
            } else {
                null
            }

            request?.let {
                logger.logWithDefaults("setOpentokConnectionId:execute", mapOf("conferenceCallId" to conferenceCallId))
                val call = ApiManager
                        .getApi(JointRecordingApi::class.java)
                        .setOpentokConnectionId(conferenceCallId, it)

                executeAsync(call) { response ->
                    val isSuccessful = response?.isSuccessful == true

                    logger.logWithDefaults("setOpentokConnectionId:${if (isSuccessful) "onSuccess" else "onError"}")
                }
            }

            published = true

            // Connects streams that arrived before publishing finished, then refreshes
            // participants to check whether recording can start.
            incomingConnectionManager.connections.forEach { it.connect() }

            refreshConferenceCallInfo(this@JointRecordingManager)
        }

        override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream?) {
            logger.logInfo("PublisherListener:onStreamDestroyed", hashMapOf("streamId" to stream?.streamId.toString()))
            // Streams received from now on wait until the next onStreamCreated.
            published = false
        }

    }

    /**
     * Tells the listener a reconnect failed or recording ended, then sends analytics only if
     * recording had started.
     */
    fun handleRecordingEnded() {
        if (reconnecting) {
            listener?.onReconnectFailed()
        } else if (recordingStarted) {
            listener?.onRecordingEnded()
        }

        if (recordingStarted) {
            // Elapsed time since recording started, in milliseconds; null if no start time was
            // recorded.
            val duration = recordingStartTime?.let { System.currentTimeMillis() - it }

            Analytics.trackEvent(
                    "rwf_recording_ended",
                    mapOf(
                            "is_host" to isHost.toString(),
                            "opentok_session_id" to sessionId.toString(),
                            "recording_length_millis" to duration.toString(),
                            "num_users_on_call" to maxParticipants.toString(),
                            "num_network_reconnection_attempts" to reconnectionAttempts.toString(),
                            "ended_from_failure_to_reconnect" to reconnecting.toString()
                    )
            )
        }

        // Cleared so that a second end, such as an ended status followed by onDisconnected, does
        // not send the analytics event twice.
        recordingStarted = false
    }

    /**
     * Callbacks come from network responses, SDK listeners and a main-looper handler.
     */
    interface Listener {
        fun onSessionConnected()
        fun onSessionConnectionError()

        fun onParticipantsUpdated(participants: List<ConferenceParticipant>)

        fun onRecordingStarted()
        fun onRecordingEnded()
        fun onAttemptingToReconnect()
        fun onReconnected()
        fun onReconnectFailed()

        fun onErrorJoiningConference(error: JoinError)
    }

    /**
     * Returned by joinConference: GENERIC for a failed request or missing id, and the others for
     * the server statuses "maximumReached" and "ended".
     */
    enum class JoinError {
        GENERIC,
        MAXIMUM_PARTICIPANTS_REACHED,
        CALL_ENDED
    }

}
