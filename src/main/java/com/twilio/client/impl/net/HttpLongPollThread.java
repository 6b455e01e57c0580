/*
 * Runs an HTTP/1.1 GET long poll over a raw socket on its own thread, reconnecting until told to
 * stop. Each pass of run calls setUpSocket to open TCP, wrapped in TLS for https, then sendHeaders
 * to write the request. Next, receiveHeaders parses the status and headers, and handleMessages
 * splits the body by line or by chunked encoding, handing each piece to the subclass
 * handleMessage. Listener callbacks are posted to the shared main-thread handler. The stop flag is
 * checked between blocking steps and surfaces as InterruptedException. After each pass, a redirect
 * swaps the uri and retries at once, I/O errors, 1xx and 5xx back off, and other failures end the
 * thread.
 */
package com.twilio.client.impl.net;

import android.net.Uri;

import com.twilio.client.impl.Constants;
import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.net.LongPollConnection.TransferEncoding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.conn.ssl.SSLSocketFactory;

abstract class HttpLongPollThread extends LongPollThread {
    private static final Logger logger = Logger.getLogger(HttpLongPollThread.class);

    /**
     * Takes the leading run of letters and digits of a chunk-size line, so an extension such as
     * "1a;name=x" yields "1a".
     */
    private static final Pattern hexPattern = Pattern.compile("^([a-zA-Z0-9]+)");

    /**
     * Extra request headers written on every GET; may be null.
     */
    private Map<String, String> headers;
    /**
     * Set after a 2xx status and cleared in run's finally block; isConnected reports it.
     */
    private boolean connected;
    private Socket socket;

    /**
     * receiveHeaders sets this to CHUNKED, and run resets it to NONE before following a redirect;
     * it decides how handleMessages splits the body.
     */
    private TransferEncoding transferEncoding = TransferEncoding.NONE;

    HttpLongPollThread(Uri uri,
                       Map<String, String> headers,
                       String[] allowedCommonNames,
                       LongPollConnection.Listener listener) {
        super(uri, allowedCommonNames, listener);
        this.headers = headers;
    }

    /**
     * Returns the size parsed as hex, or -1 for an empty line or no match, e.g. "1a" gives 26.
     */
    private int parseChunkSizeLine(String line) {
        int chunkSize = -1;

        if (line.length() != 0 && !line.equals("")) {
            Matcher matcher = hexPattern.matcher(line);
            if (matcher.find() && matcher.groupCount() >= 1) {
                chunkSize = Integer.parseInt(matcher.group(0), 16);
            }
        }

        return chunkSize;
    }

