/*
 * Draw callback for a circular progress indicator. It paints a full 360-degree track, then an arc
 * whose start and sweep come from four animated values read at draw time.
 */
package app.core;

public final class ProgressArcDrawer implements Invokable {

    public long startTime;

    public ProgressSpec spec;

    public float strokeWidth;

    public long duration;

    public AnimatedValue baseSweep;

    public AnimatedValue sweepAngle;

    public AnimatedValue startAngle;

    public AnimatedValue angleOffset;

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;

        ArcDrawer.drawArc(drawScope, 0.0f, 360.0f, this.startTime, this.spec);
        // Each step of startAngle's int value adds 216 degrees. For example, 2 gives 432 % 360 =
        // 72.
        float rotation = (((Number) this.startAngle.state.getValue()).intValue() * 216.0f) % 360.0f;
        float sweep = Math.abs(((Number) this.sweepAngle.state.getValue()).floatValue() - ((Number) this.baseSweep.state.getValue()).floatValue());
        // The -90 shift moves the zero angle to the top of the circle.
        float start = (rotation + -90.0f) + ((Number) this.angleOffset.state.getValue()).floatValue();
        float arcStart = start + ((Number) this.baseSweep.state.getValue()).floatValue();
        if (this.spec.kind == 0) {
            arcStart += 0.0f;
        } else {
            float halfSize = ArcDrawer.canvasSize / 2;
            // Half the stroke's angular width, converted from radians to degrees.
            arcStart += ((this.strokeWidth / halfSize) * 57.29578f) / 2.0f;
        }
        // The sweep is floored at 0.1, so an arc is still drawn when both sweep values match.
        ArcDrawer.drawArc(drawScope, arcStart, Math.max(sweep, 0.1f), this.duration, this.spec);
        return VoidValue.INSTANCE;
    }
}
