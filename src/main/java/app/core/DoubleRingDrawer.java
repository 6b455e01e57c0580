/*
 * Draw callback that paints a two-part marker at a given centre. It draws a stroked ring of radius
 * offset, then a filled disc 0.4 smaller on top, both with the same alpha. The colors, alpha and
 * radius are fixed at construction, and invoke receives the draw scope and the centre offset.
 */
package app.core;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DoubleRingDrawer extends Lambda implements Function2 {
    public final long firstColor;
    public final long secondColor;
    public final float alpha;
    public final float offset;

    public DoubleRingDrawer(float alpha, long firstColor, float offset, long secondColor) {
        super(2);
        this.alpha = alpha;
        this.firstColor = firstColor;
        this.offset = offset;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DrawScope drawScope = (DrawScope) p1;
        long jCenter = ComposeBridge.offsetValue((Offset) p2);

        // A zero alpha draws nothing.
        if (alpha != 0.0f) {
            float offset = this.offset;
            float radius = ComposeBridge.toPx(drawScope, offset);
            Stroke stroke = ComposeBridge.stroke(10.0f);
            ComposeBridge.drawCircle(drawScope, firstColor, radius, jCenter, alpha, stroke);
            // offset - 0.4 is computed as a double and then narrowed. An offset of 12 gives a ring
            // radius of 12 and a disc radius of 11.6 before toPx converts them.
            float radius2 = ComposeBridge.toPx(drawScope, (float) (offset - 0.4));
            ComposeBridge.drawCircle(drawScope, secondColor, radius2, jCenter, alpha, Fill.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
