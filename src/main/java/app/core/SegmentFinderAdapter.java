/*
 * Adapts a BoundaryIterator to Android's SegmentFinder. Each of the four boundary queries, next or
 * previous start or end, goes to the matching iterator method with the same offset, and the answer
 * is returned unchanged, so the iterator decides what a segment is and which value marks "no
 * boundary".
 */
package app.core;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final BoundaryIterator breakIterator;

    public SegmentFinderAdapter(BoundaryIterator breakIterator) {
        this.breakIterator = breakIterator;
    }

    @Override
    public int nextEndBoundary(int offset) {
        return breakIterator.followingEnd(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return breakIterator.followingStart(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return breakIterator.precedingEnd(offset);
    }

    @Override
    public int previousStartBoundary(int offset) {
        return breakIterator.precedingStart(offset);
    }
}
