/*
 * Parcelable link target for one user's comment reactions, reached by a fixed route with the user
 * name as entity id. Node and source lookups are delegated to UiHelpers6.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CommentReactions2 implements Linkable {
    public static final Parcelable.Creator<CommentReactions2> CREATOR = new MultiParcelCreator2(28);
    public final String userName;
    /**
     * Maps reaction keys to counts; writeToParcel casts keys to String and values to Number, so
     * entries of any other type fail there.
     */
    public final LinkedHashMap reactions;
    public final String route;
    public final String entityId;

    public CommentReactions2(String userName, LinkedHashMap reactions) {
        this.userName = userName;
        this.reactions = reactions;
        PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
        this.route = "s4p/comment-user-reactions";
        this.entityId = userName;
    }

    @Override
    public final LinkNode getNode() {
        return UiHelpers6.readFromBundle(this);
    }

    @Override
    public final PageIdentifier getSource() {
        return UiHelpers6.sourceOf(this);
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getEntityId() {
        return this.entityId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        LinkedHashMap linkedHashMap = this.reactions;
        dest.writeInt(linkedHashMap.size());
        // LinkedHashMap keeps insertion order, so pairs are written in the order they were added,
        // after the size a reader needs to know how many follow.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            dest.writeString((String) entry.getKey());
            dest.writeInt(((Number) entry.getValue()).intValue());
        }
    }
}
