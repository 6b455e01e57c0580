/*
 * Padding style whose instances all compare equal, hash to one constant and print as "Bordered".
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class BorderedStyle extends Padding {
    /**
     * Shared instance built from the values 0 and 9 and the bordered composable.
     */
    public static final BorderedStyle DEFAULT = new BorderedStyle(0, 9, WrappedComposables.bordered);

    @Override
    public final boolean equals(Object obj) {
        // Every BorderedStyle equals every other, whatever arguments it was built with.
        if (this != obj) {
            return obj instanceof BorderedStyle;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1801341095;
    }

    @Override
    public final String toString() {
        return "Bordered";
    }

    public BorderedStyle(int i, int i2, Function2 composeLambda7) {
        super(i, i2, composeLambda7);
    }
}
