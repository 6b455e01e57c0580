/*
 * Value object for a text drawing style built from a font size, font reference, typeface, line
 * height and color provider. The constructor fixes letter spacing at tx6.K(11) and alignment at
 * Paint.Align.LEFT. It builds a LeftAlignedTextDrawer from the font reference, that spacing, the
 * typeface and the line height. equals compares all eight fields, and hashCode folds them in the
 * same order.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


import android.graphics.Paint;
import android.graphics.Typeface;

import app.core.hfe;
import app.core.oyd;
import app.core.qw1;

public final class TextStyleHolder {
    public static final float DEFAULT_SIZE = 6;
    public static final float DEFAULT_SPACING = 8;
    public final long fontSize;
    public final long letterSpacing;
    public final Paint.Align alignment;
    public final FontReference fontFamilyRef;
    public final Typeface typeface;
    public final long lineHeight;
    public final Function2 colorProvider;
    public final LeftAlignedTextDrawer paintHolder;

    public TextStyleHolder(long fontSize, FontReference fontFamilyRef, Typeface typeface, long lineHeight, Function2 colorProvider, int i) {
        // Computed once and shared by the letterSpacing field and the drawer, so the two always
        // agree.
        long fontSizeHolderBits = tx6.K(11);
        Paint.Align alignment = Paint.Align.LEFT;
        // Bit 0x40 of i selects SemanticsMergeFunction.showPublishPrompt instead of the argument:
        // i = 0x40 ignores colorProvider, while i = 0 keeps it. No other bit of i is read.
        Function2 colorProviderOrDefault = (i & 0x40) != 0 ? SemanticsMergeFunction.showPublishPrompt : colorProvider;
        LeftAlignedTextDrawer paintHolder = new LeftAlignedTextDrawer(fontFamilyRef, fontSizeHolderBits, typeface, lineHeight);
        this.fontSize = fontSize;
        this.letterSpacing = fontSizeHolderBits;
        this.alignment = alignment;
        this.fontFamilyRef = fontFamilyRef;
        this.typeface = typeface;
        this.lineHeight = lineHeight;
        this.colorProvider = colorProviderOrDefault;
        this.paintHolder = paintHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextStyleHolder)) return false;
        TextStyleHolder that = (TextStyleHolder) obj;
        // Long-valued fields compare through qw1.c and oyd.a rather than ==, and object fields
        // through null-safe Intrinsics.areEqual.
        return qw1.c(this.fontSize, that.fontSize)
            && oyd.a(this.letterSpacing, that.letterSpacing)
            && this.alignment == that.alignment
            && Intrinsics.areEqual(this.fontFamilyRef, that.fontFamilyRef)
            && Intrinsics.areEqual(this.typeface, that.typeface)
            && qw1.c(this.lineHeight, that.lineHeight)
            && Intrinsics.areEqual(this.colorProvider, that.colorProvider)
            && Intrinsics.areEqual(this.paintHolder, that.paintHolder);
    }

    @Override
    public final int hashCode() {
        int colorDefault = qw1.h;
        // Starts from hfe.a(fontSize) times 31, then adds each later field's hash and multiplies
        // by 31. typeface, colorProvider and paintHolder must be non-null here.
        int i = hfe.a(fontSize) * 31;
        int iD = (oyd.d(letterSpacing) + i) * 31;
        int iA = (this.alignment.hashCode() + iD) * 31;
        int iHashObject = MiscHelpers.hashObject(iA, 31, this.fontFamilyRef);
        int i2 = (this.typeface.hashCode() + iHashObject) * 31;
        return this.paintHolder.hashCode() + (this.colorProvider.hashCode() + Strings2.hashWithLong(i2, 31, this.lineHeight)) * 31;
    }
}
