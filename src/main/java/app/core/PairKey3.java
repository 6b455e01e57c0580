/*
 * A value key built from two sets. It is equal to another PairKey3 when both the left and the
 * right sets are equal. It passes the constants 3 and 3 to FlaggedBox.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PairKey3 extends FlaggedBox {
	public final Set left;
	public final Set right;

	public PairKey3(Set left, Set right) {
		super(3, 3);
		this.left = left;
		this.right = right;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PairKey3)) {
			return false;
		}
		PairKey3 pairKey3 = (PairKey3) obj;
		if (!Intrinsics.areEqual(this.left, pairKey3.left)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.right, pairKey3.right)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The left hash is weighted by 31 so that swapping the sets usually changes the result.
		// For example, a left hash of 2 and a right hash of 5 give 67.
		return this.right.hashCode() + (this.left.hashCode() * 31);
	}
}
