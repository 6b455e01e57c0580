/*
 * Immutable set whose elements are the keys of an ImmutableHashMap, with root and tail objects
 * kept beside the map. The empty set uses LinkMarker.NONE for both. Size and membership come
 * straight from the map, and iteration starts from root and reads the map.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

public final class ImmutableHashSet extends AbstractMapView implements ImmutableSetType {
	public static final ImmutableHashSet EMPTY = new ImmutableHashSet(LinkMarker.NONE, LinkMarker.NONE,
			ImmutableHashMap.EMPTY);

	public final Object root;
	public final Object tail;
	public final ImmutableHashMap map;

	public ImmutableHashSet(Object root1, Object tail1, ImmutableHashMap map1) {
		this.root = root1;
		this.tail = tail1;
		this.map = map1;
	}

	@Override
	public int getSize() {
		return map.getSize();
	}

	@Override
	public boolean contains(Object obj) {
		return this.map.containsKey(obj);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Set)) {
			return false;
		}
		// Sizes are compared first. The node-by-node comparison is used only against another
		// immutable set or a set builder, and any other Set is compared through the base class.
		int ownSize = this.getSize();
		Set other = (Set) obj;
		if (ownSize != other.size()) {
			return false;
		}
		if (other instanceof ImmutableHashSet) {
			return map.root.equalsNode(((ImmutableHashSet) obj).map.root, EqualityChecks.SET_ELEMENTS);
		}
		if (other instanceof HashSetBuilder) {
			return map.root.equalsNode(((HashSetBuilder) obj).mapBuilder.node, EqualityChecks.SET_BUILDER_ELEMENTS);
		}
		return super.equals(obj);
	}

	@Override
	public Iterator iterator() {
		return new LinkedKeyIterator(1, this.root, this.map);
	}
}
