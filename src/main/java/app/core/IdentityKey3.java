/*
 * Wraps a BarChartKind as a ChartKey whose equality is reference identity of the wrapped kind and
 * whose hash is the kind's own hash.
 */
package app.core;

public final class IdentityKey3 implements ChartKey {
    public final BarChartKind key;

    public IdentityKey3(BarChartKind barChartKind) {
        super();
        this.key = barChartKind;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IdentityKey3)) {
            return false;
        }
        final BarChartKind barChartKind = ((IdentityKey3) object).key;
        // Compares by reference, so two keys match only when they wrap the same instance.
        return this.key == barChartKind;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
