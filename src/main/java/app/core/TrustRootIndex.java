package app.core;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted root that issued a certificate (CustomTrustRootIndex).
 */
public interface TrustRootIndex {
    X509Certificate findTrustAnchor(X509Certificate cert);
}
