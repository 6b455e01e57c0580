/*
 * Show deeplink request built from a URI string, whose last path segment becomes the show id. It
 * serves as a content-typed, navigation and show request at once: it navigates to a podcast entity
 * with that id, defaults to the podcast type and is never offline. Equality and hash use only the
 * URI and content type, because the id is derived from the URI.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ShowUri implements ContentTypedRequest, NavRequest, ShowRequest {
    public final DeeplinkType contentType;
    public final String showId;
    public final String uri;

    public ShowUri(String str, DeeplinkType deeplinkType) {
        this.contentType = deeplinkType;
        this.uri = str;
        String str2 = (String) CollectionsKt.lastOrNull(Uri.parse(str).getPathSegments());
        if (str2 != null) {
            this.showId = str2;
            return;
        }
        throw new IllegalStateException("Show URI is missing");
    }

    @Override
    public final DeeplinkType getContentType() {
        return this.contentType;
    }

    @Override
    public final DeeplinkType getDefaultType() {
        return DeeplinkType.PODCAST;
    }

    @Override
    public final NavTarget getNavTarget() {
        return new PodcastEntityId(this.showId);
    }

    @Override
    public final boolean isOffline() {
        return false;
    }

    @Override
    public final ItemSpec getEmptyState() {
        // Initialization runs before the shared destinations instance is returned.
        UiHelpers4.ensureInitialized();
        return DeeplinkDestinations.INSTANCE;
    }

    @Override
    public final String getShowId() {
        return this.showId;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ShowUri) {
                ShowUri other = (ShowUri) obj;
                return this.contentType == other.contentType && Intrinsics.areEqual(this.uri, other.uri);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adds 38347 to the type's hash before the times-31 mix with the URI hash.
        return this.uri.hashCode() + ((this.contentType.hashCode() + 38347) * 31);
    }

    @Override
    public final String getDisplayId() {
        // Builds a new nav target and reads its value, which is the same string as showId.
        return ((PodcastEntityId) getNavTarget()).value;
    }
}
