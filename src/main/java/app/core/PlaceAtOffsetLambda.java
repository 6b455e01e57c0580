/*
 * When invoked on a DrawScope, draws the captured placeable at the sum of two packed offsets and
 * hands the captured DispatchLambda4 through to drawPlaceable.
 */
package app.core;
import androidx.compose.ui.graphics.drawscope.DrawScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAtOffsetLambda extends BaseLambda implements Function1 {
    public final Placeable $placeable;
    public final DispatchLambda4 $this_drawBehind;
    public final long $x;
    public final long $y;

    public PlaceAtOffsetLambda(Placeable placeable, long x, long y, DispatchLambda4 dispatchLambda4) {
        // BaseLambda gets arity 1, matching the single DrawScope argument that invoke takes.
        super(1);
        this.$placeable = placeable;
        this.$x = x;
        this.$y = y;
        this.$this_drawBehind = dispatchLambda4;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope drawScope = (DrawScope) object;
        // The halves add separately: an x of (3, 5) plus a y of (10, 7) draws at (13, 12). Each
        // low half is cast to int, so it keeps its sign.
        long x = this.$x;
        long y = this.$y;
        DispatchLambda4 dispatchLambda4 = this.$this_drawBehind;
        // both longs pack two ints: high half is horizontal, low half is vertical
        drawScope.drawPlaceable($placeable, (int) (x >> 32) + (int) (y >> 32),
                (int) (x & 0xffffffffL) + (int) (y & 0xffffffffL), 0.0F, dispatchLambda4);
        return Unit.INSTANCE;
    }
}
