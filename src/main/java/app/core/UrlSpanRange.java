/*
 * Value object that pairs a URL span with its start and end offsets; two ranges are equal when all
 * three match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.URLSpan;

public final class UrlSpanRange implements SpanRange {
    public final int end;
    public final URLSpan span;
    public final int start;

    public UrlSpanRange(int i, int i2, URLSpan uRLSpan) {
        this.start = i;
        this.end = i2;
        this.span = uRLSpan;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlSpanRange)) {
            return false;
        }
        UrlSpanRange urlSpanRange = (UrlSpanRange) obj;
        return this.start == urlSpanRange.start && this.end == urlSpanRange.end && Intrinsics.areEqual(this.span, urlSpanRange.span);
    }

    public final int hashCode() {
        // Requires a non-null span, although equals accepts a null one. For example, start 2 and
        // end 5 give (2*31+5)*31 = 2077, plus the span's hash.
        return this.span.hashCode() + (((this.start * 31) + this.end) * 31);
    }
}
