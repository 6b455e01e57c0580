/*
 * Holds one Canvas, created when the class loads and shared by every caller.
 */
package app.core;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas CANVAS = new Canvas();
}
