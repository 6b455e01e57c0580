/*
 * Content element that can draw itself into a rectangle through a matrix, or onto a canvas with an
 * alpha value.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends ContentElement {
	void drawInRect(RectF rectF, Matrix matrix, boolean includeParents);

	void drawOn(Canvas canvas, Matrix matrix, int alpha);
}
