/*
 * Tracks element and layout nodes with their keys in four growable vectors, and registers an
 * update action with the owner's end-of-apply listeners while no update is already scheduled. The
 * static collectConsumers walks a node tree depth first with an explicit stack. It follows each
 * node's child chain and any delegate chains, and it stops descending below a node that provides
 * the searched key.
 */
package app.core;

import java.util.HashSet;

public final class NodeTraversal {
    public final PopupPresenter owner;
    public final NodeVector elementNodes = new NodeVector(0, new ElementNode[16]);
    public final NodeVector elementKeys = new NodeVector(0, new LocalKey[16]);
    public final NodeVector layoutNodes = new NodeVector(0, new LayoutNode2[16]);
    public final NodeVector layoutKeys = new NodeVector(0, new LocalKey[16]);
    public boolean scheduled;

    public NodeTraversal(PopupPresenter popupPresenter) {
        this.owner = popupPresenter;
    }

    /* Adds every element node below start that reads key to consumers, without descending past a node that provides key. */
    public static void collectConsumers(TreeNode start, LocalKey key, HashSet consumers) {
        // The walk requires an attached start node. Otherwise ErrorUtils.illegalState is called
        // with this message.
        if (!start.node.attached) {
            ErrorUtils.illegalState("visitSubtreeIf called on an unattached node");
        }
        NodeVector stack = new NodeVector(0, new TreeNode[16]);
        TreeNode self = start.node;
        TreeNode firstChild = self.child;
        // Seeds the stack with the child of start's node, or with its children through
        // TreeNodes.addChildren when that child is null.
        if (firstChild == null) {
            TreeNodes.addChildren(stack, self);
        } else {
            stack.add(firstChild);
        }
        outer:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            // Pops from the end, so the most recently pushed node is visited next.
            size--;
            TreeNode current = (TreeNode) stack.removeAt(size);
            // When the 0x20 bit is absent from aggregateKinds, the chain walk is skipped and only
            // the node's children are pushed.
            if ((current.aggregateKinds & 0x20) != 0) {
                for (TreeNode entry = current; entry != null; entry = entry.child) {
                    if ((entry.kinds & 0x20) != 0) {
                        TreeNode candidate = entry;
                        NodeVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof LocalProviderNode) {
                                LocalProviderNode provider = (LocalProviderNode) candidate;
                                if (provider instanceof ElementNode) {
                                    ElementNode elementNode = (ElementNode) provider;
                                    if (elementNode.element instanceof LocalConsumer && elementNode.readKeys.contains(key)) {
                                        consumers.add(provider);
                                    }
                                }
                                // A provider of key ends the whole visit of current. The remaining
                                // chain entries are not examined and its children are never
                                // pushed, so that subtree is cut off.
                                if (provider.providedValues().contains(key)) {
                                    continue outer;
                                }
                            } else if ((candidate.kinds & 0x20) != 0 && candidate instanceof DelegatingTreeNode) {
                                // Counts the delegates that carry 0x20. With exactly one, that
                                // delegate becomes the next candidate. With two or more, all of
                                // them, the first included, go to pending and are handled one at a
                                // time.
                                TreeNode delegate = ((DelegatingTreeNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x20) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(0, new TreeNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // Skipping the pop keeps the single delegate as the candidate for
                                // the next pass.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // This is reached after a provider that does not supply key, a node
                            // that does not delegate, or zero or several delegates. The next
                            // candidate then comes from pending.
                            candidate = TreeNodes.pop(pending);
                        }
                    }
                }
            }
            TreeNodes.addChildren(stack, current);
        }
    }

    public final void scheduleUpdate() {
        // While scheduled is true, repeat calls return at once.
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        IndexedAction action = new IndexedAction(29, this);
        ListenerList listeners = this.owner.onEndApplyListeners;
        // The indexOf check keeps an equal action from being added to the listener list twice.
        if (listeners.indexOf(action) < 0) {
            listeners.add(action);
        }
    }
}
