/*
 * Date ranges for play analytics, each giving a start time, an end time and a bucket size in
 * milliseconds; ALL gives null for all three.
 */
package anchor.view.analytics;

import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;

public enum PlaysDateRange {
    WEEK("week"),
    MONTH("month"),
    THREE_MONTHS("3month"),
    ALL("all");

    public static final Companion companion = new Companion();
    public final String label;

    PlaysDateRange(String label) {
        this.label = label;
    }

    /**
     * 86,400,000 ms is one day, so the three bounded ranges are bucketed daily.
     */
    public final Integer getBucketSizeMillis() {
        Integer num;
        switch (this) {
            case WEEK:
            case MONTH:
            case THREE_MONTHS:
                num = 86400000;
                break;
            case ALL:
                num = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return num;
    }

    public final Long getEndTimeMillis() {
        Long l;
        switch (this) {
            case WEEK:
            case MONTH:
            case THREE_MONTHS:
                // Read at call time, so each call returns the current moment.
                l = Calendar.getInstance().getTimeInMillis();
                break;
            case ALL:
                l = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return l;
    }

    public final Long getStartTimeMillis() {
        // Uses the default time zone and locale. Start and end come from separate Calendar reads,
        // so they differ by the time elapsed between the calls.
        Calendar calendar = Calendar.getInstance();
        switch (this) {
            // Calendar adds a week in local time, so across a daylight-saving change the start is
            // 604,800,000 ms plus or minus one hour before now.
            case WEEK:
                // Month subtraction clamps the day when the earlier month is shorter.
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                return calendar.getTimeInMillis();
            case MONTH:
                calendar.add(Calendar.MONTH, -1);
                return calendar.getTimeInMillis();
            case THREE_MONTHS:
                calendar.add(Calendar.MONTH, -3);
                return calendar.getTimeInMillis();
            case ALL:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
    }
}
