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
    public final float strokeWidth;
    public final float offset;

    public DoubleRingDrawer(float strokeWidth, long firstColor, float offset, long secondColor) {
        super(2);
        this.strokeWidth = strokeWidth;
        this.firstColor = firstColor;
        this.offset = offset;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DrawScope drawScope = (DrawScope) p1;
        long jCenter = ComposeBridge.offsetValue((Offset) p2);

        // A zero stroke width draws nothing.
        if (strokeWidth != 0.0f) {
            float offset = this.offset;
            float radius = ComposeBridge.toPx(drawScope, offset);
            Stroke stroke = ComposeBridge.stroke(10.0f);
            long jColor1 = firstColor;
            float width = strokeWidth;
            ComposeBridge.drawCircle(drawScope, jColor1, radius, jCenter, width, stroke);
            // The second ring sits 0.4 dp inside the first. For example, an offset of 12 gives
            // radii of 12 and 11.6 dp before conversion to pixels.
            float radius2 = ComposeBridge.toPx(drawScope, (float) (offset - 0.4));
            long jColor2 = secondColor;
            Fill drawStyle = Fill.INSTANCE;
            float width2 = strokeWidth;
            ComposeBridge.drawCircle(drawScope, jColor2, radius2, jCenter, width2, drawStyle);
        }

        return Unit.INSTANCE;
    }
}
