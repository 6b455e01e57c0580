/*
 * Immutable key that pairs a name with an enabled flag and compares both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey2 implements eg2 {
    public final String name;
    public final boolean enabled;

    public CacheKey2(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two keys are equal when their names match under Intrinsics.areEqual and their enabled flags match.
            if (!(obj instanceof CacheKey2) || !Intrinsics.areEqual(this.name, ((CacheKey2) obj).name) || this.enabled != ((CacheKey2) obj).enabled) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier pattern, so name must be non-null to hash even though
        // equals accepts null; for example name "a" (hash 97) with enabled true gives 97*31+1231 =
        // 4238.
        return (this.name.hashCode() * 31) + (this.enabled ? 1231 : 1237);
    }
}
