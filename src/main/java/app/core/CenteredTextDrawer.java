/*
 * Draws one chart label as text centred on a point's x position, using a TextPaint built on each
 * call from the stored size, typeface and color. The label string comes from labelProvider applied
 * to the data point's timestamp. Its width is measured through CachedTrackFactory, and the x
 * position is shifted so the text stays inside the drawing width.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class CenteredTextDrawer extends kotlin.jvm.internal.Lambda implements FiveArgFunction {
    public final ChapterFormatter labelProvider;
    public final long textColor;
    public final long textSize;
    public final Typeface typeface;
    public final LabelTextStyle textStyle;


    public CenteredTextDrawer(ChapterFormatter labelProvider, LabelTextStyle textStyle, long textSize, Typeface typeface, long textColor) {
        super(5);
        this.labelProvider = labelProvider;

        this.textStyle = textStyle;

        this.textSize = textSize;
        this.typeface = typeface;
        this.textColor = textColor;


    }

    @Override // app.core.FiveArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        long j = ((PackedOffset) obj2).packedValue;
        DataPoint dataPoint = (DataPoint) obj3;
        float floatValue = ((Number) obj4).floatValue();
        CachedTrackFactory placement = (CachedTrackFactory) obj5;
        long j2 = this.textSize;
        long j3 = this.textColor;
        Paint paint = new TextPaint();
        paint.setTextSize(drawScope.toPx(j2));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface);
        paint.setColor(UiUtils2.extractRed(j3));
        String label = (String) this.labelProvider.invoke(dataPoint.timestamp);
        // The measured size packs the width in its upper 32 bits as an int.
        int m = (int) (CachedTrackFactory.createSource(placement, ComposeBridge.annotatedString(label), textStyle, false, 0, 0L, null, null, null, 2044).size >> 32);
        float f = (float) m / 2.0f;
        float max = Float.intBitsToFloat((int) (drawScope.getDrawContext().getSize() >> 32)) - f;
        float x = Float.intBitsToFloat((int) (j >> 32));
        // Near an edge the text is aligned to x instead of centred on it. Example: a width of 100
        // gives f = 50, and a 400 px canvas gives max = 350. So x = 20 draws centred at 70
        // (spanning 20 to 120), x = 380 draws at 330, and x = 200 stays at 200.
        float centerX = x < f ? x + f : x > max ? x - f : x;
        long j4 = PackedOffset.copy$default(j, centerX, 0.0f, 2);
        CanvasOps h = drawScope.getDrawContext().getCanvas();
        Canvas CANVAS = CanvasHolder.CANVAS;
        ((CanvasAdapter) h).canvas.drawText(label, Float.intBitsToFloat((int) (j4 >> 32)), floatValue, paint);
        return Unit.INSTANCE;
    }
}
