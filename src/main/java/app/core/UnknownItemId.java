/*
 * A navigation request for an unknown item. Only its deeplink type varies; the target, metadata,
 * URI, fallback type and availability are all fixed, and availability is always false.
 */
package app.core;

public final class UnknownItemId implements NavigationSource, NavRequest {
    public final DeeplinkType type;

        @Override
        public final DeeplinkType getType() {
            return this.type;
        }

        @Override
        public final DeeplinkType getFallbackType() {
            // The fallback is always SAMPLE, whatever type was given.
            return DeeplinkType.SAMPLE;
        }

        @Override
        public final NavTarget getTarget() {
            return UnknownNavTarget.INSTANCE;
        }

        @Override
        public final boolean isAvailable() {
            return false;
        }

        @Override
        public final ItemSpec getMetadata() {
            return TransitionType.INSTANCE;
        }

    public UnknownItemId(DeeplinkType deeplinkType) {
        this.type = deeplinkType;
    }
        @Override
        public final String getUri() {
            return "spotify:s4p:unknown";
        }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownItemId)) {
            return false;
        }
        // Two instances are equal exactly when their types are the same.
        return this.type == ((UnknownItemId) other).type;
    }

    @Override
    public final int hashCode() {
        // The hash is the type's hash plus a fixed offset, which stays consistent with equals
        // because only the type is compared.
        return this.type.hashCode() + 38347;
    }
}
