/*
 * Draws one glyph from a font resource as a scalable Android drawable. The constructor picks the
 * glyph whose design size is nearest the requested size, sets up an antialiased paint with that
 * font, and measures the glyph. draw centers and scales the glyph to fit the bounds. For
 * right-to-left layout it either mirrors the glyph or swaps in an alternate one. Color, tint state
 * and drawable alpha are merged into the paint.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import fm.anchor.android.R;

public final class SpotIconDrawable extends Drawable {
    public GlyphTable glyphTable;
    public Glyph glyph;
    public final float sizePx;
    public final float density;
    public final int layoutMode = 1;
    public final DispatchHolder drawCallback;
    public final Rect textBounds;
    public final float[] glyphWidths;
    public final Paint paint;
    public int color;
    public int alpha;
    public ColorStateList tintList;
    public float glyphHeight;
    public float baselineOffset;

    public SpotIconDrawable(Context ctx, GlyphTable glyphTable, float sizePx) {
        // -1 is opaque white, the starting color before any tint.
        this.color = -1;
        this.alpha = 255; // 0xFF
        this.textBounds = new Rect();
        this.glyphWidths = new float[1];
        this.drawCallback = new DispatchHolder(13, this);
        this.glyphTable = glyphTable;
        this.sizePx = sizePx;
        this.density = ctx.getResources().getDisplayMetrics().density;
        // Runs before measuring because measureGlyph reads the chosen glyph; measuring also needs
        // the paint that is set up below.
        this.selectGlyph();
        Typeface font = FontLoader.loadFont(ctx, R.font.spoticon);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(this.color);
        paint.setTypeface(font);
        paint.setTextSize(sizePx);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);
        this.measureGlyph();
    }

    public final void updatePaintAlpha() {
        // Multiplies the color's own alpha by the drawable alpha. Color alpha 255 with alpha 128
        // gives 128, and color alpha 128 with alpha 128 gives 64.
        this.paint.setAlpha(Color.alpha(this.color) * this.alpha / 255);
    }

    public final void selectGlyph() {
        // Target size in density-independent units: 48 px at density 2 gives 24.
        int targetSize = Math.round(this.sizePx / this.density);
        GlyphTable table = this.glyphTable;
        int[] sizes = table.sizes;
        int closestIndex = 0;
        int minDiff = Integer.MAX_VALUE;
        // Only the first two table sizes are checked, and the scan stops once the difference
        // grows. Ties go to the later entry because of <=. With sizes 16 and 24 and a target of
        // 24, the differences 8 then 0 pick index 1.
        for (int i = 0; i < 2; i++) {
            int diff = Math.abs(sizes[i] - targetSize);
            if (diff <= minDiff) {
                closestIndex = i;
                minDiff = diff;
            } else {
                break;
            }
        }
        int resolvedSize = sizes[closestIndex];
        String ltrGlyph = table.primaries[closestIndex];
        String rtlGlyph = table.secondaries[closestIndex];
        boolean usePrimary = table.usePrimaryFlags[closestIndex];
        this.glyph = new Glyph(ltrGlyph, rtlGlyph, usePrimary);
    }

    public final void measureGlyph() {
        String text = (String) this.glyph.primary;
        this.paint.getTextBounds(text, 0, 1, this.textBounds);
        Paint paint = this.paint;
        String text2 = (String) this.glyph.primary;
        paint.getTextWidths(text2, 0, 1, this.glyphWidths);
        // Baseline offset and height are fixed multiples of the text size rather than values read
        // from the font.
        this.baselineOffset = this.sizePx * -1.0064484422221655f;
        this.glyphHeight = this.sizePx * 1.0233133916630907f;
    }

    @Override
    public final int getOpacity() {
        Paint paint = this.paint;
        // Returns the platform pixel-format constants: transparent at alpha 0 and opaque at 255.
        // Any other alpha, or a transfer mode being set, gives translucent.
        if (paint.getXfermode() == null) {
            int paintAlpha = paint.getAlpha();
            if (paintAlpha == 0) {
                return -2;
            }
            if (paintAlpha == 255) {
                return -1;
            }
        }
        return -3;
    }

    @Override
    public final int getIntrinsicWidth() {
        // Uses the width measured on the drawable held by drawCallback, rounded up, so 23.2
        // reports 24.
        return (int) Math.ceil(((SpotIconDrawable) this.drawCallback.target).glyphWidths[0]);
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) Math.ceil(((SpotIconDrawable) this.drawCallback.target).glyphHeight);
    }

    @Override
    public final boolean isStateful() {
        return this.tintList != null;
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        ColorStateList tintList = this.tintList;
        if (tintList == null) {
            return false;
        }
        // Falls back to the current color when the tint list has no entry for the state.
        // updatePaintAlpha must follow because setColor also replaces the paint's alpha.
        int newColor = tintList.getColorForState(stateSet, this.color);
        this.color = newColor;
        this.paint.setColor(newColor);
        this.updatePaintAlpha();
        this.invalidateSelf();
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        DispatchHolder renderer = this.drawCallback;
        int saveCount = canvas.save();
        Object target = renderer.target;
        Rect bounds = ((SpotIconDrawable) target).getBounds();
        // Moves the origin to the bounds center, then lifts it by the baseline offset.
        canvas.translate((float) bounds.centerX(), (float) bounds.centerY());
        float angle = 0.0f;
        canvas.rotate(angle);
        canvas.translate(0.0f, -((SpotIconDrawable) target).baselineOffset);
        float width = ((SpotIconDrawable) target).glyphWidths[0];
        float height = ((SpotIconDrawable) target).glyphHeight;
        // Fits the glyph inside the bounds while keeping its aspect. A 20 by 10 glyph in 40 by 40
        // bounds is wider relative to the bounds, so it is scaled by 40/20 = 2.
        if (width / height > ((float) bounds.width()) / ((float) bounds.height())) {
            angle = (float) bounds.width() / width;
        } else {
            angle = (float) bounds.height() / height;
        }
        int layoutMode = ((SpotIconDrawable) target).layoutMode;
        // Mode 3 always counts as right-to-left. Mode 1 follows the drawable's layout direction,
        // where 1 means right-to-left.
        boolean isRtlFlipped = layoutMode == 3;
        if (!isRtlFlipped) {
            SpotIconDrawable drawable = (SpotIconDrawable) target;
            if (layoutMode == 1 && drawable.getLayoutDirection() == 1) {
                isRtlFlipped = true;
            }
        }
        // Glyphs flagged usePrimary are mirrored by a negative x scale; other glyphs use their
        // secondary text instead.
        if (isRtlFlipped && ((SpotIconDrawable) target).glyph.usePrimary) {
            canvas.scale(-angle, angle);
        } else {
            canvas.scale(angle, angle);
        }
        // Shifts back by half the unscaled size so the scaled glyph is centered on the origin.
        canvas.translate(-width / 2.0f, -height / 2.0f);
        String glyphText;
        if (((SpotIconDrawable) target).glyph.usePrimary) {
            glyphText = (String) ((SpotIconDrawable) target).glyph.primary;
        } else {
            SpotIconDrawable drawable = (SpotIconDrawable) target;
            int layoutMode2 = drawable.layoutMode;
            if (layoutMode2 != 3) {
                if (layoutMode2 != 1) {
                    glyphText = (String) ((SpotIconDrawable) target).glyph.primary;
                } else if (((SpotIconDrawable) target).getLayoutDirection() != 1) {
                    glyphText = (String) ((SpotIconDrawable) target).glyph.primary;
                } else {
                    glyphText = (String) ((SpotIconDrawable) target).glyph.secondary;
                }
            } else {
                glyphText = (String) ((SpotIconDrawable) target).glyph.secondary;
            }
        }
        canvas.drawText(glyphText, 0, 1, 0.0f, 0.0f, ((SpotIconDrawable) target).paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        this.updatePaintAlpha();
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
}
