/*
 * A value key combining url, scaleType and two flags. equals and hashCode cover the same four
 * fields, so equal keys produce equal hashes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestKey implements ScrollableHost {
    public final ReactionKind scaleType;
    public final String url;
    public final boolean allowDownsample;
    public final boolean allowUpscale;

    public ImageRequestKey(String url, ReactionKind scaleType, boolean allowDownsample, boolean allowUpscale) {
        this.url = url;
        this.scaleType = scaleType;
        this.allowDownsample = allowDownsample;
        this.allowUpscale = allowUpscale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ImageRequestKey)) {
            return false;
        } else {
            ImageRequestKey that = (ImageRequestKey) o;
            // areEqual accepts a null url here, but hashCode calls url.hashCode and
            // scaleType.hashCode directly, so both must be non-null there.
            if (!Intrinsics.areEqual(url, that.url))
                return false;
            if (scaleType != that.scaleType) return false;
            if (allowDownsample != that.allowDownsample) return false;
            return allowUpscale == that.allowUpscale;
        }
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode();
        result = 31 * result + scaleType.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false; for example, a
        // true flag turns a running result r into 31*r+1231.
        result = 31 * result + (allowDownsample ? 1231 : 1237);
        result = 31 * result + (allowUpscale ? 1231 : 1237);
        return result;
    }
}
