/*
 * Orders spans of one Spanned text by start offset, with each span's range resolved through
 * SpannedHtmlWriter.toRange. When starts tie, a URLSpan sorts before any other span; two URLSpans,
 * or two non-URL spans, compare equal, so end offsets never affect the order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.text.Spanned;
import android.text.style.URLSpan;

import java.util.Comparator;

public final class SpanOrderComparator implements Comparator {

    public final Spanned text;
    public final SpannedHtmlWriter resolver;

    public SpanOrderComparator(SpannedHtmlWriter resolver, Spanned text) {
        this.resolver = resolver;
        this.text = text;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        SpanRange rA = SpannedHtmlWriter.toRange(this.resolver, this.text, obj1);
        SpanRange rB = SpannedHtmlWriter.toRange(this.resolver, this.text, obj2);

        // Compare by start (always)
        int startCmp = Intrinsics.compare(rA.start, rB.start);
        if (startCmp != 0) return startCmp;

        // Tie-break on equal starts
        if (obj1 instanceof URLSpan) return (obj2 instanceof URLSpan) ? 0 : -1; // URLSpan always earlier
        if (obj2 instanceof URLSpan) return 1;

        return 0;
    }

}
