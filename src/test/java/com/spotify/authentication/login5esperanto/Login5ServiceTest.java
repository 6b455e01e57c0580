/*
 * Tests the name-based dispatch of Login5Service through an anonymous subclass. Only authenticate
 * returns data, two default results; the other three overrides throw AssertionError. callStream
 * must route the service and method names to authenticate and emit each result as its encoded
 * bytes. Mismatched names, or the wrong call shape for a method, must throw RuntimeException.
 */
package com.spotify.authentication.login5esperanto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Login5ServiceTest {
    /**
     * Fully qualified service name the dispatcher must match. Any other string, such as "other",
     * must be rejected.
     */
    private static final String NAME = "spotify.authentication.login5.impl.proto.Login5";

    /**
     * The three non-authenticate stubs throw AssertionError, which is an Error and not a
     * RuntimeException. A call that reached one of them would fail the rejection asserts rather
     * than satisfy them.
     */
    private final Login5Service service = new Login5Service() {
        @Override
        public Single<EsCodeRequired.CodeRequiredResendResult> codeRequiredResend(EsCodeRequired.CodeRequiredResendRequest request) {
            throw new AssertionError();
        }

        @Override
        public Single<EsCodeRequired.CodeRequiredProceedResult> codeRequiredProceed(EsCodeRequired.CodeRequiredProceedRequest request) {
            throw new AssertionError();
        }

        @Override
        public Single<EsInteractionRequired.InteractionRequiredProceedResult> interactionRequiredProceed(
                EsInteractionRequired.InteractionRequiredProceedRequest request) {
            throw new AssertionError();
        }

        @Override
        public Observable<EsAuthenticateResult.AuthenticateResult> authenticate(EsAuthenticateRequest.AuthenticateRequest request) {
            // Two default instances, so the test can see that callStream forwards every emission,
            // not just the first.
            return Observable.just(EsAuthenticateResult.AuthenticateResult.getDefaultInstance(),
                    EsAuthenticateResult.AuthenticateResult.getDefaultInstance());
        }
    };

    @Test
    public void authenticateStreamsEachResultEncoded() {
        // A default request with no fields set encodes to an empty array.
        byte[] request = EsAuthenticateRequest.AuthenticateRequest.getDefaultInstance().toByteArray();
        // toList gathers every emitted byte array, and blockingGet waits for the stream to
        // complete.
        List<byte[]> out = service.callStream(NAME, "authenticate", request).toList().blockingGet();
        assertEquals(2, out.size());
        assertArrayEquals(EsAuthenticateResult.AuthenticateResult.getDefaultInstance().toByteArray(), out.get(0));
    }

    @Test
    public void otherServiceOrMethodIsRejected() {
        // Covers a wrong service name, a method that is not streamed, authenticate asked for as a
        // single, and a sync call to codeRequiredResend. Each must end in a RuntimeException.
        assertThrows(RuntimeException.class, () -> service.callStream("other", "authenticate", new byte[0]));
        assertThrows(RuntimeException.class, () -> service.callStream(NAME, "codeRequiredResend", new byte[0]));
        assertThrows(RuntimeException.class, () -> service.callSingle(NAME, "authenticate", new byte[0]));
        assertThrows(RuntimeException.class, () -> service.callSync(NAME, "codeRequiredResend", new byte[0]));
    }
}
