/*
 * Value key made of a name, a tag, a priority and a size. Two keys are equal only when all four
 * match, with null-aware checks for the strings, and the hash mixes the same four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedTaggedKey
implements ScreenMarker {
    public final String name;
    public final String tag;
    public final int priority;
    public final int size;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedTaggedKey)) {
            return false;
        }
        other = (NamedTaggedKey)other;
        if (!Intrinsics.areEqual(this.name, ((NamedTaggedKey)other).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, ((NamedTaggedKey)other).tag)) {
            return false;
        }
        if (this.priority != ((NamedTaggedKey)other).priority) {
            return false;
        }
        if (this.size != ((NamedTaggedKey)other).size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        // Starts from 31 × name hash, mixes in the tag through HashHelpers.mixHash, adds priority,
        // multiplies by 31 and adds size, so every field that equals compares affects the hash.
        return (HashHelpers.mixHash(this.tag, nameHash, 31) + this.priority) * 31 + this.size;
    }

    /**
     * Parameter order (priority, name, size, tag) differs from field order, so callers must pass
     * the ints and the strings in these exact positions.
     */
    public NamedTaggedKey(int priority, String name, int size, String tag) {
        this.name = name;
        this.tag = tag;
        this.priority = priority;
        this.size = size;
    }
}
