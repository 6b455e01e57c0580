/*
 * Map whose read methods accept only HashKey keys and ValueProducer values. For any other type
 * they answer false, null or the given default instead of failing. put never changes this map: it
 * returns this when the tree reports no change, or otherwise a new map with the size moved by the
 * insert delta.
 */
package app.core;

import java.util.Map;

/**
 * Persistent hash map is a wrapper that is backed by TreeRoot implementation
 */
public final class PersistentMap extends ArrayMap implements PersistentMapApi {

	public PersistentMap(TreeRoot tree, int size) {
		super(tree, size);
	}

	@Override
	public boolean containsKey(Object key) {
		return key instanceof HashKey ? super.containsKey((HashKey) key) : false;
	}

	@Override
	public boolean containsValue(Object value) {
		return value instanceof ValueProducer ? super.containsValue((ValueProducer) value) : false;
	}

	@Override
	public Object get(Object key) {
		return key instanceof HashKey ? (ValueProducer) super.get((HashKey) key) : null;
	}

	@Override
	public Object getOrDefault(Object key, Object defaultValue) {
		return key instanceof HashKey
			? (ValueProducer) super.getOrDefault((HashKey) key, (ValueProducer) defaultValue)
			: defaultValue;
	}

	public PersistentMap put(HashKey key, ValueProducer value) {
		int hash = key.hashCode();
		// Inserts from the root using the key's hash. A null result means the tree is unchanged.
		// Otherwise, for example, size 4 with delta 1 gives a new map of size 5.
		EnhancedResult result = this.root.insertNode(hash, 0, key, value);
		if (result == null) {
			return this;
		} else {
			TreeRoot node = (TreeRoot) result.node;
			int newSize = this.size + result.delta;
			return new PersistentMap(node, newSize);
		}
	}

	public static final PersistentMap EMPTY = new PersistentMap(TreeRoot.EMPTY, 0);
	// Empty map for reusing instead of creating new ones each time
}
