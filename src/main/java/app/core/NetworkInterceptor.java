/*
 * HTTP interceptor whose kind picks one of four behaviors in intercept. Kind 0 finds or opens a
 * connection for the chain's transmitter, records a new Exchange and continues the chain with it.
 * Kind 1 marks binary, video and audio responses as no-store. Kind 2 adds app identity headers and
 * rewrites User-Agent. Any other kind passes the request on and logs 4xx and 5xx responses with
 * request and response details. INSTANCE uses kind 0, and the Marker constructor selects kind 2.
 */
package app.core;

import okhttp3.internal.connection.Exchange;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.spotify.s4p.networkutils.ClientErrorException;
import com.spotify.s4p.networkutils.ServerErrorException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.internal.connection.RouteException;

public final class NetworkInterceptor implements HttpInterceptor {
    public static final NetworkInterceptor INSTANCE = new NetworkInterceptor(0);
    public final int kind;

    public NetworkInterceptor(int i) {
        this.kind = i;
    }

    @Override
    public final Response3 intercept(Chain chain) throws IOException {
        switch (this.kind) {
            case 0:
                RealChain realChain = (RealChain) chain;
                Transmitter transmitter = realChain.transmitter;
                // The checks run under the transmitter's lock so they see one consistent state.
                // Any flag already set means the transmitter was released or an exchange was
                // already started, and the call is refused.
                synchronized (transmitter) {
                    if (transmitter.released) {
                        throw new IllegalStateException("released");
                    }
                    if (transmitter.exchangeRequired) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (transmitter.exchangeFound) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                ExchangeFinder exchangeFinder = transmitter.exchangeFinder;
                HttpClient httpClient = transmitter.client;
                FoundConnection connection;
                try {
                    int i = realChain.connectTimeout;
                    int i2 = realChain.readTimeout;
                    int i3 = realChain.writeTimeout;
                    httpClient.getClass();
                    // The final argument is true for any method except GET, for example false for
                    // GET and true for POST. The found connection is then connected using the
                    // client and the chain.
                    connection = exchangeFinder.find(i, i2, i3, httpClient.retryOnConnectionFailure, !Intrinsics.areEqual(realChain.request.method, "GET")).connect(httpClient, realChain);
                } catch (RouteException e2) {
                    // Both failure paths record the cause with trackFailure before rethrowing. A
                    // plain IOException is wrapped in RouteException, so callers only ever see
                    // RouteException from this step.
                    exchangeFinder.trackFailure(e2.lastException);
                    throw e2;
                } catch (IOException e) {
                    exchangeFinder.trackFailure(e);
                    throw new RouteException(e);
                }
                Exchange exchange = new Exchange(transmitter, transmitter.eventListener, exchangeFinder, connection);
                transmitter.exchange = exchange;
                transmitter.currentExchange = exchange;
                // Both flags are set under the lock, so the checks at the top reject any later
                // pass through this branch for the same transmitter.
                synchronized (transmitter) {
                    transmitter.exchangeFound = true;
                    transmitter.exchangeRequired = true;
                }
                // Cancellation is checked after the exchange is recorded, so a cancelled call
                // still leaves transmitter.exchange set when it throws.
                if (transmitter.canceled) {
                    throw new IOException("Canceled");
                }
                // Continues the chain with a copy that carries the new exchange, sending the same
                // request.
                return RealChain.copy(realChain, 0, exchange, null, 0, 0, 0, 61).proceed(realChain.request);
            case 1:
                RealChain realChain2 = (RealChain) chain;
                Response3 proceed2 = realChain2.proceed(realChain2.request);
                Response2 response2 = proceed2.body;
                MediaType contentType = response2 != null ? response2.contentType() : null;
                String type = contentType != null ? contentType.type : null;
                // Only application/octet-stream or any video or audio type reaches the header
                // rewrite. For example, text/html, a missing body or a missing content type
                // returns the response unchanged.
                if (!Intrinsics.areEqual(type, "application") || !contentType.subtype.equals("octet-stream")) {
                    if (!Intrinsics.areEqual(contentType != null ? contentType.type : null, "video")) {
                        if (!Intrinsics.areEqual(contentType != null ? contentType.type : null, "audio")) {
                            return proceed2;
                        }
                    }
                }
                ResponseBuilder newBuilder = proceed2.newBuilder();
                // set replaces any Cache-Control value the server sent instead of adding a second
                // one.
                newBuilder.headers.set("Cache-Control", "no-store");
                return newBuilder.build();
            case 2:
                int i4 = ParsedConstants.parsedValue;
                RealChain realChain3 = (RealChain) chain;
                RequestBuilder newBuilder2 = realChain3.request.newBuilder();
                newBuilder2.headers.add("App-Platform", "Android");
                newBuilder2.headers.add("Spotify-App", "S4P");
                newBuilder2.headers.add("Spotify-App-Version", VersionUtils.withSuffix("7.78.0.1141", "-debug"));
                // The incoming User-Agent is removed first, so the one added below is the only
                // value.
                newBuilder2.headers.removeAll("User-Agent");
                Locale locale = Locale.US;
                String str = "Podcasters/Android/%s/%s/%s";
                int i5 = ParsedConstants.parsedValue;
                Object[] objArr = {Integer.valueOf(Build.VERSION.SDK_INT), VersionUtils.withSuffix("7.78.0.1141", "-debug"), Integer.valueOf(i5)};
                // With Locale.US, SDK 34 formats as Podcasters/Android/34/ followed by the
                // suffixed version and ParsedConstants.parsedValue.
                newBuilder2.headers.add("User-Agent", String.format(locale, str, Arrays.copyOf(objArr, 3)));
                return realChain3.proceed(newBuilder2.build());
            default:
                RealChain realChain4 = (RealChain) chain;
                HttpUrl httpUrl = realChain4.request;
                Response3 proceed3 = realChain4.proceed(httpUrl);
                int i6 = proceed3.code;
                // Matches codes 400 through 599. For example, 404 and 503 are logged, while 200
                // and 302 pass through without logging.
                if ((400 <= i6 && i6 < 500) || (500 <= i6 && i6 < 600)) {
                    PayloadBody payloadBody = httpUrl.body;
                    String str4 = "empty body";
                    if (payloadBody != null) {
                        MediaType contentType2 = payloadBody.contentType();
                        if (!Intrinsics.areEqual(contentType2 != null ? contentType2.type : null, "application")) {
                            str4 = "Content-Type: " + contentType2 + ", with size of " + payloadBody.contentLength();
                        } else {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                Buffer3 buffer3 = new Buffer3();
                                // The request body is copied into a fresh buffer; an IOException
                                // anywhere in this block falls back to the unreadable summary.
                                payloadBody.writeTo(buffer3);
                                MediaType contentType3 = payloadBody.contentType();
                                Charset charset;
                                if (contentType3 != null) {
                                    // Uses the charset the content type declares, and falls back
                                    // to UTF-8 when it declares none.
                                    charset = contentType3.charset(StandardCharsets.UTF_8);
                                    if (charset == null) {
                                        charset = StandardCharsets.UTF_8;
                                    }
                                } else {
                                    charset = StandardCharsets.UTF_8;
                                }
                                str4 = buffer3.readString(buffer3.size, charset);
                            } catch (IOException unused) {
                                str4 = "(Unreadable data format) - " + payloadBody.contentLength() + " bytes";
                            }
                        }
                    }
                    // trimMargin strips everything up to each | marker, leaving lines such as
                    // REQUEST METHOD followed by the method.
                    String trimMargin = TextIndents.trimMargin("\n    |REQUEST URL: " + httpUrl.url + "\n    |REQUEST METHOD: " + httpUrl.method + "\n    |REQUEST BODY: " + str4 + "\n    ");
                    String str5 = "\n    |RESPONSE STATUS CODE: " + i6 + "\n    |RESPONSE SIZE: ";
                    Response2 response22 = proceed3.body;
                    // The response size is the body's contentLength, or 0 when the response has no
                    // body.
                    String trimMargin2 = TextIndents.trimMargin("\n      |" + trimMargin + "\n      |----------------------------------\n      |" + TextIndents.trimMargin(str5 + (response22 != null ? response22.contentLength() : 0L) + "\n    ") + "\n    ");
                    CrashlyticsLogTree plant = LogTreeRegistry.defaultEntry;
                    plant.setTag("ServerErrorInterceptor");
                    // Codes 500 to 599 get ServerErrorException, and everything else reaching here
                    // (400 to 499) gets ClientErrorException. For example, 503 is treated as a
                    // server error and 404 as a client error.
                    plant.error(trimMargin2, (500 > i6 || i6 >= 600) ? new ClientErrorException(trimMargin2) : new ServerErrorException(trimMargin2));
                }
                // The response is returned unchanged whether or not it was logged.
                return proceed3;
        }
    }

    /**
     * The Marker argument only selects this overload, which always sets kind 2.
     */
    public NetworkInterceptor(Marker marker) {
        this.kind = 2;
    }
}
