/*
 * A five-field value key implementing FontCacheKey. Two keys are equal only when key, category,
 * action, priority and level all match, and the hash combines the same five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TrackKey2 implements FontCacheKey {
	public final String key;
	public final String category;
	public final String action;
	public final int priority;
	public final int level;

	/**
	 * The two ints come first in the argument list but are declared last, so arguments must follow
	 * this order.
	 */
	public TrackKey2(int priority, int level, String key, String category, String action) {
		this.key = key;
		this.category = category;
		this.action = action;
		this.priority = priority;
		this.level = level;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TrackKey2)) {
			return false;
		}
		TrackKey2 trackKey2 = (TrackKey2) obj;
		if (!Intrinsics.areEqual(this.key, trackKey2.key)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.category, trackKey2.category)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.action, trackKey2.action)) {
			return false;
		}
		if (this.priority != trackKey2.priority) {
			return false;
		}
		if (this.level != trackKey2.level) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The key's hash times 31 is folded with category and then action through
		// MiscHelpers.hashString. If that string part is h, the result is (h + priority) * 31 +
		// level. For example, h = 10, priority 2 and level 3 give 375.
		return ((MiscHelpers.hashString(this.action, MiscHelpers.hashString(this.category, this.key.hashCode() * 31, 31), 31) + this.priority) * 31) + this.level;
	}
}
