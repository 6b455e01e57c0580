/*
 * Track selection over a MediaTrackGroup and index array with fixed answers: c and m return 0, o
 * returns null, and d does nothing.
 */
package p;

import java.util.List;

import app.core.MediaTrackGroup;

public final class gf6 extends lr0 {
    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final void d(long j, long j2, List list, tw8[] iterators) {
    }

    @Override
    public final int m() {
        return 0;
    }

    @Override
    public final Object o() {
        return null;
    }

    public gf6(MediaTrackGroup trackGroup, int[] iArr) {
        super(trackGroup, iArr);
    }
}
