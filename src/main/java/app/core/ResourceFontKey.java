/*
 * Value key for a font loaded from a resource id, compared and hashed on resource id, weight and
 * style.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.font.FontWeight;

public final class ResourceFontKey {

    public final int resId;
    public final Typo3 style;
    public final FontWeight weight;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFontKey)) {
            return false;
        }
        ResourceFontKey other = (ResourceFontKey) obj;
        int i = this.resId;
        int i2 = other.resId;
        if (!(i == i2) || !Intrinsics.areEqual(this.weight, other.weight)) {
            return false;
        }
        if (this.style.equals(other.style)) {
            z = true;
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 29791 is 31 * 31 * 31, so once resId and weight are folded with 31, the style hash is
        // added three multiplier steps higher. For example, resId 2 and weight 400 give (2 * 31 +
        // 400) * 29791 = 462 * 29791, before the style's value hash is added.
        int i = ((this.resId * 31) + this.weight.getWeight()) * 29791;
        return this.style.value.hashCode() + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }

    public ResourceFontKey(int i, FontWeight weight2, Typo3 style2) {
        this.resId = i;
        this.weight = weight2;
        this.style = style2;
    }
}
