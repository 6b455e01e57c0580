/*
 * Key that wraps one KeyType. Two keys are equal only when they hold the very same KeyType
 * reference, and the hash is that key's own hashCode.
 */
package app.core;

public final class CacheKey14 extends AbstractMarker4 {
	public final KeyType key;

	public CacheKey14(KeyType key) {
		this.key = key;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof CacheKey14) {
				CacheKey14 that = (CacheKey14) other;
				if (this.key == that.key) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		return this.key.hashCode();
	}
}
