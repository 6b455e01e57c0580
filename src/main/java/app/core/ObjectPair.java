/*
 * Immutable pair of two nullable values, with null-safe value equality and a hash that combines
 * both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair {
	public final Object first;
	public final Object second;

	public ObjectPair(final Object first, final Object second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof ObjectPair)) {
			return false;
		} else {
			final ObjectPair other = (ObjectPair)obj;
			if (!Intrinsics.areEqual(this.first, other.first)) {
				return false;
			} else if (!Intrinsics.areEqual(this.second, other.second)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		Object value = this.first;
		int secondHash = 0;
		int firstHash;
		if (value == null) {
			firstHash = 0;
		} else {
			firstHash = value.hashCode();
		}

		value = this.second;
		if (value != null) {
			secondHash = value.hashCode();
		}

		// A null part counts as 0. For first "a" (hash 97) and second null, the result is 97*31 +
		// 0 = 3007; swapped, it gives 0*31 + 97 = 97, so the order of the parts matters.
		return firstHash * 31 + secondHash;
	}
}
