/*
 * Compose restart lambda that redraws a spacer of fixed width and height through
 * FlowUtils.ComposeSpacer, reusing the changed and default flags captured from the original call.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FixedSizeContent extends Lambda implements Function2 {
    public final float width;
    public final float height;
    public final int changedFlags;
    public final int defaultFlags;

    public FixedSizeContent(float width, float height, int changedFlags, int defaultFlags) {
        super(2);
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. ORing 1 into the stored changed flags before
        // updateChangedFlags marks the restarted call as forced in Compose's changed-flag
        // encoding.
        FlowUtils.ComposeSpacer(this.width, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
