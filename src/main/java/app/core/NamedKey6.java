package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey6 {
    public final String name;

    public NamedKey6(String name) {
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedKey6) {
                NamedKey6 namedKey = (NamedKey6) obj;
                if (!Intrinsics.areEqual(this.name, namedKey.name)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null name. Equal keys share the name's hash.
        return this.name.hashCode();
    }
}
