/*
 * Three composable bodies share one class, and mode picks which one runs. Mode 0 renders
 * state.content directly. Mode 1 renders a sheet with default style and padding, and uses a new
 * mode 0 instance, remembered under a fixed key, as its content. Any other mode builds a row
 * layout node by hand and emits one CommentRowContainer per entry in state.items. Every mode first
 * checks the Compose changed flags and skips its group when nothing needs recomposing.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class ComposableContent extends Lambda implements Function2 {
    public final ContentState state;
    public final int mode;

    public ComposableContent(ContentState state, int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 while the composer is skipping means the group can be
                // left as it was, so its body is not run again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentLayouts.renderContent(this.state.content, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentStyle style = ContentStyle.DEFAULT;
                    PaddingValues padding = app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 3);
                    ContentState state = this.state;
                    // The scrim is passed only while state.visible is false; a visible state
                    // passes null instead.
                    ContentLayouts.renderSheet(null, style, padding, !state.visible ? ScrimColors.Default : null, ComposableLambdas.rememberComposable(1287762202, new ComposableContent(state, 0), composer), composer, 24960, 33);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.Default, ComponentDispatcher.WEIGHT_MIN, composer, 0);
                    long key = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key into an int by XOR-ing its halves, for example
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (key ^ key >>> 32);
                    Locals composition = composer.getLocals();
                    Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    ComposeNode factory = ComposeConstants.nodeFactory;
                    composer.beginNode();
                    // The first composition creates the row node from the factory; later passes
                    // reuse the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TypeChecks.setIfChanged(rowMeasurePolicy, composer, ComposeConstants.setMeasurePolicy);
                    TypeChecks.setIfChanged(composition, composer, ComposeConstants.setLocals);
                    NodeUpdater updateBlock = ComposeConstants.updateBlock;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids a redundant update on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, updateBlock);
                    }
                    TypeChecks.setIfChanged(modifier2, composer, ComposeConstants.setModifier);
                    // Wrapping the loop in a replace group lets the number of comment rows change
                    // between compositions.
                    composer.startReplaceGroup(1457046459);
                    Iterator iterator = this.state.items.iterator();
                    while (iterator.hasNext()) {
                        AppHelpers2.CommentRowContainer((CommentModel) iterator.next(), null, null, composer, 48, 4);
                    }
                    composer.endReplaceGroup();
                    // Closes the node opened by beginNode, after all children are emitted, so the
                    // rows become its children.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
