/*
 * A value key holding one string; equality and hash both come from id alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TagKey2 {
	public final String id;

	public TagKey2(String id) {
		this.id = id;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TagKey2)) {
			return false;
		}
		TagKey2 tagKey2 = (TagKey2) obj;
		if (!Intrinsics.areEqual(this.id, tagKey2.id)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.id.hashCode();
	}
}
