/*
 * Combines a font family and a font weight into one value key. Equality compares both fields and
 * hashing mixes both, so two instances built from equal parts match as map or cache keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DualKey implements ExtraInfo {
    public final FontFamily2 fontFamily;
    public final FontWeightSpec fontWeight;

    public DualKey(FontFamily2 fontFamily, FontWeightSpec fontWeight) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DualKey)) {
            return false;
        }
        DualKey dualKey = (DualKey) obj;
        return Intrinsics.areEqual(this.fontFamily, dualKey.fontFamily) && Intrinsics.areEqual(this.fontWeight, dualKey.fontWeight);
    }

    @Override
    public final int hashCode() {
        // The hash is family hash times 31 plus weight hash; unlike equals, it calls hashCode
        // directly, so both fields must be non-null here.
        return this.fontWeight.hashCode() + (this.fontFamily.hashCode() * 31);
    }
}
