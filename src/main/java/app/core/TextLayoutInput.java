/*
 * Immutable set of inputs for one text layout: the annotated text, style, placeholders, line and
 * overflow settings, density, direction, font resolver and packed constraints. equals and hashCode
 * cover all ten fields in the same order. toString shows overflow and constraints through helper
 * formatters instead of as raw numbers.
 */
package app.core;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TextLayoutInput {
    /**
     * Constraints are packed into one long and compared and hashed as a whole.
     */
    public final long constraints;
    public final Marker density;
    public final Marker3 fontFamilyResolver;
    public final TextDirection layoutDirection;
    public final int maxLines;
    public final List placeholders;
    public final int overflow;
    public final boolean softWrap;
    public final TextStyle style;
    public final AnnotatedString text;

    /**
     * Arguments arrive in this order: text, style, placeholders, maxLines, softWrap, overflow,
     * density, direction, font resolver, constraints. This differs from the field declaration
     * order.
     */
    public TextLayoutInput(AnnotatedString snapshot2, TextStyle painter, List list, int i, boolean z, int i2, Marker marker, TextDirection textDirection, Marker3 marker3, long j) {
        this.text = snapshot2;
        this.style = painter;
        this.placeholders = list;
        this.maxLines = i;
        this.softWrap = z;
        this.overflow = i2;
        this.density = marker;
        this.layoutDirection = textDirection;
        this.fontFamilyResolver = marker3;
        this.constraints = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
        // layoutDirection is compared by identity, and constraints through ColorChannels.areEqual.
        return Intrinsics.areEqual(this.text, textLayoutInput.text) && Intrinsics.areEqual(this.style, textLayoutInput.style) && Intrinsics.areEqual(this.placeholders, textLayoutInput.placeholders) && this.maxLines == textLayoutInput.maxLines && this.softWrap == textLayoutInput.softWrap && this.overflow == textLayoutInput.overflow && Intrinsics.areEqual(this.density, textLayoutInput.density) && this.layoutDirection == textLayoutInput.layoutDirection && Intrinsics.areEqual(this.fontFamilyResolver, textLayoutInput.fontFamilyResolver) && ColorChannels.areEqual(this.constraints, textLayoutInput.constraints);
    }

    public int hashCode() {
        // Fields are folded in equals order with multiplier 31. softWrap contributes 1231 or 1237,
        // the same values Boolean.hashCode uses.
        int i = (((MiscHelpers.hashList(MiscHelpers.hashObject(this.text.hashCode() * 31, 31, this.style), 31, this.placeholders) + this.maxLines) * 31 + (this.softWrap ? 1231 : 1237)) * 31 + this.overflow) * 31;
        // density, layoutDirection and fontFamilyResolver must be non-null for hashCode.
        int i1 = (this.density.hashCode() + i) * 31;
        int i2 = (this.layoutDirection.hashCode() + i1) * 31;
        int i3 = (this.fontFamilyResolver.hashCode() + i2) * 31;
        long j = this.constraints;
        // Folds the long into an int by XORing its two halves; for example, 0x0000000100000002
        // gives 1 ^ 2 = 3.
        return (int) (j >>> 32 ^ j) + i3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TextLayoutInput(text=");
        sb.append(this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", placeholders=");
        sb.append(this.placeholders);
        sb.append(", maxLines=");
        sb.append(this.maxLines);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", overflow=");
        // overflow is printed by name through LifecycleState.overflowName, not as its int.
        sb.append((Object) LifecycleState.overflowName(this.overflow));
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        // constraints is shown through ColorChannels.describe rather than as the raw long.
        sb.append((Object) ColorChannels.describe(this.constraints));
        sb.append(')');
        return sb.toString();
    }
}
