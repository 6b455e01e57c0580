/*
 * Immutable page state pairing a comments response with a sort order, with value equality over
 * both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.commentsrepository.model.ListShowCommentsResponse;

public final class CommentsPage implements PageState {
    public final ListShowCommentsResponse response;
    public final PublishState sortOrder;

    public CommentsPage(ListShowCommentsResponse listShowCommentsResponse, PublishState publishState) {
        this.response = listShowCommentsResponse;
        this.sortOrder = publishState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentsPage)) {
            return false;
        }
        CommentsPage commentsPage = (CommentsPage) obj;
        // The response is compared with a null-tolerant equals, and the sort order by identity.
        if (!Intrinsics.areEqual(this.response, commentsPage.response) || this.sortOrder != commentsPage.sortOrder) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields are dereferenced, so hashing needs them non-null. The response hash is
        // multiplied by 31 and the sort order hash added.
        return this.sortOrder.hashCode() + (this.response.hashCode() * 31);
    }
}
