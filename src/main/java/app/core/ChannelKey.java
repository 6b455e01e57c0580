/*
 * Immutable description of a channel by id, name, kind and enabled flag. Equality and hashing
 * cover all four fields, so two keys built from the same values can stand in for each other in
 * maps and sets.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelKey implements ScrollableHost {
    public final String id;
    public final String name;
    public final ChannelKind kind;
    public final boolean enabled;

    public ChannelKey(String id, String name, ChannelKind channelKind, boolean enabled) {
        this.id = id;
        this.name = name;
        this.kind = channelKind;
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelKey)) {
            return false;
        }
        ChannelKey channelKey = (ChannelKey) obj;
        String str = channelKey.id;
        if (!Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channelKey.name)) {
            return false;
        }
        // Kind is compared by reference. Enabled is checked only after id, name and kind all
        // match.
        if (this.kind == channelKey.kind) {
            return this.enabled == channelKey.enabled;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        int iHashString = MiscHelpers.hashString(this.name, iHashCode, 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. id and kind are
        // dereferenced directly, so hashing requires both to be non-null, although equals accepts
        // nulls.
        return ((this.kind.hashCode() + iHashString) * 31) + (this.enabled ? 1231 : 1237);
    }
}
