/*
 * Composable body that emits one layout node with a box measure policy aligned top-start. The
 * given modifier is wrapped with a global-position callback that writes into a state holder.
 * Inside the node it first runs the positioned content, then renders the slot renderer with the
 * refresh content. The callback object is created once and kept in the composer's remembered slot,
 * so later recompositions reuse it.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {
    public final Modifier $modifier;
    public final MutableState $onGizmoRectangleDecided;
    public final ComposableLambda $positionedContent;
    public final SlotRenderer $pullRefreshState;
    public final Function0 $swipeRefreshContent;

    public LayoutLambda(Modifier previousState, MutableState enabledState, ComposableLambda rectangle, SlotRenderer composableLambda, Function0 modifier) {
        this.$modifier = previousState;
        this.$onGizmoRectangleDecided = enabledState;
        this.$positionedContent = rectangle;
        this.$pullRefreshState = composableLambda;
        this.$swipeRefreshContent = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2, the first argument is false, so the composer
        // may skip the body and jump to the group end.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Function1 stateSetter;
            Object remembered = composer.rememberedValue();
            Object defaultComposerKeyHolder = Composer.Companion.getEmpty();
            // Empty marks a slot that holds no remembered value yet. The setter is therefore built
            // and stored only on the first composition, and later passes cast the stored one back.
            if (remembered == defaultComposerKeyHolder) {
                StateSetter state = new StateSetter(4);
                state.state = this.$onGizmoRectangleDecided;
                stateSetter = state;
                composer.updateRememberedValue(state);
            } else {
                stateSetter = (Function1) remembered;
            }
            final Modifier modifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(this.$modifier,stateSetter);

            ComponentDispatcher componentDispatcher = ComponentDispatcher.TOP_START;
            BaseDefault rowMeasurePolicy;
            rowMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(componentDispatcher, true);
            final long compositeKeyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves; for
            // example, 0x0000000100000002 becomes 3.
            final int compositeKeyHashCode = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startNode must be paired with the endNode after the children. A new node is created
            // only while inserting; otherwise the existing node is reused.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 wrappedComposables = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is reapplied only on insertion or when the remembered value differs
            // from the current hash, which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHashCode))) {
                ComposeBridge.applyKeyHash(compositeKeyHashCode, composer, compositeKeyHashCode, wrappedComposables);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The children run only after the node's measure policy, locals and modifier are set.
            // The positioned content is emitted before the slot renderer's output.
            this.$positionedContent.invoke(composer, 0);
            this.$pullRefreshState.render(this.$swipeRefreshContent, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
