/*
 * Value key for a route made of host, scheme and a secure flag, with equality and hashing over all
 * three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RouteKey implements RouteSpec {
    public final String host;
    public final ReactionKind scheme;
    public final boolean secure;

    public RouteKey(String host, ReactionKind scheme, boolean secure) {
        this.host = host;
        this.scheme = scheme;
        this.secure = secure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RouteKey) {
                RouteKey other = (RouteKey) o;
                String host = other.host;
                if (Intrinsics.areEqual(this.host, host) && this.scheme == other.scheme && this.secure == other.secure) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With host hash h, scheme hash s and secure true, the result is (h*31 + s)*31 + 1231. A
        // null host passes equals but throws here.
        int hash = this.host.hashCode() * 31;
        return (this.scheme.hashCode() + hash) * 31 + (this.secure ? 1231 : 1237);
    }
}
