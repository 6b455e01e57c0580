/*
 * Stateless key: every instance equals every other, and hashCode returns one value derived from a
 * fixed enum constant.
 */
package app.core;

public final class EngagementKey implements SubscriptionsUiEvent {
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EngagementKey);
    }

    public int hashCode() {
        return EngagementSource.SUBSCRIBER_ENGAGEMENT.hashCode() * 31 + 844859286;
    }
}
