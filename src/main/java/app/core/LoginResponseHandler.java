/*
 * Turns a login response into the next Rx step. A success response has its stored credential
 * base64-encoded and is wrapped as TokenCredentials. A challenge response has each hashcash
 * challenge solved by brute force; the original request is rebuilt with the solutions and the
 * response context and sent again through loginWithTimer. An error response becomes a failed
 * Single, and any other status becomes an IllegalStateException. The fields request, scheduler and
 * loginService must be set before apply runs.
 */
package app.core;

import com.google.protobuf.Duration;
import com.spotify.legacyauthentication.authentication.AuthenticationException;
import com.spotify.login5.v3.challenges.proto.HashcashChallenge;
import com.spotify.login5.v3.challenges.proto.HashcashSolution;
import com.spotify.login5.v3.proto.Challenge;
import com.spotify.login5.v3.proto.ChallengeSolution;
import com.spotify.login5.v3.proto.ChallengeSolutions;
import com.spotify.login5.v3.proto.LoginRequest;
import com.spotify.login5.v3.proto.LoginResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Rx Function applied to each LoginResponse in the login chain.
 */
public final class LoginResponseHandler implements Function {
    /**
     * Request that is resent with the challenge solutions attached.
     */
    public LoginRequest request;
    public Frame scheduler;
    public Login5TokenProvider loginService;

