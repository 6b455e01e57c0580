/*
 * Contract for something drawable on a Canvas that reports its visibility, a duration, a width and
 * a height.
 */
package app.core;

import android.graphics.Canvas;

public interface Paintable {
	boolean isVisible();

	long getDuration();

	int getWidth();

	int getHeight();

	void draw(Canvas canvas);
}
