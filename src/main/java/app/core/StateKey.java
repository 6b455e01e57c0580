/*
 * A cache key over a text layout input. Two keys are equal when text, style (compared with
 * matches), placeholders, maxLines, softWrap, overflow, density, layout direction, font family
 * resolver and constraints all agree. hashCode builds a polynomial hash with factor 31 over the
 * paragraph-level style fields, the layout and platform style parts, the text and the remaining
 * input fields.
 */
package app.core;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class StateKey {
    public final TextLayoutInput state;

    public StateKey(TextLayoutInput state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StateKey)) return false;
        // layoutDirection and fontFamilyResolver are compared by identity, while constraints are
        // compared through ColorChannels.equal.
        return Intrinsics.areEqual(this.state.text, ((StateKey) o).state.text)
                && this.state.style.matches(((StateKey) o).state.style)
                && Intrinsics.areEqual(this.state.placeholders, ((StateKey) o).state.placeholders)
                && this.state.maxLines == ((StateKey) o).state.maxLines
                && this.state.softWrap == ((StateKey) o).state.softWrap
                && this.state.overflow == ((StateKey) o).state.overflow
                && Intrinsics.areEqual(this.state.density, ((StateKey) o).state.density)
                && this.state.layoutDirection == ((StateKey) o).state.layoutDirection
                && this.state.fontFamilyResolver == ((StateKey) o).state.fontFamilyResolver
                && ColorChannels.equal(this.state.constraints, ((StateKey) o).state.constraints);
    }

    @Override
    public final int hashCode() {
        // The text hash is folded in only after the style part.
        int textHash = this.state.text.hashCode() * 31;

        TextStyle style = this.state.style;
        ParagraphStyle p = style.paragraph;
        // Each nullable style field adds 0 when it is absent, so a missing weight and a weight
        // value of 0 hash the same.
        int hash = HashHelpers.hashValue(p.fontSize) * 31;
        hash = (hash + (p.fontWeight != null ? p.fontWeight.weight : 0)) * 31;
        hash = (hash + (p.fontStyle != null ? p.fontStyle.value : 0)) * 31;
        hash = (hash + (p.fontSynthesis != null ? p.fontSynthesis.value : 0)) * 31;
        hash = (hash + (p.fontFamily != null ? p.fontFamily.hashCode() : 0)) * 31;
        hash = (hash + (p.fontFeatureSettings != null ? p.fontFeatureSettings.hashCode() : 0)) * 31;
        hash = (HashHelpers.hashValue(p.letterSpacing) + hash) * 31;
        hash = (hash + (p.baselineShift != null ? Float.floatToIntBits(p.baselineShift.multiplier) : 0)) * 31;
        hash = (hash + (p.textGeometricTransform != null ? p.textGeometricTransform.hashCode() : 0)) * 31;
        hash = (hash + (p.localeList != null ? p.localeList.locales.hashCode() : 0)) * 31;
        int colorDefault = ColorDefaults.unspecified;
        hash = PackedHashes.combine(hash, 31, p.background);
        hash = (hash + (p.shadow != null ? p.shadow.hashCode() : 0)) * 31;

        hash = (style.layout.hashCode() + hash) * 31;
        hash = hash + (style.platform != null ? style.platform.hashCode() : 0) + textHash;

        hash = MiscHelpers.combine(hash * 31, 31, this.state.placeholders);
        hash = (hash + this.state.maxLines) * 31;
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        hash = (hash + (this.state.softWrap ? 1231 : 1237)) * 31;
        hash = (hash + this.state.overflow) * 31;
        hash = (this.state.density.hashCode() + hash) * 31;
        hash = (this.state.layoutDirection.hashCode() + hash) * 31;
        hash = (this.state.fontFamilyResolver.hashCode() + hash) * 31;
        long constraints = this.state.constraints;
        // The long constraints value is folded into an int by XOR-ing its two halves, as
        // Long.hashCode does; for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
        return (int) (constraints >>> 32 ^ constraints) + hash;
    }
}
