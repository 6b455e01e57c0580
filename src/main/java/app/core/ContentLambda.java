/*
 * Restart body for a composable, called with a Composer and an int. It re-runs
 * ContentComposables.content when variant is 0 and contentVariant for any other variant, passing
 * the stored arguments each time.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final ModifierRef modifierRef;
    public final Modifier noModifier;
    public final ShapeRef shape;
    public final boolean flag;
    /**
     * Change flags captured from the first call; the int passed to invoke is read and not used.
     */
    public final int changed;

    public ContentLambda(ModifierRef modifierRef, Modifier noModifier, ShapeRef shape, boolean flag, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.modifierRef = modifierRef;
        this.noModifier = noModifier;
        this.shape = shape;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                // ORs in the low bit before updateChangedFlags, which Compose reads as a forced
                // recomposition of the callee.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentComposables.content(this.modifierRef, this.noModifier, this.shape, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentComposables.contentVariant(this.modifierRef, this.noModifier, this.shape, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
