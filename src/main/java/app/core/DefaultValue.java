/*
 * Stateless value where every DefaultValue equals every other DefaultValue, all sharing the
 * constant hash 1237.
 */
package app.core;

public final class DefaultValue extends ValueBase {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof DefaultValue;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }
}
