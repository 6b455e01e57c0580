/*
 * Key wrapping one token string, equal to another key with an equal token. hashCode uses the
 * token's hash, so a null token throws there while equals still handles it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TokenKey3 implements TokenKeyBase {
    public final String token;

    public TokenKey3(final String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        final boolean instanceof2 = o instanceof TokenKey3;
        if (!instanceof2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, ((TokenKey3) o).token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }
}
