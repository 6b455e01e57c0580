/*
 * Privacy context that wraps one PrivacyRequest. Its equality, hash and string form all depend
 * only on that request.
 */
package app.core;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest privacyRequest) {
        this.prequest = privacyRequest;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExternalPrivacyContext) {
            return this.prequest.equals(((ExternalPrivacyContext) ((PrivacyContext) obj)).prequest);
        }
        return false;
    }

    public final int hashCode() {
        // XORs the request's hash with 1000003, so equal requests give equal hashes.
        return this.prequest.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
