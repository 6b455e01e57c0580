/*
 * Feed entry holding a uri, a title, an image URL and a list of children, and it is compared and
 * hashed by all four.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ContentFeedItem implements FeedItem {

	public final ArrayList children;

	public final String uri;

	public final String title;

	public final String imageUrl;

    public ContentFeedItem(String uri, String title, ArrayList children, String imageUrl) {
        this.uri = uri;
        this.title = title;
        this.children = children;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContentFeedItem) {
                // uri and title go through a null-tolerant comparison, while children and imageUrl
                // are compared by calling equals on this instance's values, so those two must be
                // non-null here.
                if (Intrinsics.areEqual(this.uri, ((ContentFeedItem) other).uri) && Intrinsics.areEqual(this.title, ((ContentFeedItem) other).title) && this.children.equals(((ContentFeedItem) other).children) && this.imageUrl.equals(((ContentFeedItem) other).imageUrl)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The uri hash times 31 is handed to a helper together with the title, then children and
        // imageUrl are folded in with the usual multiply-by-31 steps.
        return ((MiscHelpers.hashString(this.title, this.uri.hashCode() * 31, 31) + this.children.hashCode()) * 31) + this.imageUrl.hashCode();
	}
}
