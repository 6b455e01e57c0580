/*
 * Every StaticHashCode equals every other and shares one constant hash, so all instances act as a
 * single value.
 */
package app.core;

public final class StaticHashCode extends HashCodeBase {
    @Override
    public final boolean equals(Object other) {
        if (this != other && !(other instanceof StaticHashCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1402361695;
    }
}
