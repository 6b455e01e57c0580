/*
 * Layer that reports alpha and elevation, takes pivot coordinates and draws onto a Canvas.
 */
package app.core;

import android.graphics.Canvas;

public interface CanvasLayer {

    public abstract float getAlpha();

    public abstract void setPivotX(float pivotX);

    public abstract void setPivotY(float pivotY);

    public abstract float getElevation();

    void drawLayer(Canvas canvas);
}
