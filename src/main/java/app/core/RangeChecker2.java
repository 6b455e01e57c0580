/*
 * A shared checker that accepts a status only when RangeEntry.forNumber maps it to a non-null
 * entry.
 */
package app.core;

public final class RangeChecker2 implements RangeChecker {

    public static final RangeChecker2 INSTANCE = new RangeChecker2();

    @Override
    public final boolean isInRange(int status) {
        return RangeEntry.forNumber(status) != null;
    }
}
