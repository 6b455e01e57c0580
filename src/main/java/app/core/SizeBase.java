package app.core;

import java.util.Comparator;

/** Base of the size specs: each step returns the spec to use next, and getSize the size it holds. */
public abstract class SizeBase {
    public abstract SizeBase withRange(int x, int y);

    public abstract SizeBase withComparator(Object comparisonValue, Object reverseOrder, Comparator comparator);

    public abstract SizeBase withFlagsA(boolean flag, boolean requireNonNegative);

    public abstract SizeBase withFlagsB(boolean flag1, boolean flag2);

    public abstract int getSize();
}
