/*
 * Wraps one String with value equality. Two StringValues are equal when Intrinsics.areEqual holds
 * for their strings, and the hash is the string's own, so equal values hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements ValueHolder, ValueEntry {
	public final String value;

	public StringValue(String s) {
		value = s;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof StringValue)) {
			return false;
		}

		StringValue sv = (StringValue) obj;

		if (!Intrinsics.areEqual(this.value, sv.value)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}
}
