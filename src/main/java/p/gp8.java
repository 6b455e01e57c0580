/*
 * Handles a Throwable passed as Object. Socket, channel, interrupted-I/O, protocol, SSL and
 * unknown host or service failures go to an8.c with a message. Every other failure is thrown again
 * as an IllegalStateException.
 */
package p;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class gp8 implements eq8 {
    /**
     * Shared instance; the class keeps no state of its own.
     */
    public static final gp8 a = new gp8();

    @Override
    public final void a(Object object) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable)object;
        int viewField = LottieAnimationView.q;
        lx sharedInstance = hoe.a;
        // Subclasses also count, for example SocketTimeoutException as an InterruptedIOException.
        // Anything outside these seven types is rethrown with the original as the cause.
        if (!(throwable instanceof SocketException) && !(throwable instanceof ClosedChannelException) && !(throwable instanceof InterruptedIOException) && !(throwable instanceof ProtocolException) && !(throwable instanceof SSLException) && !(throwable instanceof UnknownHostException) && !(throwable instanceof UnknownServiceException)) {
            throw new IllegalStateException("Unable to parse composition", throwable);
        }
        an8.c("Unable to load composition.", throwable);
    }
}
