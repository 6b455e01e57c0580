/*
 * A composable content block with a BoxScope receiver. On each composition it remembers an effect
 * built from the playback state and navigator, and hands it, together with the current playback
 * mode, to AnyEffectA.runEffect. It then renders either CommentsBody or AudioUtils.render
 * depending on the compact flag. The remembered effect is rebuilt only when one of its two inputs
 * changes.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableBlock3 extends Lambda implements Function3 {
    public final PlaybackState2 stateHolder;
    public final StateHolder7 navigator;
    public final boolean useCompactLayout;
    public final Function1 onEvent;
    public final CommentsActions contentSlot;

    public ComposableBlock3(PlaybackState2 pbState8, StateHolder7 cUri2, boolean compactLayout, Function1 eventCallback, CommentsActions contentSlot) {
        super(3);
        this.stateHolder = pbState8;
        this.navigator = cUri2;
        this.useCompactLayout = compactLayout;
        this.onEvent = eventCallback;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object px) {
        BoxScope scope = (BoxScope) receiver;
        Composer composer2 = (Composer) composer;
        ((Number) px).intValue();

        PlaybackState2 stateHolder2 = this.stateHolder;
        LoadState3 playbackMode = stateHolder2.playbackMode;
        // Each replace group has its own fixed key, so the composer keeps the remembered slot and
        // the two layout branches apart across recompositions.
        composer2.startReplaceGroup(-1633490746);
        boolean changed = composer2.changed(stateHolder2);
        StateHolder7 stateData = this.navigator;
        boolean changed2 = changed | composer2.changed(stateData);
        Object remembered = composer2.rememberedValue();
        // Rebuilds the StateLambda when either stateHolder2 or stateData changed, or on first
        // composition when the slot still holds the Empty sentinel; otherwise the stored instance
        // is reused.
        if (changed2 || remembered == Composer.Companion.getEmpty()) {
            StateLambda lf = new StateLambda(stateHolder2, stateData, null);
            remembered = lf;
            composer2.updateRememberedValue(lf);
        }
        // This cast relies on StateLambda implementing Function2.
        Function2 effect = (Function2) remembered;
        composer2.endReplaceGroup();
        AnyEffectA.runEffect(playbackMode, composer2, effect);

        // Only one branch is composed per pass, and switching the flag replaces one group with the
        // other.
        if (this.useCompactLayout) {
            composer2.startReplaceGroup(683333016);
            EpisodeUiKt.CommentsBody(stateHolder2, null, this.onEvent, composer2, 0);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-291432847);
            // The full layout fills the whole available size, while the compact path passes null
            // as its second argument.
            Modifier full = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            AudioUtils.render(this.stateHolder, this.contentSlot, full, this.onEvent, composer2, 0);
            composer2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
