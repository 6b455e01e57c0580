/*
 * Models network traffic as typed events, each tagged with a UUID and a Long timestamp, and each
 * carrying its own payload: a URL, a byte count, response or request info, an exception text, or
 * metrics. Every event suppresses the data-class field listing in its string form.
 */
package com.spotify.connectivity.traffic

import java.net.URL
import java.util.UUID

/**
 * Sealed, so a `when` over these events can be exhaustive without an else branch.
 */
sealed interface TrafficEvent {
    val id: UUID
    val timestamp: Long

    data class Started(override val id: UUID, override val timestamp: Long, val url: URL) :
        TrafficEvent {
        // Uses the default object string instead of the data class field listing.
        override fun toString(): String = super.toString()
    }

    data class RequestReady(override val id: UUID, override val timestamp: Long) : TrafficEvent {
        /**
         * Any.toString prints the class name plus the hex of hashCode(), which here is the
         * data-class hash, so equal events print identically.
         */
        override fun toString(): String = super.toString()
    }

    data class BytesSent(
        override val id: UUID,
        override val timestamp: Long,
        val amountOfBytes: Long
    ) : TrafficEvent {
        override fun toString(): String = super.toString()
    }

    data class BytesReceived(
        override val id: UUID,
        override val timestamp: Long,
        val amountOfBytes: Long,
    ) : TrafficEvent {
        override fun toString(): String = super.toString()
    }

    data class ResponseReceived(
        override val id: UUID,
        override val timestamp: Long,
        val response: ResponseInfo,
    ) : TrafficEvent {
        override fun toString(): String = super.toString()
    }

    /**
     * The exception is kept only as text, not as a Throwable.
     */
    data class Failed(
        override val id: UUID,
        override val timestamp: Long,
        val request: RequestInfo,
        val exception: String,
    ) : TrafficEvent {
        override fun toString(): String = super.toString()
    }

    data class Finished(
        override val id: UUID,
        override val timestamp: Long,
        val request: RequestInfo,
        val response: ResponseInfo,
        val metrics: TrafficConnectionMetrics,
    ) : TrafficEvent {
        override fun toString(): String = super.toString()
    }
}
