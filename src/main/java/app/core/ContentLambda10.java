/*
 * A Compose restart lambda that holds painter content, a composable block and the caller's changed
 * mask. When it is invoked with a Composer, it calls ComposeLambda4.ProvideTextStyle for kind 0 or
 * ContentHost.render for any other kind, passing the same stored arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda10 extends Lambda implements Function2 {
    public final int kind;
    public final PainterNode content;
    public final ComposableLambda block;
    public final int changed;

    public ContentLambda10(
            PainterNode painter,
            ComposableLambda element,
            int i,
            int kind) {
        super(2);
        this.kind = kind;
        this.content = painter;
        this.block = element;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The lowest bit of the stored mask is set before it goes through
                // updateChangedFlags. Example: a stored mask of 6 becomes 7 before adjustment.
                // Both branches do the same.
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda2 = this.block;
                ComposeLambda4.ProvideTextStyle((PainterNode) this.content, composableLambda2, composer, iInterleaveBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iInterleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = this.block;
                ContentHost.render(this.content, composableLambda, composer2, iInterleaveBits2);
                return Unit.INSTANCE;
        }
    }
}
