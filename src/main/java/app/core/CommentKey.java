/*
 * Immutable value that pairs a string key with a ReactionKind and an enabled flag as a
 * CommentEntry. Equality and hashing both use all three fields, so equal instances collide in
 * hash-based sets and maps.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class CommentKey implements CommentEntry {
    public final String key;
    public final ReactionKind format;
    public final boolean enabled;

    public CommentKey(final String key, final ReactionKind format, final boolean enabled) {
        this.key = key;
        this.format = format;
        this.enabled = enabled;
    }

    /**
     * All three fields must match: key through Intrinsics.areEqual, format by identity, and enabled directly.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CommentKey) {
                final CommentKey commentKey = (CommentKey)o;
                if (Intrinsics.areEqual(this.key, commentKey.key) && this.format == commentKey.format && this.enabled == commentKey.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (key * 31 + format) * 31, then adds 1231 for true or 1237 for false,
        // the same values Boolean.hashCode uses.
        return (this.format.hashCode() + this.key.hashCode() * 31) * 31 + (this.enabled ? 1231 : 1237);
    }
}
