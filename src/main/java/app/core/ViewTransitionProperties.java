/*
 * Implements ViewPropertyAccess by calling the matching public View methods directly. These cover
 * transition alpha, transition visibility, frame edges and matrix conversion between a view's
 * local and global coordinates. The int constructor argument is passed unchanged to the
 * superclass.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionProperties extends ViewPropertyAccess {
    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setTransitionVisibility(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public ViewTransitionProperties(int i) {
        super(i);
    }
}
