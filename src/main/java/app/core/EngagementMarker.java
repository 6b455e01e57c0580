/*
 * Stateless UI event marker: every EngagementMarker equals every other, and all share the hash
 * code of EngagementSource.SUBSCRIBER_ENGAGEMENT.
 */
package app.core;

public final class EngagementMarker implements SubscriptionsUiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngagementMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return EngagementSource.SUBSCRIBER_ENGAGEMENT.hashCode();
    }
}
