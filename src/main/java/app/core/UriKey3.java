/*
 * Value key that pairs a Uri with a tag; two keys are equal when both tag and uri match through
 * Intrinsics.areEqual.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UriKey3 {
    public final String tag;
    public final Uri uri;

    /**
     * The constructor takes the uri first and the tag second, the reverse of the field order.
     */
    public UriKey3(Uri uri, String tag) {
        this.tag = tag;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UriKey3)) {
            return false;
        }
        UriKey3 other = (UriKey3) o;
        String otherTag = other.tag;
        String thisTag = this.tag;
        if (!Intrinsics.areEqual(thisTag, otherTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls methods on both fields, so it needs a non-null tag and uri; a tag hash of
        // 1 and a uri hash of 2 give 33.
        int result = this.tag.hashCode();
        return this.uri.hashCode() + (result * 31);
    }
}
