/*
 * Coroutine body that performs one blocking HTTP call and turns every outcome into an HttpResult
 * instead of throwing. It builds the request from url, a mapped method code and an optional body
 * typed with the content type held by the DebugSettings object, then executes it on that object's
 * client. Successful responses become SuccessResult with status code, body text and headers. Other
 * responses, IO errors and any other exception become FailureResult with a prefixed message.
 * create and invoke follow the SuspendLambda pattern: invoke makes a fresh copy bound to the given
 * continuation and runs it.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class HttpRequestCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final int requestMethod;
    public final String body;
    public final DebugSettings unifiedHttpClient;

    public HttpRequestCall(String url, int requestMethod, String body, DebugSettings unifiedHttpClient, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.requestMethod = requestMethod;
        this.body = body;
        this.unifiedHttpClient = unifiedHttpClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HttpRequestCall(this.url, this.requestMethod, this.body, this.unifiedHttpClient, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HttpRequestCall) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HttpRequestBody create3;
        HttpRequestBody create4;
        HttpRequestBody create5;
        HttpRequestBody create6;
        String str;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it runs once from start to end.
        ResultKt.throwOnFailure(obj);
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.url(this.url);
            // 0 = GET, 1 = POST, 2 = PUT, 3 = DELETE, 4 = PATCH
            int methodType = DebouncerKt.mix(this.requestMethod);
            DebugSettings unifiedHttpClient = this.unifiedHttpClient;
            // Only GET is built without any body.
            if (methodType == 0) {
                builder.method("GET", null);
            } else {
                // POST, PUT and PATCH send an empty body with no media type when body is null,
                // while DELETE uses HttpUtil.EMPTY_REQUEST instead.
                String str2 = this.body;
                if (methodType != 1) {
                    if (methodType == 2) {
                        if (str2 != null) {
                            HttpMediaType mediaType2 = (HttpMediaType) unifiedHttpClient.contentType;
                            create5 = RequestBodies.create(str2, mediaType2);
                        } else {
                            create5 = RequestBodies.create("", null);
                        }
                        builder.method("PUT", create5);
                    } else if (methodType == 3) {
                        if (str2 != null) {
                            HttpMediaType mediaType3 = (HttpMediaType) unifiedHttpClient.contentType;
                            create6 = RequestBodies.create(str2, mediaType3);
                        } else {
                            create6 = HttpUtil.EMPTY_REQUEST;
                        }
                        builder.method("DELETE", create6);
                    } else if (methodType == 4) {
                        if (str2 != null) {
                            HttpMediaType mediaType4 = (HttpMediaType) unifiedHttpClient.contentType;
                            create4 = RequestBodies.create(str2, mediaType4);
                        } else {
                            create4 = RequestBodies.create("", null);
                        }
                        builder.method("PATCH", create4);
                    } else {
                        // A method code outside 0 to 4 lands here. The generic catch below turns
                        // it into an "Unexpected error" FailureResult.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    if (str2 != null) {
                        HttpMediaType mediaType5 = (HttpMediaType) unifiedHttpClient.contentType;
                        create3 = RequestBodies.create(str2, mediaType5);
                    } else {
                        create3 = RequestBodies.create("", null);
                    }
                    builder.method("POST", create3);
                }
            }
            HttpRequest build = builder.build();
            // execute blocks the calling thread. The response is closed after the inner try on the
            // normal path, or through closeQuietly when reading it throws.
            HttpResponse execute = ((HttpClient) unifiedHttpClient.client).newCall(build).execute();
            HttpResult result;
            try {
                // A missing body, or a body string that is null, leaves responseText empty.
                String responseText = "";
                HttpResponseBody responseBody = execute.body;
                if (responseBody != null && (str = responseBody.string()) != null) {
                    responseText = str;
                }
                HttpHeaders headers = execute.headers;
                // Headers are copied in their original order. A header name that repeats keeps
                // only its last value.
                Map linkedHashMap = new LinkedHashMap();
                int size = headers.size();
                for (int i2 = 0; i2 < size; i2++) {
                    linkedHashMap.put(headers.name(i2), headers.value(i2));
                }
                boolean isSuccessful = execute.isSuccessful();
                int i3 = execute.code;
                if (isSuccessful) {
                    result = new SuccessResult<>(i3, responseText, linkedHashMap);
                } else {
                    // Example: status 404 with message "Not Found" gives "HTTP 404: Not Found",
                    // the boxed code 404 and the body text as detail.
                    result = new FailureResult("HTTP " + i3 + ": " + execute.message, new Integer(i3), responseText);
                }
            } catch (Throwable th) {
                // Closes the response before rethrowing so a failed read does not leave it open.
                // An IOException rethrown here still reaches the "Network error" handler below.
                CommentsComposables.closeQuietly(execute, th);
                throw th;
            }
            execute.close();
            return result;
        } catch (IOException e) {
            String str5 = e.getMessage();
            if (str5 == null) {
                str5 = "Unknown";
            }
            return new FailureResult("Network error: ".concat(str5), null, e.toString());
        } catch (Exception e2) {
            String str6 = e2.getMessage();
            if (str6 == null) {
                str6 = "Unknown";
            }
            return new FailureResult("Unexpected error: ".concat(str6), null, e2.toString());
        }
    }
}
