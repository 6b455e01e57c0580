/*
 * Abstract base that serves as a Compose modifier element and also answers several event and
 * playback interfaces with fixed results. Chaining goes through PollUiUtils, and fold and any
 * treat this node as the only element. It always reports not ended, prepared and no pending data.
 * Four interface callbacks do nothing, and subclasses must supply layoutContent.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AbstractModifierNode extends ModifierNodeBase implements EventSink2, PlaybackController, MediaSink {
    @Override
    public final Modifier compose(Modifier modifier2) {
        return PollUiUtils.chainModifier(this, modifier2);
    }

    @Override
    public final Object fold(Object initial, Function2 composeLambda7) {
        // The accumulator is combined with this node once, so folding yields
        // composeLambda7(initial, this).
        return composeLambda7.invoke(initial, this);
    }

    @Override
    public final boolean isEnded() {
        return false;
    }

    @Override
    public final boolean isPrepared() {
        return true;
    }

    @Override
    public final boolean any(Function1 predicate) {
        // The predicate's result is cast to Boolean, so a lambda that returns any other type
        // throws ClassCastException here.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final void dismiss2() {
    }

    public abstract void layoutContent(TextDelegate textDelegate, StoreState storeState, TextLayout textLayout, boolean z);

    @Override
    public final boolean hasPendingData() {
        return false;
    }

    @Override
    public void accept(PageEvent pageEvent) {
    }

    @Override
    public void setListener(SemanticsPropertyReceiver listener2) {
    }

    @Override
    public void show(DrawScope drawScope) {
    }
}