    @Override
    public final Object apply(Object obj) {
        LoginResponse response = (LoginResponse) obj;
        Login5TokenProvider loginService = this.loginService;
        // Fails fast with a NullPointerException if loginService was never set.
        loginService.getClass();
        // Status 1 means success: token, username and stored credential are returned together.
        if (response.j() == 1) {
            String token = response.i().getAccessToken();
            String user2 = response.i().getUsername();
            StandardBase64Alphabet codec = CodecHolder.codec;
            byte[] storedCredential = response.i().g().toByteArray();
            codec.getClass();
            int length = storedCredential.length;
            Checks.checkPositionIndexes(0, length, storedCredential.length);
            EncodingAlphabet alphabet = codec.alphabet;
            RoundingMode mode = RoundingMode.CEILING;
            // Capacity is the block count rounded up times the characters per block. For example,
            // with 3-byte blocks of 4 characters, a 10-byte credential needs ceil(10/3) = 4
            // blocks, so 16 characters.
            int base64Encoded = Checks.divideRoundingCeiling(length, alphabet.bytesPerBlock) * alphabet.charsPerBlock;
            StringBuilder sb = new StringBuilder(base64Encoded);
            try {
                codec.appendEncoded(sb, storedCredential, length);
            } catch (IOException e) {
                // appendEncoded declares IOException, but it writes into an in-memory
                // StringBuilder, so a throw here is treated as impossible.
                throw new AssertionError(e);
            }
            return Single.just(new TokenCredentials(token, user2, sb.toString()));
        }
        // Status 3 means the server sent challenges, which must all be solved before the request
        // can be retried.
        if (response.j() == 3) {
            MessageBuilder b = ChallengeSolutions.g();
            MessageBuilder b2 = ChallengeSolution.g();
            for (Challenge challenge : (Iterable<Challenge>) response.f().f()) {
                // Type 2 challenges cannot be solved here, and any type other than 1 is rejected;
                // only type 1 (hashcash) is handled.
                if (challenge.f() == 2) {
                    throw new AssertionError("Cannot solve " + challenge);
                }
                if (challenge.f() != 1) {
                    throw new IllegalStateException("Unexpected challenge, " + challenge);
                }
                HashcashChallenge hashcash = challenge.g();
                ByteString6 prefix = response.h();
                byte[] challenge2 = hashcash.g().toByteArray();
                byte[] ctx = prefix.toByteArray();
                int length2 = hashcash.getLength();
                // The seed comes from bytes 12 to 19 of the hashed login context. copyOfRange pads
                // with zeros if the hash is shorter than 20 bytes and throws if it is shorter than
                // 12.
                byte[] prefix2 = Arrays.copyOfRange(HashFunctionBase.toProtoBytes(ctx), 12, 20);
                boolean longEnough = prefix2.length >= 8;
                Checks.checkArgumentFormatted(prefix2.length, 8, "array too small: %s < %s", longEnough);
                byte[][] b4 = new byte[2][];
                b4[0] = challenge2;
                byte[][] inputArray = new byte[2][];
                // The 8 bytes are packed big-endian, so bytes 00 .. 00 01 give seed 1.
                long seed = (prefix2[0] & 0xffL) << 56 | (prefix2[1] & 0xffL) << 48 | (prefix2[2] & 0xffL) << 40
                        | (prefix2[3] & 0xffL) << 32 | (prefix2[4] & 0xffL) << 24 | (prefix2[5] & 0xffL) << 16
                        | (prefix2[6] & 0xffL) << 8 | prefix2[7] & 0xffL;
                Checks.requireStateWithMessage("This stopwatch is already running.", true);
                // Start time for the elapsed time reported in the solution.
                long now = System.nanoTime();
                inputArray[0] = MediaTypeParser.longToBytes(seed);
                long attempts = 0L;
                inputArray[1] = MediaTypeParser.longToBytes(0L);
                // The first candidate suffix is seed followed by a zero counter, each 8 bytes; it
                // is appended to the challenge bytes and hashed.
                byte[] suffix = ByteArrays.concatBytes(inputArray);
                b4[1] = suffix;
                byte[] digest = HashFunctionBase.toProtoBytes(ByteArrays.concatBytes(b4));
                // Keeps hashing until the digest ends in at least length2 zero bits.
                while (true) {
                    // Count the zero bits at the end of the digest, last byte first.
                    int i = digest.length - 1;
                    int zeroBits = 0;
                    // Counts trailing zero bits, starting from the last byte. A digest ending 04
                    // 00 gives 8 for the 00 byte plus 2 for 04, which is 10. An all-zero digest
                    // gives 8 times its length.
                    while (i >= 0) {
                        byte valueAt = digest[i];
                        if (valueAt == 0) {
                            zeroBits += 8;
                            i--;
                            continue;
                        }
                        for (byte bit = 1; bit != 0 && (valueAt & bit) == 0; bit <<= 1) {
                            zeroBits++;
                        }
                        break;
                    }
                    // On success, the elapsed nanoseconds are cast to int into a Duration, and
                    // that Duration plus the winning suffix form the hashcash solution added to
                    // the solutions builder.
                    if (zeroBits >= length2) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        long convert = unit.convert(System.nanoTime() - now, unit);
                        MessageBuilder b6 = HashcashSolution.h();
                        MessageBuilder b7 = Duration.g();
                        b7.copyOnWrite();
                        Duration.f((Duration) b7.instance, (int) convert);
                        Duration build = (Duration) b7.build();
                        b6.copyOnWrite();
                        HashcashSolution.g((HashcashSolution) b6.instance, build);
                        HashcashBytes result = ByteString6.copyFrom(suffix, 0, suffix.length);
                        b6.copyOnWrite();
                        HashcashSolution.f((HashcashSolution) b6.instance, result);
                        HashcashSolution build3 = (HashcashSolution) b6.build();
                        b2.copyOnWrite();
                        ChallengeSolution.f((ChallengeSolution) b2.instance, build3);
                        ChallengeSolution build3b = (ChallengeSolution) b2.build();
                        b.copyOnWrite();
                        ChallengeSolutions.f((ChallengeSolutions) b.instance, build3b);
                        break;
                    }
                    // The next candidate hashes the challenge with the current seed and attempt
                    // counter; both go up by one after each try.
                    byte[][] inputArray2 = new byte[2][];
                    inputArray2[0] = challenge2;
                    suffix = ByteArrays.concatBytes(MediaTypeParser.longToBytes(seed), MediaTypeParser.longToBytes(attempts));
                    inputArray2[1] = suffix;
                    digest = HashFunctionBase.toProtoBytes(ByteArrays.concatBytes(inputArray2));
                    seed += 1L;
                    attempts += 1L;
                }
            }
            // The retry keeps the original request's fields and adds the solutions plus the
            // context from the response.
            MessageBuilder b8 = (LoginRequestOrBuilder) this.request.toBuilder();
            ChallengeSolutions d = (ChallengeSolutions) b.build();
            b8.copyOnWrite();
            LoginRequest.i((LoginRequest) b8.instance, d);
            ByteString6 context = response.h();
            b8.copyOnWrite();
            LoginRequest.h((LoginRequest) b8.instance, context);
            return loginService.loginWithTimer((LoginRequest) b8.build(), this.scheduler);
        }
        // Status 2 carries error details, which are surfaced as an AuthenticationException.
        if (response.j() == 2) {
            AuthErrorInfo errorInfo = response.g();
            response.k().getClass();
            return Single.error(new AuthenticationException(errorInfo));
        }
        // Any other status makes the Single fail rather than throw here.
        return Single.error(new IllegalStateException("Unexpected response: " + response));
    }
}
