/*
 * Painter that first draws the wrapped yw1 painter over the whole area. Then, if text is set, it
 * lays the text out at a size tied to the area and draws it centered. h() always reports the fixed
 * intrinsicSize set in the constructor.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import app.core.f78;
import app.core.hb1;
import app.core.iyd;
import app.core.mxd;
import app.core.t5a;
import app.core.v78;
import app.core.yw1;

public final class TextDrawPainter extends t5a {
    public final String text;
    public final yw1 painter;
    public final long padding;
    public final CachedTrackFactory style;
    public final long intrinsicSize;

    public TextDrawPainter(String text, yw1 painter, long padding, CachedTrackFactory style) {
        this.text = text;
        this.painter = painter;
        this.padding = padding;
        this.style = style;
        this.intrinsicSize = 9205357640488583168L;
    }

    @Override
    public final long h() {
        return intrinsicSize;
    }

    @Override
    public final void i(v78 drawScope) {
        String textToDraw = this.text;
        yw1 painter = this.painter;

        long drawSize = drawScope.h();
        // Sizes from drawScope.h() pack the float bits of the width in the high 32 bits of a long
        // and those of the height in the low 32.
        painter.g(drawScope, drawSize, 1.0f, null);

        // With null text, only the background painter is drawn.
        if (textToDraw == null) {
            return;
        }

        float w = Float.intBitsToFloat((int) (drawScope.h() >> 32));
        float h = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L));
        // Half the shorter side sets the text size: a 200 by 100 area gives 50, which passes
        // through drawContext.H before use.
        float areaSize = Math.min(w, h) * 0.5f;

        hb1 drawContext = drawScope.a;
        float fontSize = drawContext.H(areaSize);
        iyd style = new iyd(0L, fontSize, null, null, 0L, 0, 0, 0L, null, null, 16777213);

        long maxWidth = ColorFactory.b(0, 0, 15);

        CachedTrackFactory layoutFactory = this.style;
        f78 layoutDir = layoutFactory.defaultSource;
        AnnotatedString layoutKey = ComposeBridge.annotatedString(textToDraw);

        mxd layout = CachedTrackFactory.createSource(
            layoutFactory,
            layoutKey,
            style,
            true,
            Integer.MAX_VALUE,
            maxWidth,
            layoutDir,
            layoutFactory.defaultPolicy,
            layoutFactory.defaultLimiter,
            32
        );

        // Center the measured text inside the drawing area
        w = Float.intBitsToFloat((int) (drawScope.h() >> 32));
        long layoutSize = layout.c;
        // The layout size packs integer width and height the same way; in a 200-wide area, an
        // 80-wide layout starts at 60.
        float startX = (w - (int) (layoutSize >> 32)) / 2.0f;
        h = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L));
        float startY = (h - (int) (layoutSize & 4294967295L)) / 2.0f;

        CacheHelper cache = (CacheHelper) drawContext.b.a;
        float p1 = startX;
        float p2 = startY;
        float p3 = startX;
        float p4 = startY;
        // This call on the offsets is paired with the same call on negated offsets in finally, so
        // the second runs even when drawTextLayout throws.
        cache.n(p1, p2, p3, p4);

        try {
            UiUtils.drawTextLayout(drawScope, layout, this.padding);
        } finally {
            CacheHelper cache2 = (CacheHelper) drawContext.b.a;
            p1 = -startX;
            p2 = -startY;
            p3 = -startX;
            p4 = -startY;
            cache2.n(p1, p2, p3, p4);
        }
    }
}
