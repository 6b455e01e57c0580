/*
 * Applies bold, italic, bold-italic or normal styling to a range of a Spannable by rewriting the
 * StyleSpans already there instead of stacking new ones. applyStyle cuts the range into segments
 * with splitByStyleSpans, scans the existing spans to build a MergeState that picks toggling or
 * additive merging, and then rewrites each segment's spans through mergeStyleSpans,
 * resolveStyleType and setSpanIfNotPlain, which never stores a NORMAL span. The class also acts as
 * an animation spec with zero duration that jumps straight to the target, and fills its other
 * interface methods with constant results.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SpanStyles implements AnimationSpec, SpanStyler {

    /**
     * Returns ranges covering visibleRange, cut where the style ranges of overlapping SpanBlock
     * children begin and end, plus the gaps before, between and after blocks. An empty range comes
     * back unchanged as a single element; with no overlapping blocks the result is just
     * visibleRange, added by the tail step.
     */
    public static List splitByStyleSpans(Spanned text, IntRange visibleRange) {
        if (visibleRange.start == visibleRange.end) return Collections.singletonList(visibleRange);
        // Cursor marking the end of the last block handled; it stays at visibleRange.start until a
        // block is processed.
        int i = visibleRange.start;

        ArrayList<SpanRange> res = new ArrayList();

        SpanBlock[] sentRanges = text.getSpans(0, text.length(), SpanBlock.class);

        // Keep only the blocks that overlap the visible range
        ArrayList overlapping = new ArrayList();
        for (SpanBlock block : sentRanges) {
            if (ContinuationSegments.overlaps(visibleRange, new IntRange(block.start, block.end, 1))) {
                overlapping.add(block);
            }
        }

        // Blocks are then handled in the order this comparator gives.
        Object sorted = SpannableStringExtensionsKt.sortSpans(overlapping,
                new AlertPriorityComparator(text, 3));

        for (Object node : (Iterable) sorted) {
            SpanBlock elem = (SpanBlock) node;
            // A block starting past the end of the text is removed when the text is Spannable, and
            // it adds no ranges either way.
            if (elem.start > text.length()) {
                if (text instanceof Spannable) {
                    ((Spannable) text).removeSpan(elem);
                }
            } else {
                // If there is a gap, add it
                if (elem.start - i > 0 && i != visibleRange.start) {
                    // Gap between the previous block's end and this block's start; skipped while
                    // the cursor is still at visibleRange.start, where the leading-part step below
                    // covers it.
                    res.add(new IntRange(i, elem.start, 1));
                }

                // Leading part before the first block
                if (visibleRange.start < elem.start && res.isEmpty()) {
                    // Added only while nothing is in the result yet, e.g. visible 5..20 with a
                    // first block starting at 8 adds 5..8.
                    res.add(new IntRange(visibleRange.start, elem.start, 1));
                }

                // Select children that overlap the visible range
                Object children = elem.children;
                ArrayList filteredSegments = new ArrayList();
                for (Object obj0 : (Iterable) children) {
                    SpanChild child = (SpanChild) obj0;
                    // A child's style range starts after its own text: start 10, text of length 2
                    // and end 20 give 12..20.
                    if (ContinuationSegments.overlaps(visibleRange,
                            new IntRange(child.start + child.text.length(), child.end, 1))) {
                        filteredSegments.add(obj0);
                    }
                }

                for (SpanChild child : (ArrayList<SpanChild>) filteredSegments) {
                    IntRange styleRange = new IntRange(child.start + child.text.length(),
                            child.end, 1);
                    // All fits
                    if (styleRange.start <= visibleRange.start && visibleRange.start <= styleRange.end && styleRange.start <= visibleRange.end && visibleRange.end <= styleRange.end) {
                        // E.g. visible 12..18 inside style range 10..20 adds 12..18; the block's
                        // later children are still visited.
                        res.add(new IntRange(visibleRange.start, visibleRange.end, 1));
                    } else {
                        if (child.start < visibleRange.start) {
                            // Child starts before the visible range: the start is clamped up to
                            // visibleRange.start, e.g. style range 3..9 with visible 5..20 gives
                            // 5..9, while the end is not clamped.
                            int diff = styleRange.start < visibleRange.start ? visibleRange.start :
                                    styleRange.start;
                            res.add(new IntRange(diff, styleRange.end, 1));
                        } else {
                            if (styleRange.end >= visibleRange.end) {
                                // Child reaching the visible end is cut there, and the rest of
                                // this block's children are skipped.
                                res.add(new IntRange(styleRange.start, visibleRange.end, 1));
                                break;
                            }
                            // Child lying wholly inside the visible range is added unchanged.
                            res.add(styleRange);
                        }
                    }
                }

                // The cursor jumps to the block's end, whatever its children added.
                i = elem.end;
            }
        }

        int h = visibleRange.end - i;

        // If there's stuff left at the end, add it to the end
        if (h > 0) {
            // Tail after the last block, e.g. a last block ending at 15 with visible 5..20 adds
            // 15..20.
            res.add(new IntRange(i, visibleRange.end, 1));
        }

        return res;
    }

    /**
     * Combines two StyleSpan styles (0 NORMAL, 1 BOLD, 2 ITALIC, 3 BOLD_ITALIC) for toggling:
     * equal styles cancel to 0, NORMAL yields the other style, and bold with italic keeps s1's
     * style.
     */
    public static int resolveStyleType(StyleSpan s1, StyleSpan s2) {
        if (s1.getStyle() == s2.getStyle()) {
            return 0;
        }
        if (s1.getStyle() == 0) {
            return s2.getStyle();
        }
        if (s2.getStyle() == 0) {
            return s1.getStyle();
        }
        if (s1.getStyle() == 2 && s2.getStyle() == 1 || s1.getStyle() == 1 && s2.getStyle() == 2) {
            return s1.getStyle();
        }
        if (s1.getStyle() == 3 || s2.getStyle() == 3) {
            // One side is bold-italic: the other style is taken out of it, so 3 with 1 gives 2 and
            // 3 with 2 gives 1.
            int secondStyle =
                    s1.getStyle() == 3 ? s2.getStyle() : s1.getStyle();
            return secondStyle == 1 ? 2 : 1;
        }
        // Any other style values fall back to s1.
        return s1.getStyle();
    }

    /**
     * Skips NORMAL spans, so a range resolved to normal ends up with no StyleSpan at all.
     */
    public static void setSpanIfNotPlain(Spannable text, StyleSpan span, int start, int end,
                                         int flags) {
        if (span.getStyle() == 0) {
            return;
        }
        text.setSpan(span, start, end, flags);
    }

    /**
     * Picks the style for the overlap of existing span element2 with the requested style. With
     * element1.inverted set the request toggles: it replaces the style outright when element1.flag
     * is TRUE, otherwise the result comes from resolveStyleType, e.g. bold toggled with bold gives
     * 0. Without it the styles are unioned.
     */
    public static StyleSpan mergeStyleSpans(MergeState element1, StyleSpan element2,
                                            StyleSpan toBeApplied) {
        StyleSpan t = null;
        if (element1.inverted) {
            if (Intrinsics.areEqual(element1.flag, Boolean.TRUE)) {
                t = new StyleSpan(toBeApplied.getStyle());
            } else {
                t = new StyleSpan(resolveStyleType(element2, toBeApplied));
            }
        } else {
            int b;
            if (element2.getStyle() == toBeApplied.getStyle()) {
                b = element2.getStyle();
            } else if (element2.getStyle() == 0) {
                b = toBeApplied.getStyle();
            } else if (toBeApplied.getStyle() == 0) {
                b = element2.getStyle();
            } else if (element2.getStyle() == 1 && toBeApplied.getStyle() == 2 ||
                    element2.getStyle() == 2 && toBeApplied.getStyle() == 1 ||
                    toBeApplied.getStyle() == 3 || element2.getStyle() == 3) {
                // E.g. existing bold with requested italic, 1 and 2, gives 3; anything combined
                // with bold-italic also gives 3.
                b = 3;
            } else {
                b = element2.getStyle();
            }
            t = new StyleSpan(b);
        }

        return t;
    }

    /**
     * Restyles the range in place. Ordinals 0, 1, 5 and 6 of FontStyle2 map to BOLD, ITALIC,
     * BOLD_ITALIC and NORMAL; any other ordinal leaves the text unchanged.
     */
    public static void applyStyle(Spannable text, IntRange range, FontStyle2 style) {
        StyleSpan span = switch (style.ordinal()) {
            case 0 -> new StyleSpan(Typeface.BOLD);
            case 1 -> new StyleSpan(Typeface.ITALIC);
            case 5 -> new StyleSpan(Typeface.BOLD_ITALIC);
            case 6 -> new StyleSpan(Typeface.NORMAL);
            default -> null;
        };

        if (span == null) return;

        List ranges = splitByStyleSpans(text, range);

        MergeState mergeState;
        toggle:
        {
            // A bold-italic request always merges additively, without scanning existing spans.
            if (span.getStyle() == Typeface.BOLD_ITALIC) {
                mergeState = new MergeState(false, false);
            } else {
                boolean isMonotonous = true;
                Boolean onlyBoldItalic = null;
                StyleSpan prevStyle = null;

                // Scans each segment's style spans in SpanSorter order to decide whether they form
                // one unbroken run.
                for (SpanRange r : (Iterable<SpanRange>) ranges) {
                    int rangeEnd = r.end;
                    List styleSpans = kotlin.collections.ArraysKt.sortedWith(
                            text.getSpans(r.start, rangeEnd, StyleSpan.class), new SpanSorter(text, 1));

                    Iterator iterator = styleSpans.iterator();
                    int index = 0;
                    StyleSpan nextStyle = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // A segment with no style spans ends the scan at once with additive
                            // merging, whatever earlier segments showed.
                            if (styleSpans.isEmpty()) {
                                mergeState = new MergeState(false, false);
                                break toggle;
                            }
                            break;
                        }
                        Object obj1 = iterator.next();
                        int ind = index + 1;
                        // Throws once the index counter has overflowed past Int.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        StyleSpan currentStyle = (StyleSpan) obj1;
                        // The run is broken if the first span starts more than one character after
                        // the segment start, the last span ends more than one character before the
                        // segment end, a span's style differs from the last non-bold-italic span
                        // while neither it nor the span before it is bold-italic, or it starts
                        // more than one character after that previous span ends. E.g. segment
                        // 0..10 with its first span at 3 breaks the run.
                        if (index == 0 && text.getSpanStart(currentStyle) - r.start > 1
                                || (index == CollectionsKt.getLastIndex(styleSpans)
                                && rangeEnd - text.getSpanEnd(currentStyle) > 1
                                || nextStyle != null && ((prevStyle == null
                                || prevStyle.getStyle() != currentStyle.getStyle())
                                && currentStyle.getStyle() != 3
                                && nextStyle.getStyle() != 3
                                || text.getSpanStart(currentStyle) - text.getSpanEnd(nextStyle) > 1))) {
                            // Only this segment's scan stops; later segments are still scanned.
                            isMonotonous = false;
                            break;
                        }
                        // onlyBoldItalic becomes TRUE at a bold-italic span only if nothing set it
                        // yet, and any other style pins it to FALSE, so it ends TRUE only when
                        // every scanned span was bold-italic.
                        if (onlyBoldItalic == null && currentStyle.getStyle() == 3) {
                            onlyBoldItalic = Boolean.TRUE;
                        }
                        if (currentStyle.getStyle() != 3) {
                            onlyBoldItalic = Boolean.FALSE;
                            prevStyle = currentStyle;
                        }
                        nextStyle = currentStyle;
                        index = ind;
                    }
                }
                // The scan result, built from isMonotonous and onlyBoldItalic, steers every merge
                // in the pass below.
                mergeState = new MergeState(isMonotonous, onlyBoldItalic);
            }
        }

        for (Iterator iter = ranges.iterator(); iter.hasNext(); ) {
            SpanRange segment = (SpanRange) iter.next();
            int p = segment.start;
            int p2 = segment.end;

            List sorted = kotlin.collections.ArraysKt.sortedWith(text.getSpans(p, p2, StyleSpan.class),
                    new SpanSorter(text, 2));

            // Cursor for how far this segment has been restyled; a gap between it and the next
            // span gets the requested style.
            int color = p;

            int i = 0;

            Iterator j = sorted.iterator();
            while (true) {
                boolean hasNext = j.hasNext();
                boolean modifyStyleRange = mergeState.inverted;
                if (hasNext) {
                    Object v = j.next();
                    int idx = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }

                    StyleSpan el = (StyleSpan) v;
                    int spanStart = text.getSpanStart(el);
                    int spanEnd = new IntRange(spanStart, text.getSpanEnd(el), 1).end;

                    if (p == spanStart && p2 == spanEnd) {
                        // Same range, so simply combine
                        text.removeSpan(el);
                        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE and 17, used below, is
                        // SPAN_INCLUSIVE_EXCLUSIVE.
                        setSpanIfNotPlain(text, mergeStyleSpans(mergeState, el, span), p, p2, 18);
                    } else if (p <= spanStart && p2 >= spanEnd) {
                        // New range is broader, so get rid of this style span and add new styleSpan
                        text.removeSpan(el);
                        // Only the last span fills the part of the segment after it with the
                        // requested style.
                        boolean b10 = i == CollectionsKt.getLastIndex(sorted);

                        StyleSpan merged = mergeStyleSpans(mergeState, el, span);
                        // E.g. additive italic over segment 0..10 holding bold 3..6 gives italic
                        // 0..3, bold-italic 3..6 and, as the span is last, italic 6..10.
                        if (spanStart != color) {
                            setSpanIfNotPlain(text, new StyleSpan(span.getStyle()),
                                    color, spanStart, 17);
                        }

                        // Empty spans are dropped instead of re-added.
                        if (spanEnd != spanStart) {
                            setSpanIfNotPlain(text, merged, spanStart, spanEnd, 17);
                        }

                        if (b10 && p2 != spanEnd) {
                            setSpanIfNotPlain(text, new StyleSpan(span.getStyle()),
                                    spanEnd, p2, 17);
                        }
                        color = spanEnd;
                    } else if (p >= spanStart || spanStart > p2 || p2 > spanEnd) {
                        if (spanStart <= p && p <= spanEnd && p2 > spanEnd) {
                            // New range is partially later
                            text.removeSpan(el);
                            // b4 means this is the segment's only span; b3 means it is the last
                            // one.
                            boolean b4 = sorted.size() == 1;
                            boolean b3 = i == CollectionsKt.getLastIndex(sorted);

                            StyleSpan merged2 =
                                    new StyleSpan(resolveStyleType(el, span));
                            // Same style: a sole span is stretched to the segment end, a toggle
                            // cuts it back to end at p, and otherwise it stays as it was.
                            if (el.getStyle() == span.getStyle()) {
                                if (b4) {
                                    setSpanIfNotPlain(text, el, spanStart, p2, 17);
                                } else if (modifyStyleRange) {
                                    setSpanIfNotPlain(text, el, spanStart, p, 17);
                                } else {
                                    setSpanIfNotPlain(text, el, spanStart, spanEnd, 17);
                                }
                            } else {
                                // Different styles: the old style keeps spanStart..p, and the
                                // overlap gets the toggled style or, when merging additively,
                                // bold-italic.
                                setSpanIfNotPlain(text, new StyleSpan(el.getStyle()), spanStart,
                                        p, 17);
                                if (!modifyStyleRange) {
                                    merged2 = new StyleSpan(3);
                                }
                                setSpanIfNotPlain(text, merged2, p, spanEnd, 17);
                                // The part past the span is styled only by the last span and only
                                // when merging additively.
                                if (b3 && p2 != spanEnd && !modifyStyleRange) {
                                    setSpanIfNotPlain(text, new StyleSpan(span.getStyle()),
                                            spanEnd, p2, 17);
                                }
                            }
                            color = spanEnd;
                        } else if (spanStart <= p && p <= spanEnd && spanStart <= p2 && p2 <= spanEnd) {
                            // New range is in middle
                            text.removeSpan(el);
                            StyleSpan span4 = mergeStyleSpans(mergeState, el, span);
                            // Outer pieces of the enclosing span keep its old style.
                            if (p != spanStart) {
                                setSpanIfNotPlain(text, new StyleSpan(el.getStyle()), spanStart,
                                        p, 17);
                            }
                            if (p2 != spanEnd) {
                                setSpanIfNotPlain(text, new StyleSpan(el.getStyle()), p2,
                                        spanEnd, 18);
                            }

                            // With inverted set, the middle piece is only restyled when the styles
                            // differ; otherwise it always takes the combined style.
                            if ((span.getStyle() != el.getStyle() || !modifyStyleRange)
                                    && span.getStyle() != 0) {
                                setSpanIfNotPlain(text, span4, p, p2, 18);
                            }
                        }
                    } else {
                        // New range is partially earlier
                        text.removeSpan(el);

                        // Same style: a toggle keeps only p2..spanEnd, while additive merging
                        // stretches the span back to the cursor.
                        if (el.getStyle() == span.getStyle()) {
                            if (modifyStyleRange) {
                                setSpanIfNotPlain(text, new StyleSpan(span.getStyle()), p2,
                                        spanEnd, 17);
                            } else {
                                setSpanIfNotPlain(text, new StyleSpan(span.getStyle()), color,
                                        spanEnd, 17);
                            }
                        } else {
                            // Different styles: the gap before the span takes the requested style,
                            // spanStart..p2 the toggled style or bold-italic, and p2..spanEnd
                            // keeps the old style.
                            if (color != spanStart) {
                                setSpanIfNotPlain(text, new StyleSpan(span.getStyle()),
                                        color, spanStart, 17);
                            }

                            StyleSpan span5 =
                                    new StyleSpan(resolveStyleType(el, span));
                            if (!modifyStyleRange) {
                                span5 = new StyleSpan(3);
                            }

                            setSpanIfNotPlain(text, span5, spanStart, p2, 17);
                            setSpanIfNotPlain(text, new StyleSpan(el.getStyle()), p2, spanEnd,
                                    17);
                        }
                        color = spanEnd;
                    }

                    i = idx;
                    continue;
                }
                // When mergeState.inverted is set, a segment without style spans is left plain.
                if (sorted.isEmpty() && !modifyStyleRange) {
                    // No style spans in this part: apply the new style to all of it
                    setSpanIfNotPlain(text, new StyleSpan(span.getStyle()), p, p2, 18);
                }
                break;
            }
        }
    }

    /**
     * Read only by toString in this class; 5 makes it print NULL_VALUE, and the Context
     * constructor sets 4.
     */
    public final int mode;

    public SpanStyles(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public long getDurationNanos(MotionVector initialValue, MotionVector targetValue,
                                 MotionVector initialVelocity) {
        // Zero duration, so an animation using this spec finishes immediately.
        return 0 * 1000000L;
    }

    @Override
    public MotionVector getValueFromNanos(long playTimeNanos, MotionVector initialValue,
                                          MotionVector targetValue, MotionVector initialVelocity) {
        return getInitialValueAt(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public MotionVector getVelocityFromNanos(MotionVector initialValue,
                                             MotionVector targetValue, MotionVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public MotionVector getInitialValueAt(long playTimeNanos, MotionVector initialValue,
                                          MotionVector targetValue, MotionVector initialVelocity) {
        // Before time zero the start value is held; from zero on the target value is returned, a
        // single jump.
        if (playTimeNanos < 0 * 1000000L) return initialValue;
        return targetValue;
    }

    @Override
    public java.lang.String toString() {
        switch (mode) {
            case 5:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public void logState(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public int getId() {
        return 0;
    }

    /**
     * Sets mode 4; the context is not kept.
     */
    public SpanStyles(Context context) {
        mode = 4;
    }
}
