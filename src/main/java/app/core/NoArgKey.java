/*
 * Stateless key: every NoArgKey equals every other, and all return the same fixed hash code.
 */
package app.core;

public final class NoArgKey implements MarkerInterface6 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoArgKey;
    }

    @Override
    public final int hashCode() {
        return 1252642446;
    }
}
