/*
 * Value-style result wrapping one TermsOfServiceResponse. Two states are equal when their
 * responses are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.identity.models.TermsOfServiceResponse;

public final class TermsOfServiceState implements TermsResult {
    public final TermsOfServiceResponse response;

    public TermsOfServiceState(TermsOfServiceResponse termsOfServiceResponse) {
        this.response = termsOfServiceResponse;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsOfServiceState)) {
            return false;
        }
        // Intrinsics.areEqual treats two null responses as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(this.response, ((TermsOfServiceState) obj).response)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null response hashes to 0, consistent with equals.
        return this.response == null ? 0 : this.response.hashCode();
    }
}
