/*
 * Value wrapper around one int. Equality and hash depend only on that int, and the hash is the int
 * itself, so equal instances always hash alike.
 */
package app.core;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof PointerKeyboardModifiers)) {
            return false;
        }
        return this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    public int hashCode() {
        return this.packedValue;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PointerKeyboardModifiers(packedValue=");
        sb.append(this.packedValue);
        sb.append(")");
        return sb.toString();
    }
}
