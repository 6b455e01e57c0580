/*
 * Base thread for long polls, holding the target uri, listener, copied common names, reconnect
 * wait and stop flag that the subclass run loop reads. Callbacks go through one Handler on the
 * main looper, shared by all instances. disconnect sets the stop flag, swaps in a listener that
 * ignores everything so callbacks that run afterwards have no effect, and interrupts the thread so
 * a backoff sleep ends at once.
 */
package com.twilio.client.impl.net;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Random;

abstract class LongPollThread extends Thread {

    /**
     * Times in milliseconds; MAX_RECONNECT_WAIT caps further doubling of the backoff.
     */
    protected static final int MAX_RECONNECT_WAIT = 120000;
    protected static final int INITIAL_RECONNECT_WAIT = 1000;
    protected static final int CONNECT_TIMEOUT = 30000;
    public static final int THREAD_JOIN_TIMEOUT = 3000;

    private static final Random random = new Random();
    protected static final Handler handler = new Handler(Looper.getMainLooper());

    protected boolean shouldTerminate;
    protected Uri uri;
    protected LongPollConnection.Listener listener;
    /**
     * Current backoff delay in milliseconds, doubled by the subclass after each wait.
     */
    protected int curReconnectWait;
    protected final String[] allowedCommonNames;

    LongPollThread(Uri uri, String[] allowedCommonNames,
                          LongPollConnection.Listener listener) {
        super();

        curReconnectWait = INITIAL_RECONNECT_WAIT;

        String name = this.getClass().getSimpleName();
        // The suffix is between 10000 and 99999, giving names like "HttpJsonLongPollThread-48213"
        // that tell threads apart in logs.
        int rand = random.nextInt(90000) + 10000;
        setName(name + "-" + rand);

        this.uri = uri;
        // Copied so later changes to the caller's array do not affect this thread.
        if (allowedCommonNames != null) {
            this.allowedCommonNames = new String[allowedCommonNames.length];
            System.arraycopy(allowedCommonNames, 0, this.allowedCommonNames, 0, allowedCommonNames.length);
        } else {
            this.allowedCommonNames = null;
        }
        this.listener = listener;
    }

    public void disconnect() {
        shouldTerminate = true;
        listener = new DummyListener();
        interrupt();
    }

    /**
     * An explicit port wins; when the uri has none, https gets 443 and any other scheme 80.
     */
    protected int portForUri(Uri uri) {
        int port = uri.getPort();
        if (port <= 0) {
            if (uri.getScheme().equals("https")) {
                port = 443;
            } else {
                port = 80;
            }
        }

        return port;
    }

    abstract boolean isConnected();

    private static class DummyListener implements LongPollConnection.Listener {
        @Override
        public void onConnected() { }

        @Override
        public void onHeadersReceived(int code, String reason, Map<String, String> headers) { }

        @Override
        public void onMessageReceived(Map<String, Object> message) { }

        @Override
        public void onError(Exception e, boolean retrying) { }

        @Override
        public void onDisconnected() { }
    }
}
