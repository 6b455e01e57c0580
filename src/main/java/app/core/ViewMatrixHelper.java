/*
 * Builds the matrix that maps a point in a descendant view's coordinates into an ancestor group's
 * coordinates. It recurses to the outermost parent below the group first, then pre-applies each
 * level's offset.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewMatrixHelper {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal rectCache = new ThreadLocal<>();

    // Accumulates into matrix the transform from view's coordinates to group's coordinates.
    public static void mapDescendantMatrix(ViewGroup group, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if(parent instanceof View && parent != group) {
            ViewMatrixHelper.mapDescendantMatrix(group, ((View)parent), matrix);
            // The parent's scroll is subtracted after that parent's own transform is added, so
            // scrolled content shifts the child.
            matrix.preTranslate(-((View)parent).getScrollX(), -((View)parent).getScrollY());
        }

        // Example: a view at left 10, top 20 inside parent P (left 5, top 5, scrolled down 30),
        // which sits inside the group. The point (0,0) in the view maps to (10,20), then (10,-10),
        // then (15,-5). The group's own scroll is never applied.
        matrix.preTranslate(((float)view.getLeft()), ((float)view.getTop()));
        if(!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
