/*
 * A size whose value is fixed at construction. Each with-method ignores its arguments and returns
 * this same object, so chained configuration never changes getSize. For example, new
 * FixedSize(8).withRange(0, 4).getSize() returns 8.
 */
package app.core;

import java.util.Comparator;

public final class FixedSize extends SizeBase {
    public final int size;

    public FixedSize(int size) {
        this.size = size;
    }

    @Override
    public final SizeBase withRange(int x, int y) {
        return this;
    }

    @Override
    public final SizeBase withComparator(Object comparisonValue, Object reverseOrder, Comparator comparator) {
        return this;
    }

    @Override
    public final SizeBase withFlagsA(boolean flag, boolean requireNonNegative) {
        return this;
    }

    @Override
    public final SizeBase withFlagsB(boolean flag1, boolean flag2) {
        return this;
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
