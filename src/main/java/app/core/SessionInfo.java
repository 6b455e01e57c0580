/*
 * Immutable session value made of a key, source, label, count and selected and enabled flags. It
 * is compared on all six fields and hashed from them.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo implements SessionSnapshot {
    public final String key;
    public final SessionSource source;
    public final String label;
    public final int count;
    public final boolean isSelected;
    public final boolean isEnabled;

    public SessionInfo(String key, SessionSource source, String label, int count, boolean isSelected, boolean isEnabled) {
        this.key = key;
        this.source = source;
        this.label = label;
        this.count = count;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo)) {
            return false;
        }
        SessionInfo info = (SessionInfo) other;
        // source is compared with equals directly, so it must be non-null; label may be null.
        return Intrinsics.areEqual(this.key, info.key)
            && this.source.equals(info.source)
            && Intrinsics.areEqual(this.label, info.label)
            && this.count == info.count
            && this.isSelected == info.isSelected
            && this.isEnabled == info.isEnabled;
    }

    @Override
    public final int hashCode() {
        // key and source are dereferenced, so both must be non-null when hashing.
        int result = (this.key.hashCode() * 31 + this.source.hashCode()) * 31;
        // A fixed 1237 term, the hash of a false boolean, is mixed in before label; a null label
        // contributes 0.
        int hash = ((result + 1237) * 31 + (this.label == null ? 0 : this.label.hashCode())) * 31 + this.count;
        // Each flag hashes as 1231 for true and 1237 for false.
        hash = hash * 31 + (this.isSelected ? 1231 : 1237);
        hash = (hash * 31) + (this.isEnabled ? 1231 : 1237);
        return hash;
    }
}
