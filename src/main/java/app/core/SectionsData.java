/*
 * Item list plus section headers exposed through ItemListContainer, with a null cursor and
 * isComplete always true.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SectionsData implements ItemListContainer {

	public final List items;

	public final List headers;

	public SectionsData(List items, List headers) {
		super();
		this.items = items;
		this.headers = headers;
	}

	@Override
	public final List getItems() {
		return items;
	}

	@Override
	public final List getSections() {
		// Returns the headers list given as the second constructor argument.
		return headers;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof SectionsData)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.items, ((SectionsData)other).items)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.headers, ((SectionsData)other).headers)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is the items hash times 31 plus the headers hash, so both lists must be
		// non-null.
		return (this.items.hashCode() * 0x1F) + this.headers.hashCode();
	}

	@Override
	public final Integer getCursor() {
		// No cursor value is offered, whatever the contents.
		return null;
	}

	@Override
	public final boolean isComplete() {
		return true;
	}
}
