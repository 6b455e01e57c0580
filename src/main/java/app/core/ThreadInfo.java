/*
 * Thread snapshot entry holding a name, an importance value and a list of frames. Equality
 * compares all three, the hash mixes them with the multiplier 1000003, and toString prints them.
 */
package app.core;

import java.util.List;

public final class ThreadInfo extends ThreadEntry {
    public final String name;
    public final int importance;
    public final List frames;

    /**
     * Argument order is importance, then name, then frames.
     */
    public ThreadInfo(int importance, String name, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ThreadEntry) {
            ThreadEntry entry = (ThreadEntry) o;
            String otherName = ((ThreadInfo) entry).name;
            if (this.name.equals(otherName)) {
                ThreadInfo other = (ThreadInfo) entry;
                if (importance == other.importance && frames.equals(other.frames)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals 1000003; since * binds tighter than ^, this computes (((name ^ K) * K) ^
        // importance) * K ^ frames, with K = 1000003.
        return ((name.hashCode() ^ 0xf4243) * 1000003 ^ importance) * 1000003 ^ frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + name + ", importance=" + importance + ", frames=" + frames + "}";
    }
}
