/*
 * Logs in with a stored token. loginFromStoredToken reads the saved identity from the session
 * holder and decodes its base64 data. It builds a LoginRequest carrying a StoredCredential and a
 * ClientInfo, then starts a Frame stopwatch and passes both to loginWithTimer. loginWithTimer
 * fails once the stopwatch shows more than 30 seconds. Otherwise it calls Login5Service.login and
 * flatMaps the response through a LoginResponseHandler that holds this provider, the request and
 * the same stopwatch. Success and error go to TaggedEventConsumer callbacks, and the result is
 * reduced to a Completable.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

import com.spotify.legacyauthentication.authenticationimpl.login5.Login5Service;
import com.spotify.login5.v3.credentials.proto.StoredCredential;
import com.spotify.login5.v3.proto.ClientInfo;
import com.spotify.login5.v3.proto.LoginRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class Login5TokenProvider
implements StoredLogin {
    public final TypedHolder session;
    public final Login5Service login5Service;
    public final ClientIdProvider clientInfoProvider;
    public final PublishSubject loginSubject;
    /**
     * Decodes the stored token's data string into raw credential bytes.
     */
    public static final PaddedBase64Codec CODEC = BaseEncodingBase.base64;

    public Login5TokenProvider(TypedHolder typedHolder, Login5Service login5Service, ClientIdProvider clientIdProvider) {
        this.session = typedHolder;
        this.login5Service = login5Service;
        this.clientInfoProvider = clientIdProvider;
        this.loginSubject = PublishSubject.create();
    }

    public final Single loginWithTimer(LoginRequest loginRequest, Frame frame) {
        // A stopped frame counts as zero elapsed, so it never times out. convert truncates, so
        // 30.9 seconds becomes 30 and is still allowed, while 31 seconds fails without calling the
        // service.
        if (TimeUnit.SECONDS.convert(frame.running ? System.nanoTime() - frame.startNanos : 0L, TimeUnit.NANOSECONDS) > 30L) {
            return Single.error(new IllegalStateException("Timed out trying to login!"));
        }
        Single single = this.login5Service.login(loginRequest);
        LoginResponseHandler handler = new LoginResponseHandler();
        handler.loginService = this;
        handler.request = loginRequest;
        // The handler gets the same stopwatch, so any later loginWithTimer call made with it
        // measures from the original start.
        handler.stopwatch = frame;
        return single.flatMap(handler);
    }

    public final Completable loginFromStoredToken() {
        TypedHolder typedHolder = this.session;
        OptionalValue identity = typedHolder.loadIdentity();
        // With no saved identity, the method returns an error Completable without building a
        // request or contacting the service.
        if (!identity.isPresent()) {
            return Completable.error(new IllegalStateException("no token available"));
        }
        StoredToken token = (StoredToken) identity.getValue();
        GeneratedMessageLite.Builder credentialBuilder = StoredCredential.h();
        String username = token.username;
        // protobuf-lite builders must call copyOnWrite before their instance is changed directly,
        // so each setter below is preceded by one.
        credentialBuilder.copyOnWrite();
        StoredCredential.f((StoredCredential) credentialBuilder.instance, username);
        String data = token.data;
        byte[] bytes = CODEC.decode(data);
        ByteSeqLiteral tokenBytes = StatsEntry.copyOf(bytes, 0, bytes.length);
        credentialBuilder.copyOnWrite();
        StoredCredential.g((StoredCredential) credentialBuilder.instance, tokenBytes);
        StoredCredential credential = (StoredCredential) credentialBuilder.build();
        GeneratedMessageLite.Builder requestBuilder = LoginRequest.j();
        GeneratedMessageLite.Builder clientInfoBuilder = ClientInfo.h();
        ClientIdProvider provider = this.clientInfoProvider;
        clientInfoBuilder.copyOnWrite();
        ClientInfo.f((ClientInfo) clientInfoBuilder.instance);
        String clientId = provider.clientId;
        clientInfoBuilder.copyOnWrite();
        ClientInfo.g((ClientInfo) clientInfoBuilder.instance, clientId);
        ClientInfo info = (ClientInfo) clientInfoBuilder.build();
        requestBuilder.copyOnWrite();
        LoginRequest.g((LoginRequest) requestBuilder.instance, info);
        requestBuilder.copyOnWrite();
        LoginRequest.f((LoginRequest) requestBuilder.instance, credential);
        LoginRequest request = (LoginRequest) requestBuilder.build();
        // The stopwatch starts here, just before the first attempt. A new Frame is not running
        // yet, so checkState passes.
        Frame frame = new Frame(2);
        Checks.checkState("This stopwatch is already running.", !frame.running);
        frame.running = true;
        frame.startNanos = System.nanoTime();
        Single single = this.loginWithTimer(request, frame);
        // The callback tagged 19, holding the session holder, runs on a successful response. The
        // one tagged 20, holding this provider, runs on error.
        TaggedEventConsumer onSuccess = new TaggedEventConsumer(19);
        onSuccess.target = typedHolder;
        Single loggedIn = single.doOnSuccess(onSuccess);
        TaggedEventConsumer onError = new TaggedEventConsumer(20);
        onError.target = this;
        // ignoreElement drops the response value, so callers see only completion or the error.
        return loggedIn.doOnError(onError).ignoreElement();
    }
}
