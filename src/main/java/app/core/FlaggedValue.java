/*
 * Pairs a UiHelpersKt value with a boolean flag and compares by both parts; withFirst builds a
 * copy with a new first value and the old flag.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FlaggedValue {
    public final UiHelpersKt first;
    public final boolean second;

    public FlaggedValue(UiHelpersKt uiHelpersKt, boolean z) {
        this.first = uiHelpersKt;
        this.second = z;
    }

    public static FlaggedValue withFirst(FlaggedValue flaggedValue, UiHelpersKt uiHelpersKt) {
        return new FlaggedValue(uiHelpersKt, flaggedValue.second);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlaggedValue) {
            FlaggedValue flaggedValue = (FlaggedValue) obj;
            if (Intrinsics.areEqual(this.first, flaggedValue.first) && this.second == flaggedValue.second) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean gives true and false; with a first hash of 0
        // and a second of true the result is (0 * 31 + 1237) * 31 + 1231 = 39578. A null first
        // throws NullPointerException.
        return (this.second ? 1231 : 1237) + ((this.first.hashCode() * 31) + 1237) * 31;
    }
}
