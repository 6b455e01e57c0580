/*
 * Value object for overscroll settings: a glow color held as a packed long and a draw padding,
 * both fixed by the no-argument constructor. Equality compares both fields, and hashCode and
 * toString format the color through long-aware helpers.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;

public final class OverscrollConfiguration {

	public final long glowColor;
	public final PaddingValues drawPadding;

	public OverscrollConfiguration() {

		// Packs the constant into the long color form that Color equality and LongHash
		// work on.
		this.glowColor = UiUtils2.shiftLeft32(0xFF666666L);
		this.drawPadding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 3);
	}

	@Override
	public boolean equals(final Object o) {

		if (this == o) return true;
		// The getClass comparison accepts only OverscrollConfiguration itself, and a null argument
		// fails because null maps to a null class.
		if (!(OverscrollConfiguration.class.equals(o != null ? o.getClass() : null))) return false;

		final OverscrollConfiguration that = (OverscrollConfiguration) o;
		return (this.glowColor == that.glowColor) &&
				Intrinsics.areEqual(this.drawPadding, that.drawPadding);
	}

	@Override
	public int hashCode() {

		int result = UnsignedLong.hashLong(this.glowColor);
		result = 31 * result + this.drawPadding.hashCode();
		return result;
	}

	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
		ColorFormat.appendColor(this.glowColor, ", drawPadding=", sb);
		sb.append(this.drawPadding);
		sb.append(')');
		return sb.toString();
	}
}
