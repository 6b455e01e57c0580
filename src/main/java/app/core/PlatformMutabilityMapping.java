/*
 * Value object that pairs one platform class with its read-only and mutable counterparts, with
 * equals, hashCode and toString over all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformMutabilityMapping {
    public final PlatformClass kotlinReadOnly;
    public final PlatformClass kotlinMutable;
    public final PlatformClass javaClass;

    public PlatformMutabilityMapping(PlatformClass platformMutabilityMapping2, PlatformClass platformMutabilityMapping, PlatformClass platclasstuple) {
        // The first argument becomes javaClass, the second kotlinReadOnly and the third
        // kotlinMutable, whatever the parameter names suggest.
        this.javaClass = platformMutabilityMapping2;
        this.kotlinReadOnly = platformMutabilityMapping;
        this.kotlinMutable = platclasstuple;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise only another
        // PlatformMutabilityMapping with equal fields matches.
        if (this != obj) {
            if (obj instanceof PlatformMutabilityMapping) {
                PlatformMutabilityMapping argument = (PlatformMutabilityMapping) obj;
                return Intrinsics.areEqual(this.javaClass, argument.javaClass) && Intrinsics.areEqual(this.kotlinReadOnly, argument.kotlinReadOnly) && Intrinsics.areEqual(this.kotlinMutable, argument.kotlinMutable);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so all three must be non-null for hashing, though
        // equals tolerates nulls.
        return (this.javaClass.hashCode() * 31 + this.kotlinReadOnly.hashCode()) * 31 + this.kotlinMutable.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ")";
    }
}
