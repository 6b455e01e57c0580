/*
 * One-argument lambda whose behaviour depends on which constructor built it. Mode 0 draws a
 * FillBrush rectangle from the canvas origin, full width and as tall as the percent field, then
 * draws the content over it. Mode 1 tells a Function1 whether the node overlaps its parent's root
 * bounds by more than a margin of percent of the node's height at each edge.
 */
package app.core;
import androidx.compose.ui.graphics.drawscope.DrawScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollThresholdFunction extends Lambda implements Function1 {
    /**
     * 0 for the drawing constructor, 1 for the visibility callback. target is a FillBrush or a
     * Function1 to match.
     */
    public final int mode;
    public final float percent;
    public final Object target;

    public ScrollThresholdFunction(float f, Function1 function1) {
        super(1);
        this.mode = 1;
        this.percent = f;
        this.target = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                // size packed as (width << 32) | height, keeping the current width
                long size = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.canvasScope.drawContext.getSize() >> 32)))) << 32) | (Float.floatToRawIntBits(this.percent) & 4294967295L);
                DrawHelpers.drawRect(drawScope, (FillBrush) this.target, 0L, size, 0.0f, null, 122);
                drawScope.drawContent();
                return Unit.INSTANCE;
            default:
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                // The low 32 bits of the packed size give the node's height in pixels.
                int i = (int) (coordinates.getSize() & 4294967295L);
                float f = this.percent;
                float f2 = ((float) i) * f;
                float f3 = f2 / ((float) 100);
                // The low 32 bits of the root position hold the float y, which is the node's top
                // in root coordinates.
                float intBitsToFloat = Float.intBitsToFloat((int) (coordinates.localToRoot(0) & 4294967295L));
                float f4 = ((float) i) + intBitsToFloat;
                NodeCoordinates v = coordinates.getParentCoordinates();
                // Without a parent no callback fires, so the listener gets no update.
                if (v != null) {
                    BoundsRect bounds = MediaTypeParser.rootOf(v).boundsOf(v, true);
                    // Example: height 200 and percent 25 give a margin of 50. With the top at 100
                    // the bottom is 300. Parent bounds 0 to 160 give 160 - 100 = 60 > 50 and 0 <
                    // 250, so the result is true.
                    boolean z = bounds.bottom - intBitsToFloat > f3 && bounds.top < f4 - f3;
                    ((Function1) this.target).invoke(Boolean.valueOf(z));
                }
                return Unit.INSTANCE;
        }
    }

    public ScrollThresholdFunction(FillBrush fillBrush, float f) {
        super(1);
        this.mode = 0;
        this.target = fillBrush;
        this.percent = f;
    }
}
