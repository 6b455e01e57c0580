/*
 * Wraps one DiscoveryData as a DiscoveryState value whose equality and hash code follow the
 * wrapped data.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.analyticscommon.model.DiscoveryData;

public final class DiscoveryWrapper implements DiscoveryState {
    public final DiscoveryData discoveryData;

    public DiscoveryWrapper(DiscoveryData discoveryData) {
        this.discoveryData = discoveryData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveryWrapper)) {
            return false;
        }
        DiscoveryWrapper discoveryWrapper = (DiscoveryWrapper) obj;
        // Intrinsics.areEqual counts two null payloads as equal and otherwise defers to
        // DiscoveryData.equals.
        return Intrinsics.areEqual(this.discoveryData, discoveryWrapper.discoveryData);
    }

    @Override
    public final int hashCode() {
        return this.discoveryData.hashCode();
    }
}
