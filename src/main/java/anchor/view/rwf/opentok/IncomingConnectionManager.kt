package anchor.view.rwf.opentok

import android.content.Context

import com.opentok.android.Session
import com.opentok.android.Subscriber

class IncomingConnectionManager(
        val context: Context,
        val logger: RWFLogger,
        val listener: Listener
) {
    interface Listener {
        fun onConnectionsSizeChange()
        fun onConnectionStateChange(connection: IncomingConnection)
    }

    /**
     * Keyed by streamId, so each stream has at most one connection.
     */
    val streamIdToIncomingConnections = HashMap<String, IncomingConnection>()
    /**
     * Returns a new list, so later map changes do not alter it.
     */
    val connections: List<IncomingConnection>
        get() = streamIdToIncomingConnections.values.toList()

    fun getOrCreateIncomingConnection(subscriber: Subscriber, session: Session): IncomingConnection {
        // For a stream already present, the given subscriber and session are ignored.
        return streamIdToIncomingConnections.getOrPut(subscriber.stream.streamId) {
            IncomingConnection(session, subscriber, logger) {
                listener.onConnectionStateChange(it)
            }
        }
    }
}
