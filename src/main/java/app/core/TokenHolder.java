/*
 * Holds a single token string as a value. equals compares tokens null-safely through
 * Intrinsics.areEqual, and hashCode is the token's own hash, so equal holders hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TokenHolder implements TokenSource {
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenHolder)) {
            return false;
        }
        TokenHolder that = (TokenHolder) obj;
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }
}
