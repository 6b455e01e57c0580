/*
 * Immutable map backed by a trie of TrieMapNode, with the entry count stored next to the root.
 * Lookups hash the key, with null hashing to 0, and pass that hash, 0 and the key to the root.
 * Entry, key and value views all wrap this map. equals compares tries node by node when the other
 * map shares this structure and otherwise falls back to the base equality.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ImmutableHashMap extends AbstractMapBase implements ImmutableMapType {
	/**
	 * Shared empty instance: the empty trie with a size of 0.
	 */
	public static final ImmutableHashMap EMPTY = new ImmutableHashMap(TrieMapNode.EMPTY, 0);

	public final TrieMapNode root;
	public final int size;

	public ImmutableHashMap(TrieMapNode root, int size) {
		this.root = root;
		this.size = size;
	}

	@Override
	public Set getEntries() {
		// The view kind is 0 for entries and 1 for keys; both read this map directly.
		return new MapSetView(this, 0);
	}

	@Override
	public Set getKeys() {
		return new MapSetView(this, 1);
	}

	@Override
	public boolean containsKey(Object key) {
		int keyHash = key == null ? 0 : key.hashCode();
		return root.containsKey(keyHash, 0, key);
	}

	@Override
	public int getSize() {
		return size;
	}

	@Override
	public Collection getValues() {
		return new ValuesCollection(1, this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Map)) {
			return false;
		}
		// Sizes are compared first, so the node-by-node walk runs only on equal counts. Each known
		// map type supplies its own root and value check, e.g. an ordered map is compared through
		// its inner hash map's root.
		int ownSize = this.getSize();
		Map other = (Map) obj;
		if (ownSize != other.size()) {
			return false;
		}
		if (other instanceof OrderedImmutableMap) {
			return root.equalsNode(((OrderedImmutableMap) obj).hashMap.root, EqualityChecks.ORDERED_MAP_VALUES);
		}
		if (other instanceof OrderedMapBuilder) {
			return root.equalsNode(((OrderedMapBuilder) obj).hashMapBuilder.node, EqualityChecks.ORDERED_BUILDER_VALUES);
		}
		if (other instanceof ImmutableHashMap) {
			return root.equalsNode(((ImmutableHashMap) obj).root, EqualityChecks.MAP_VALUES);
		}
		if (other instanceof HashMapBuilder) {
			return root.equalsNode(((HashMapBuilder) obj).node, EqualityChecks.BUILDER_VALUES);
		}
		// Maps of other types are compared through the base class.
		return super.equals(obj);
	}

	@Override
	public Object get(Object key) {
		int keyHash = key == null ? 0 : key.hashCode();
		return root.get(keyHash, 0, key);
	}
}
