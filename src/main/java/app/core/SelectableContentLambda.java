/*
 * A composable content lambda that draws one selectable surface as a layout node. When
 * recomposition can be skipped, it jumps to the group end. Otherwise it builds a modifier chain
 * (minimum interactive size, resolved color, border and touch target in pixels, ripple indication
 * and selectable behaviour). It then emits a node with a top-start measure policy and runs the
 * captured content inside it.
 */
package app.core;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MinimumInteractiveModifier;

public final class SelectableContentLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final Shape $onClick;
    public final long $selectedContentColor;
    public final float $$dirty1;
    public final BorderSpec $minWidth;
    public final boolean $shape;
    public final boolean $unselectedContentColor;
    public final Function0 $interactionSource;
    public final float $minTouchTargetSize;
    public final ComposableLambdaImpl $enabled;

    public SelectableContentLambda(Modifier modifier, Shape onClick, long selectedContentColor, float dirty, BorderSpec minWidth, boolean shape, boolean unselectedContentColor, Function0 interactionSource, float minTouchTargetSize, ComposableLambdaImpl enabled) {
        super(2);
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$selectedContentColor = selectedContentColor;
        this.$$dirty1 = dirty;
        this.$minWidth = minWidth;
        this.$shape = shape;
        this.$unselectedContentColor = unselectedContentColor;
        this.$interactionSource = interactionSource;
        this.$minTouchTargetSize = minTouchTargetSize;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // whole body is skipped and the earlier output is kept.
        if((((Number)changedArg).intValue() & 3) == 2 && (composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        else {
            // unused; only reads the shared defaults
            DefaultsEntry defaults = SharedDefaults.sharedDefaults;
            MinimumInteractiveModifier minimumInteractive = MinimumInteractiveModifier.INSTANCE;
            Modifier modifier = this.$modifier.then(minimumInteractive);
            long color = SelectableHelpers.resolveColor(this.$selectedContentColor, this.$$dirty1, composer);
            Object density = composer.consume(ServiceKey.LocalDensity);
            float touchTarget = this.$minTouchTargetSize;
            // The captured size is turned into pixels by the density read from LocalDensity.
            float touchTargetPx = ((Marker)density).toPx(touchTarget);
            Modifier surface = SelectableHelpers.buildModifier(modifier, this.$onClick, color, this.$minWidth, touchTargetPx);
            RippleIndication indication = RememberHelpers.rememberValue(0.0F, composer, 0, 7);
            boolean unselected = this.$unselectedContentColor;
            Modifier selectable = ComposeBridge.selectable(surface, this.$shape, null, indication, unselected, null, this.$interactionSource);
            LayoutPolicy policy = AlignmentHelpers.align(ComponentDispatcher.TOP_START, true);
            int keyHash = composer.getCompoundKeyHash();
            ComposeApplier applier = composer.getApplier();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, selectable);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode has to come before the create-or-reuse step, the setters and the
            // content, and endNode at the end closes it; the two calls must stay paired.
            composer.startReusableNode();
            if(composer.getInserting()) {
                // On first composition a new node is built with the constructor; on later passes
                // the existing node is reused.
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(applier, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is being inserted or when its stored hash
            // differs, so unchanged recompositions skip the write.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.getCurrentCompositeKeyHash(), keyHash)) {
                Strings2.updateWithKey(keyHash, composer, keyHash, updateBlock);
            }

            TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Integer changed = 0;
            // The content receives 0 as its changed flags.
            this.$enabled.invoke(composer, changed);
            composer.endNode();
        }

        // Unit is returned from both branches, because Function2 has to return an object.
        return Unit.INSTANCE;
    }
}
