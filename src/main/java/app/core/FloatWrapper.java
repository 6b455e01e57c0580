/*
 * Mutable, serializable box for a float whose toString prints only the bare value.
 */
package app.core;

import java.io.Serializable;

public final class FloatWrapper implements Serializable {
    public float value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
