/*
 * Restart lambda that calls IndicatorComposables.draw again with the stored modifier, colors,
 * alpha and style, so Compose can re-run that composable from this scope.
 */
package app.core;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRenderLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final float alpha;
    public final long color;
    public final int style;
    public final int changedBits;
    public final int mask;

    public ComposableRenderLambda(Modifier modifier, long backgroundColor, float alpha, long color, int style, int changedBits, int mask) {
        super(2);
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
        this.color = color;
        this.style = style;
        this.changedBits = changedBits;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        // Sets the lowest bit of the stored changed bits and passes the result through
        // updateChangedFlags; the stored mask is handed on unchanged, and the first argument is
        // cast to the Composer.
        int primaryTextSize = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int tertiaryTextSize = this.mask;
        IndicatorComposables.draw(this.modifier, this.backgroundColor, this.alpha, this.color, this.style, ((Composer) composer), primaryTextSize, tertiaryTextSize);
        return Unit.INSTANCE;
    }
}
