/*
 * Holds one HTTP response: the request it answers, the status line, headers, an optional body,
 * links to related responses and send/receive timestamps. Every field except the cache settings is
 * final and set only by the constructor. newBuilder hands the fields to an HttpResponseBuilder so
 * a changed copy can be derived. Cache settings are parsed from the headers on demand and kept,
 * and close releases the body.
 */
package app.core;

import java.io.Closeable;

public final class HttpResponse implements Closeable {

    /**
     * Null until cacheSettings() first runs; holds its parse result afterwards.
     */
    public CacheSettings lazyCacheSettings;

    public final HttpRequest request;

    public final HttpProtocol protocol;

    public final String message;

    public final int code;

    public final TlsHandshake handshake;

    public final HeaderList headers;

    public final ResponsePayload body;

    public final HttpResponse networkResponse;

    public final HttpResponse cacheResponse;

    public final HttpResponse priorResponse;

    public final long sentRequestMillis;

    public final long receivedResponseMillis;

    public final ExchangeHandle exchange;

    public HttpResponse(HttpRequest request, HttpProtocol protocol, String message, int code, TlsHandshake handshake, HeaderList headers, ResponsePayload body, HttpResponse networkResponse, HttpResponse cacheResponse, HttpResponse priorResponse, long sentRequestMillis, long receivedResponseMillis, ExchangeHandle exchange) {
        super();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestMillis = sentRequestMillis;
        this.receivedResponseMillis = receivedResponseMillis;
        this.exchange = exchange;
    }

    /**
     * A response built without a body cannot be closed: a null body raises IllegalStateException
     * rather than being ignored.
     */
    @Override
    public final void close() {
        ResponsePayload resp = this.body;
        if (resp == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        resp.close();
    }

    // parsed from the headers on first use, then cached
    public final CacheSettings cacheSettings() {
        // Later calls return the stored object without reparsing. The headers are final, so the
        // cached value stays matched to them.
        CacheSettings settings = this.lazyCacheSettings;
        if (settings == null) {
            int flags = CacheSettings.FLAGS;
            settings = CacheSettingsParser.parse(headers);
            this.lazyCacheSettings = settings;
        }
        return settings;
    }

    /**
     * True only for 2xx codes: 200 and 299 pass, while 199 and 300 do not. For example, a 304
     * reply is not successful.
     */
    public final boolean isSuccessful() {
        int code_boxed = this.code;
        boolean gteLow = 200 <= code_boxed;
        boolean ltHigh = code_boxed < 300;
        return gteLow && ltHigh;
    }

    public final HttpResponseBuilder newBuilder() {
        HttpResponseBuilder builder = new HttpResponseBuilder(0);
        builder.request = request;
        builder.protocol = protocol;
        builder.code = code;
        builder.message = message;
        builder.handshake = handshake;
        // Headers reach the builder as the HeaderList builder from toBuilder. The body is passed
        // by reference, so closing the body through a derived response closes this response's body
        // object too.
        builder.headers = headers.toBuilder();
        builder.body = body;
        builder.networkResponse = networkResponse;
        builder.cacheResponse = cacheResponse;
        builder.priorResponse = priorResponse;
        builder.sentRequestMillis = sentRequestMillis;
        builder.receivedResponseMillis = receivedResponseMillis;
        builder.exchange = exchange;
        return builder;
    }

    /**
     * Output has the form Response{protocol=P, code=200, message=OK, url=U}; headers and body are
     * left out.
     */
    @Override
    public String toString() {
        // protocol, code, message and request URL
        StringBuilder sb = new StringBuilder();
        sb = sb.append("Response{protocol=");
        HttpProtocol prot = this.protocol;
        sb = sb.append(prot);
        sb = sb.append(", code=");
        sb = sb.append(this.code);
        sb = sb.append(", message=");
        sb = sb.append(this.message);
        sb = sb.append(", url=");
        sb = sb.append(request.url);
        return sb.append("}").toString();
    }
}
