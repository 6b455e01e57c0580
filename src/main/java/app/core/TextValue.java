/*
 * An AbstractKey made of one string; equals and hashCode both follow the text, so keys with equal
 * text match in hash-based collections.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements AbstractKey {
	public final String text;

	public TextValue(String text) {
		this.text = text;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof TextValue)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.text, ((TextValue) other).text)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return this.text.hashCode();
	}
}
