/*
 * Immutable text style for drawing. The constructor fixes the size at 13 sp and the alignment at
 * centre, then builds a ChapterFormatter from weight and shadow and a CenteredTextDrawer from that
 * plus font, size, typeface and shadow colour, and stores all of them. equals and hashCode cover
 * all ten fields.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class TextPaintStyle {
    public final long color;
    public final long sizeSp;
    public final Paint.Align align;
    public final Painter fontFamily;
    public final Typeface typeface;
    public final long shadowColor;
    public final ChartGranularity shadow;
    public final int fontWeight;
    public final ChapterFormatter shadowLayer;
    public final CenteredTextDrawer paint;

    public TextPaintStyle(long color, Painter fontFamily, Typeface typeface, long shadowColor, ChartGranularity shadow, int fontWeight, int i) {
        long sizeSp = PollUiUtils.intToSpUnit(13);
        Paint.Align centered = Paint.Align.CENTER;
        // Bit 128 of i overrides the passed fontWeight with 1; for example, i = 128 with
        // fontWeight 700 stores 1, while i = 0 keeps 700.
        if ((i & 128) != 0) {
            fontWeight = 1;
        }
        ChapterFormatter shadowLayer = new ChapterFormatter(fontWeight, shadow, 1);
        CenteredTextDrawer paint = new CenteredTextDrawer(shadowLayer, fontFamily, sizeSp, typeface, shadowColor);
        this.color = color;
        this.sizeSp = sizeSp;
        this.align = centered;
        this.fontFamily = fontFamily;
        this.typeface = typeface;
        this.shadowColor = shadowColor;
        this.shadow = shadow;
        this.fontWeight = fontWeight;
        this.shadowLayer = shadowLayer;
        this.paint = paint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TextPaintStyle)) {
                return false;
            }
            TextPaintStyle channel = (TextPaintStyle) other;
            // color and shadowColor are compared as raw longs, sizeSp through equalsSp, and align
            // and shadow by identity.
            if (!(this.color == channel.color) || !TextSizeUtils.equalsSp(this.sizeSp, channel.sizeSp) || this.align != channel.align || !Intrinsics.areEqual(this.fontFamily, channel.fontFamily) || !Intrinsics.areEqual(this.typeface, channel.typeface) || !(this.shadowColor == channel.shadowColor) || this.shadow != channel.shadow || this.fontWeight != channel.fontWeight || !Intrinsics.areEqual(this.shadowLayer, channel.shadowLayer) || !Intrinsics.areEqual(this.paint, channel.paint)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step; typeface, shadow,
        // shadowLayer and paint must be non-null or this throws.
        return this.paint.hashCode() + ((this.shadowLayer.hashCode() + HashCombiner.combineInt(this.fontWeight, (this.shadow.hashCode() + ComposerChangeCheck.combineLong((this.typeface.hashCode() + MiscHelpers.hashObject((this.align.hashCode() + ((TextSizeUtils.hashSp(this.sizeSp) + (UnsignedLong.hashLong(this.color) * 31)) * 31)) * 31, 31, this.fontFamily)) * 31, 31, this.shadowColor)) * 31, 31)) * 31);
    }
}
