/*
 * Pairs a PlatformClass with a ClassDataHolder. Two ItemKey3 values with equal keys compare equal
 * and hash alike even when their extra values differ.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

// Equality and hash code depend only on the key
public final class ItemKey3 {
    public final PlatformClass key;
    public final ClassDataHolder extra;

    public ItemKey3(PlatformClass platformClass, ClassDataHolder classDataHolder) {
        this.key = platformClass;
        this.extra = classDataHolder;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // There is no identity shortcut, so even a comparison with itself goes through areEqual,
        // which returns true.
        if (!(obj instanceof ItemKey3)) {
            return false;
        }
        PlatformClass platformClass = ((ItemKey3) obj).key;
        PlatformClass platformClass2 = this.key;
        if (Intrinsics.areEqual(platformClass2, platformClass)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }
}
