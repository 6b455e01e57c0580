/*
 * Wraps one CommentsBatchResponse as a CommentsState value whose equality and hash code delegate
 * to the response, so two holders match exactly when their responses are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.commentsinsightsrepository.model.CommentsBatchResponse;

public final class CommentsBatchHolder implements CommentsState {
    public final CommentsBatchResponse response;

    public CommentsBatchHolder(CommentsBatchResponse commentsBatchResponse) {
        this.response = commentsBatchResponse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentsBatchHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, ((CommentsBatchHolder) other).response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null response here, whereas equals goes through Intrinsics.areEqual and
        // also accepts two null responses.
        return this.response.hashCode();
    }
}
