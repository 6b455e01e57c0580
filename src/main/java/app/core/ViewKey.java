/*
 * Value key built from a position, size, scale and optional label, with equality and hashing over
 * all six fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKey {
	public final int x;
	public final int y;
	public final int width;
	public final int height;
	public final float scale;
	public final String label;

	public ViewKey(int x, int y, int width, int height, float scale, String label) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.scale = scale;
		this.label = label;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ViewKey)) {
			return false;
		}
		ViewKey viewKey = (ViewKey) obj;
		if (this.x != viewKey.x) {
			return false;
		}
		if (this.y != viewKey.y) {
			return false;
		}
		if (this.width != viewKey.width) {
			return false;
		}
		if (this.height != viewKey.height) {
			return false;
		}
		// Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
		if (Float.compare(this.scale, viewKey.scale) != 0) {
			return false;
		}
		return Intrinsics.areEqual(this.label, viewKey.label);
	}

	@Override
	public final int hashCode() {
		// For x 1, y 2, width 3 and height 4 this gives ((33 * 31 + 3) * 31 + 4) * 31 = 986110
		// before the scale is mixed in.
		int i = (((((((this.x * 31) + this.y) * 31) + this.width) * 31) + this.height) * 31);
		int hash = HashUtils.mixFloat(this.scale, i, 31);
		String str = this.label;
		// A null label adds 0, matching equals, which treats two null labels as equal.
		return hash + (str == null ? 0 : str.hashCode());
	}
}
