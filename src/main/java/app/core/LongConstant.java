/*
 * Long value whose overrides ignore any input: clampTo gives 0, the size is -1, and the priority
 * is one above Integer.MIN_VALUE.
 */
package app.core;

public final class LongConstant extends AbstractLong implements LongValue {

    @Override
    public long clampTo(long value) {
        return 0L;
    }

    @Override
    public long getSize() {
        return -1L;
    }

    @Override
    public int getPriority() {
        return Integer.MIN_VALUE + 1;
    }

    public LongConstant(long value) {
        super(value);
    }
}
