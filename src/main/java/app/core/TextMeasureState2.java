/*
 * Keeps a TextPaint for a StatefulView, styles it and caches the width of measured text.
 * applyStyle installs a new TextStyleSpec by running prepare and then apply on the paint, copying
 * the view's drawable state between the two calls. It then marks the width stale and asks the view
 * to refresh its text and state. measureWidth recomputes the width only while it is stale, and the
 * view is held through a WeakReference.
 */
package app.core;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasureState2 {
    public final TextPaint paint;
    public final PaintCallback paintCallback;
    public boolean measureDirty;
    public WeakReference<StatefulView> target;
    public TextStyleSpec textStyle;
    public float width;

    /**
     * The text is measured only while measureDirty is set. Otherwise the cached width is returned,
     * even for different text: after measureWidth("ab"), a call to measureWidth("abcdef") returns
     * the "ab" width until applyStyle marks it dirty again.
     */
    public final float measureWidth(String text) {
        if (this.measureDirty) {
            float width;
            if (text == null) {
                width = 0.0F;
            } else {
                width = this.paint.measureText((CharSequence) text, 0, text.length());
            }
            this.width = width;
            this.measureDirty = false;
        }
        return this.width;
    }

    public final void applyStyle(TextStyleSpec style, Context context) {
        StatefulView view;
        // The check compares references, so passing the current style instance again does nothing.
        if (this.textStyle != style) {
            this.textStyle = style;
            // A null style clears textStyle but leaves the paint and cached width as they were;
            // the view below is still notified.
            if (style != null) {
                TextPaint paint = this.paint;
                PaintCallback callback = this.paintCallback;
                style.prepare(context, paint, callback);
                StatefulView view2 = (StatefulView)this.target.get();
                if (view2 != null) {
                    paint.drawableState = view2.getState();
                }
                style.apply(context, paint, callback);
                this.measureDirty = true;
            }
            view = (StatefulView)this.target.get();
            if (view != null) {
                view.invalidateText();
                view.onStateChange(view.getState());
            }
        }
    }

    public TextMeasureState2(StatefulView host) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so text is drawn anti-aliased.
        this.paint = new TextPaint(1);
        this.paintCallback = new PaintCallback(1, this);
        this.measureDirty = true;
        this.target = new WeakReference<>(null);
        this.target = new WeakReference<>(host);
    }
}
