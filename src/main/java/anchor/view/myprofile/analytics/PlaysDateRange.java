/*
 * Turns a named range into epoch-millisecond bounds measured from the current time, with null for
 * both bounds of ALL.
 */
package anchor.view.myprofile.analytics;

import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;

/**
 * Represents a date range from now back to the previous week, month, 3 months, or all time
 */
public enum PlaysDateRange {
    WEEK("week"),
    MONTH("month"),
    THREE_MONTHS("3month"),
    ALL("all");

    public static final Companion companion = new Companion();

    /**
     * Short text key for each range, for example THREE_MONTHS maps to "3month".
     */
    public final String label;

    PlaysDateRange(String label) {
        this.label = label;
    }

    /**
     * Each bound calls Calendar.getInstance on its own, so the end and start read the clock at
     * slightly different moments.
     */
    public final Long getEndMillis() {
        switch (this) {
            case ALL:
                return null;
            default:
                Calendar calendar = Calendar.getInstance();
                return calendar.getTimeInMillis();
        }
    }

    public final Long getStartMillis() {
        Calendar calendar = Calendar.getInstance();
        switch (this) {
            case WEEK:
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                return calendar.getTimeInMillis();
            case MONTH:
                // Calendar.add clamps the day of month, so going one month back from the 31st
                // lands on the last day of a 30-day month.
                calendar.add(Calendar.MONTH, -1);
                return calendar.getTimeInMillis();
            case THREE_MONTHS:
                calendar.add(Calendar.MONTH, -3);
                return calendar.getTimeInMillis();
            case ALL:
                return null;
            default:
                // Every constant has a case above, so this branch is not reached.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final static class Companion {
        public Companion() {

        }
    }
}
