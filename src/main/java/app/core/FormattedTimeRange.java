/*
 * Chart item that holds a time range with an index and an enabled flag, plus a display label
 * computed once in the constructor; equals and hashCode use only the index, the flag and the
 * range.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class FormattedTimeRange extends ChartItem {
    public final int index;
    public final boolean enabled;
    public final ChartData range;
    public final String label;

    public FormattedTimeRange(int index, boolean enabled, ChartData range) {
        this.index = index;
        this.enabled = enabled;
        this.range = range;
        String startTime = String.valueOf(range.start);
        String endTime = String.valueOf(range.end);
        String formattedLabel = null;
        // start and end are turned into text, parsed as whole seconds, converted to milliseconds
        // and formatted; any exception leaves label null. For example, start 60 and end 120 become
        // 60000 and 120000.
        if (startTime.length() != 0 && endTime.length() != 0) {
            try {
                TimeUnit unit = TimeUnit.SECONDS;
                long start = unit.toMillis(Long.parseLong(startTime));
                long end = unit.toMillis(Long.parseLong(endTime));
                formattedLabel = Composables.formatTimeRange(start, end, 24);
            } catch (Exception ignored) {
            }
        }
        this.label = formattedLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FormattedTimeRange)) {
                return false;
            }
            FormattedTimeRange other = (FormattedTimeRange) obj;
            if (this.index != other.index || this.enabled != other.enabled || !Intrinsics.areEqual(this.range, other.range)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values; index 2 with enabled true gives 2 * 31 +
        // 1231 = 1293 before the range hash is mixed in.
        int result = (index * 31) + (enabled ? 1231 : 1237);
        return (result * 31) + range.hashCode();
    }
}
