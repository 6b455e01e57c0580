/*
 * Timer whose values are fixed at construction: isRunning returns the enabled flag and elapsedTime
 * returns the stored long.
 */
package app.core;

public final class TimestampFlag extends Timer {
    public final boolean enabled;
    public final long value;

    public TimestampFlag(long value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override // app.core.Timer
    public final boolean isRunning() {
        return this.enabled;
    }

    @Override // app.core.Timer
    public final long elapsedTime() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The long is compared with Offset.areEqual, so equality follows that helper's rule
            // for the value, plus an exact match on enabled.
            return (obj instanceof TimestampFlag) && Offset.areEqual(this.value, ((TimestampFlag) obj).value) && this.enabled == ((TimestampFlag) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, added to
        // Offset.hashOf(value) times 31.
        return (Offset.hashOf(this.value) * 31) + (this.enabled ? 1231 : 1237);
    }
}
