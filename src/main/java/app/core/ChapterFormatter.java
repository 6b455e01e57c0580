/*
 * A one-argument function object whose behaviour is fixed by kind at construction. It either reads
 * a flag from a node and records it in a shared holder, turns a seconds count into a formatted
 * date range or timestamp, or tests a range against a position and the last entry of a list. The
 * payload field is cast differently per kind, so it must match the kind chosen: a holder for 0, a
 * granularity enum for 1, and a list of entries for any other kind.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class ChapterFormatter extends Lambda implements Function1 {

    // Selects which of the three behaviours invoke() performs.
    public final int kind;
    public final int number;
    public final Serializable payload;

    public ChapterFormatter(int number, Serializable payload, int kind) {
        super(1);
        this.kind = kind;
        this.number = number;
        this.payload = payload;
    }


    @Override
    public final Object invoke(Object obj) {
        String string;
        switch (this.kind) {
            case 0:
                // The flag is written into the shared holder before it is returned, so whoever
                // holds the holder can read the last checked value.
                Boolean result = ((NodeHolder) obj).checkFlag(this.number);
                ((ValueHolder) this.payload).value = result;
                return result;
            case 1:
                long longValue = ((Number) obj).longValue();
                int style = Strings2.ordinalOf(this.number);
                // Style 0 renders a span starting at the timestamp. Ordinal 0 adds no days, 1 adds
                // 6 and 2 adds 29. For example, 1,000 seconds at ordinal 1 runs from 1,000,000 ms
                // to 519,400,000 ms. Any other ordinal throws.
                if (style == 0) {
                    long millis = TimeUnit.SECONDS.toMillis(longValue);
                    int ordinal = ((ChartGranularity) this.payload).ordinal();
                    int days = 0;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                days = 29;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            days = 6;
                        }
                    }
                    string = Composables.formatDateRange(millis, TimeUnit.DAYS.toMillis(days) + millis, 28);
                } else if (style == 1) {
                    string = Composables.formatTimestamp(longValue);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return string;
            default:
                RangeInfo range = (RangeInfo) obj;
                int start = range.start;
                int number = this.number;
                // True when number is at most start or at most end, and the range's start differs
                // from the start of the list's last entry; last() throws on an empty list.
                return (number <= start || number <= range.end) && start != ((RangeEntry) CollectionsKt.last((ArrayList) this.payload)).start;
        }
    }

    /**
     * Shorthand for kind 0: the holder becomes the payload that receives each checked flag.
     */
    public ChapterFormatter(ValueHolder holder, int number) {
        super(1);
        this.kind = 0;
        this.payload = holder;
        this.number = number;
    }
}
