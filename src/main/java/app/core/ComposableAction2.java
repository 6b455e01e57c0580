/*
 * A Compose restart lambda that calls ComposeUtils2.ImageWithAspectRatio again with the captured
 * userName, times, modifier and changed flags whenever its scope is restarted.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableAction2 extends Lambda implements Function2 {
    public final String userName;
    public final Modifier modifier;
    public final int changed;
    public final long timeLeft;
    public final long timePassed;

    public ComposableAction2(String userName, long timePassed, long timeLeft, Modifier modifier, int changed) {
        super(2);
        this.userName = userName;
        // The constructor takes timePassed before timeLeft, and they are passed on in that same
        // order.
        this.timePassed = timePassed;
        this.timeLeft = timeLeft;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 of changed before updateChangedFlags marks the call as forced, so the
        // composable recomposes instead of skipping.
        ComposeUtils2.ImageWithAspectRatio(this.userName, this.timePassed, this.timeLeft, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
