/*
 * Value key made of host, port and scheme. equals and hashCode both use all three fields, so keys
 * built from the same values match in hash-based collections.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionKey extends KeyBase {
    public final String host;
    public final int port;
    public final ReactionKind scheme;

    public ConnectionKey(int port, String host, ReactionKind reactionKind) {
        this.host = host;
        this.port = port;
        this.scheme = reactionKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey connectionKey = (ConnectionKey) obj;
        return Intrinsics.areEqual(this.host, connectionKey.host) && this.port == connectionKey.port && this.scheme == connectionKey.scheme;
    }

    @Override
    public final int hashCode() {
        // For a host hash h and port 443, the result is the scheme hash plus (h*31 + 443)*31. A
        // null host passes equals but throws here.
        return this.scheme.hashCode() + ((((this.host.hashCode() * 31) + this.port) * 31) + 0);
    }
}
