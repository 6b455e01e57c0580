/*
 * Composable lambda that shows a titled card and, when enabled is false, also emits a layout node
 * holding animated start and end surfaces. invoke reads the Composer and an int of change flags,
 * and skips the whole group when the flags show no change and the composer allows skipping. The
 * node is built in a fixed order: startNode, create or reuse, set measure policy, composition
 * locals, key hash and modifier, emit children, endNode.
 */
package app.core;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TitledContent extends Lambda implements Function2 {
    public final Function0 header;
    public final boolean enabled;
    public final String title;
    public final Function0 startIcon;
    public final boolean startEnabled;
    public final Function0 endIcon;
    public final boolean endEnabled;

    public TitledContent(Function0 header, boolean enabled, String title, Function0 startIcon, boolean startEnabled, Function0 endIcon, boolean endEnabled) {
        super(2);
        this.header = header;
        this.enabled = enabled;
        this.title = title;
        this.startIcon = startIcon;
        this.startEnabled = startEnabled;
        this.endIcon = endIcon;
        this.endEnabled = endEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) num).intValue();
        // Recomposes unless the low two bits equal 2 and the composer is skipping; flags of 6
        // (binary 110) with skipping on jump straight to the group end.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Wraps the title in a TitleLambda and finds its composable lambda under the fixed key
            // 1377272806.
            ComposableLambdaImpl composableLambda = ComposeUtils.findContentLambda(1377272806, new TitleLambda(this.title, 10, (byte) 0), composer);
            ComposeCards.showTitledCard(this.header, this.enabled, null, composableLambda, composer, 3072);
            // Only the disabled state emits the box with both surfaces; an enabled card shows the
            // card alone.
            if (!this.enabled) {
                Modifier noModifier = Modifier.Companion;
                // Content in the box is arranged from the top, using
                // ComponentDispatcher.BIAS_START.
                LayoutPolicy rememberedBoxMeasurePolicy = BoxMeasure.rememberPolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.BIAS_START, composer, 0);
                int compositeKeyHash = composer.getCompoundKeyHash();
                LocalMap currentCompositionLocalMap = composer.getCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composer, noModifier);
                DefaultPolicyHolder.defaultPolicy.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                // When inserting, a new node is created from the constructor; otherwise the node
                // already at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(rememberedBoxMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    ComposeBridge.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeBridge.updaterSet(materialize, composer, ComposeUiNode.Companion.getSetModifier());
                // Start and end surfaces each get their own icon and enabled flag, placed in the
                // trailingContent and endContent slots.
                UiUtils.AnimatedSurface(this.startIcon, null, this.startEnabled, null, ContentSlots.trailingContent, composer, 196608, 26);
                UiUtils.AnimatedSurface(this.endIcon, null, this.endEnabled, null, ContentSlots.endContent, composer, 196608, 26);
                // Closes the node opened by startNode after both surfaces are emitted; the two
                // calls must stay paired.
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
