/*
 * Immutable path node holding a parent, a root flag and a name. Its operations return a PathResult
 * that pairs the resulting state with a boolean. pushNode, replaceNode and popNode always return
 * this node with false. The lookup and push operations act only when the parent is a
 * ContentLibraryState: they cast the context to NonBlankText, look items up by its text, and on
 * success return a copy of this node under an updated library. Equality and hashing cover the
 * parent, the root flag and the name.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PathState implements PathOps, PathSource {
    public final boolean isRoot;
    public final String name;
    public final PathParent parent;
    public final MarkerInterface5 target;

    public PathState(PathParent parent, boolean isRoot, String name) {
        this.parent = parent;
        this.isRoot = isRoot;
        this.name = name;
        // A root node is its own target; every other node points at PathRoots.ROOT.
        this.target = isRoot ? this : PathRoots.ROOT;
    }

    /**
     * Keeps the root flag and name and swaps only the parent; the operations use it to rebuild
     * this node over a changed library.
     */
    public static PathState withParent(PathState pathState, ContentLibraryState library) {
        return new PathState(library, pathState.isRoot, pathState.name);
    }

    @Override // app.core.PathOps
    public final PathResult pushNode(PathContext context, boolean value, ReactionKind kind) {
        return new PathResult(this, false);
    }

    @Override // app.core.PathOps
    public final PathResult pushWithKey(PathContext context, String key, String value) {
        // Throws ClassCastException if the context is not a NonBlankText.
        NonBlankText pathText = (NonBlankText) context;
        PathState copy;
        ContentLibraryState library = this.parent instanceof ContentLibraryState ? (ContentLibraryState) this.parent : null;
        if (library != null) {
            // The key and value go into a TextActionLambda, which is wrapped with the path text in
            // a CommentActionHandler; withSorting on the library then yields the new parent.
            copy = PathState.withParent(this, library.withSorting(new CommentActionHandler(new TextActionLambda(3, key, value), pathText)));
        } else {
            copy = this;
        }
        // The flag is true even when there is no library and the node comes back unchanged.
        return new PathResult(copy, true);
    }

    @Override // app.core.PathSource
    public final String getName() {
        return this.name;
    }

    @Override // app.core.PathOps
    public final PathResult replaceNode(TransitionScope scope, Pair pair) {
        return new PathResult(this, false);
    }

    @Override // app.core.PathOps
    public final PathResult popNode(TransitionScope scope, boolean value, boolean flag) {
        return new PathResult(this, false);
    }

    @Override // app.core.PathOps
    public final boolean isEmptyNode(PathContext context) {
        NonBlankText pathText = (NonBlankText) context;
        ContentLibraryState library = this.parent instanceof ContentLibraryState ? (ContentLibraryState) this.parent : null;
        if (library != null) {
            ItemEntry itemEntry = library.findItemByUri(pathText.text);
            if (itemEntry != null) {
                EpisodeItem2 episodeItem2 = itemEntry.item;
                if (episodeItem2 != null) {
                    // A found item reports true only when it is not restricted; a missing entry or
                    // item gives false.
                    return !episodeItem2.isRestricted();
                }
            }
        }
        return false;
    }

    @Override // app.core.PathOps
    public final PathResult resolveNode(PathContext context) {
        NonBlankText pathText = (NonBlankText) context;
        ContentLibraryState library = this.parent instanceof ContentLibraryState ? (ContentLibraryState) this.parent : null;
        if (library != null) {
            String str = pathText.text;
            ItemEntry itemEntry = library.findItemByUri(str);
            // All three checks must pass; otherwise the node is returned unchanged with false.
            if (itemEntry != null && itemEntry.item != null && itemEntry.item.isAvailable()) {
                // ContentLibraryState.copy receives the repository updated with a
                // UriActionFunction for this text; the null and 2 arguments are passed through as
                // given.
                return new PathResult(PathState.withParent(this, ContentLibraryState.copy(library, library.repository.update(new UriActionFunction(str, 13)), null, 2)), true);
            }
        }
        return new PathResult(this, false);
    }

    @Override // app.core.PathOps
    public final boolean containsKey2(PathContext context, String key) {
        NonBlankText pathText = (NonBlankText) context;
        ContentLibraryState library = this.parent instanceof ContentLibraryState ? (ContentLibraryState) this.parent : null;
        if (library != null) {
            ItemEntry itemEntry = library.findItemByUri(pathText.text);
            if (itemEntry != null) {
                EpisodeItem2 episodeItem2 = itemEntry.item;
                // A key matches either one of the item's attribute keys or the item's name,
                // compared null-safely.
                if (episodeItem2 != null && (episodeItem2.getAttributes().containsKey(key) || Intrinsics.areEqual(episodeItem2.getName(), key))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // app.core.PathOps
    public final PathResult pushDelegate(PathContext context, Transform transform) {
        NonBlankText pathText = (NonBlankText) context;
        PathState copy;
        ContentLibraryState library = this.parent instanceof ContentLibraryState ? (ContentLibraryState) this.parent : null;
        if (library != null) {
            // Works like pushWithKey, but wraps the transform in an OperationWrapper; the flag is
            // again true with or without a library.
            copy = PathState.withParent(this, library.withSorting(new CommentActionHandler(new OperationWrapper(transform, 1), pathText)));
        } else {
            copy = this;
        }
        return new PathResult(copy, true);
    }

    @Override // app.core.PathSource
    public final boolean isLoaded() {
        return true;
    }

    @Override // app.core.PathSource
    public final MarkerInterface5 getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathState)) {
            return false;
        }
        PathState other = (PathState) obj;
        if (!Intrinsics.areEqual(this.parent, other.parent) || this.isRoot != other.isRoot || !Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Here name and
        // parent must be non-null, although equals tolerates nulls. For example, a parent hash of
        // 1, a root node and a name hash of 0 give (1 * 31 + 1231) * 31 = 39122.
        return this.name.hashCode() + (((this.parent.hashCode() * 31) + (this.isRoot ? 1231 : 1237)) * 31);
    }
}
