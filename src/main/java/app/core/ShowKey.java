/*
 * Value key for a show made of a name, a URI and two flags. equals compares all four, and hashCode
 * folds them in the same order using multiplier 31.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ShowKey extends AnimatorUtils {
    public final String showName;
    public final String showUri;
    public final boolean isExplicit;
    public final boolean isFollowed;

    public ShowKey(String showName, String showUri, boolean isExplicit, boolean isFollowed) {
        this.showName = showName;
        this.showUri = showUri;
        this.isExplicit = isExplicit;
        this.isFollowed = isFollowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowKey) {
            ShowKey key = (ShowKey) other;
            // showName is compared null-safely, but showUri is compared with equals, so showUri
            // must be non-null.
            if (Intrinsics.areEqual(showName, key.showName) && showUri.equals(key.showUri)
                    && isExplicit == key.isExplicit && isFollowed == key.isFollowed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = showName.hashCode() * 31;
        result = MiscHelpers.hashString(showUri, result, 31);
        // The flags hash as 1231 or 1237, the values Boolean.hashCode uses. The last flag is added
        // without a final multiply.
        result = ((isExplicit ? 1231 : 1237) + result) * 31;
        return (isFollowed ? 1231 : 1237) + result;
    }
}
