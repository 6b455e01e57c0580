/*
 * Builds a certificate chain that leads from the first certificate in the given list to a trust
 * anchor supplied by trustRootFinder. It copies the input into a work deque, then grows an output
 * list one link per pass, either by asking trustRootFinder for a root or by finding, among the
 * remaining input certificates, one that signed the current certificate. The search ends with the
 * chain once a self-signed root verifies. It also ends with the chain when no further signer
 * exists after a trusted root was already reached. Otherwise it fails with
 * SSLPeerUnverifiedException. Equality and hashing depend only on trustRootFinder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends ComposeHelpers2 {
    public final TrustRootFinder trustRootFinder;

    public CertificateChainCleaner(TrustRootFinder trustRootFinder) {
        super(10);
        this.trustRootFinder = trustRootFinder;
    }

    
    /**
     * Two cleaners are equal when their trust root finders are equal, which matches hashCode
     * delegating to the same field.
     */
    public boolean equals(Object other) {
        return other == this || ((other instanceof CertificateChainCleaner) && Intrinsics.areEqual(((CertificateChainCleaner) other).trustRootFinder, this.trustRootFinder));
    }

    
    public int hashCode() {
        return this.trustRootFinder.hashCode();
    }

    
    public List resolveArguments(String str, List list) {
        try {
            // The deque is a mutable copy, so signers can be removed as they are used without
            // altering the caller's list; an empty list makes removeFirst throw before any pass.
            ArrayDeque arrayDeque = new ArrayDeque<>((Collection) list);
            ArrayList arrayList = new ArrayList();
            arrayList.add(arrayDeque.removeFirst());
            boolean foundTrusted = false;
            // At most nine passes run; a chain that has not finished by then falls through to the
            // too-long failure.
            loop0: for (int i = 0; i < 9; i++) {
                X509Certificate obj = (X509Certificate) LayerRestorer.last(1, arrayList);
                // A non-null result means the current certificate is vouched for by a trust root.
                X509Certificate rootCertificate = this.trustRootFinder.findTrustRoot(obj);
                if (rootCertificate != null) {
                    // Avoids duplicating the root: when the list holds only the leaf and the leaf
                    // is itself the returned root, nothing is appended.
                    if (arrayList.size() > 1 || !obj.equals(rootCertificate)) {
                        arrayList.add(rootCertificate);
                    }
                    // Finishing requires a root whose issuer equals its subject and whose
                    // signature verifies with its own key; a failed verification leaves the loop
                    // running.
                    if (Intrinsics.areEqual(rootCertificate.getIssuerDN(), rootCertificate.getSubjectDN())) {
                        try {
                            rootCertificate.verify(rootCertificate.getPublicKey());
                            return arrayList;
                        } catch (GeneralSecurityException ignored) {
                        }
                    }
                    // Remembers that a trusted root was reached, so a later dead end returns the
                    // chain instead of failing.
                    foundTrusted = true;
                } else {
                    Iterator it = arrayDeque.iterator();
                    while (it.hasNext()) {
                        X509Certificate cert = (X509Certificate) it.next();
                        // A candidate must both name the current certificate's issuer as its
                        // subject and verify the current certificate's signature; a name match
                        // whose verification fails is skipped and scanning continues.
                        if (Intrinsics.areEqual(obj.getIssuerDN(), cert.getSubjectDN())) {
                            try {
                                obj.verify(cert.getPublicKey());
                                // Each input certificate is used at most once, because it leaves
                                // the deque when appended.
                                it.remove();
                                arrayList.add(cert);
                                continue loop0;
                            } catch (GeneralSecurityException ignored) {
                                continue;
                            }
                        }
                    }
                    if (foundTrusted) {
                        return arrayList;
                    } else {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + obj);
                    }
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
        } catch (Throwable thrown) {
            // Rethrows SSLPeerUnverifiedException and any other failure unchanged, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
