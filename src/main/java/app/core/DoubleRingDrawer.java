package app.core;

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
        DrawScope2 drawScope = (DrawScope2) p1;
        long jCenter = ((CenterOffset) p2).packedValue;

        // A zero stroke width draws nothing.
        if (strokeWidth != 0.0f) {
            float offset = this.offset;
            float radius = drawScope.toPx(offset);
            StrokeOptions stroke = new StrokeOptions(10.0f, 0.0f, 0, 0, 30);
            long jColor1 = firstColor;
            float width = strokeWidth;
            SearchIcons24Cache.drawRing(drawScope, jColor1, radius, jCenter, width, stroke, 0, 96);
            // The second ring sits 0.4 dp inside the first. For example, an offset of 12 gives
            // radii of 12 and 11.6 dp before conversion to pixels.
            float radius2 = drawScope.toPx((float) (offset - 0.4));
            long jColor2 = secondColor;
            FillDrawStyle drawStyle = FillDrawStyle.INSTANCE;
            float width2 = strokeWidth;
            SearchIcons24Cache.drawRing(drawScope, jColor2, radius2, jCenter, width2, drawStyle, 0, 96);
        }

        return Unit.INSTANCE;
    }
}
