/*
 * A Compose lambda that calls CommentsComposables.SpacerRow again with the modifier and height it
 * captured. It passes the stored defaults mask through unchanged.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaWithModifier extends Lambda implements Function2 {

    public final int changed;

    public final int defaults;

    public final Modifier modifier;

    public final float height;

    public ComposeLambdaWithModifier(Modifier modifier, float f, int i, int i2) {

        super(2);

        this.modifier = modifier;

        this.height = f;

        this.changed = i;

        this.defaults = i2;

    }

    /**
     * The second argument is only unboxed. The changed flags, with the low bit set, go through
     * updateChangedFlags, and defaults is forwarded as given.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;

        ((Number) obj2).intValue();

        CommentsComposables.SpacerRow(this.modifier, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);

        return Unit.INSTANCE;

    }

}
