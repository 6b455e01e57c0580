/*
 * Builds the transform that maps a view's local coordinates into those of a CoordinatorLayout
 * ancestor. It recurses up to that ancestor and composes each level's position, scroll and render
 * matrix onto a Matrix that the caller supplies.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantMatrixUtil {
  public static final ThreadLocal matrixCache = new ThreadLocal<>();
  public static final ThreadLocal rectCache = new ThreadLocal<>();

  public static void getDescendantMatrix(final CoordinatorLayout top, final View view, final Matrix matrix) {
    final ViewParent parent = view.getParent();
    // Recursion stops at top or at a parent that is not a View, so ancestors are applied first and
    // each step is pre-multiplied onto whatever the matrix already holds. For example, a parent
    // scrolled 30 down with a child top of 100 gives a net y of 70.
    if (parent instanceof View && parent != top) {
      final View asView = (View) parent;
      getDescendantMatrix(top, asView, matrix);
      matrix.preTranslate((float) (-asView.getScrollX()), (float) (-asView.getScrollY()));
    }
    matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
    final Matrix rendering = view.getMatrix();
    if (!rendering.isIdentity()) {
      matrix.preConcat(rendering);
    }
  }
}
