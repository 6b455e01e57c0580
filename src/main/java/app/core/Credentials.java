/*
 * Value object holding an id, a token and an enabled flag, compared and hashed on all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials implements CredentialState {
    public final String id;
    public final String token;
    public final boolean enabled;

    public Credentials(String id, String token, boolean enabled) {
        this.id = id;
        this.token = token;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) obj;
        // areEqual accepts nulls in id and token, while the flag is compared directly.
        return Intrinsics.areEqual(this.id, credentials.id) &&
                Intrinsics.areEqual(this.token, credentials.token) &&
                this.enabled == credentials.enabled;
    }

    @Override
    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        // id must be non-null because its hashCode is called directly. The token goes through
        // HashHelpers.mix, and the flag adds 1231 for true or 1237 for false, the same constants
        // Boolean.hashCode uses.
        return HashHelpers.mix(this.token, hashCode, 31) + (this.enabled ? 1231 : 1237);
    }
}
