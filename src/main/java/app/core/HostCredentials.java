/*
 * Holds a host string and a path string as a value object whose equality and hash both depend on
 * the two fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class HostCredentials extends UiUtils4 {

    public final String host;
    public final String path;

    public HostCredentials(String str, String str2) {
        this.host = str;
        this.path = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostCredentials)) {
            return false;
        }
        HostCredentials other = (HostCredentials) obj;
        return Intrinsics.areEqual(this.host, other.host) && Intrinsics.areEqual(this.path, other.path);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on both fields, so a null host or path throws here, while equals
        // compares nulls without error.
        return (this.host.hashCode() * 31) + this.path.hashCode();
    }
}
