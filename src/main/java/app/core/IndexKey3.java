/*
 * Int wrapper with value equality; hashCode returns the value itself, so a key of 7 hashes to 7.
 */
package app.core;

public final class IndexKey3 {
    public final int value;

    public IndexKey3(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IndexKey3) {
            IndexKey3 key = (IndexKey3) other;
            return this.value == key.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
