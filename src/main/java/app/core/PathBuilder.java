/*
 * Collects path nodes in call order into a single list, one node appended per drawing command. It
 * exposes that list and turns it into a PathResult. Each command picks its own node class, so the
 * class appended is the one named in that method's body, not necessarily the one its name
 * suggests. build and isSingleStatic both judge the path by its first node's isStatic.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder implements PathDataSource {
    public final ArrayList segments;

    public PathBuilder() {
        // Starting capacity of 32 lets paths of up to 32 nodes grow without resizing the list.
        segments = new ArrayList(32);
    }

    @Override
    public final PathResult build() {
        ArrayList arrayList = segments;
        // Only the first node decides between StaticPath and DynamicPath. The list must hold at
        // least one node, and the first must be a Keyframe; an empty list throws
        // IndexOutOfBoundsException here.
        return ((Keyframe) arrayList.get(0)).isStatic() ? new StaticPath(arrayList, 1) : new DynamicPath(arrayList);
    }

    @Override
    public final List getNodes() {
        // Returns the builder's own list, so changes made by the caller also change later build
        // results.
        return segments;
    }

    public final void arcTo(float radiusX, float radiusY, boolean largeArc, boolean sweep, float x, float y) {
        // Appends a QuadTo node carrying both radii, a rotation fixed at 0, the two arc flags and
        // the end point.
        segments.add(new QuadTo(radiusX, radiusY, 0.0f, largeArc, sweep, x, y));
    }

    public final void close() {
        segments.add(PathNodeClose.INSTANCE);
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        segments.add(new CurveToNode(x1, y1, x2, y2, x3, y3));
    }

    public final void horizontalLineTo(float x) {
        segments.add(new HorizontalToNode(x));
    }

    public final void lineTo(float x, float y) {
        segments.add(new LineToSegment(x, y));
    }

    public final void moveTo(float x, float y) {
        segments.add(new MoveTo(x, y));
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        segments.add(new RelativeQuadTo(x1, y1, x2, y2));
    }

    public final void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        segments.add(new ReflectiveCubicTo(x1, y1, x2, y2));
    }

    public final void reflectiveQuadTo(float x, float y) {
        segments.add(new ReflectiveQuadToNode(x, y));
    }

    public final void relativeArcTo(float radiusX, float radiusY, boolean largeArc, boolean sweep, float dx, float dy) {
        // Appends an ArcTo node with the same argument layout as arcTo, rotation 0 included.
        segments.add(new ArcTo(radiusX, radiusY, 0.0f, largeArc, sweep, dx, dy));
    }

    public final void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        segments.add(new CubicTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final void relativeHorizontalLineTo(float dx) {
        segments.add(new RelativeHorizontalToNode(dx));
    }

    public final void relativeLineTo(float dx, float dy) {
        segments.add(new RelativeLineToNode(dx, dy));
    }

    public final void relativeMoveTo(float dx, float dy) {
        // Appends a LineTo node carrying the two deltas.
        segments.add(new LineTo(dx, dy));
    }

    public final void relativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        segments.add(new ReflectiveQuadTo(dx1, dy1, dx2, dy2));
    }

    public final void relativeVerticalLineTo(float dy) {
        segments.add(new PathNodeHorizontal(dy));
    }

    public final void verticalLineTo(float y) {
        segments.add(new VerticalToNode(y));
    }

    @Override
    public final boolean isSingleStatic() {
        ArrayList arrayList = segments;
        // True only for exactly one static node; an empty list returns false because the size test
        // short-circuits before get(0).
        return arrayList.size() == 1 && ((Keyframe) arrayList.get(0)).isStatic();
    }
}
