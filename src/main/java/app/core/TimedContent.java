/*
 * Composable lambda that calls ComposeThumbnail again with the stored duration and looping flag.
 * It takes the composer from its first argument and builds the change flags from the stored index,
 * not from its second argument.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TimedContent extends Lambda implements Function2 {
    public final long durationMs;
    public final boolean looping;
    public final int index;

    public TimedContent(int index, long durationMs, boolean looping) {
        super(2);
        this.durationMs = durationMs;
        this.looping = looping;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();

        // Bit 0 is forced on before updateChangedFlags. For example, index 6 becomes 7, and index
        // 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);

        Objects2.ComposeThumbnail(
                this.durationMs,
                this.looping,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
