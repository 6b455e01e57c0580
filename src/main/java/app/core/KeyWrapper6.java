/*
 * A key wrapping a ParcelableValue3: equality delegates to the wrapped key, and the hash comes
 * from that key's value field. A null key throws when either method is called.
 */
package app.core;

public final class KeyWrapper6 extends KeyBase {
    public final ParcelableValue3 key;

    public KeyWrapper6(ParcelableValue3 key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof KeyWrapper6) {
            return this.key.equals(((KeyWrapper6) other).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.value.hashCode();
    }
}
