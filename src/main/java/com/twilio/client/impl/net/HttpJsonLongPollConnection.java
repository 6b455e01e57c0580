/*
 * Runs a long poll on its own HttpJsonLongPollThread, which receives the parsed URI, headers, host
 * common names and listener. A thread is built up front and built again on connect after
 * disconnect has dropped it, because a Java thread cannot be started twice. connect throws while
 * the current thread is alive, and disconnect asks the thread to stop and waits briefly before
 * releasing it.
 */
package com.twilio.client.impl.net;

import android.net.Uri;

import java.util.Map;

public class HttpJsonLongPollConnection extends LongPollConnection {

    private HttpJsonLongPollThread thread;
    private final Uri uri;
    private final Map<String, String> headers;
    private final String[] hostCommonNames;
    private final LongPollConnection.Listener listener;

    public HttpJsonLongPollConnection(String url, LongPollConnection.Listener listener) {
        this(url, null, null, listener);
    }

    public HttpJsonLongPollConnection(String url, Map<String, String> headers, String[] hostCommonNames,
                                      LongPollConnection.Listener listener) {
        super();
        this.uri = Uri.parse(url);
        this.headers = headers;
        this.hostCommonNames = hostCommonNames;
        this.listener = listener;
        thread = new HttpJsonLongPollThread(uri, headers, hostCommonNames, listener);
    }

    @Override
    public void connect() {
        if (thread == null) {
            thread = new HttpJsonLongPollThread(uri, headers, hostCommonNames, listener);
        }
        if (thread.isAlive()) {
            throw new RuntimeException("HTTPLongPollConnection.connect() called while already connected");
        }
        thread.start();
    }

    @Override
    public void disconnect() {
        if (thread != null && thread.isAlive()) {
            thread.disconnect();
            try {
                // Waits at most 3000 ms. The reference is cleared afterwards even if the thread is
                // still running, so isConnected reports false from then on.
                thread.join(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        thread = null;
    }

    @Override
    public boolean isConnected() {
        return thread != null && thread.isConnected();
    }

}
