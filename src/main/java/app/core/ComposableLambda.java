/*
 * Supplies three alternative composable bodies, chosen by variant, each taking the scaffold
 * padding and a Composer and handing header, a modifier and content lambdas to
 * ComposeUpdater.show. Variant 0 fills the whole size and builds three memoized content lambdas
 * but passes no click handler. Variant 1 pads by the given insets, passes a remembered click
 * handler and leaves two content slots null. Any other variant pads, then fills the size, and
 * passes Styles.defaultStyle in the fifth slot. The same onAction reaches every action lambda and
 * click handler.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value, negative
     * ones included, falls through to default.
     */
    public final int variant;
    public final ImpressionSource2 header;
    public final Function1 onAction;

    public ComposableLambda(ImpressionSource2 header, Function1 onAction, int i) {
        // Arity 3 matches invoke's three arguments: the padding, the Composer and a boxed int.
        super(3);
        this.variant = i;
        this.header = header;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                PaddingValues padding = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Modifier modifier1 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                androidx.compose.runtime.internal.ComposableLambda paddedContent = ComposableLambdas.rememberMemoized(-1185859744, new ContentLambda(padding, 0), composer);
                Function1 onAction = this.onAction;
                androidx.compose.runtime.internal.ComposableLambda actionContent = ComposableLambdas.rememberMemoized(645067031, new ActionLambda(onAction, 1), composer);
                androidx.compose.runtime.internal.ComposableLambda bodyContent = ComposableLambdas.rememberMemoized(1166073241, new ComposeContentLambda7(padding, onAction, 0), composer);
                // Unlike the other variants, this one passes null as the click handler.
                ComposeUpdater.show((ImpressionSource2) this.header, modifier1, 0L, (Function0) null, paddedContent, actionContent, bodyContent, composer, 1794048, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingValues padding = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, padding);
                // The replace group brackets the remembered slot, so its position in the
                // composition stays fixed.
                composer.startReplaceGroup(5004770);
                Function1 onAction = this.onAction;
                boolean changed = composer.changed(onAction);
                Object localValue = composer.rememberedValue();
                Object obj;
                // The click lambda is rebuilt only when onAction differs from the previous
                // composition or nothing is stored yet (the Empty sentinel); otherwise the stored
                // instance is reused, so show receives a stable handler.
                if (changed || localValue == Composer.Companion.getEmpty()) {
                    obj = new ClickLambda(onAction, 20);
                    composer.updateRememberedValue(obj);
                } else {
                    obj = localValue;
                }
                Function0 onClick = (Function0) obj;
                composer.endReplaceGroup();
                androidx.compose.runtime.internal.ComposableLambda rememberMemoized = ComposableLambdas.rememberMemoized(1441858259, new ActionLambda(onAction, 13), composer);
                ComposeUpdater.show((ImpressionSource2) this.header, modifier, 0L, onClick, (androidx.compose.runtime.internal.ComposableLambda) null, (androidx.compose.runtime.internal.ComposableLambda) null, rememberMemoized, composer, 1572864, 52);
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues padding = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Padding comes before fillMaxSize, so the content fills only the space inside the
                // insets.
                Modifier baseModifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, padding);
                Modifier modifier16 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0f);
                composer.startReplaceGroup(5004770);
                Function1 onAction = this.onAction;
                boolean changed = composer.changed(onAction);
                Object localValue = composer.rememberedValue();
                Object obj;
                // Same remember pattern as variant 1, but the stored object is a
                // SimpleActionInvoker.
                if (changed || localValue == Composer.Companion.getEmpty()) {
                    obj = new SimpleActionInvoker(onAction, 12);
                    composer.updateRememberedValue(obj);
                } else {
                    obj = localValue;
                }
                Function0 onClick = (Function0) obj;
                composer.endReplaceGroup();
                androidx.compose.runtime.internal.ComposableLambda providedValues = Styles.defaultStyle;
                androidx.compose.runtime.internal.ComposableLambda rememberMemoized = ComposableLambdas.rememberMemoized(1039098153, new ActionLambda(onAction, 22), composer);
                ComposeUpdater.show((ImpressionSource2) this.header, modifier16, 0L, onClick, providedValues, (androidx.compose.runtime.internal.ComposableLambda) null, rememberMemoized, composer, 1597440, 36);
                return Unit.INSTANCE;
            }
        }
    }
}
