/*
 * Walks a chain of TreeNodes from next to end, both included, stepping with childOf. The walk
 * stays valid when nodes are removed partway through: onNodeRemoved moves next forward and end
 * backward past the removed node. hasNext is true while next is non-null.
 */
package app.core;

import java.util.Iterator;

public final class TreeNodeIterator implements Iterator, NodeListener {
   public final int direction;
   public TreeNode end;
   public TreeNode next;

   public TreeNodeIterator(TreeNode next, TreeNode end, int direction) {
      this.direction = direction;
      this.end = end;
      this.next = next;
   }

   @Override
   public final void onNodeRemoved(TreeNode removed) {
      TreeNode end = this.end;
      TreeNode none = null;
      // When the only node left is removed, both next and end are cleared and the walk ends.
      if (end == removed && removed == this.next) {
         this.next = null;
         this.end = null;
      }

      TreeNode currentEnd = this.end;
      if (currentEnd == removed) {
         TreeNode replacement;
         // end moves one step back toward next, the opposite way from childOf.
         if (this.direction != 0) {
            replacement = currentEnd.next;
         } else {
            replacement = currentEnd.previous;
         }

         this.end = replacement;
      }

      TreeNode current = this.next;
      if (current == removed) {
         TreeNode following = none;
         if (current != this.end) {
            following = none;
            if (this.end != null) {
               following = this.childOf(current);
            }
         }

         this.next = following;
      }
   }

   /**
    * Direction 0 steps through node.next; any other value steps through node.previous.
    */
   public final TreeNode childOf(TreeNode node) {
      TreeNode following;
      if (this.direction != 0) {
         following = node.previous;
      } else {
         following = node.next;
      }

      return following;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      if (this.next != null) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      TreeNode current = this.next;
      TreeNode following;
      // Reaching end, or having no end, stops the walk after the current node is returned. With
      // direction 0, next A and end C over A, B, C, calls return A, B, C and then hasNext is
      // false.
      if (current != this.end && this.end != null) {
         following = this.childOf(current);
      } else {
         following = null;
      }

      this.next = following;
      return current;
   }
}
