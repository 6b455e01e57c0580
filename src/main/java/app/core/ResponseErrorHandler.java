/*
 * Turns failed remote-config requests into error reports for listener. handleException routes by
 * error type. UcsRequestFailedException goes to handleGrpcError and ResolveRequestFailedException
 * goes to handleHttpError. A SocketTimeoutException, or a message equal to "timeout", becomes a
 * TIMEOUT report. Any other error becomes a CLIENT_ERROR or UNKNOWN report with network code -1.
 * The two response handlers share one path: read the network status code or -1, classify it, pick
 * a message, trace and log, then report with the config name and end time.
 */
package app.core;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import com.spotify.remoteconfig.fetcherimpl.network.ResolveRequestFailedException;
import com.spotify.remoteconfig.fetcherimpl.network.UcsRequestFailedException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

public final class ResponseErrorHandler {
    /**
     * A Triple of three nulls, built once per handler.
     */
    public final Triple emptyCallback;

    public final UcsLoggable logger;

    public final ConfigEventSpec listener;

    public ResponseErrorHandler(UcsLoggable logger, ConfigEventSpec listener) {
        this.logger = logger;
        this.listener = listener;
        this.emptyCallback = new Triple(null, null, null);
    }

    public final void handleHttpError(long endTime, int configId, Response response) throws IOException {
        // Stays -1 unless the raw response has a network response, whose status code then replaces
        // it.
        int networkCode = -1;
        HttpResponse rawResponse;
        HttpResponse networkResponse;
        int code;
        // Any missing link in the response, raw or network chain gives -1, and fromHttpStatus then
        // classifies that -1 like any other code.
        if (response != null && (rawResponse = response.raw()) != null
                && (networkResponse = rawResponse.networkResponse) != null) {
            code = networkResponse.code;
        } else {
            code = -1;
        }
        ErrorCategory category = ErrorCategories.fromHttpStatus(code);
        // The message is chosen in this order: the grpc-message header, then a non-empty error
        // body, then response.message().
        String errorMessage = response.headers().get("grpc-message");
        if (errorMessage == null) {
            ResponseBody body = response.errorBody();
            if (body != null) {
                String bodyStr = body.string();
                // An empty body string counts as no body, so the message falls through to
                // response.message().
                if (bodyStr != null && !bodyStr.equals("")) {
                    errorMessage = bodyStr;
                }
            }
            if (errorMessage == null) {
                errorMessage = response.message();
            }
        }
        TelemetryHolder.INSTANCE.trace();
        HttpResponse loggedRaw = response.raw();
        HttpResponse loggedNetwork;
        int loggedCode;
        if (loggedRaw != null && (loggedNetwork = loggedRaw.networkResponse) != null) {
            loggedCode = loggedNetwork.code;
        } else {
            loggedCode = -1;
        }
        DispatchHolder.logHttpError(loggedCode, errorMessage);
        String configName = ComposerChangeCheck.configName(configId);
        // The HTTP variant fills both category/message pairs of ErrorDetails. The gRPC variant
        // below passes null for the second pair.
        ErrorDetails details = new ErrorDetails(category, errorMessage, category, errorMessage, 232);
        HttpResponse reportedRaw = response.raw();
        if (reportedRaw != null) {
            HttpResponse reportedNetwork = reportedRaw.networkResponse;
            if (reportedNetwork != null) {
                networkCode = reportedNetwork.code;
            }
        }
        this.listener.report(configName, endTime, details, networkCode);
    }

    /**
     * Runs the same steps as handleHttpError; only the ErrorDetails built at the end differ.
     */
    public final void handleGrpcError(long endTime, int configId, Response response) throws IOException {
        int networkCode = -1;
        HttpResponse rawResponse;
        HttpResponse networkResponse;
        int code;
        if (response != null && (rawResponse = response.raw()) != null
                && (networkResponse = rawResponse.networkResponse) != null) {
            code = networkResponse.code;
        } else {
            code = -1;
        }
        ErrorCategory category = ErrorCategories.fromHttpStatus(code);
        String errorMessage = response.headers().get("grpc-message");
        if (errorMessage == null) {
            ResponseBody body = response.errorBody();
            if (body != null) {
                String bodyStr = body.string();
                if (bodyStr != null && !bodyStr.equals("")) {
                    errorMessage = bodyStr;
                }
            }
            if (errorMessage == null) {
                errorMessage = response.message();
            }
        }
        TelemetryHolder.INSTANCE.trace();
        HttpResponse loggedRaw = response.raw();
        HttpResponse loggedNetwork;
        int loggedCode;
        if (loggedRaw != null && (loggedNetwork = loggedRaw.networkResponse) != null) {
            loggedCode = loggedNetwork.code;
        } else {
            loggedCode = -1;
        }
        DispatchHolder.logHttpError(loggedCode, errorMessage);
        String configName = ComposerChangeCheck.configName(configId);
        ErrorDetails details = new ErrorDetails(category, errorMessage, null, null, 252);
        HttpResponse reportedRaw = response.raw();
        if (reportedRaw != null) {
            HttpResponse reportedNetwork = reportedRaw.networkResponse;
            if (reportedNetwork != null) {
                networkCode = reportedNetwork.code;
            }
        }
        this.listener.report(configName, endTime, details, networkCode);
    }

    public final void handleException(Throwable error, int configId, long endTime) throws IOException {
        TelemetryHolder.INSTANCE.trace();
        // Every failure is traced and its end time logged before it is classified.
        DispatchHolder.logFailure(endTime);
        if (error instanceof UcsRequestFailedException) {
            handleGrpcError(endTime, configId, ((UcsRequestFailedException) error).response);
        } else if (error instanceof ResolveRequestFailedException) {
            handleHttpError(endTime, configId, ((ResolveRequestFailedException) error).response);
        } else if (!(error instanceof SocketTimeoutException) && !Intrinsics.areEqual(error.getMessage(), "timeout")) {
            // An error with a message is reported as CLIENT_ERROR with that message.
            if (error.getMessage() != null) {
                this.listener.report(ComposerChangeCheck.configName(configId), endTime, new ErrorDetails(ErrorCategory.CLIENT_ERROR, error.getMessage(), null, null, 252), -1);
            } else {
                // This branch is reached only with a null message. The text is built from "unknown
                // error message" and " - ", then the cause's message. StringBuilder.append writes
                // "null" when there is no cause or the cause has no message.
                String message = error.getMessage();
                StringBuilder sb = StringBuilders.concatBuilder(message == null ? "unknown error message" : message, " - ");
                Throwable cause = error.getCause();
                sb.append(cause != null ? cause.getMessage() : null);
                this.listener.report(ComposerChangeCheck.configName(configId), endTime, new ErrorDetails(ErrorCategory.UNKNOWN, sb.toString(), null, null, 252), -1);
            }
        } else {
            this.listener.report(ComposerChangeCheck.configName(configId), endTime, new ErrorDetails(ErrorCategory.TIMEOUT, error.getMessage(), null, null, 252), -1);
        }
    }
}
