/*
 * A singleton marker: equality is by type alone, hashCode is a constant and toString returns the
 * class name, so any RefreshContext is interchangeable with INSTANCE.
 */
package app.core;

public final class RefreshContext extends ComposeHelpers4 {
    public static final RefreshContext INSTANCE = new RefreshContext();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RefreshContext;
    }

    @Override
    public final int hashCode() {
        return 586709116;
    }

    @Override
    public final String toString() {
        return "RefreshContext";
    }
}
