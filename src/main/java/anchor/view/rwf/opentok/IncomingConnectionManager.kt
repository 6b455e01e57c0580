/*
 * Keeps one IncomingConnection per stream id, creating it with its own subscriber when a stream is
 * first seen and removing it when the stream drops. The listener hears of count changes only when
 * an entry is really added or removed. Every connection's state changes reach the listener through
 * the callback given at creation.
 */
package anchor.view.rwf.opentok

import android.content.Context

import com.opentok.android.Session
import com.opentok.android.Stream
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

    val streamIdToIncomingConnections = HashMap<String, IncomingConnection>()
    /**
     * Returns a new list copied from the map's values, in no set order.
     */
    val connections: List<IncomingConnection>
        get() = streamIdToIncomingConnections.values.toList()

    /** The connection of a stream the session received, with a subscriber of its own. */
    fun getOrCreateIncomingConnection(session: Session, stream: Stream): IncomingConnection =
        streamIdToIncomingConnections[stream.streamId]
            ?: getOrCreateIncomingConnection(Subscriber.Builder(context, stream).build(), session)

    /** Forgets the dropped stream's connection and reports the new count. */
    fun onStreamDropped(session: Session, stream: Stream) {
        if (streamIdToIncomingConnections.remove(stream.streamId) != null) {
            listener.onConnectionsSizeChange()
        }
    }

    fun getOrCreateIncomingConnection(subscriber: Subscriber, session: Session): IncomingConnection {
        val sizeBefore = streamIdToIncomingConnections.size
        // getOrPut builds a connection only for a new stream id. For a known id the given
        // subscriber is ignored and the size is unchanged, so no count change is reported.
        val connection = streamIdToIncomingConnections.getOrPut(subscriber.stream.streamId) {
            IncomingConnection(session, subscriber, logger) {
                listener.onConnectionStateChange(it)
            }
        }
        if (streamIdToIncomingConnections.size != sizeBefore) {
            listener.onConnectionsSizeChange()
        }
        return connection
    }
}
