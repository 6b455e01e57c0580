/*
 * Serializable wrapper for one string, equal to another exactly when the texts are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SerializableText implements Serializable {
	public final String text;

	public SerializableText(String text) {
		this.text = text;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof SerializableText)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.text, ((SerializableText) other).text)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Equal texts hash equally; a null text makes this throw NullPointerException.
		return this.text.hashCode();
	}
}
