/*
 * Value object pairing a cover-art upload status response with a count, equal when both the
 * response and the count match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.coverartuploadapi.impl.GetCoverArtUploadStatusResponse;

public final class CoverArtUploadResult extends KeyBase {
    public final int count;
    public final GetCoverArtUploadStatusResponse response;

    public CoverArtUploadResult(GetCoverArtUploadStatusResponse response, int count) {
        this.response = response;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverArtUploadResult)) {
            return false;
        }
        CoverArtUploadResult other = (CoverArtUploadResult) obj;
        if (!Intrinsics.areEqual(this.response, other.response)) {
            return false;
        }
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null response. A response hashing to 10 with count 2 gives 10 * 31 + 2 =
        // 312.
        return (this.response.hashCode() * 31) + this.count;
    }
}
