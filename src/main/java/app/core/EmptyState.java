/*
 * Stateless singleton source with no items: a count of -1, an empty list, a fixed hash and the
 * text "Empty".
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

public final class EmptyState implements StateSource {

	public static final EmptyState INSTANCE;

	static {
		INSTANCE = new EmptyState();
	}

	@Override
	public final int getCount() {
		return -1;
	}

	@Override
	public final ImmutableList getSource() {
		return ListConstants.EMPTY_LIST;
	}

	@Override
	public final StateModel getState() {
		return EventFactory.create(this);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		return other instanceof EmptyState;
	}

	@Override
	public final int hashCode() {
		// Any EmptyState equals any other, so one constant hash for all of them keeps equals and
		// hashCode consistent.
		return 639151549;
	}

	@Override
	public final String toString() {
		return "Empty";
	}
}
