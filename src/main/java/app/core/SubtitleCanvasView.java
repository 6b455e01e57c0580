/*
 * Draws subtitle cues onto the view's canvas, using one ghd painter per cue index. a() stores the
 * cues and rendering parameters and requests a redraw. dispatchDraw then adjusts each cue, works
 * out its colors and sizes, and hands it to its painter. A painter redraws its existing layout
 * when every input matches the last one; otherwise it rebuilds text StaticLayouts or a bitmap Rect
 * first.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SubtitleCanvasView extends View implements mhd {
    public List cues;
    /**
     * Fraction of the area height kept free below a text cue whose line is unset.
     */
    public float bottomPaddingFraction;
    /**
     * Painters indexed like cues. a() grows this list but never shrinks it, so painters beyond the
     * current cue count are kept and simply not used.
     */
    public final ArrayList cueViews;
    public kb1 style;
    /**
     * Passed with size type 0 to n07.a0 to get the default text size.
     */
    public float fontSizeFraction;

    public SubtitleCanvasView(Context context) {
        super(context, null);
        this.cueViews = new ArrayList();
        this.cues = Collections.emptyList();
        this.fontSizeFraction = 0.0533f;
        this.style = kb1.g;
        this.bottomPaddingFraction = 0.08f;
    }

    @Override
    public final void a(List newCues, kb1 newStyle, float newFontSizeFraction, float newBottomPaddingFraction) {
        this.cues = newCues;
        this.style = newStyle;
        this.fontSizeFraction = newFontSizeFraction;
        this.bottomPaddingFraction = newBottomPaddingFraction;
        while (true) {
            ArrayList arrayList = this.cueViews;
            if (arrayList.size() >= newCues.size()) {
                break;
            } else {
                arrayList.add(new ghd(getContext()));
            }
        }
        invalidate();
    }

    @Override // android.view.View
    public final void dispatchDraw(Canvas canvas) {
        List list = this.cues;
        if (list.isEmpty()) {
            return;
        }
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // width and paddingBottom are the right and bottom edges of the padded area, not sizes.
        // The area runs from (paddingLeft, paddingTop) to (width, paddingBottom).
        int width = getWidth() - getPaddingRight();
        int paddingBottom = height - getPaddingBottom();
        if (paddingBottom > paddingTop) {
            if (width <= paddingLeft) {
                return;
            }
            int availableHeight = paddingBottom - paddingTop;
            float fontSize = this.fontSizeFraction;
            int foregroundColor = 0;
            // Default text size for this frame. If it is zero or negative, no cue is drawn at all.
            float scaleByMode = n07.a0(fontSize, 0, height, availableHeight);
            if (!(scaleByMode <= 0.0f)) {
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    sl3 cue = (sl3) list.get(index);
                    // When p_3 is set, the cue is rebuilt with its line mirrored and its h, i and
                    // c values cleared. A fractional line (type 0) of 0.2 becomes 0.8. A line
                    // number of 2 becomes -3 with type 1, which counts up from the bottom. Line
                    // anchors 0 and 2 are swapped; anchor 1 stays.
                    if (cue.p_3 != Integer.MIN_VALUE) {
                        rl3 cueBuilder = cue.a();
                        cueBuilder.h = -3.4028235E38f;
                        cueBuilder.i = Integer.MIN_VALUE;
                        cueBuilder.c = null;
                        if (cue.f == 0) {
                            cueBuilder.e = 1.0f - cue.e;
                            cueBuilder.f = 0;
                        } else {
                            cueBuilder.e = (-cue.e) - 1.0f;
                            cueBuilder.f = 1;
                        }
                        int anchor = cue.g;
                        if (anchor == 0) {
                            cueBuilder.g = 2;
                        } else if (anchor == 2) {
                            cueBuilder.g = 0;
                        }
                        cue = cueBuilder.a();
                    }
                    int sizeType = cue.n;
                    // Per-cue text size, taken from the cue's own size value and type. If it is
                    // positive, it is later applied as an AbsoluteSizeSpan over the whole text.
                    float scaleByMode2 = n07.a0(cue.o, sizeType, height, availableHeight);
                    ghd painter = (ghd) this.cueViews.get(index);
                    kb1 currentStyle = this.style;
                    float bottomFraction = this.bottomPaddingFraction;
                    painter.getClass();
                    Bitmap bitmap = cue.d;
                    // Empty text cues are skipped entirely, and their painter is left untouched.
                    boolean isText = bitmap == null;
                    CharSequence text = cue.a;
                    if (isText) {
                        if (!TextUtils.isEmpty(text)) {
                            // The cue's own color m is used when l is set, otherwise the style
                            // color c. Bitmap cues always get one fixed value.
                            foregroundColor = cue.l ? cue.m : currentStyle.c;
                        } else {
                            continue;
                        }
                    } else {
                        foregroundColor = -16777216;
                    }

                    CharSequence currentText = painter.i;
                    TextPaint textPaint = painter.f;
                    float cueBitmapHeight = cue.k;
                    float cueSize = cue.j;
                    int cuePositionAnchor = cue.i;
                    float cuePosition = cue.h;
                    int cueLineAnchor = cue.g;
                    int cueLineType = cue.f;
                    float cueLine = cue.e;
                    Layout.Alignment alignment = cue.b;

                    // Cache hit: every input equals what this painter last used, so the existing
                    // layouts or Rect are drawn as they are. Floats are compared with ==, so any
                    // change, however small, forces a rebuild.
                    if ((currentText == text || (currentText != null && currentText.equals(text))) && Objects.equals(painter.j, alignment) && painter.k == bitmap && painter.l == cueLine && painter.m == cueLineType && Integer.valueOf(painter.n).equals(cueLineAnchor) && painter.o == cuePosition && Integer.valueOf(painter.p).equals(cuePositionAnchor) && painter.q == cueSize && painter.r == cueBitmapHeight && painter.s == currentStyle.a && painter.t == currentStyle.b && painter.u == foregroundColor && painter.w == currentStyle.d && painter.v == currentStyle.e && Objects.equals(textPaint.getTypeface(), currentStyle.f) && painter.x == scaleByMode && painter.y == scaleByMode2 && painter.z == bottomFraction && painter.A == paddingLeft && painter.B == paddingTop && painter.C == width && painter.D == paddingBottom) {
                        painter.a(canvas, isText);
                    } else {
                        // Cache miss: every input is stored first, because both the text and
                        // bitmap paths below read them back from the painter fields.
                        painter.i = text;
                        painter.j = alignment;
                        painter.k = bitmap;
                        painter.l = cueLine;
                        painter.m = cueLineType;
                        painter.n = cueLineAnchor;
                        painter.o = cuePosition;
                        painter.p = cuePositionAnchor;
                        painter.q = cueSize;
                        painter.r = cueBitmapHeight;
                        painter.s = currentStyle.a;
                        painter.t = currentStyle.b;
                        painter.u = foregroundColor;
                        painter.w = currentStyle.d;
                        painter.v = currentStyle.e;
                        textPaint.setTypeface(currentStyle.f);
                        painter.x = scaleByMode;
                        painter.y = scaleByMode2;
                        painter.z = bottomFraction;
                        painter.A = paddingLeft;
                        painter.B = paddingTop;
                        painter.C = width;
                        painter.D = paddingBottom;
                        if (isText) {
                            painter.i.getClass();
                            CharSequence painterText = painter.i;
                            // If the cue's text is already a SpannableStringBuilder, that same
                            // object is used, so the spans added below go onto it directly.
                            SpannableStringBuilder spannableStringBuilder = painterText instanceof SpannableStringBuilder ? (SpannableStringBuilder) painterText : new SpannableStringBuilder(painter.i);
                            int areaWidth = painter.C - painter.A;
                            int areaHeight = painter.D - painter.B;
                            textPaint.setTextSize(painter.x);
                            // Padding on each side is one eighth of the text size, rounded. At 40
                            // px it is (int)(5 + 0.5) = 5, so 10 px come off the width.
                            int padding = (int) ((painter.x * 0.125f) + 0.5f);
                            int totalPadding = padding * 2;
                            int availableWidth = areaWidth - totalPadding;
                            float widthFraction = painter.q;
                            // A set size fraction narrows the wrap width: a 1000 px area, 10 px of
                            // padding and q 0.5 give (1000 - 10) * 0.5 = 495.
                            if (widthFraction != -3.4028235E38f) {
                                availableWidth = (int) (availableWidth * widthFraction);
                            }
                            if (availableWidth <= 0) {
                                f28.e0("Skipped drawing subtitle cue (insufficient space)");
                            } else {
                                if (painter.y > 0.0f) {
                                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) painter.y), 0, spannableStringBuilder.length(), 16711680);
                                }
                                // The copy is taken after the size span is added, so both layouts
                                // share the size. In background mode 1, the copy also loses every
                                // foreground color span.
                                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(spannableStringBuilder);
                                if (painter.w == 1) {
                                    for (ForegroundColorSpan foregroundColorSpan : (ForegroundColorSpan[]) spannableStringBuilder2.getSpans(0, spannableStringBuilder2.length(), ForegroundColorSpan.class)) {
                                        spannableStringBuilder2.removeSpan(foregroundColorSpan);
                                    }
                                }
                                // A fully transparent background adds no span. Modes 0 and 2 put
                                // the background on the main text; other modes put it only on the
                                // copy.
                                if (Color.alpha(painter.t) > 0) {
                                    int backgroundMode = painter.w;
                                    if (backgroundMode == 0 || backgroundMode == 2) {
                                        spannableStringBuilder.setSpan(new BackgroundColorSpan(painter.t), 0, spannableStringBuilder.length(), 16711680);
                                    } else {
                                        spannableStringBuilder2.setSpan(new BackgroundColorSpan(painter.t), 0, spannableStringBuilder2.length(), 16711680);
                                    }
                                }
                                Layout.Alignment alignment2 = painter.j;
                                if (alignment2 == null) {
                                    alignment2 = Layout.Alignment.ALIGN_CENTER;
                                }
                                // This first layout only measures: its height and widest line fix
                                // the box size before the final width is known.
                                painter.E = new StaticLayout(spannableStringBuilder, textPaint, availableWidth, alignment2, painter.d, painter.e, true);
                                int textHeight = painter.E.getHeight();
                                int lineCount = painter.E.getLineCount();
                                int maxLineWidth = 0;
                                for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                                    maxLineWidth = Math.max((int) Math.ceil(painter.E.getLineWidth(lineIndex)), maxLineWidth);
                                }
                                // With a set size fraction, the box keeps the full wrap width even
                                // when every line is shorter.
                                if (painter.q != -3.4028235E38f && maxLineWidth < availableWidth) {
                                    maxLineWidth = availableWidth;
                                }
                                int boxWidth = maxLineWidth + totalPadding;
                                float horizontalPosition = painter.o;
                                int left;
                                int right;
                                // Anchor 1 centers the box on the position and anchor 2 ends the
                                // box there. For a 1000 px area starting at 0, position 0.5 and a
                                // 400 px box, anchor 1 gives (1000 - 400) / 2 = 300, so the box
                                // spans 300 to 700 before being clamped to the area's edges.
                                if (horizontalPosition != -3.4028235E38f) {
                                    int anchoredLeft = Math.round(areaWidth * horizontalPosition) + painter.A;
                                    int horizontalAnchor = painter.p;
                                    if (horizontalAnchor == 1) {
                                        anchoredLeft = ((anchoredLeft * 2) - boxWidth) / 2;
                                    } else if (horizontalAnchor == 2) {
                                        anchoredLeft -= boxWidth;
                                    }
                                    left = Math.max(anchoredLeft, painter.A);
                                    right = Math.min(left + boxWidth, painter.C);
                                } else {
                                    left = painter.A + ((areaWidth - boxWidth) / 2);
                                    right = left + boxWidth;
                                }
                                int layoutWidth = right - left;
                                // Clamping can leave no width: position 1.0 with anchor 0 puts
                                // left on the area's right edge.
                                if (layoutWidth <= 0) {
                                    f28.e0("Skipped drawing subtitle cue (invalid horizontal positioning)");
                                } else {
                                    float verticalPosition = painter.l;
                                    int top;
                                    // Type 0 lines are fractions of the area height, anchored as
                                    // above. Other types are line numbers measured in the height
                                    // of the first laid-out line.
                                    if (verticalPosition != -3.4028235E38f) {
                                        if (painter.m == 0) {
                                            top = Math.round(areaHeight * verticalPosition) + painter.B;
                                            int verticalAnchor = painter.n;
                                            if (verticalAnchor == 2) {
                                                top -= textHeight;
                                            } else if (verticalAnchor == 1) {
                                                top = ((top * 2) - textHeight) / 2;
                                            }
                                        } else {
                                            int lineHeight = painter.E.getLineBottom(0) - painter.E.getLineTop(0);
                                            float lineNumber = painter.l;
                                            // Non-negative numbers count down from the top, and
                                            // negative ones count up from the bottom. With -1, the
                                            // text's bottom sits on the area's bottom edge, since
                                            // (-1 + 1) * lineHeight is 0.
                                            if (lineNumber >= 0.0f) {
                                                top = Math.round(lineNumber * lineHeight) + painter.B;
                                            } else {
                                                top = ((Math.round((lineNumber + 1.0f) * lineHeight) + painter.D) - textHeight);
                                            }
                                        }
                                        // Keeps the text inside the area; when it is taller than
                                        // the area, the bottom edge wins.
                                        if (top + textHeight > painter.D) {
                                            top = painter.D - textHeight;
                                        } else if (top < painter.B) {
                                            top = painter.B;
                                        }
                                    } else {
                                        // Unset line: with a bottom edge of 1000, text height 100,
                                        // area height 1000 and fraction 0.08, top is 1000 - 100 -
                                        // 80 = 820.
                                        top = (painter.D - textHeight) - ((int) (areaHeight * painter.z));
                                    }
                                    painter.E = new StaticLayout(spannableStringBuilder, textPaint, layoutWidth, alignment2, painter.d, painter.e, true);
                                    painter.F = new StaticLayout(spannableStringBuilder2, textPaint, layoutWidth, alignment2, painter.d, painter.e, true);
                                    painter.G = left;
                                    painter.H = top;
                                    painter.I = padding;
                                }
                            }
                        } else {
                            // Bitmap cues are placed by fractions of the area. Position o and line
                            // l give the anchor point, q gives the width, and r gives the height.
                            // When r is unset, the bitmap's own aspect ratio is used: a 200 x 100
                            // bitmap drawn 400 px wide gets 0.5 * 400 = 200 px of height.
                            painter.k.getClass();
                            Bitmap bitmap2 = painter.k;
                            int areaRight = painter.C;
                            int areaLeft = painter.A;
                            int areaBottom = painter.D;
                            int areaTop = painter.B;
                            float areaWidth = areaRight - areaLeft;
                            float bitmapLeft = (areaWidth * painter.o) + areaLeft;
                            float areaHeight = areaBottom - areaTop;
                            float bitmapTop = (painter.l * areaHeight) + areaTop;
                            int bitmapWidth = Math.round(areaWidth * painter.q);
                            float heightFraction = painter.r;
                            int bitmapHeight;
                            if (heightFraction != -3.4028235E38f) {
                                bitmapHeight = Math.round(areaHeight * heightFraction);
                            } else {
                                bitmapHeight = Math.round(((float) bitmap2.getHeight() / bitmap2.getWidth()) * bitmapWidth);
                            }
                            // Anchors 1 and 2 shift the box by half or all of its size; the half
                            // uses integer division.
                            int horizontalAnchor = painter.p;
                            if (horizontalAnchor == 2) {
                                bitmapLeft -= bitmapWidth;
                            } else if (horizontalAnchor == 1) {
                                bitmapLeft -= bitmapWidth / 2;
                            }
                            int left = Math.round(bitmapLeft);
                            int verticalAnchor = painter.n;
                            if (verticalAnchor == 2) {
                                bitmapTop -= bitmapHeight;
                            } else if (verticalAnchor == 1) {
                                bitmapTop -= bitmapHeight / 2;
                            }
                            int top = Math.round(bitmapTop);
                            painter.J = new Rect(left, top, bitmapWidth + left, bitmapHeight + top);
                        }
                        painter.a(canvas, isText);
                    }
                }
            }
        }
    }
}
