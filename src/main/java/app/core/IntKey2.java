/*
 * Value wrapper around one int. It equals another IntKey2 exactly when the ints match, and its
 * hash comes from Strings2.hashInt.
 */
package app.core;

public final class IntKey2 implements UiMarker {
    public final int value;

    public IntKey2(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same instance returns true at once; a non-IntKey2 or a different value returns
        // false.
        if (this != obj) {
            if (obj instanceof IntKey2) {
                if (this.value != ((IntKey2) obj).value) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Strings2.hashInt(this.value);
    }
}
