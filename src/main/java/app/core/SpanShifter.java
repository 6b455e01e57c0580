/*
 * Adjusts span counts and limits relative to position i, shifting them by num when it is given and
 * by i2 otherwise.
 */
package app.core;

import java.util.List;

public final class SpanShifter {
    public static void shiftSpan(int i, int i2, Integer num, Span span) {
        int delta;
        if (i == span.getCount()) {
            span.setCount(i);
            return;
        }
        if (span instanceof RangeSpan) {
            RangeSpan range = (RangeSpan) span;
            // A range span that contains i (start exclusive, end inclusive) only stretches its
            // end, and only when num is given.
            if (i > range.start && i <= range.end && num != null) {
                range.end += num.intValue();
                return;
            }
        }
        // Example with count 5, limit 10, i2 3 and num null: i 2 shifts both values to 8 and 13, i
        // 7 only grows the limit to 13, and i 12 changes nothing.
        if (i <= span.getCount() || i > span.getLimit()) {
            if (i < span.getCount()) {
                span.setCount(span.getCount() + (num != null ? num.intValue() : i2));
                span.setLimit(span.getLimit() + (num != null ? num.intValue() : i2));
                return;
            }
            return;
        }
        if (num != null) {
            delta = num.intValue();
        } else {
            delta = i2;
        }
        span.setLimit(span.getLimit() + delta);
    }

    public static void shiftList(int i, int i2, Integer num, List list) {
        for (Span span : (List<Span>) list) {
            shiftSpan(i, i2, num, span);
        }
    }
}
