/*
 * A Compose lambda that calls AtomicReferenceHelper.ThinDivider again with the thickness and color
 * it captured, for use when its scope recomposes.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaFloatLong extends Lambda implements Function2 {

    public final int changed;

    public final float thickness;

    public final long color;

    public ComposeLambdaFloatLong(float f, long j, int i) {

        super(2);

        this.thickness = f;

        this.color = j;

        this.changed = i;

    }

    /**
     * The int argument from the composer is read but not used. The captured changed flags, with
     * the low bit set, go through updateChangedFlags before ThinDivider receives them.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;

        ((Number) obj2).intValue();

        AtomicReferenceHelper.ThinDivider(this.thickness, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

        return Unit.INSTANCE;

    }

}
