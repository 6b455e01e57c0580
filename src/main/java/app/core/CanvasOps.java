/*
 * Declares drawing and clipping operations on a canvas-like target. save, restore, translate and
 * transform manage state, and clipping works by path or rectangle. Colors, images, lines,
 * rectangles, arcs and paths are drawn with a UiEventBuilder paint. moveTo, reset, rewind and
 * close cover path building. Points and sizes in drawLine and drawImage arrive as long values.
 */
package app.core;

import app.core.hu;
import app.core.lt;

public interface CanvasOps {
    void close();

    void clipPath(hu path);

    void clipRect(Rect2 rect);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void drawColorWithAlpha(float alpha, long color, UiEventBuilder paint);

    void drawImage(lt image, long srcOffset, long srcSize, long dstOffset, UiEventBuilder paint);

    void drawImage(lt image, UiEventBuilder paint);

    void drawLine(long start, long end, UiEventBuilder paint);

    void drawRect(float left, float top, float right, float bottom, UiEventBuilder paint);

    void drawRect(Rect2 rect, UiEventBuilder paint);

    void moveTo(float x, float y);

    void reset();

    void restore();

    void rewind();

    void save();

    void transform(float[] matrix);

    void translate(float dx, float dy);

    void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, UiEventBuilder paint);

    void addArcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, UiEventBuilder paint);

    void addPath(hu path, UiEventBuilder paint);
}
