/*
 * Checked exception that carries an HTTP status code and, when given, the response headers, which
 * are null when the two-argument constructor is used. toString shows the code and the message.
 */
package com.twilio.client.impl.net;

import java.util.Map;

public class HttpException extends Exception {

    private static final long serialVersionUID = -4198295068431167157L;

    private final int statusCode;
    private final Map<String, String> responseHeaders;

    public HttpException(int statusCode, String message) {
        this(statusCode, message, null);
    }

    public HttpException(int statusCode, String message, Map<String, String> headers) {
        super(message);
        this.statusCode = statusCode;
        this.responseHeaders = headers;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "HTTPException [" + statusCode + " " + getMessage() + "]";
    }
}
