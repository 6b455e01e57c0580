/*
 * Places the captured Placeables inside the DrawScope it is given, skipping the optional ones that
 * are null, and returns Unit. Positions come from the captured width and height, the
 * MeasureScope's density and layout direction, and the config padding. config.progress slides the
 * center label between two positions, and config.mirrored changes where the label starts and is
 * also passed to LayoutOffsets.verticalOffset. The leading item's height is reserved at the bottom
 * and the top item sits at x 0. The start, center and extra items follow the top item, while the
 * end and bottom items are aligned to the right.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentLayoutPlacer extends Lambda implements Function1 {
    public final int width;
    public final int height;
    public final Placeable topItem;
    public final Placeable bottomItem;
    public final Placeable startItem;
    public final Placeable endItem;
    public final Placeable centerItem;
    public final Placeable centerLabel;
    public final Placeable extraItem;
    public final Placeable trailingItem;
    public final Placeable leadingItem;
    public final LayoutConfig config;
    public final MeasureScope measureScope;

    public ContentLayoutPlacer(int width, int height, Placeable topItem, Placeable bottomItem, Placeable startItem,
                               Placeable endItem, Placeable centerItem, Placeable centerLabel, Placeable extraItem,
                               Placeable trailingItem, Placeable leadingItem, LayoutConfig config, MeasureScope measureScope) {
        super(1);
        this.width = width;
        this.height = height;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.startItem = startItem;
        this.endItem = endItem;
        this.centerItem = centerItem;
        this.centerLabel = centerLabel;
        this.extraItem = extraItem;
        this.trailingItem = trailingItem;
        this.leadingItem = leadingItem;
        this.config = config;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        LayoutConfig config = this.config;
        float progress = config.progress;
        MeasureScope measureScope = this.measureScope;

        float density = measureScope.getDensity();
        LayoutDirection layoutDir = measureScope.getLayoutDirection();
        float spacingH = LayoutOffsets.SPACING;

        // Placed unconditionally at packed offset 0L, the top-left corner, before any other item.
        Placeable trailing = this.trailingItem;
        DrawScope.placeAtOffset(drawScope, trailing, 0L);

        float minH = ContentDimens.MIN_HEIGHT;
        Placeable leading = this.leadingItem;
        // The leading item's height is subtracted from the width field to give the vertical extent
        // used below. For example, width 200 and leading height 40 give availableH 160, and
        // leading is later placed at y 160. Without a leading item, nothing is reserved.
        int usedPx = leading != null ? leading.height : 0;
        int availableH = this.width - usedPx;
        PaddingValues padding = config.padding;
        // Padding is in dp; multiplying by density and rounding gives pixels. The start side is
        // resolved for layoutDir.
        int paddingTop = ComposableLambdas.roundFloatToInt(padding.top * density);
        int paddingStart = ComposableLambdas.roundFloatToInt(androidx.compose.foundation.layout.PaddingKt.calculateStartPadding(padding, layoutDir) * density);
        float iconInset = ContentDimens.ICON_INSET * density;

        Placeable top = this.topItem;
        if (top != null) {
            // Centers the top item vertically in availableH; the (1.0f + 0.0f) factor equals 1.
            // With availableH 160 and height 40 this gives 60.0, so the item is placed at y 60.
            float centerPx = ((availableH - top.height) / 2.0f) * (1.0f + 0.0f);
            int offsetY = Math.round(centerPx);
            DrawScope.placeAtXY(drawScope, top, 0, offsetY);
        }

        boolean flip = config.mirrored;
        Placeable label = this.centerLabel;
        if (label != null) {
            int labelStartY = paddingTop;
            // When mirrored, the label starts vertically centered instead of at the top padding.
            if (flip) {
                float centerV = ((availableH - label.height) / 2.0f) * (1.0f + 0.0f);
                labelStartY = Math.round(centerV);
            }
            int alignY = -(label.height / 2);
            // The label's y moves from labelStartY at progress 0 to half its height above the
            // origin at progress 1. For example, start 16 and height 20 give alignY -10, and
            // progress 0.5 gives 16 + round(-26 * 0.5) = 3.
            int ty = MathHelpersKt.lerp(labelStartY, alignY, progress);

            float offXf;
            if (top == null) {
                offXf = 0.0f;
            } else {
                // The horizontal shift past the top item shrinks to zero as progress reaches 1.
                // For example, top width 48 and iconInset 16 px give 32 at progress 0 and 16 at
                // progress 0.5; paddingStart is then added.
                float dx = (top.width - iconInset) * (1.0f - progress);
                offXf = dx;
            }
            int offX = ComposableLambdas.roundFloatToInt(offXf);
            int tx = offX + paddingStart;
            DrawScope.placeAtXY(drawScope, label, tx, ty);
        }

        Placeable start = this.startItem;
        if (start != null) {
            // The start item sits right after the top item. Its y, like that of the center, extra
            // and end items, comes from the same LayoutOffsets.verticalOffset call, which takes
            // the label as an input.
            int px = top != null ? top.width : 0;
            int py = LayoutOffsets.verticalOffset(flip, availableH, paddingTop, label, start);
            DrawScope.placeAtXY(drawScope, start, px, py);
        }

        int wTop = top != null ? top.width : 0;
        int wStart = start != null ? start.width : 0;
        // baseX sums the widths of whichever of top and start exist, with missing ones counting 0;
        // the center and extra items both start at this x.
        int baseX = wTop + wStart;

        Placeable center = this.centerItem;
        int cy = LayoutOffsets.verticalOffset(flip, availableH, paddingTop, label, center);
        // The center item is placed without a null check, unlike the optional items.
        DrawScope.placeAtXY(drawScope, center, baseX, cy);

        Placeable extra = this.extraItem;
        if (extra != null) {
            int ey = LayoutOffsets.verticalOffset(flip, availableH, paddingTop, label, extra);
            DrawScope.placeAtXY(drawScope, extra, baseX, ey);
        }

        int widthH = this.height;
        Placeable endImg = this.endItem;
        Placeable bottom = this.bottomItem;

        if (endImg != null) {
            int subBottom = bottom != null ? bottom.width : 0;
            // The end item is right-aligned against the bottom item. With height 360, bottom width
            // 24 and end width 48, it lands at x 288.
            int leftX = widthH - subBottom - endImg.width;
            int endY = LayoutOffsets.verticalOffset(flip, availableH, paddingTop, label, endImg);
            DrawScope.placeAtXY(drawScope, endImg, leftX, endY);
        }

        if (bottom != null) {
            // The bottom item sits flush with the right edge given by the height field and is
            // centered vertically the same way as the top item.
            int bx = widthH - bottom.width;
            float by = ((availableH - bottom.height) / 2.0f) * (1.0f + 0.0f);
            DrawScope.placeAtXY(drawScope, bottom, bx, Math.round(by));
        }

        if (leading != null) {
            // The leading item fills the strip reserved at the bottom, starting at x 0.
            DrawScope.placeAtXY(drawScope, leading, 0, availableH);
        }

        return Unit.INSTANCE;
    }
}
