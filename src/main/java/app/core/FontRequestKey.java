/*
 * Cache key for a font request built from family, name, weight and style. Two keys are equal only
 * when all four match, and hashCode folds the same four fields so equal keys hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FontRequestKey implements FontCacheKey {
    public final FontFamilyKey fontFamily;
    public final String fontName;
    public final int fontStyle;
    public final int fontWeight;

    public FontRequestKey(FontFamilyKey fontFamily, String fontName, int fontWeight, int fontStyle) {
        this.fontFamily = fontFamily;
        this.fontName = fontName;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontRequestKey)) {
            return false;
        }
        FontRequestKey key = (FontRequestKey) obj;
        // fontFamily is dereferenced, so it must be non-null. fontName may be null, because it is
        // compared with Intrinsics.areEqual.
        if (this.fontFamily.equals(key.fontFamily) && Intrinsics.areEqual(this.fontName, key.fontName) && this.fontWeight == key.fontWeight) {
            if (this.fontStyle == key.fontStyle) {
                z = true;
            }
            if (z) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The family hash times 31 is combined with the name. Weight and then style are added in
        // turn, with a 31 multiplier between them.
        return ((HashUtils.combine(this.fontName, this.fontFamily.hashCode() * 31, 31) + this.fontWeight) * 31) + this.fontStyle;
    }
}
