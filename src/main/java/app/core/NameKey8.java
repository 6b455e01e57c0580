/*
 * A value key holding one string; two keys are equal when their ids are equal, and the hash is the
 * id's hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey8 {
	public final String id;

	public NameKey8(String id) {
		this.id = id;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NameKey8)) {
			return false;
		}
		NameKey8 nameKey8 = (NameKey8) obj;
		if (!Intrinsics.areEqual(this.id, nameKey8.id)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.id.hashCode();
	}
}
