/*
 * Draw callback for a bar of up to three segments: a full-width base from 0 to 1 drawn with
 * gradientStart, then two ranges taken from the state pairs drawn with phase, each only when its
 * first value exceeds its second.
 */
package app.core;
import androidx.compose.ui.graphics.drawscope.DrawScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeBarDrawer implements Function1 {
    public long gradientStart;
    public long phase;
    public int shape;
    public FloatState state1;
    public FloatState state2;
    public FloatState state3;
    public FloatState state4;

    @Override
    public final Object invoke(Object $this$$receiver) {
        DrawScope draw = (DrawScope) $this$$receiver;
        long packedValue = draw.getSize();
        // low 32 bits of the packed size hold the height
        float height = Float.intBitsToFloat((int) (packedValue & 4294967295L));
        RangeBarPainter.drawSegment(draw, 0.0f, 1.0f, this.gradientStart, height, this.shape);
        // The pair is passed in stored order: 0.8 and 0.2 draws a segment, while 0.2 and 0.8, or
        // two equal values, draws nothing.
        if (((Number) this.state1.state.getValue()).floatValue() - ((Number) this.state2.state.getValue()).floatValue() > 0.0f) {
            RangeBarPainter.drawSegment(draw, ((Number) this.state1.state.getValue()).floatValue(), ((Number) this.state2.state.getValue()).floatValue(), this.phase, height, this.shape);
        }
        if (((Number) this.state3.state.getValue()).floatValue() - ((Number) this.state4.state.getValue()).floatValue() > 0.0f) {
            RangeBarPainter.drawSegment(draw, ((Number) this.state3.state.getValue()).floatValue(), ((Number) this.state4.state.getValue()).floatValue(), this.phase, height, this.shape);
        }
        return Unit.INSTANCE;
    }
}
