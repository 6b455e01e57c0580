/*
 * Draw modifier callback that paints the content and then overlays gradient bands at the scroll
 * container's start and end edges, sized by scroll position. The start band uses the palette's
 * highlight and primary colours and the end band uses the fade colours. Each band is no longer
 * than its inset and shrinks to nothing when the content is scrolled fully to that edge.
 */
package app.core;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TrackMarkerDrawer extends Lambda implements Function1 {
    public final float $endInset;
    public final ScrollState $layoutResult;
    public final float $startInset;

    public TrackMarkerDrawer(ScrollState scrollState, float f, float f2) {
        super(1);
        this.$layoutResult = scrollState;
        this.$startInset = f;
        this.$endInset = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.drawContent();
        ThemeTokens themeTokens = AppTheme.tokens;
        PaletteColors palette = ColorPalette3.palette;
        List startColors = CollectionsKt.listOf(ComposeBridge.color(((HighlightColor) palette.highlight).value), ComposeBridge.color(((PrimaryColor) palette.primary).value));
        ScrollState scrollState = this.$layoutResult;
        ParcelableMutableIntState valueState = scrollState.valueState;
        float intValue = valueState.getIntValue();
        // The band starts at the scroll offset, the visible top in content coordinates: at offset
        // 30 with a 48 px inset it covers 30 to 60, and at offset 0 it has zero length.
        ComposeBridge.drawRect(drawScope, VariantHandler.ofRange(startColors, intValue, Math.min(drawScope.toPx(this.$startInset), intValue) + intValue, 8));
        long j = ColorValue.fadeStart;
        long j2 = ColorValue.fadeEnd;
        List endColors = CollectionsKt.listOf(ComposeBridge.color(j), ComposeBridge.color(j2));
        // lower 32 bits of the packed size hold the height
        float endEdge = (Float.intBitsToFloat((int) (drawScope.drawContext.size.packedSize() & 4294967295L)) - scrollState.maxValueState.getIntValue()) + valueState.getIntValue();
        // With height 800, max 400 and offset 100, the end edge is 500 and the length is min(48,
        // 300) = 48, so the band spans 452 to 500.
        float endLength = Math.min(drawScope.toPx(this.$endInset), (float) scrollState.maxValueState.getIntValue() - valueState.getIntValue());
        // At the bottom the remaining scroll is 0, so no end band is drawn.
        if (endLength != 0.0f) {
            ComposeBridge.drawRect(drawScope, VariantHandler.ofRange(endColors, endEdge - endLength, endEdge, 8));
        }
        return Unit.INSTANCE;
    }
}
