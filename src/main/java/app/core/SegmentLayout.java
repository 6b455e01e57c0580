/*
 * Decides where layout segments go using sizes packed two ints to a long: the high 32 bits and the
 * low 32 bits are read with >> 32 and & 0xffffffff. computeSpan tests whether an item and its
 * following segment fit in the available packed space and recurses at most once per level,
 * advancing widthOffset until span is reached. It returns whether space ran out and whether the
 * check completed. resolveSegment uses a completed result to pick the start or end child from the
 * SegmentContext and marks it visible or not.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class SegmentLayout {
    public final int size;

    public final Object context;
    public final long offset;
    public final int span;
    
    public final int padding;
    public final int margin;


    /**
     * Returns null unless parentBounds is complete and the chosen mode is 2 or 3; mode 0 or 1 also
     * yields null, and any other mode throws NoWhenBranchMatchedException.
     */
    public final SpanResult resolveSegment(ResolveResult parentBounds, boolean isSelected, int startPos, int endPos, int mode, int key) {
        if (parentBounds.complete) {
            SegmentContext segments = (SegmentContext) this.context;
            SpanResult resultInline1 = null;
            SpanResult resultInline = null;
            switch (Strings2.pickMode(2)) {
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case 2:
                case 3: {
                    LayoutChild child;
                    PackedSize size;
                    ChildPlacement placeable;
                    if (isSelected) {
                        child = segments.startMeasurable;
                        size = segments.startSize;
                        placeable = segments.startPlaceable;
                    } else {
                        // An unselected segment uses the end child only when startPos ≥ −1 and
                        // endPos ≥ 0; otherwise there is no child and null is returned.
                        if (startPos >= -1 && endPos >= 0) {
                            child = segments.endMeasurable;
                        } else {
                            child = null;
                        }
                        size = segments.endSize;
                        placeable = segments.endPlaceable;
                    }
                    if (child != null) {
                        resultInline1 = new SpanResult(child, placeable, size.packed);
                    }
                    resultInline = resultInline1;
                }
                // Cases 2 and 3 fall through into this empty case, so their result survives to the
                // check below.
                case 0:
                case 1:
            }
            if (resultInline != null) {
                // Visible unless startPos is negative, or key is non-zero and either mode is below
                // the high half of the packed size or key ≥ size. For example, startPos 0, key 2
                // and size 2 give hidden; key 0 with startPos 0 gives visible.
                boolean visible = !(startPos < 0 || key != 0 && (mode - (int)(resultInline.packedSize >> 32) < 0 || key >= this.size));
                resultInline.visible = visible;
                return resultInline;
            }
        }
        return null;
    }

    /**
     * Result flags are (first, second). Running out of depth or room gives (true, true); a
     * successful fit gives (false, false); the recursive branches combine their own flag with the
     * inner result.
     */
    public final ResolveResult computeSpan(boolean isSelected, int startPos, long endPos, PackedSize e, int widthOffset, int bounds, int mode, boolean maxLimit, boolean endBounds) {
        int parentWidth = bounds + mode;
        if (e == null) {
            return new ResolveResult(true, true);
        }
        SegmentContext segments = (SegmentContext) this.context;
        // Stops when the depth in widthOffset reaches span, or when the low half of endPos is
        // smaller than the low half of e. For example, lows 20 and 30 give 20 − 30 < 0, which
        // stops.
        if (widthOffset >= this.span || (int)(endPos & 0xffffffffL) - (int)(e.packed & 0xffffffffL) < 0) {
            return new ResolveResult(true, true);
        }
        int paddingValue = this.padding;
        int marginValue = this.margin;
        long offsetValue = this.offset;
        int sizeValue = this.size;
        // The item fits on the current level when startPos is 0, or when startPos < size and the
        // high half of endPos is at least that of e. For example, highs 100 and 40 with startPos 1
        // and size 3 fit.
        if (!(startPos == 0 || (startPos < sizeValue && (int)(endPos >> 32) - (int)(e.packed >> 32) >= 0))) {
            if (maxLimit) {
                return new ResolveResult(true, true);
            }
            // On overflow, retries one level deeper at position 0. The new space takes its high
            // half from offset and its low half from low(endPos) − margin − mode. The item is
            // narrowed by padding in its high half. maxLimit is set, so a second overflow returns
            // (true, true).
            long availSecondary = PackedSize.pack(ColorChannels.unpackFirst(offsetValue), (int)(endPos & 0xffffffffL) - marginValue - mode);
            long bottomBound = e.packed;
            long subSize = PackedSize.pack((int)(bottomBound >> 32) - paddingValue, (int)(bottomBound & 0xffffffffL));
            ResolveResult bounds2 = this.computeSpan(isSelected, 0, availSecondary, new PackedSize(subSize), widthOffset + 1, parentWidth, 0, true, false);
            return new ResolveResult(true, bounds2.complete);
        }
        // The effective extent uses the larger of mode and the low half of e, so a short item
        // never shrinks the running total below mode.
        int trueMode = bounds + Math.max(mode, (int)(e.packed & 0xffffffffL));
        PackedSize nextBounds = endBounds ? null : segments.findLimit(widthOffset, trueMode, isSelected);
        // Checks whether the following segment also fits. For example, highs 100 for endPos, 40
        // for e and 60 for the next segment with padding 8 give 100 − 40 − 8 − 60 = −8 < 0, so it
        // does not fit. It is also treated as not fitting when startPos + 1 ≥ size.
        if (nextBounds != null && (startPos + 1 >= sizeValue || (int)(endPos >> 32) - (int)(e.packed >> 32) - paddingValue - (int)(nextBounds.packed >> 32) < 0)) {
            if (endBounds) {
                return new ResolveResult(true, true);
            }
            long availSecondary = PackedSize.pack(ColorChannels.unpackFirst(offsetValue), (int)(endPos & 0xffffffffL) - marginValue - Math.max(mode, (int)(e.packed & 0xffffffffL)));
            // The retry for the following segment passes endBounds true, so the deeper call skips
            // findLimit; its completion flag is reported for both results.
            ResolveResult bounds3 = this.computeSpan(false, 0, availSecondary, nextBounds, widthOffset + 1, trueMode, 0, true, true);
            return new ResolveResult(bounds3.complete, bounds3.complete);
        }
        return new ResolveResult(false, false);
    }

    public SegmentLayout(TextNode node, int n, int i2, int n2, int n4, long l2) {
        this.context = node;
        this.size = n;
        this.span = i2;
        this.padding = n2;
        this.margin = n4;
        this.offset = l2;
    }

    public SegmentLayout(int i, SegmentContext f, long l, int i2, int i3, int i4) {
        this.size = i;
        this.context = f;
        this.offset = l;
        this.span = i2;
        this.padding = i3;
        this.margin = i4;
    }

}
