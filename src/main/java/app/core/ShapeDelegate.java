/*
 * Adapts a GlueTextView to the CanvasLayer interface. Each method reads elevation or alpha, sets a
 * pivot, or draws by passing the wrapped view to a matching static helper on GlueTextView. It
 * keeps no state of its own.
 */
package app.core;

import android.graphics.Canvas;

public final class ShapeDelegate implements CanvasLayer {
    public final GlueTextView delegate;

    public ShapeDelegate(GlueTextView shape) {
        delegate = shape;
    }

    @Override
    public final float getElevation() {
        return GlueTextView.readElevation(delegate);
    }

    @Override
    public final float getAlpha() {
        return GlueTextView.readAlpha(delegate);
    }

    @Override
    public final void setPivotX(float f) {
        GlueTextView.applyPivotX(delegate, f);
    }

    @Override
    public final void setPivotY(float f) {
        GlueTextView.applyPivotY(delegate, f);
    }

    @Override
    public final void drawLayer(Canvas canvas) {
        GlueTextView.drawOnto(delegate, canvas);
    }
}
