/*
 * Keeps an ordered, growable array of child nodes and walks it for collection. addChild appends
 * children. collectNodes first records each distinct child in the collector's node list, then
 * hands every child to ComposeUtilsKt2.findOrCreateChainGroup. Only the first childCount slots of
 * children are meaningful.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ContainerNode extends NodeBase {
    public NodeBase[] children = new NodeBase[4];
    public int childCount = 0;

    public void reset() {
    }

    /**
     * Self and null are silently skipped. When the array is full its capacity doubles, so a fifth
     * child grows it from 4 to 8 slots.
     */
    public final void addChild(NodeBase node) {
        if (node != this && node != null) {
            int newSize = childCount + 1;
            if (newSize > children.length) {
                children = Arrays.copyOf(children, children.length * 2);
            }
            children[childCount] = node;
            childCount++;
        }
    }

    public final void collectNodes(int cacheKey, ArrayList results, NodeCollector collector) {
        for (int i = 0; i < childCount; i++) {
            NodeBase child = children[i];
            // The contains check keeps each child at most once in collector.nodes, even when it
            // was added twice or is already present.
            if (!collector.nodes.contains(child)) {
                collector.nodes.add(child);
            }
        }
        // This is a second pass, so every child is registered before any chain group lookup runs.
        for (int i = 0; i < childCount; i++) {
            NodeBase child = children[i];
            ComposeUtilsKt2.findOrCreateChainGroup(child, cacheKey, results, collector);
        }
    }
}
