/*
 * Text span that switches the paint between fill and stroke drawing according to its PaintStyle.
 * The platform applies it whenever it updates draw state for the spanned text.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.NoWhenBranchMatchedException;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public StrokeSpan(PaintStyle style) {
        this.style = style;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored and nothing is changed.
        if (textPaint != null) {
            EmptyInstance emptyInstance = EmptyInstance.INSTANCE;
            PaintStyle style = this.style;
            // The EmptyInstance style means plain fill; it returns early and leaves the stroke
            // width, join and cap untouched.
            if (Intrinsics.areEqual(style, emptyInstance)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            // A style that is neither EmptyInstance nor a StrokeStyle throws
            // NoWhenBranchMatchedException.
            if (!(style instanceof StrokeStyle)) {
                throw new NoWhenBranchMatchedException();
            }
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle) style;
            textPaint.setStrokeWidth(stroke.width);
            textPaint.setStrokeMiter(stroke.miter);
            int i = stroke.join;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL. Any other code falls back to
            // MITER; for example, 7 gives MITER.
            textPaint.setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int i2 = stroke.cap;
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other code falls back to
            // BUTT.
            textPaint.setStrokeCap(i2 == 0 ? Paint.Cap.BUTT : i2 == 1 ? Paint.Cap.ROUND : i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            // Clears any path effect already on the paint so it does not alter the stroke.
            textPaint.setPathEffect(null);
        }
    }
}
