/*
 * Adapts CanvasOps drawing calls onto the android.graphics.Canvas held in canvas, casting each
 * UiEventBuilder's paint field to Paint. Points and sizes arrive packed in one long: the upper 32
 * bits carry the first coordinate and the lower 32 bits the second, as float bits for points and
 * as plain ints for image rectangles. save, saveLayer and restore pass straight through, so
 * callers must balance them as Canvas requires.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvas implements CanvasOps {
    /**
     * Scratch rectangles for drawImageRect, created together on its first call and overwritten by
     * every later call.
     */
    public Rect srcRect;
    public Rect dstRect;
    /**
     * Starts as the shared CanvasHolder.CANVAS; it is public and not final, so it can be pointed
     * at another Canvas.
     */
    public Canvas canvas = CanvasHolder.CANVAS;

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, UiEventBuilder paintable) {
        // useCenter is false, so no wedge through the oval's center is drawn.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paintable.paint);
    }

    @Override
    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, UiEventBuilder paintable) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paintable.paint);
    }

    @Override
    public void drawPath(PathWrapper pathWrapper, UiEventBuilder paintable) {
        Canvas target = canvas;
        if (!(pathWrapper instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        target.drawPath(pathWrapper.path, (Paint) paintable.paint);
    }

    @Override
    public void drawLine(long start, long end, UiEventBuilder paintable) {
        // Unpacks x from the upper and y from the lower 32 bits of each long as float bits; a
        // start whose halves hold the bits of 10f and 20f begins the line at (10, 20).
        canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)),
                Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (end >> 32)),
                Float.intBitsToFloat((int) (end & 0xFFFFFFFFL)),
                (Paint) paintable.paint);
    }

    @Override
    public void drawImageRect(ImageSource imageBitmap, long srcOffset, long srcSize, long dstSize, UiEventBuilder paintable) {
        if (srcRect == null) {
            srcRect = new Rect();
            dstRect = new Rect();
        }
        Canvas target = canvas;
        Bitmap bitmap = Strings.toBitmap(imageBitmap);
        Rect rect = srcRect;
        // Source offset and size are packed ints, not float bits: offset halves 4 and 8 with size
        // halves 16 and 32 give the source rect (4, 8, 20, 40).
        int left = (int) (srcOffset >> 32);
        rect.left = left;
        rect.top = (int) (srcOffset & 0xFFFFFFFFL);
        rect.right = left + ((int) (srcSize >> 32));
        rect.bottom = rect.top + ((int) (srcSize & 0xFFFFFFFFL));
        Rect rect2 = dstRect;
        // The offset unpacked here is the constant 0, so the destination starts at the origin and
        // dstSize alone sets its width and height.
        int left2 = (int) (0L >> 32);
        rect2.left = left2;
        rect2.top = (int) (0L & 0xFFFFFFFFL);
        rect2.right = left2 + ((int) (dstSize >> 32));
        rect2.bottom = rect2.top + ((int) (dstSize & 0xFFFFFFFFL));
        target.drawBitmap(bitmap, srcRect, dstRect, (Paint) paintable.paint);
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void disableZ() {
        UiComposables.setCanvasZOrder(canvas, false);
    }

    @Override
    public void concat(float[] matrixValues) {
        // Identity matrices are skipped, so no Matrix is allocated for a transform that would
        // change nothing.
        if (!MatrixUtils.isIdentityMatrix(matrixValues)) {
            Matrix m = new Matrix();
            ComposeHelpers3.mapMatrixValuesForward(m, matrixValues);
            canvas.concat(m);
        }
    }

    @Override
    public void clipPath(PathWrapper pathWrapper) {
        Canvas target = canvas;
        if (!(pathWrapper instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Intersecting can only narrow the existing clip to the path, never widen it.
        target.clipPath(pathWrapper.path, Region.Op.INTERSECT);
    }

    @Override
    public void drawImage(ImageSource image, UiEventBuilder paintable) {
        // Both coordinates unpack from the constant 0, so the bitmap's top-left corner lands at
        // the canvas origin.
        canvas.drawBitmap(Strings.toBitmap(image),
                Float.intBitsToFloat((int) (0L >> 32)),
                Float.intBitsToFloat((int) (0L & 0xFFFFFFFFL)),
                (Paint) paintable.paint);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int op) {
        // An op of 0 cuts the rectangle out of the clip; any other value intersects with it.
        canvas.clipRect(left, top, right, bottom, op == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public void rotate45() {
        canvas.rotate(45.0f);
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, UiEventBuilder paintable) {
        canvas.drawRect(left, top, right, bottom, (Paint) paintable.paint);
    }

    /**
     * Intersects the clip with bounds, since the 1 passed on selects the INTERSECT branch.
     */
    @Override
    public void clipRect(FloatBounds bounds) { clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1); }

    @Override
    public void saveLayer(FloatBounds bounds, UiEventBuilder paintable) {
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paintable.paint, 31);
    }

    @Override
    public void enableZ() {
        UiComposables.setCanvasZOrder(canvas, true);
    }

    @Override
    public void drawCircle(float radius, long center, UiEventBuilder paintable) {
        // center packs x in its upper and y in its lower 32 bits as float bits, unpacked the same
        // way as drawLine's points.
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), radius, (Paint) paintable.paint);
    }
}
