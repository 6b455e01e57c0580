/*
 * Appends an elliptical arc to a Path whose points are already transformed: applyTo undoes the
 * matrix, adds the arc in the segment's own coordinates, then reapplies the matrix. Every call
 * reuses the same static RectF, so concurrent calls would overwrite each other's bounds.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcSegment extends PathSegment {
    public static final RectF arcBounds = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcSegment(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyTo(Matrix matrix, Path path) {
        Matrix inverse = this.scratchMatrix;
        matrix.invert(inverse);
        path.transform(inverse);
        RectF bounds = ArcSegment.arcBounds;
        bounds.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo is false, so a line joins the current point to the arc's start instead of
        // the arc opening a new contour.
        path.arcTo(bounds, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
