/*
 * Compose restart lambda that captures every argument of PlayerComposables.playerLayout and calls
 * it again with the invoking Composer. The captured arguments include three timing longs, a
 * painter, a style, a scroll dispatcher and three composable slots. Two separate changed-flag
 * words are kept because playerLayout takes two.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlayerComposeLambda extends Lambda implements Function2 {
    public final Modifier owner;
    public final StateHolder8 state;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final ComposableLambda overlay;
    public final Painter painter;
    public final PlayerStyle config;
    public final ScrollDispatcher scroll;
    public final ComposableLambda leading;
    public final ComposableLambda trailing;
    public final int changedFlags;
    public final int changed2;

    /**
     * Parameters follow the same order as the playerLayout call, with the two flag words last.
     */
    public PlayerComposeLambda(Modifier owner, StateHolder8 state, long startTime, long endTime, long duration, ComposableLambda overlay, Painter painter, PlayerStyle config, ScrollDispatcher scroll, ComposableLambda leading, ComposableLambda trailing, int changedFlags, int changed2) {
        super(2);
        this.owner = owner;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.overlay = overlay;
        this.painter = painter;
        this.config = config;
        this.scroll = scroll;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Only the first flag word gets bit 0, the force flag, set; for example, 4 becomes 5
        // before conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is converted as stored, with no bit added.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        ComposableLambda leading = this.leading;
        ComposableLambda trailing = this.trailing;
        ComposableLambda overlay = this.overlay;
        PlayerStyle config = this.config;
        ScrollDispatcher scroll = this.scroll;
        PlayerComposables.playerLayout(this.owner, this.state, this.startTime, this.endTime, this.duration, overlay, this.painter, config, scroll, leading, trailing, composer, changed, changedBits);
        return Unit.INSTANCE;
    }
}
