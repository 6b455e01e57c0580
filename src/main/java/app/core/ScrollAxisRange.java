/*
 * Describes one scroll axis through two suppliers that are read lazily. Nothing is evaluated at
 * construction, and each toString call invokes both suppliers to get their current values.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 valueProvider;
    public final Function0 maxValueProvider;

    /**
     * @param valueProvider supplies the current value
     * @param maxValueProvider supplies the max value
     */
    public ScrollAxisRange(
        final Function0 valueProvider,
        final Function0 maxValueProvider)
    {
        this.valueProvider = valueProvider;
        this.maxValueProvider = maxValueProvider;
    }

    @Override
    public final String toString() {
        // Each supplier must return a Number, or the cast throws ClassCastException;
        // reverseScrolling is always printed as false. Example: value 10 and max 40 print
        // ScrollAxisRange(value=10.0, maxValue=40.0, reverseScrolling=false).
        return "ScrollAxisRange(value=" + ((Number) this.valueProvider.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValueProvider.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
