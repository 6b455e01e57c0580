/*
 * A FontCacheKey made of a name, a label, a weight, a size and a variant, compared field by field
 * so equal settings match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LabelKey2 implements FontCacheKey {
    public final String name;
    public final String label;
    public final int fontWeight;
    public final int fontSize;
    public final ReactionKind fontVariant;

    public LabelKey2(int fontWeight, int fontSize, String name, String label, ReactionKind fontVariant) {
        this.name = name;
        this.label = label;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.fontVariant = fontVariant;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabelKey2)) return false;
        LabelKey2 key = (LabelKey2) other;
        if (!Intrinsics.areEqual(this.name, key.name)) return false;
        if (!Intrinsics.areEqual(this.label, key.label)) return false;
        if (this.fontWeight != key.fontWeight) return false;
        if (this.fontSize != key.fontSize) return false;
        // The variant is compared by reference, not through equals.
        return this.fontVariant == key.fontVariant;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31: name, then label via HashUtils.combine,
        // then weight and size, and the variant's hash is added last. Name and fontVariant must be
        // non-null here, even though equals accepts a null name.
        int hash = this.name.hashCode() * 31;
        int combined = ((HashUtils.combine(this.label, hash, 31) + this.fontWeight) * 31 + this.fontSize) * 31;
        return this.fontVariant.hashCode() + combined;
    }
}
