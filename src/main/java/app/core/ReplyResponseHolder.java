/*
 * Wraps a single reply-list response as a HolderContract value, with equality and hash code both
 * delegated to that response.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.commentsrepository.model.ListReplyResponseV2;

public final class ReplyResponseHolder implements HolderContract {
    public final ListReplyResponseV2 response;

    public ReplyResponseHolder(ListReplyResponseV2 response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyResponseHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, ((ReplyResponseHolder) obj).response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null response, whereas equals compares through areEqual and accepts null.
        return this.response.hashCode();
    }
}
