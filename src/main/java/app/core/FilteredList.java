/*
 * Collects the ids of a node's children that pass an IdFilter into a Set2, and keeps the node's
 * listener as source.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Collection;
import java.util.List;

public final class FilteredList {
    public final Set2 filtered;
    public final SemanticsPropertyReceiver source;

    public FilteredList(ItemNode node, IdFilter predicate) {
        this.source = node.listener;
        // The set is sized to the full child count, which is an upper bound on how many ids can be
        // accepted.
        this.filtered = new Set2(ItemNode.childrenOf(4, node).size());
        List children = ItemNode.childrenOf(4, node);
        int size = ((Collection) children).size();
        for (int i = 0; i < size; i++) {
            ItemNode child = (ItemNode) children.get(i);
            // Only accepted ids are added, so the set can end up empty when no child passes.
            if (predicate.accepts(child.id)) {
                this.filtered.add(child.id);
            }
        }
    }
}
