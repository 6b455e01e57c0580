/*
 * Keeps ten arguments for a toggle button composable and repeats that same call each time it is
 * invoked with a Composer. It draws whatever that call draws and always returns Unit.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replays AppHelpersRest.showToggleButton with the arguments captured at construction.
 */
public final class StateUpdateLambda extends Lambda implements Function2 {
    public final String name;
    public final boolean enabled;
    public final Modifier modifier;
    public final String tag;
    public final ShapeSpec shape;
    public final BorderSpec border;
    public final DisplayState2 brush;
    public final Function1 contentColor;
    /**
     * changedBits gets bit 0 set at each call before RecomposeScopeImplKt.updateChangedFlags;
     * defaultBits is passed through as given.
     */
    public final int changedBits;
    public final int defaultBits;
    
    public StateUpdateLambda(String name, boolean enabled, Modifier modifier, String tag, ShapeSpec shape, BorderSpec border, DisplayState2 brush, Function1 contentColor, int changedBits, int defaultBits) {
        super(2);
        this.name = name;
        this.enabled = enabled;
        this.modifier = modifier;
        this.tag = tag;
        this.shape = shape;
        this.border = border;
        this.brush = brush;
        this.contentColor = contentColor;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer in the second argument is unboxed and ignored; only the Composer comes from
        // the caller.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AppHelpersRest.showToggleButton(this.name, this.enabled, this.modifier, this.tag, this.shape, this.border, this.brush, this.contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