    /**
     * Reads lines up to the blank line that ends the headers. Names are lowercased with Locale.US,
     * so later lookups such as "location" match any case the server used. Any status outside 2xx
     * ends with an HttpException carrying the code, the message and the headers, which run uses to
     * pick redirect, retry or stop.
     */
    private void receiveHeaders(BufferedReader reader)
            throws IOException, InterruptedException, HttpException {
        final Map<String, String> headers = new HashMap<String, String>();
        String line;
        int statusCode = 0;
        String statusMessage = null;

        while (!shouldTerminate) {
            line = reader.readLine();
            logger.v("got headers line: " + line);

            if (line == null) {
                throw new IOException("Server closed socket before all headers received");
            }

            if (line.equals("")) {
                break; // a blank line indicates end of headers
            }

            // For "HTTP/1.1 200 OK", the first space ends the version, the text up to the second
            // space parses to 200, and "OK" becomes the message. A line with fewer than two spaces
            // breaks out with the code still 0, which is rejected below.
            if (statusCode == 0) {
                // this is initial status line
                int start = 0;
                int end = line.indexOf(' ', start);
                if (end == -1) {
                    break;
                }
                start = end + 1;
                end = line.indexOf(' ', start);
                if (end == -1) {
                    break;
                }
                statusCode = Integer.parseInt(line.substring(start, end));
                if (statusCode <= 0) {
                    break;
                }
                statusMessage = line.substring(end + 1);
            } else {
                // this is a regular header
                // find colon, whitespace may be between colon and value
                int colon = line.indexOf(':');
                if (colon == -1) {
                    throw new IOException("Invalid header received from server");
                }
                int start = colon + 1;
                // Only spaces are skipped, e.g. "Location:  /x" gives "/x". If a name repeats, the
                // last value wins.
                while (start < line.length() && line.charAt(start) == ' ') {
                    start++;
                }
                String key = line.substring(0, colon).toLowerCase(Locale.US);
                String value = line.substring(start);
                headers.put(key, value);

                if (key.equalsIgnoreCase("transfer-encoding")) {
                    // chunked is the only encoding supported
                    if (value.equals("chunked")) {
                        transferEncoding = TransferEncoding.CHUNKED;
                    } else {
                        logger.e("Got Transfer-Encoding '" + value + "' which is unsupported");
                    }
                }
            }
        }

        // Checked after the loop so a stop request is told apart from a bad response; run turns
        // InterruptedException into onDisconnected instead of an error.
        if (shouldTerminate) {
            throw new InterruptedException();
        }

        if (statusCode <= 0) {
            throw new IOException("Server did not provide a valid response");
        }

        // if this is a redirect, there's no point in notifying target, since we will either
        // reconnect or abort anyway, so only notify if we're not redirecting
        if (statusCode < 300 || statusCode >= 400) {
            // Non-2xx, non-redirect statuses are still reported to the listener, but only 2xx
            // marks the poller connected.
            if (statusCode >= 200 && statusCode < 300) {
                connected = true;
            }

            final int fStatusCode = statusCode;
            final String fStatusMessage = statusMessage;

            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onHeadersReceived(fStatusCode, fStatusMessage, headers);
                }
            });
        }

        // Covers 1xx, 3xx, 4xx and 5xx alike; the redirect and retry choice is made in run.
        if (statusCode < 200 || statusCode >= 300) {
            throw new HttpException(statusCode, statusMessage, headers);
        }
    }

    /**
     * Either argument may be null when setup failed partway. Close errors are swallowed so cleanup
     * always finishes, and socket is nulled for the next attempt.
     */
    private void releaseNetworkResources(BufferedReader reader, PrintStream os) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) { }
            socket = null;
        }

        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) { }
        }

        if (os != null) {
            os.close();
        }
    }

    /**
     * Writes the request line with the query appended, e.g. "GET /poll?t=1 HTTP/1.1". Next come
     * Host with an explicit port, the client header, Accept and any extra headers. The final empty
     * line ends the request, which has no body.
     */
    private void sendHeaders(PrintStream os) {
        int port = portForUri(uri);
        String path = uri.getPath();

        if (uri.getQuery() != null) {
            path += "?" + uri.getQuery();
        }

        StringBuilder builder = new StringBuilder();

        builder.append(String.format(
                "GET %s HTTP/1.1\r\n" +
                "Host: %s:%d\r\n" +
                "X-Twilio-Client: %s\r\n" +
                "Accept: */*\r\n",
                path, uri.getHost(), port, Constants.getClientString()));

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.append(String.format("%s: %s\r\n", entry.getKey(), entry.getValue()));
            }
        }

        builder.append("\r\n");

        logger.d("sending headers:\n" + builder);

        os.print(builder.toString());
    }

    /**
     * shouldTerminate is checked after each blocking step, so a disconnect during connect or the
     * TLS wrap stops before the next one. onConnected is posted once the socket is ready, before
     * the request is sent.
     */
    private void setUpSocket()
            throws UnknownHostException, IOException, InterruptedException,
            KeyManagementException, NoSuchAlgorithmException, KeyStoreException,
            UnrecoverableKeyException {
        // Schemes other than http and https throw IllegalArgumentException before any socket is
        // made.
        boolean isSSL = uri.getScheme().equals("https");

        if (!isSSL && !uri.getScheme().equals("http")) {
            throw new IllegalArgumentException(
                    "Only http and https sockets are supported");
        }

        int port = portForUri(uri);

        logger.d("connecting to host " + uri.getHost() + " on port " + port);

        socket = new Socket();
        socket.setKeepAlive(true);
        InetSocketAddress addr = new InetSocketAddress(uri.getHost(), port);

        if (shouldTerminate) {
            throw new InterruptedException();
        }

        socket.connect(addr, CONNECT_TIMEOUT);

        if (shouldTerminate) {
            throw new InterruptedException();
        }

        if (isSSL) {
            SSLSocketFactory factory;
            if (allowedCommonNames != null) {
                factory = new TwilioSSLSocketFactory(allowedCommonNames);
            } else {
                factory = SSLSocketFactory.getSocketFactory();
            }
            // With autoClose true, closing the TLS socket also closes the TCP socket beneath it,
            // which releaseNetworkResources relies on since the field now holds only the wrapper.
            socket = factory.createSocket(socket, uri.getHost(), port, true);

            if (shouldTerminate) {
                throw new InterruptedException();
            }
        }

        logger.d("... connected");

        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConnected();
            }
        });
    }

    /**
     * Ends when the stream closes, a zero-size chunk arrives, or a stop is requested. In chunked
     * mode, each pass reads a hex size line, that many bytes of data, and then the empty line that
     * closes the chunk.
     */
    void handleMessages(BufferedReader reader) throws Exception {
        String line;
        char[] buf = new char[1024];

        do {
            line = reader.readLine();

            if (line == null || shouldTerminate) {
                break;
            }

            if (transferEncoding == TransferEncoding.CHUNKED) {
                // incoming line is a hex representation of the chunk size

                int chunkSize = parseChunkSizeLine(line);
                if (chunkSize == -1) {
                    // we got an invalid chunk size
                    throw new RuntimeException(
                            "Got invalid HTTP chunk size from string " + line);
                } else if (chunkSize == 0) {
                    // length of zero represents EOF
                    break;
                }

                // read chunkSize bytes
                StringBuilder chunkBuilder = new StringBuilder();
                int remaining = chunkSize;
                while (remaining > 0) {
                    // Asks for a third of the remaining bytes, at least 1 and at most 1024 chars,
                    // because one char can take up to 3 UTF-8 bytes. This keeps a read from
                    // running past the chunk into the next size line, e.g. 30 bytes left asks for
                    // 10 chars.
                    int sizeToRead = Math.min(Math.max(remaining / 3, 1), buf.length);
                    int actuallyRead = reader.read(buf, 0, sizeToRead);
                    if (actuallyRead == -1) {
                        // error
                        throw new RuntimeException(
                                "Got HTTP chunk size of " + chunkSize + " bytes, but read was smaller");
                    } else {
                        chunkBuilder.append(buf, 0, actuallyRead);
                        // remaining counts bytes, not chars, so reading "aé" subtracts 1+2=3.
                        remaining -= utf8Length(buf, 0, actuallyRead);
                    }

                    if (shouldTerminate) {
                        break;
                    }

                    // A read that returns no chars waits 100 ms before trying again.
                    if (actuallyRead == 0) {
                        Thread.sleep(100);
                    }
                }

                String chunkData = chunkBuilder.toString();

                // now read a line, which should be empty
                String empty = reader.readLine();

                if (shouldTerminate) {
                    break;
                }

                // A null line, from a closed stream, is let through; the next readLine then
                // returns null and ends the loop.
                if (empty != null && empty.length() != 0) {
                    throw new RuntimeException(
                            "HTTP chunk not terminated properly (got: " + empty + ")");
                }

                line = chunkData;
                logger.d("got chunk: " + line);
            } else {
                // not using chunked encoding - every line that comes in is treated as a message
                logger.d("got line: " + line);
            }

            // Blank lines, and chunks with no text, are skipped rather than passed on.
            if (line.length() > 0) {
                handleMessage(line);
            }
        } while (true);

        // Marks a requested stop; a normal end returns, and run then opens a new connection.
        if (shouldTerminate) {
            throw new InterruptedException();
        }
    }

    /**
     * Counts 1 byte below 0x80, 2 below 0x800, and 3 otherwise. Each surrogate counts 2, so a pair
     * totals 4, the UTF-8 size of one supplementary character.
     */
    private static int utf8Length(char[] chars, int off, int len) {
        int bytes = 0;
        for (int i = off; i < off + len; i++) {
            char c = chars[i];
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800 || Character.isSurrogate(c)) {
                bytes += 2;
            } else {
                bytes += 3;
            }
        }
        return bytes;
    }

    /**
     * Called on this thread with each non-empty line or chunk body; handleMessages ignores the
     * returned boolean.
     */
    abstract boolean handleMessage(String message) throws Exception;

    @Override
    boolean isConnected() {
        return connected;
    }

    /**
     * receiveHeaders can still switch this to CHUNKED when a response says so.
     */
    void setTransferEncoding(TransferEncoding transferEncoding) {
        this.transferEncoding = transferEncoding;
    }

    @Override
    public void run() {
        // Each pass is one connection attempt; the loop ends only through a break.
        while (true) {
            PrintStream os = null;
            BufferedReader reader = null;
            Exception error = null;

            try {
                if (shouldTerminate) {
                    throw new InterruptedException();
                }

                // Connect to socket
                setUpSocket();

                // Create output stream for writing headers and send them
                os = new PrintStream(socket.getOutputStream(), true, "ASCII");
                // The request must be fully written before the response is read on the same
                // socket.
                sendHeaders(os);

                // Create input stream and read headers from server
                reader = new BufferedReader(new InputStreamReader(
                        socket.getInputStream(), "UTF-8"));
                receiveHeaders(reader);

                // indicate we're connected
                connected = true;

                // enter loop to handle incoming chunks until terminate is set or error occurs
                handleMessages(reader);
            } catch (Exception e) {
                logger.w("long poller got exception", e);
                error = e;
            } finally {
                // close socket, stream reader, and printstream
                releaseNetworkResources(reader, os);
                // Runs whatever the outcome, so each attempt starts with no open socket and
                // reports not connected.
                connected = false;
            }

            // if this was a redirect (301|302|303|307), we merely want to change target to where
            // the server told us and retry immediately
            boolean shouldReconnect = false;
            boolean shouldIncreaseReconnectWait = false;

            if (error != null && error instanceof HttpException) {
                HttpException httpError = ((HttpException) error);
                int statusCode = httpError.getStatusCode();
                if (statusCode == 301 || statusCode == 302 || statusCode == 303 || statusCode == 307) {
                    String location = (String) httpError.getResponseHeaders().get("location");
                    if (location == null || location.length() == 0) {
                        logger.w("Got no or invalid 'Location' header when attempting redirect");
                        shouldReconnect = false;
                    } else {
                        shouldReconnect = true;

                        if (uri.getQuery() != null && !location.contains("?")) {
                            // add our query to the Location header
                            location += "?" + uri.getQuery();
                        }

                        uri = Uri.parse(location);

                        error = null;
                        transferEncoding = TransferEncoding.NONE;
                    }
                } else {
                    // 1xx and 5xx retry with backoff; 4xx and other 3xx codes break out of the
                    // loop below.
                    shouldReconnect = statusCode >= 500 || statusCode < 200;
                    shouldIncreaseReconnectWait = shouldReconnect;
                }
            } else {
                // I/O and other failures retry with backoff, while the InterruptedException from a
                // stop request ends the thread.
                shouldReconnect = (error != null) && !(error instanceof InterruptedException);
                shouldIncreaseReconnectWait = shouldReconnect;
            }

            if (error != null) {
                // A stop request is reported as onDisconnected; other errors go to onError with
                // the retry flag.
                final Exception reportedException = error instanceof InterruptedException ? null : error;
                final boolean willRetry = shouldReconnect;

                // Notify state change listener with unhandled error or disconnect.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != reportedException) {
                            listener.onError(reportedException, willRetry);
                        } else {
                            listener.onDisconnected();
                        }
                    }
                });
            }

            // reconnect logic
            if (shouldReconnect) {
                // The wait starts at 1000 ms and doubles while below the cap: 1000, 2000, …,
                // 64000, then 128000, after which it stays. An interrupt from disconnect ends the
                // sleep and the thread.
                if (shouldIncreaseReconnectWait) {
                    try {
                        Thread.sleep(curReconnectWait);
                    } catch (InterruptedException e1) {
                        break;
                    }

                    if (curReconnectWait < MAX_RECONNECT_WAIT) {
                        curReconnectWait *= 2;
                    }
                }
            } else if (error != null) {
                break;
            }
            // a connection that ended without error is reopened right away
        }
    }
}
