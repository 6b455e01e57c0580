/*
 * Wraps a token string as a KeyMarker2 key whose equality and hash come from the token alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TokenKey2 implements KeyMarker2 {
    public final String token;

    public TokenKey2(String str) {
        this.token = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TokenKey2) && Intrinsics.areEqual(this.token, ((TokenKey2) obj).token);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // token must be non-null here, although equals compares null tokens without error.
        return this.token.hashCode();
    }
}
