/*
 * No-argument action bound to an IndicationModifierNode, which must be assigned to node before
 * invoke runs. Kind 0 reads the current indication factory from the composition local, stores it
 * on the node, and rebuilds the node's indication when the factory has changed. Any other kind
 * runs the node's click callback and returns true.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class IndicationAction implements NoArgFunction {
    public final int kind;
    /**
     * Left null by the constructor, and both kinds dereference it.
     */
    public IndicationModifierNode node;

    public IndicationAction(int i) {
        this.kind = i;
    }

    @Override // app.core.NoArgFunction
    public Object invoke() {
        switch (this.kind) {
            case 0:
                IndicationModifierNode indicationModifierNode = this.node;
                ComposableFactory composableFactory = (ComposableFactory) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(indicationModifierNode, androidx.compose.foundation.IndicationKt.getLocalIndication());
                // A value that is not an IndicationFactory is reported through logError, with its
                // description, before the cast below.
                if (!(composableFactory instanceof IndicationFactory)) {
                    LogUtils.logError("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: " + composableFactory);
                }
                IndicationFactory previousFactory = indicationModifierNode.indicationFactory;
                IndicationFactory newFactory = (IndicationFactory) composableFactory;
                indicationModifierNode.indicationFactory = newFactory;
                // A first assignment (no previous factory) or an equal factory leaves the current
                // indication untouched.
                if (previousFactory != null && !Intrinsics.areEqual(newFactory, previousFactory)) {
                    SourceBase sourceBase = indicationModifierNode.scope;
                    // Rebuilds when a scope exists or the node is not attached. An attached node
                    // with no scope only keeps the new factory.
                    if (sourceBase != null || !indicationModifierNode.isAttached) {
                        if (sourceBase != null) {
                            // The old scope is detached and cleared before the indication is
                            // recreated.
                            indicationModifierNode.detachScope(sourceBase);
                        }
                        indicationModifierNode.scope = null;
                        indicationModifierNode.recreateIndication();
                    }
                }
                return Unit.INSTANCE;
            default:
                this.node.onClick.invoke();
                return Boolean.TRUE;
        }
    }
}
