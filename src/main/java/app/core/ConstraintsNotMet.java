/*
 * Constraint status carrying an int reason; equality and hashing use only reason, and toString
 * prints ConstraintsNotMet(reason=N).
 */
package app.core;

public final class ConstraintsNotMet extends ConstraintStatus
{
    public final int reason;

    public ConstraintsNotMet(final int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstraintsNotMet)) {
            return false;
        }
        final ConstraintsNotMet constraintsNotMet = (ConstraintsNotMet)o;
        return this.reason == constraintsNotMet.reason;
    }

    @Override
    public final int hashCode() {
        // The reason itself serves as the hash, which stays consistent with equals.
        return this.reason;
    }

    @Override
    public final String toString() {
        return Strings2.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
