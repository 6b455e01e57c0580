/*
 * Immutable value holding a Headers2 reference, two strings, an int and two flags, with equality
 * and hashing over all six fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSpec implements ConnectionEntry {

	public final Headers2 protocol;
	public final String name;
	public final String value;
	public final int code;
	public final boolean flagOne;
	public final boolean flagTwo;

	public ConnectionSpec(Headers2 headers2, String namee, String valuee, int limit, boolean letf, boolean right) {
		this.protocol = headers2;
		this.name = namee;
		this.value = valuee;
		this.code = limit;
		this.flagOne = letf;
		this.flagTwo = right;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;

		if (other instanceof ConnectionSpec) {
			ConnectionSpec callSnapshot = (ConnectionSpec) other;

			// protocol is compared by identity, and the two strings are compared null-safely.
			if (
				this.protocol == callSnapshot.protocol &&
				Intrinsics.areEqual(this.name, callSnapshot.name) &&
				Intrinsics.areEqual(this.value, callSnapshot.value) &&
				this.code == callSnapshot.code &&
				this.flagOne == callSnapshot.flagOne &&
				this.flagTwo == callSnapshot.flagTwo
			)
				return true;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// protocol must be non-null here; a null value throws NullPointerException, even though
		// equals accepts it.
		int result = this.protocol.hashCode();
		result = MiscHelpers.hashString(this.name, result * 31, 31);
		result = MiscHelpers.hashString(this.value, result, 31);
		result += this.code;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false, so each flag
		// changes the hash.
		result = result * 31 + (this.flagOne ? 1231 : 1237);
		return result * 31 + (this.flagTwo ? 1231 : 1237);
	}
}
