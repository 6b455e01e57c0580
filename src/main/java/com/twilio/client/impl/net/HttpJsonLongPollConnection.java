package com.twilio.client.impl.net;

import android.net.Uri;

import java.util.Map;

/**
 * Runs the long poll on its own thread.
 */
public class HttpJsonLongPollConnection extends LongPollConnection {

    private HttpJsonLongPollThread thread;

    public HttpJsonLongPollConnection(String url, LongPollConnection.Listener listener) {
        this(url, null, null, listener);
    }

    public HttpJsonLongPollConnection(String url, Map<String, String> headers, String[] hostCommonNames,
                                      LongPollConnection.Listener listener) {
        super();
        thread = new HttpJsonLongPollThread(Uri.parse(url), headers, hostCommonNames, listener);
    }

    @Override
    public void connect() {
        // A Thread can be started only once, so calling connect() again while the thread is alive
        // throws instead.
        if (thread.isAlive()) {
            throw new RuntimeException("HTTPLongPollConnection.connect() called while already connected");
        }
        thread.start();
    }

    @Override
    public void disconnect() {
        if (thread.isAlive()) {
            thread.disconnect();
            try {
                // Waits at most 3000 ms for the poll thread to finish. After that the reference is
                // dropped even if the thread is still running.
                thread.join(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        thread = null;
    }

    @Override
    public boolean isConnected() {
        return thread.isConnected();
    }

}
