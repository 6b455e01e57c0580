/*
 * Value key over a name, a path, two ints and an optional label. equals compares all five fields
 * in turn and stops at the first difference.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TrackKey {
    public final String name;
    public final String path;
    public final int major;
    public final int minor;
    public final String label;

    /**
     * The argument order differs from the field order, because the two ints come first.
     */
    public TrackKey(int major, int minor, String name, String path, String label) {
        this.name = name;
        this.path = path;
        this.major = major;
        this.minor = minor;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackKey)) {
            return false;
        }
        TrackKey trackKey = (TrackKey) obj;
        if (!Intrinsics.areEqual(this.name, trackKey.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, trackKey.path)) {
            return false;
        }
        if (this.major != trackKey.major) {
            return false;
        }
        if (this.minor != trackKey.minor) {
            return false;
        }
        return Intrinsics.areEqual(this.label, trackKey.label);
    }

    public final int hashCode() {
        // The running hash starts from name's hash times 31, path is folded in by
        // MiscHelpers.hashString, and then major, minor and label are added with multiplier 31.
        // name must be non-null, while a null label adds 0.
        int hashString = MiscHelpers.hashString(this.path, this.name.hashCode() * 31, 31) + this.major;
        int combined = this.minor + (hashString * 31);
        String label = this.label;
        return (label == null ? 0 : label.hashCode()) + (combined * 31);
    }
}
