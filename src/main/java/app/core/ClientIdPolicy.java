/*
 * Wraps a client id as a policy that is always enabled, whose name and id both equal that id,
 * under a fixed policy path.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClientIdPolicy implements PolicyInfo {
    public final String clientId;

    public ClientIdPolicy(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public final String getName() {
        return this.clientId;
    }

    @Override
    public final String getPolicyId() {
        // Every instance returns the same constant path, whatever its client id.
        return "/client/spotify-id";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getId() {
        return this.clientId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientIdPolicy)) {
            return false;
        }
        ClientIdPolicy other = (ClientIdPolicy) obj;
        // Equality rests only on clientId, which matches the hashCode below.
        if (!Intrinsics.areEqual(this.clientId, other.clientId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clientId.hashCode();
    }
}
