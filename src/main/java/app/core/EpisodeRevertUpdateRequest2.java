/*
 * Serializable request that pairs an episode URI with episode details and compares by value. The
 * (int, String, EpisodeDetails2) constructor is the deserialization path, and its bitmask must
 * show both fields present or a missing-field exception is raised. The two-argument constructor is
 * for direct creation.
 */
package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeRevertUpdateRequest2 {
    public static final EpisodeRevertUpdateRequestCompanion Companion = new EpisodeRevertUpdateRequestCompanion();

    public final EpisodeDetails2 episodeDetails;

    public final String episodeUri;

    public EpisodeRevertUpdateRequest2(int i, String str, EpisodeDetails2 episodeDetails2) {
        // Both low bits must be set, one per required field. For example, a mask of 1 gives 1 & 3
        // = 1, not 3, so the missing-field path runs, while a mask of 3 or 7 passes.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, EpisodeRevertUpdateRequestSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns. throw null then raises
            // NullPointerException, so the object is never built.
            throw null;
        }
        this.episodeUri = str;
        this.episodeDetails = episodeDetails2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeRevertUpdateRequest2)) {
            return false;
        }
        EpisodeRevertUpdateRequest2 episodeRevertUpdateRequest = (EpisodeRevertUpdateRequest2) obj;
        if (!Intrinsics.areEqual(this.episodeUri, episodeRevertUpdateRequest.episodeUri)) {
            return false;
        }
        return Intrinsics.areEqual(this.episodeDetails, episodeRevertUpdateRequest.episodeDetails);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both fields are dereferenced directly, so they must be non-null. The URI is weighted by
        // 31 and the details hash is added, in the same order that equals uses.
        return this.episodeDetails.hashCode() + (this.episodeUri.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EpisodeRevertUpdateRequest(episodeUri=" + this.episodeUri + ", episodeDetails=" + this.episodeDetails + ')';
    }

    public EpisodeRevertUpdateRequest2(String episodeUri, EpisodeDetails2 episodeDetails2) {
        this.episodeUri = episodeUri;
        this.episodeDetails = episodeDetails2;
    }
}
