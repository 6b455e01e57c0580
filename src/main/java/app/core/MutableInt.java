/*
 * Mutable, serializable int holder whose text form is the bare number.
 */
package app.core;

import java.io.Serializable;

public final class MutableInt implements Serializable {

    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
