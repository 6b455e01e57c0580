/*
 * A TokenValue whose equality and hashing are decided by its token string alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TokenKey implements TokenValue {

    public final String token;

    public TokenKey(String token) {
        this.token = token;
    }

    /**
     * Two keys with equal token strings are equal whatever their identity; any other type compares
     * unequal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof TokenKey) {
            TokenKey other = (TokenKey) obj;
            if (Intrinsics.areEqual(this.token, other.token)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return this.token.hashCode();
    }
}
