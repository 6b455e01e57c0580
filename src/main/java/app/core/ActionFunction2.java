/*
 * A one-argument callback whose behaviour is picked by kind: kind 0 fills a semantics receiver
 * with a list of custom actions, while every other kind runs a focus search and returns a Boolean
 * or null. The second constructor always builds kind 0, taking a target holder, an index, an
 * action scope and two label strings. The first constructor passes its kind through and carries
 * two nodes, a search item, an int and a handler. invoke copies the final fields into locals and
 * casts its argument by kind, so callers must pass the argument type that kind expects.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.List;

public final class ActionFunction2 extends Lambda implements Function1 {
    public final int kind;
    /**
     * target, node, item and extra change meaning with kind; the two constructors show which
     * object lands in each field.
     */
    public final Object target;
    public final Object node;
    public final Object item;
    public final int index;
    public final Serializable extra;

    public ActionFunction2(NodeHolder nodeHolder, NodeHolder node, Object item, int index, ScreenActionHandler2 handler, int kind) {
        super(1);
        this.kind = kind;
        this.target = nodeHolder;
        this.node = node;
        this.item = item;
        this.index = index;
        this.extra = handler;
    }

    public ActionFunction2(TargetHolder targetHolder, int findGroupIndex, ActionScope targetItem, String groupItem, String dateItem) {
        super(1);
        this.kind = 0;
        this.target = targetHolder;
        this.index = findGroupIndex;
        this.node = targetItem;
        this.item = groupItem;
        this.extra = dateItem;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean result = null;
        int index = this.index;
        Object item = this.item;
        Serializable extra = this.extra;
        Object target = this.target;
        Object node = this.node;
        switch (this.kind) {
            case 0:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                    TargetHolder holder = (TargetHolder) target;
                    List actions;
                    build: {
                        // Actions are offered only when this index is the current selection or
                        // else the index of the first laid-out item. For example, selection 3,
                        // first item 5 and index 4 give the empty list.
                        if (holder.state.selection.getIndex() != index) {
                            Candidate first = (Candidate) CollectionsKt.firstOrNull((List) holder.getLayout().items);
                            if (first == null || first.index != index) {
                                actions = EmptyItems.LIST;
                                break build;
                            }
                        }
                        float size = ActionDefaults.DEFAULT_SIZE;
                        PairItem[] items = new PairItem[2];
                        ActionScope scope;
                        // Two actions on the same holder and scope: flag 1 is labelled by item and
                        // flag 0 by extra, listed in that order.
                        ScopedAction2 action = new ScopedAction2(holder, scope = (ActionScope) node, 1);
                        ScopedAction2 action1 = new ScopedAction2(holder, scope, 0);
                        items[0] = new PairItem((String) item, action);
                        items[1] = new PairItem((String) extra, action1);
                        actions = CollectionsIndex.asList(items);
                    }
                    KProperty[] properties = SemanticsKeys.PROPERTIES;
                    SemanticsKey key = Registry.actions;
                    KProperty property = SemanticsKeys.PROPERTIES[28];
                    // The list is written under the actions key even when it is empty.
                    key.set(receiver, actions);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Condition condition = (Condition) value;
                    NodeHolder nodeHolder = (NodeHolder) node;
                    NodeHolder focused = ((ModifierNode) ((OwnerView) CommentUiHelpers.requireOwner(nodeHolder)).getFocusOwner()).focusedNode;
                    // When the owner's focused node is not target, the search is skipped and TRUE
                    // is returned.
                    if ((NodeHolder) target != focused) {
                        result = Boolean.TRUE;
                    } else {
                        ScreenActionHandler2 handler = (ScreenActionHandler2) extra;
                        // Outcomes: found gives TRUE; not found with a false condition gives
                        // FALSE; not found with a true condition leaves result null. The condition
                        // is tested only when the search fails.
                        boolean found = FocusHelpers.searchFocusInSiblings(nodeHolder, (NodeHolder) item, index, handler);
                        Boolean boxed = found;
                        if (found || !condition.test()) {
                            result = boxed;
                        }
                    }
                    return result;
                }
            default:
                {
                    Condition condition = (Condition) value;
                    NodeHolder nodeHolder1 = (NodeHolder) node;
                    NodeHolder focused = ((ModifierNode) ((OwnerView) CommentUiHelpers.requireOwner(nodeHolder1)).getFocusOwner()).focusedNode;
                    if ((NodeHolder) target != focused) {
                        result = Boolean.TRUE;
                    } else {
                        // Same decision as the kind 1 branch, but the search starts from the
                        // rectangle in item instead of among siblings.
                        boolean found = ResourcesKt.searchFocusFromRect(index, (ScreenActionHandler2) extra, nodeHolder1, (Rect2) item);
                        Boolean boxed = found;
                        if (found || !condition.test()) {
                            result = boxed;
                        }
                    }
                    return result;
                }
        }
    }
}
