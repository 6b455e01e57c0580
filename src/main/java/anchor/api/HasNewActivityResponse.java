/*
 * Carries one boolean flag, which is false until setHasNew changes it.
 */
package anchor.api;

public final class HasNewActivityResponse {

	private boolean hasNew;

	public final boolean getHasNew() {
		return this.hasNew;
	}

	public final void setHasNew(boolean value) {
		this.hasNew = value;
	}
}
