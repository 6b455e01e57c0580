/*
 * A Function1 that always throws IndexOutOfBoundsException naming its index field. getClass on the
 * argument makes a null argument raise NullPointerException instead.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class IndexErrorFunction implements Function1 {

    public int index;

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).getClass();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
    }
}
