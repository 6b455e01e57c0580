/*
 * Wraps one subscriber to a remote stream in a small state machine driven by OpenTok callbacks.
 * connect() asks the session to subscribe, and the listeners registered in init then move the
 * state to CONNECTED, DISCONNECTED or ERROR. Every change goes through updateState, which stores
 * the state and then calls stateChangeCallback with this connection. Each step is logged with the
 * stream's id and UUID, and a null UUID is logged as the text "null".
 */
package anchor.view.rwf.opentok

import common.uuidOf

import com.opentok.android.OpentokError
import com.opentok.android.Session
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit

class IncomingConnection(
    val session: Session,
    val subscriber: Subscriber,
    val logger: RWFLogger,
    var stateChangeCallback: ((IncomingConnection) -> Unit)?
) {
    enum class State {
        READY,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        ERROR
    }

    val streamUuid: String? = uuidOf(subscriber.stream)
    var state: State = State.READY

    /**
     * Non-sticky events go to writeLog unflagged, so they get the "--- " prefix. Sticky ones
     * become flagged info lines, or go to logError when there is an error, which adds error fields
     * to this mutable map.
     */
    fun logEvent(message: String, error: OpentokError?, isSticky: Boolean) {
        val attributes = hashMapOf(
                "streamId" to subscriber.stream.streamId,
                "streamUUID" to "$streamUuid"
        )

        when {
            isSticky.not() -> logger.writeLog(attributes, message)
            error == null -> logger.logInfo(message, attributes)
            else -> logger.logError(message, error, attributes)
        }

    }

    fun updateState(newState: State) {
        state = newState
        // The state is stored first, so the callback reads the new value from the connection it
        // receives.
        stateChangeCallback?.invoke(this)
    }

    fun connect() {
        when (state) {
            // Subscribing starts only from READY or after an error; any other state ignores the
            // call. A repeat call while CONNECTING does nothing, because the state changes before
            // subscribe runs.
            State.READY, State.ERROR -> {
                logEvent("IncomingConnection:subscribe", null, false)
                updateState(State.CONNECTING)
                session.subscribe(subscriber)
            }
            else -> {}
        }
    }

    init {
        subscriber.setSubscriberListener(object : SubscriberKit.SubscriberListener {
            override fun onConnected(subscriberKit: SubscriberKit?) {
                logEvent("Subscriber:SubscriberListener:onConnected", null, true)
                updateState(State.CONNECTED)
            }

            override fun onDisconnected(subscriberKit: SubscriberKit?) {
                logEvent("Subscriber:SubscriberListener:onDisconnected", null, true)
                updateState(State.DISCONNECTED)
            }

            override fun onError(subscriberKit: SubscriberKit?, error: OpentokError?) {
                logEvent("Subscriber:SubscriberListener:onError", error, true)
                updateState(State.ERROR)
            }
        })
        subscriber.setStreamListener(object : SubscriberKit.StreamListener {
            override fun onDisconnected(subscriberKit: SubscriberKit) {
                logEvent("Subscriber:StreamListener:onDisconnected", null, true)
                updateState(State.DISCONNECTED)
            }

            override fun onReconnected(subscriberKit: SubscriberKit) {
                logEvent("Subscriber:StreamListener:onReconnected", null, true)
                updateState(State.CONNECTED)
            }
        })
    }
}
