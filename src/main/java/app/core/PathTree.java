package app.core;

import android.util.SparseArray;

/**
 * Trie keyed by code point. Each child maps the next code point to a subtree, and a node holds an
 * entry where a sequence ends.
 */
public final class PathTree {
   public EmojiEntry leaf;
   public final SparseArray<PathTree> children;

   public PathTree(int capacity) {
      this.children = new SparseArray<>(capacity);
   }

   // Walks the entry's code points from index to last, creating child nodes as needed, and stores the entry at the final node.
   public final void insert(EmojiEntry entry, int index, int last) {
      int codePoint = entry.getIntAt(index);
      SparseArray<PathTree> children = this.children;
      PathTree child = children == null ? null : children.get(codePoint);
      if (child == null) {
         child = new PathTree(1);
         children.put(entry.getIntAt(index), child);
      }
      // last is inclusive: an entry spanning indexes 0..2 is stored three levels below this node.
      if (last > index) {
         child.insert(entry, index + 1, last);
      } else {
         child.leaf = entry;
      }
   }
}
