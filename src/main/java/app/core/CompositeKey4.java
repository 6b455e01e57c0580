/*
 * Immutable key made of a label and two optional ids; two keys are equal only when all three
 * match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeKey4 {
	public final Long endId;
	public final String label;
	public final Long startId;

	public CompositeKey4(final String label, final Long startId, final Long endId) {
		this.label = label;
		this.startId = startId;
		this.endId = endId;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this != obj) {
			if (!(obj instanceof CompositeKey4)) {
				return false;
			} else {
				final CompositeKey4 other = (CompositeKey4)obj;
				if (!Intrinsics.areEqual(this.label, other.label) || !Intrinsics.areEqual(this.startId, other.startId) || !Intrinsics.areEqual(this.endId, other.endId)) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Null ids hash to 0, but label is dereferenced, so it must be non-null. For a label hash
		// h with both ids null, the result is (0 + h*31)*31 + 0 = h*961.
		return ((this.startId == null ? 0 : this.startId.hashCode()) + this.label.hashCode() * 31) * 31 + (this.endId == null ? 0 : this.endId.hashCode());
	}
}
