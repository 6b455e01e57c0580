/*
 * Mutable flag with a name, compared and hashed by name and enabled together.
 */
package app.core;

import java.util.Objects;

public final class NamedFlag3 {

    public String name;

    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        NamedFlag3 other = (NamedFlag3) obj;
        return Objects.equals(this.name, other.name) && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Hash is (enabled ? 2 : 1) * 31 plus the name's hash, or 0 for a null name; enabled with
        // a null name gives 62.
        int i = ((this.enabled ? 1 : 0) + 1) * 31;
        String str = this.name;
        return i + (str == null ? 0 : str.hashCode());
    }
}
