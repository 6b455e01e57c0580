/*
 * Pairs a ValueKey with a boolean. Two instances are equal only when the keys are equal and the
 * flags match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueFlagPair implements ValueFlagBase {
    public final ValueKey key;
    public final boolean flag;

    public ValueFlagPair(ValueKey key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueFlagPair)) {
            return false;
        }
        ValueFlagPair valueFlagPair = (ValueFlagPair) obj;
        if (!Intrinsics.areEqual(this.key, valueFlagPair.key)) {
            return false;
        }
        return this.flag == valueFlagPair.flag;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 for true or 1237 for false; for example, key hash 2 with true gives 2
        // * 31 + 1231 = 1293.
        return (this.key.hashCode() * 31) + (this.flag ? 1231 : 1237);
    }
}
