/*
 * Immutable pair of a string key and a PathUtilsValue, equal only when both fields are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedValue4 {
	public final String key;
	public final PathUtilsValue value;

	public KeyedValue4(String key, PathUtilsValue value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof KeyedValue4)) {
			return false;
		}
		KeyedValue4 keyedValue4 = (KeyedValue4) obj;
		if (!Intrinsics.areEqual(this.key, keyedValue4.key)) {
			return false;
		}
		if (Intrinsics.areEqual(this.value, keyedValue4.value)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Computes 31 * key hash + value hash; a key hash of 2 and a value hash of 5 give 67.
		return this.value.hashCode() + (this.key.hashCode() * 31);
	}
}
