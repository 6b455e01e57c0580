/*
 * Supplies Android-specific TLS behaviour to a networking layer by choosing among socket adapters.
 * The constructor builds a list of candidates: a built-in adapter only on Dalvik at API 29 or
 * above, followed by three deferred adapters. It keeps, in that order, only those whose
 * isSupported returns true. configureTls and getSelectedProtocol both use the first kept adapter
 * that matches the socket, and do nothing or return null when none matches. Certificate chain
 * cleaning prefers X509TrustManagerExtensions and otherwise uses the parent's cleaner; cleartext
 * permission comes from the platform NetworkSecurityPolicy.
 */
package app.core;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class PlatformSocketAdapter extends NetworkPlatform {
    /**
     * True only on Dalvik at API 29 or newer, which is the same test that decides whether the
     * built-in adapter becomes a candidate.
     */
    public static final boolean ALPN_SUPPORTED = ProcessingHelper.isDalvik() && Build.VERSION.SDK_INT >= 29;
    /**
     * Holds the filtered adapters in candidate order; that order decides which adapter wins when
     * several match one socket.
     */
    public final ArrayList availableProviders;

    public PlatformSocketAdapter() {
        // filterNotNull drops the null slot left when the built-in adapter is not used.
        Iterable candidates = kotlin.collections.ArraysKt.filterNotNull(new TlsSocketAdapter[]{
                ProcessingHelper.isDalvik() && Build.VERSION.SDK_INT >= 29 ? new BuiltInSocketAdapter(2) : null,
                new DeferredSocketAdapter(SecurityProviders.primaryFactory),
                new DeferredSocketAdapter(BuiltInSocketAdapter.alternateFactory),
                new DeferredSocketAdapter(BuiltInSocketAdapter.fallbackFactory)});
        ArrayList list = new ArrayList<>();
        // Keep only the adapters usable on this runtime.
        for (Object candidate : candidates) {
            // isSupported is asked once here, and the result is not checked again later.
            if (((TlsSocketAdapter) candidate).isSupported()) {
                list.add(candidate);
            }
        }
        this.availableProviders = list;
    }

    @Override
    public final Objects2 chainCleaner(X509TrustManager trustManager) {
        ExtensionsChainCleaner cleaner = null;
        X509TrustManagerExtensions extensions = null;
        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            // this trust manager cannot be wrapped; fall back to the default cleaner
        }
        if (extensions != null) {
            cleaner = new ExtensionsChainCleaner(trustManager, extensions);
        }
        if (cleaner != null) {
            return cleaner;
        }
        return super.chainCleaner(trustManager);
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        // A linear search for the first adapter whose matches accepts this socket; if none does,
        // the socket is left unconfigured.
        Iterator iterator = this.availableProviders.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((TlsSocketAdapter) match).matches(sslSocket));
        TlsSocketAdapter androidSocketAdapter = (TlsSocketAdapter) match;
        if (androidSocketAdapter != null) {
            androidSocketAdapter.configure(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        // Uses the same first-match search as configureTls, and returns null when no adapter
        // matches.
        Iterator iterator = this.availableProviders.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((TlsSocketAdapter) match).matches(sslSocket));
        TlsSocketAdapter androidSocketAdapter = (TlsSocketAdapter) match;
        if (androidSocketAdapter != null) {
            return androidSocketAdapter.selectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextPermitted(String hostname) {
        NetworkSecurityPolicy networkSecurityPolicy = NetworkSecurityPolicy.getInstance();

        // Delegates to the platform's per-host policy, so the answer follows the app's network
        // security configuration.
        return networkSecurityPolicy.isCleartextTrafficPermitted(hostname);
    }
}
