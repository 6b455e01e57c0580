/*
 * Interpolates a keyframed shape into an Android Path. For each frame it interpolates the initial
 * point and every cubic curve of the start and end shapes into one reused ShapeData. It then
 * applies each shape modifier in reverse list order, rounding sharp corners by replacing a corner
 * vertex with a pair of curves, and converts the result into the reused result path. If a value
 * callback is set, the start and end shapes are also converted and the callback's result is
 * returned instead. The temporary shape, the paths and each modifier's shape are rewritten in
 * place, so a returned Path is overwritten by the next call.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends AnimatableValue {
    public final ShapeData tempShape = new ShapeData();
    public final Path resultPath = new Path();
    public Path startPath;
    public Path endPath;
    public ArrayList shapeModifiers;

    public ShapeKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object computeValue(Keyframe keyframe, float progress) {
        ShapeData shape = this.tempShape;
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endShape = (ShapeData) keyframe.endValue;
        // A keyframe without an end value interpolates the start shape with itself, which gives
        // the start shape at any progress.
        ShapeData targetShape = endShape == null ? startShape : endShape;
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        // The result is closed if either shape is closed.
        shape.closed = startShape.closed || targetShape.closed;
        int startCount = startShape.curves.size();
        int endCount = targetShape.curves.size();
        ArrayList curves = targetShape.curves;
        ArrayList startCurves = startShape.curves;
        // A mismatch is only logged. Interpolation then uses the smaller count, so shapes with 4
        // and 6 curves produce 4.
        if (startCount != endCount) {
            OnceLogger.logOnce("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: " + curves.size());
        }
        int minCount = Math.min(startCurves.size(), curves.size());
        ArrayList resultCurves = shape.curves;
        // The reused curve list is resized in place to minCount by appending new curves or
        // removing them from the end.
        if (resultCurves.size() < minCount) {
            for (int i = resultCurves.size(); i < minCount; i++) {
                resultCurves.add(new CubicCurve());
            }
        } else if (resultCurves.size() > minCount) {
            for (int i = resultCurves.size() - 1; i >= minCount; i--) {
                resultCurves.remove(resultCurves.size() - 1);
            }
        }
        PointF startInit = startShape.initialPoint;
        PointF endInit = targetShape.initialPoint;
        float initX = Interpolation.lerp(startInit.x, endInit.x, progress);
        float initY = Interpolation.lerp(startInit.y, endInit.y, progress);
        shape.moveTo(initX, initY);
        // Each curve's vertex and both control points are interpolated separately at the same
        // progress.
        for (int i = resultCurves.size() - 1; i >= 0; i--) {
            CubicCurve cs = (CubicCurve) startCurves.get(i);
            CubicCurve ce = (CubicCurve) curves.get(i);
            PointF sv = cs.vertex;
            PointF ev = ce.vertex;
            CubicCurve dst = (CubicCurve) resultCurves.get(i);
            float vx = Interpolation.lerp(sv.x, ev.x, progress);
            float vy = Interpolation.lerp(sv.y, ev.y, progress);
            dst.vertex.set(vx, vy);
            dst = (CubicCurve) resultCurves.get(i);
            PointF ci = cs.controlIn;
            PointF ei = ce.controlIn;
            float dci = Interpolation.lerp(ci.x, ei.x, progress);
            float dcj = Interpolation.lerp(ci.y, ei.y, progress);
            dst.controlIn.set(dci, dcj);
            dst = (CubicCurve) resultCurves.get(i);
            PointF co = cs.controlOut;
            PointF eo = ce.controlOut;
            float cox = Interpolation.lerp(co.x, eo.x, progress);
            float coy = Interpolation.lerp(co.y, eo.y, progress);
            dst.controlOut.set(cox, coy);
        }
        List modifiers = this.shapeModifiers;
        if (modifiers != null) {
            for (int mi = modifiers.size() - 1; mi >= 0; mi--) {
                ShapeModifier mod = (ShapeModifier) modifiers.get(mi);
                // each modifier works on the output of the previous one
                ArrayList shapeCurves = shape.curves;
                // Shapes with two or fewer curves, and modifiers with a zero amount, leave the
                // shape unchanged.
                if (shapeCurves.size() <= 2) continue;
                float amount = ((Float) mod.amount.getValue()).floatValue();
                if (amount == 0.0f) continue;
                boolean closed = shape.closed;
                int totalCount = 0;
                // The first pass counts output curves. A vertex becomes two curves when the
                // previous curve's two control points both lie on it (a sharp corner); every other
                // vertex, and the first and last vertex of an open shape, stays one. A closed
                // square with four sharp corners therefore needs 8 curves.
                for (int j = shapeCurves.size() - 1; j >= 0; j--) {
                    CubicCurve cur = (CubicCurve) shapeCurves.get(j);
                    CubicCurve prev = (CubicCurve) shapeCurves.get(ShapeModifier.wrapIndex(j - 1, shapeCurves.size()));
                    PointF in = (j == 0 && !closed) ? shape.initialPoint : prev.controlOut;
                    PointF out = (j == 0 && !closed) ? in : prev.controlIn;
                    PointF vert = cur.vertex;
                    boolean curveStraight = !shape.closed && (j == 0 || j == shapeCurves.size() - 1);
                    if (!out.equals(in) || !vert.equals(in) || curveStraight) {
                        totalCount++;
                    } else {
                        totalCount += 2;
                    }
                }
                ShapeData rounded = mod.shape;
                // The modifier's output shape is reallocated only when the required curve count
                // changes; otherwise it is reused.
                if (rounded == null || rounded.curves.size() != totalCount) {
                    ArrayList roundedCurves = new ArrayList(totalCount);
                    for (int j = 0; j < totalCount; j++) {
                        roundedCurves.add(new CubicCurve());
                    }
                    mod.shape = new ShapeData(new PointF(0.0f, 0.0f), false, roundedCurves);
                }
                rounded = mod.shape;
                rounded.closed = closed;
                PointF shapeInit = shape.initialPoint;
                // The output starts at the source shape's initial point; if curve 0 is a rounded
                // corner, the start point is replaced further down.
                rounded.moveTo(shapeInit.x, shapeInit.y);
                ArrayList roundedCurves = rounded.curves;
                closed = shape.closed;
                int idx = 0;
                for (int curveIdx = 0; curveIdx < shapeCurves.size(); curveIdx++) {
                    CubicCurve cur = (CubicCurve) shapeCurves.get(curveIdx);
                    CubicCurve prev = (CubicCurve) shapeCurves.get(ShapeModifier.wrapIndex(curveIdx - 1, shapeCurves.size()));
                    CubicCurve prevPrev = (CubicCurve) shapeCurves.get(ShapeModifier.wrapIndex(curveIdx - 2, shapeCurves.size()));
                    PointF cIn = (curveIdx == 0 && !closed) ? shape.initialPoint : prev.controlOut;
                    PointF cOut = (curveIdx == 0 && !closed) ? cIn : prev.controlIn;
                    PointF vert = cur.vertex;
                    PointF prevOut = prevPrev.controlOut;
                    boolean collinear = !shape.closed && (curveIdx == 0 || curveIdx == shapeCurves.size() - 1);
                    // A vertex that is not rounded is copied as is: the previous curve's control
                    // points go to the previous output curve, and the vertex goes to the current
                    // one.
                    if (!cOut.equals(cIn) || !vert.equals(cIn) || collinear) {
                        CubicCurve prevDst = (CubicCurve) roundedCurves.get(ShapeModifier.wrapIndex(idx - 1, roundedCurves.size()));
                        CubicCurve curDst = (CubicCurve) roundedCurves.get(idx);
                        float pix = prev.controlIn.x;
                        float piy = prev.controlIn.y;
                        prevDst.controlIn.set(pix, piy);
                        float pox = prev.controlOut.x;
                        float poy = prev.controlOut.y;
                        prevDst.controlOut.set(pox, poy);
                        float cx = cur.vertex.x;
                        float cy = cur.vertex.y;
                        curDst.vertex.set(cx, cy);
                        idx++;
                    } else {
                        // d0 runs from the far end of the incoming segment to the corner, and d1
                        // runs from the corner to the outgoing control point.
                        float d0x = cIn.x - prevOut.x;
                        float d0y = cIn.y - prevOut.y;
                        float d1x = cur.controlOut.x - cIn.x;
                        float d1y = cur.controlOut.y - cIn.y;
                        float l0 = (float) Math.hypot(d0x, d0y);
                        float l1 = (float) Math.hypot(d1x, d1y);
                        // The cut ratio is the amount divided by the segment length, capped at 0.5
                        // so the rounding never passes a segment's midpoint. For example, an
                        // amount of 10 on a segment of length 40 gives 0.25, and on length 15 the
                        // ratio of 0.67 is capped to 0.5. A zero length gives infinity for a
                        // positive amount, which is also capped to 0.5.
                        float r0 = Math.min(amount / l0, 0.5f);
                        float r1 = Math.min(amount / l1, 0.5f);
                        float f0x = Strings2.lerp(prevOut.x, cIn.x, r0, cIn.x);
                        float f0y = Strings2.lerp(prevOut.y, cIn.y, r0, cIn.y);
                        float f1x = Strings2.lerp(cur.controlOut.x, cIn.x, r1, cIn.x);
                        float f1y = Strings2.lerp(cur.controlOut.y, cIn.y, r1, cIn.y);
                        // 0.5519 is the standard cubic Bézier handle factor for approximating a
                        // quarter circle. Each handle is moved that fraction of the way from its
                        // arc end point toward the corner.
                        float sx0 = f0x - (f0x - cIn.x) * 0.5519f;
                        float sy0 = f0y - (f0y - cIn.y) * 0.5519f;
                        float sx1 = f1x - (f1x - cIn.x) * 0.5519f;
                        float sy1 = f1y - (f1y - cIn.y) * 0.5519f;
                        CubicCurve prevDst = (CubicCurve) roundedCurves.get(ShapeModifier.wrapIndex(idx - 1, roundedCurves.size()));
                        CubicCurve centerDst = (CubicCurve) roundedCurves.get(idx);
                        // Setting both control points of the previous output curve to the arc
                        // start makes the segment into the arc a straight line.
                        prevDst.controlIn.set(f0x, f0y);
                        prevDst.controlOut.set(f0x, f0y);
                        // When the first curve is rounded, the path has to start at the arc start
                        // instead of the original corner.
                        if (curveIdx == 0) {
                            rounded.moveTo(f0x, f0y);
                        }
                        centerDst.vertex.set(sx0, sy0);
                        // Reading idx + 1 without wrapping relies on the first pass having
                        // reserved two slots for this corner.
                        CubicCurve nextDst = (CubicCurve) roundedCurves.get(idx + 1);
                        centerDst.controlIn.set(sx1, sy1);
                        centerDst.controlOut.set(f1x, f1y);
                        nextDst.vertex.set(f1x, f1y);
                        idx += 2;
                    }
                }
                // The next modifier reads this output, while tempShape itself is left as the plain
                // interpolation.
                shape = rounded;
            }
        }
        Path path = this.resultPath;
        Interpolation.shapeToPath(shape, path);
        if (this.valueCallback != null) {
            if (this.startPath == null) {
                this.startPath = new Path();
                this.endPath = new Path();
            }
            Interpolation.shapeToPath(startShape, this.startPath);
            // Without an end shape, the callback receives the start path for both ends, and
            // endPath is not updated.
            if (endShape != null) {
                Interpolation.shapeToPath(endShape, this.endPath);
            }
            path = (Path) this.valueCallback.fillParams(keyframe.startFrame, keyframe.endFrame, this.startPath, endShape == null ? this.startPath : this.endPath, progress, getLinearProgress(), this.progress);
        }
        return path;
    }
}
