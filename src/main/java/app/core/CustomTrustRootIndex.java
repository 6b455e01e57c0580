/*
 * Finds the trusted certificate that issued a given certificate by calling a reflected lookup
 * method on an X509TrustManager. The stored method is invoked on the stored manager with the
 * certificate as its only argument, and its TrustAnchor result is unwrapped to the anchor's
 * certificate. Equality, hashing and toString cover both the manager and the method, so two
 * indexes match only when they share both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method method) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = method;
    }

    @Override
    public final X509Certificate findTrustAnchor(X509Certificate x509Certificate) {
        try {
            // Reflection is needed because the lookup is supplied as a Method, not as part of the
            // X509TrustManager interface; the method must accept one certificate and return a
            // TrustAnchor.
            Object result = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, new Object[]{x509Certificate});
            return ((TrustAnchor) result).getTrustedCert();
        } catch (IllegalAccessException e) {
            // An access failure on the reflected method is treated as impossible and raised as an
            // AssertionError, not returned to the caller.
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the lookup itself is reported to the caller as null, the
            // same as no anchor being found.
            return null;
        }
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomTrustRootIndex)) return false;
        CustomTrustRootIndex that = (CustomTrustRootIndex) o;
        if (!Intrinsics.areEqual(this.trustManager, that.trustManager)) return false;
        return Intrinsics.areEqual(this.findByIssuerAndSignatureMethod, that.findByIssuerAndSignatureMethod);
    }

    public final int hashCode() {
        // Combines both fields as 31 times the manager's hash plus the method's hash, so that
        // equal indexes produce equal hashes.
        int hash = this.trustManager.hashCode() * 31;
        hash += this.findByIssuerAndSignatureMethod.hashCode();
        return hash;
    }

    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
    }
}
