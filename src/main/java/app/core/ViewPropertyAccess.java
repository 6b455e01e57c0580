/*
 * Declares the view operations a transition needs as abstract calls that each subclass implements:
 * transition alpha and visibility, frame edges, and matrix mapping between a view and the window;
 * each subclass passes its kind number to the constructor.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

/**
 * Access to a view's transition properties, by platform level (ViewTransitionProperties).
 */
public abstract class ViewPropertyAccess {
    public final int kind;

    public ViewPropertyAccess(int kind) {
        this.kind = kind;
    }

    public abstract float getTransitionAlpha(View view);

    public abstract void setTransitionAlpha(View view, float alpha);

    public abstract void setTransitionVisibility(View view, int visibility);

    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void transformMatrixToLocal(View view, Matrix matrix);
}
