/*
 * Compose restart lambda that reruns ComposeHelpers2.ComposeSpacer with the modifier, two floats
 * and a long captured at construction. The values are passed positionally, so their meaning is set
 * by that method's parameter order rather than by the field names.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PaddedContentLambda extends Lambda implements Function2 {
    public final Modifier background;
    public final float radius;
    public final float bottom;
    public final long left;
    public final int changedFlags;
    public final int defaultFlags;

    public PaddedContentLambda(Modifier modifier2, float f, float f2, long j, int i, int i2) {
        super(2);
        this.background = modifier2;
        this.radius = f;
        this.bottom = f2;
        this.left = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 marks the restarted call as forced in Compose's changed-flag encoding; the
        // incoming int argument is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeHelpers2.ComposeSpacer(this.background, this.radius, this.bottom, this.left, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
