/*
 * Draws a given string as left-aligned text just below the drawing area, near the x of a packed
 * offset. It uses a TextPaint built on each call from the stored size, typeface and color. The
 * string is measured through CachedTrackFactory to decide whether the text starts after x or ends
 * before it.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class LeftAlignedTextDrawer extends kotlin.jvm.internal.Lambda implements Function4 {

    public final LabelTextStyle textStyle;


    public final long textSize;
    public final Typeface typeface;
    public final long textColor;

    public LeftAlignedTextDrawer(LabelTextStyle textStyle, long textSize, Typeface typeface, long textColor) {
        super(4);
        this.textStyle = textStyle;
        this.textSize = textSize;
        this.typeface = typeface;
        this.textColor = textColor;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        String str = (String) obj2;
        long j = ((PackedOffset) obj3).packedValue;
        CachedTrackFactory placement = (CachedTrackFactory) obj4;
        long j2 = this.textSize;
        long j3 = this.textColor;
        Paint paint = new TextPaint();
        paint.setTextSize(drawScope.toPx(j2));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(typeface);
        paint.setColor(UiUtils2.extractRed(j3));
        MeasuredText textLayoutResultM = CachedTrackFactory.createSource(placement, ComposeBridge.annotatedString(str), textStyle, false, 0, 0L, null, null, null, 2044);
        float width = ((int) (textLayoutResultM.size >> 32)) - drawScope.dpToPx(TextStyleHolder.DEFAULT_SIZE);
        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.getDrawContext().getSize() >> 32)) - width;
        float limit = fIntBitsToFloat - drawScope.dpToPx(TextStyleHolder.DEFAULT_SPACING) - drawScope.dpToPx(16);
        float x = Float.intBitsToFloat((int) (j >> 32));
        float f;
        // Example, taking DEFAULT_SIZE as 20 px, DEFAULT_SPACING as 8 px and 16 dp as 32 px. A 120
        // px measurement gives width 100, and a 500 px canvas gives limit 360. So x = 450 starts
        // the text at 350 and x = 200 starts it at 208, before DEFAULT_SIZE is taken off again.
        if (x < width) {
            f = drawScope.dpToPx(TextStyleHolder.DEFAULT_SPACING) + x;
        } else if (x > limit) {
            f = x - width;
        } else {
            f = drawScope.dpToPx(TextStyleHolder.DEFAULT_SPACING) + x;
        }
        long j4 = PackedOffset.copy$default(j, f, 0.0f, 2);
        CanvasOps h = drawScope.getDrawContext().getCanvas();
        Canvas CANVAS = CanvasHolder.CANVAS;
        Canvas canvas = ((CanvasAdapter) h).canvas;
        float textX = Float.intBitsToFloat((int) (j4 >> 32)) - drawScope.dpToPx(TextStyleHolder.DEFAULT_SIZE);
        // Height is the lower 32 bits of the packed size, read as float bits.
        float height = Float.intBitsToFloat((int) (drawScope.getDrawContext().getSize() & 0xFFFFFFFFL));
        float baseline = drawScope.dpToPx(TextStyleHolder.DEFAULT_SIZE) + height;
        // The baseline is the area height plus DEFAULT_SIZE and 8 dp, so the text lies below the
        // area.
        canvas.drawText(str, textX, drawScope.dpToPx(8) + baseline, paint);
        return Unit.INSTANCE;
    }
}
