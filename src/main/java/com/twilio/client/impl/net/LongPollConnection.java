/*
 * Declares the long-poll connection contract: connect, disconnect and isConnected, the Listener
 * callbacks the poll threads post to the main looper, and the two modes that decide how a response
 * body is split.
 */
package com.twilio.client.impl.net;

import java.util.Map;

public abstract class LongPollConnection {

    public enum TransferEncoding {
        NONE,
        CHUNKED
    }

    public interface Listener {
        void onConnected();
        void onHeadersReceived(int code, String reason, Map<String, String> headers);
        void onMessageReceived(Map<String, Object> message);
        void onError(Exception e, boolean retrying);
        void onDisconnected();
    }

    public abstract void connect();
    public abstract void disconnect();
    public abstract boolean isConnected();
}
