/*
 * Drives one call's HTTP exchange over a codec. It reads response headers, opens the response body
 * source, and reports completion or failure of the request and response to the event listener
 * before handing the outcome to the call. Failures go through trackFailure, which also updates the
 * pooled connection's counters under that connection's lock.
 */
package app.core;

import java.io.IOException;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

/**
 * Handles one call's response through a {@link HttpCodec}, reporting events and failures.
 */
public final class Exchange {
    public boolean requestDone;

    /**
     * True if there was a failure on this exchange.
     */
    public boolean hasFailure;

    public final HttpCall call;
    public final CallEventListener eventListener;
    public final ConnectionFinder finder;
    public final HttpCodec codec;

    /**
     * Taken once from the codec at construction; trackFailure asks the codec for the connection
     * again instead of using this field.
     */
    public final PooledConnection connection;

    public Exchange(HttpCall call, CallEventListener eventListener, ConnectionFinder finder, HttpCodec codec) {
        this.call = call;
        this.eventListener = eventListener;
        this.finder = finder;
        this.codec = codec;
        this.connection = codec.connection();
    }

    /**
     * A null e means success. The failure is tracked before any event fires, and each side is
     * reported only when its done flag is set: for example requestDone false, responseDone true
     * and a null e emit only responseBodyEnd with bytesRead.
     */
    public final IOException bodyComplete(
            long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }

        if (requestDone) {
            if (e != null) {
                eventListener.requestFailed(call, e);
            } else {
                eventListener.requestBodyEnd(call, bytesRead);
            }
        }

        if (responseDone) {
            if (e != null) {
                eventListener.responseFailed(call, e);
            } else {
                eventListener.responseBodyEnd(call, bytesRead);
            }
        }

        return call.messageDone(this, requestDone, responseDone, e);
    }

    public final ResponseBodyHolder openResponseBody(Response3 response) throws IOException {
        try {
            HttpCodec codec = this.codec;

            String contentType = response.headers.get("Content-Type");
            long contentLength = codec.reportedContentLength(response);
            // The codec's source is wrapped together with this exchange and the reported length.
            // Any IOException on the way is reported as a response failure, tracked and rethrown
            // unchanged.
            Connection2 source = codec.openResponseBodySource(response);
            ResponseBodySource wrappedSource = new ResponseBodySource(this, source, contentLength);
            return new ResponseBodyHolder(contentType, contentLength, new BufferedSourceHolder(wrappedSource), 0);
        } catch (IOException e) {
            eventListener.responseFailed(call, e);
            trackFailure(e);
            throw e;
        }
    }

    public final ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            ResponseBuilder result = codec.readResponseHeaders(expectContinue);
            // A null builder is returned as is; a non-null one is linked to this exchange.
            if (result != null) {
                result.exchange = this;
            }
            return result;
        } catch (IOException e) {
            eventListener.responseFailed(call, e);
            trackFailure(e);
            throw e;
        }
    }

    /**
     * Records a failure on the finder and marks the connection accordingly.
     */
    public final void trackFailure(IOException e) {
        hasFailure = true;
        finder.trackFailure(e);
        PooledConnection connection = codec.connection();
        HttpCall call = this.call;

        // The lock is the connection itself, since the counters and the noNewExchanges flag live
        // on it.
        synchronized (connection) {
            if (e instanceof StreamResetException) {
                int errorCode = ((StreamResetException) e).a;

                if (errorCode == 8) {
                    // Tolerate one reset with this code before giving up on the connection.
                    if (++connection.resetStreamCount > 1) {
                        connection.noNewExchanges = true;
                        connection.failureCount++;
                    }
                } else if (errorCode != 9 || !call.canceled) {
                    // Code 9 on a canceled call is expected and does not count as a failure.
                    connection.noNewExchanges = true;
                    connection.failureCount++;
                }
            } else if (connection.http2Connection == null || e instanceof ConnectionShutdownException) {
                connection.noNewExchanges = true;

                if (connection.successCount == 0) {
                    PooledConnection.connectFailed(call.client, connection.route, e);

                    connection.failureCount++;
                }
            }
        }
    }
}
