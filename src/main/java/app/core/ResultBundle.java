/*
 * Immutable triple of a PrimaryResult, a SecondaryResult and a PolicyRegistry. It is compared and
 * hashed field by field, in that order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResultBundle {
    public final PrimaryResult first;
    public final SecondaryResult second;
    public final PolicyRegistry third;

    public ResultBundle(PrimaryResult first, SecondaryResult second, PolicyRegistry policyRegistry) {
        this.first = first;
        this.second = second;
        this.third = policyRegistry;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) return true;

        if (!(any instanceof ResultBundle)) return false;

        ResultBundle bundle = (ResultBundle) any;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The third
        // field is checked only if the first two match.
        if (!Intrinsics.areEqual(this.first, bundle.first) ||
                !Intrinsics.areEqual(this.second, bundle.second)) {
            return false;
        }

        PolicyRegistry policyRegistry = this.third;
        PolicyRegistry policyRegistry2 = bundle.third;
        return Intrinsics.areEqual(policyRegistry, policyRegistry2);
    }

    @Override
    public final int hashCode() {
        // The hash is (h1*31 + h2)*31 + h3. For h1=1, h2=2, h3=3 that gives (31+2)*31+3 = 1026.
        int result = this.first.hashCode() * 31;
        result = (result + this.second.hashCode()) * 31;
        return result + this.third.hashCode();
    }
}
