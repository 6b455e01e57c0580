/*
 * An immutable key that compares by name, enabled flag and policy, with equals and hashCode built
 * from the same three fields so equal keys hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey16 implements ScrollableHost {
    public final boolean enabled;
    public final String name;
    public final CachePolicy policy;

    public CacheKey16(final String name, final CachePolicy policy, final boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey16)) {
            return false;
        }
        CacheKey16 other = (CacheKey16) o;
        // The policy is compared by identity, and the name through a null-aware equality check.
        return Intrinsics.areEqual(this.name, other.name) && this.enabled == other.enabled && this.policy == other.policy;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.name.hashCode();
        final boolean enabled = this.enabled;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with a name hash
        // h and enabled true, the result is (h*31+1231)*31 plus the policy hash. hashCode needs a
        // non-null name and policy.
        return this.policy.hashCode() + ((hashCode * 31 + (enabled ? 1231 : 1237)) * 31);
    }
}
