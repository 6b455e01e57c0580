/*
 * Value object pairing a font family with a weight, equal to another FontSpec when both fields are
 * equal. As a provider, get returns BOLD_ITALIC whatever family and weight hold.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FontSpec implements Provider2 {

	@Override
	public final FontStyle2 get() {
		return FontStyle2.BOLD_ITALIC;
	}

	public final FontFamily2 family;
	public final FontWeight weight;

	public FontSpec(FontFamily2 family, FontWeight weight) {
		this.family = family;
		this.weight = weight;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FontSpec)) {
			return false;
		}
		FontSpec otherFontSpec = (FontSpec) other;
		if (!Intrinsics.areEqual(family, otherFontSpec.family)) {
			return false;
		}
		if (!Intrinsics.areEqual(weight, otherFontSpec.weight)) {
			return false;
		}
		return true;
	}
	@Override
	public final int hashCode() {
		int result = 0;
		// hashCode dereferences both fields, so both must be non-null to hash, although equals
		// compares nulls through areEqual.
		result = 31 * result + family.hashCode();
		result = 31 * result + weight.hashCode();
		return result;
	}
}
