/*
 * Stateless singleton error value: every ErrorState3 equals every other, hashes to one constant
 * and prints as "Error".
 */
package app.core;

public final class ErrorState3
extends UiUtils2 {
    public static final ErrorState3 instance = new ErrorState3();

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ErrorState3)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1990390575;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
