/*
 * Turns a show deep-link URI into a navigation request. The show id is the URI's last path
 * segment, and the target is an AnalyticsContext for that id. Equality and hashing use only origin
 * and uri, since showId is derived from uri.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ShowRoute implements RoutedRequest, NavRequest, TrackedRequest {
    public final DeeplinkType origin;

    public final String showId;

    public final String uri;

    public ShowRoute(String uri, DeeplinkType origin) {
        this.origin = origin;
        this.uri = uri;
        // Example: a path ending in /show/42 gives showId 42. A URI with no path segments throws
        // IllegalStateException here, so construction fails instead of storing a null id.
        String removeLast = CollectionsKt.lastOrNull(Uri.parse(uri).getPathSegments());
        if (removeLast == null) {
            throw new IllegalStateException("Show URI is missing");
        }

        this.showId = removeLast;
    }

    @Override
    public final DeeplinkType getOrigin() {
        return this.origin;
    }

    @Override
    public final DeeplinkType getDefaultFeature() {
        return DeeplinkType.ANALYTICS;
    }

    @Override
    public final NavTarget getTarget() {
        // A new AnalyticsContext is built on each call, and getRouteId relies on this method
        // returning that type.
        return new AnalyticsContext(this.showId);
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final ItemSpec getEmptyLoader() {
        // ensureReady runs before the shared EMPTY loader is returned.
        RuntimeChecks.ensureReady();
        return DeeplinkDestinations.EMPTY;
    }

    @Override
    public final String getShowId() {
        return this.showId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ShowRoute) {
            var other2 = (ShowRoute) other;
            return this.origin == other2.origin && Intrinsics.areEqual(this.uri, other2.uri);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal routes hash alike.
        return this.uri.hashCode() + ((this.origin.hashCode() + 38347) * 31);
    }

    @Override
    public final String getRouteId() {
        return ((AnalyticsContext) getTarget()).label;
    }
}
