/*
 * Singleton marker of type ComposeHelpers4 with type-based equality: any two CloseMigrationFlow
 * instances are equal, and hashCode returns one constant so it stays consistent with equals.
 */
package app.core;

public final class CloseMigrationFlow extends ComposeHelpers4 {
    public static final CloseMigrationFlow INSTANCE = new CloseMigrationFlow();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof CloseMigrationFlow) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 716807468;
    }

    @Override
    public final String toString() {
        return "CloseMigrationFlow";
    }
}
