/*
 * Value object pairing a KeySource with an enabled flag; two instances are equal when their keys
 * are equal (null-safe) and their flags match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SessionKey implements SessionSpec {

    public final KeySource key;
    public final boolean isEnabled;

    public SessionKey(KeySource key, boolean isEnabled) {
        this.key = key;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionKey)) {
            return false;
        }
        SessionKey otherKey = (SessionKey) other;
        KeySource key = otherKey.key;
        if (!Intrinsics.areEqual(this.key, key)) {
            return false;
        }
        return isEnabled == otherKey.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 10 with isEnabled true gives 10 * 31 + 1231 = 1541; 1231 and 1237
        // are Boolean's own hash values.
        return key.hashCode() * 31 + (isEnabled ? 1231 : 1237);
    }
}
