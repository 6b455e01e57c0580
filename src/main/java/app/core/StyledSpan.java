/*
 * Provider that always supplies the italic font style. It carries a font family and a d87 value,
 * which together decide equality and hashing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import app.core.d87;

public final class StyledSpan implements Provider2 {
    public final FontFamily2 family;
    public final d87 weight;

    public StyledSpan(FontFamily2 family, d87 weight) {
        this.family = family;
        this.weight = weight;
    }

    @Override
    public final FontStyle2 get() {
        // Ignores both fields; every instance returns the same style.
        return FontStyle2.ITALIC;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyledSpan)) {
            return false;
        }
        StyledSpan span = (StyledSpan) other;
        return Intrinsics.areEqual(this.family, span.family)
            && Intrinsics.areEqual(this.weight, span.weight);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null when hashing.
        return this.weight.hashCode() + this.family.hashCode() * 31;
    }
}
