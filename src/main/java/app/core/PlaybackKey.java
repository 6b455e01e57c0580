package app.core;

public final class PlaybackKey implements FontCacheKey {
    public final String label;
    public final String subtitle;
    public final int position;
    public final int total;

    /**
     * Arguments come as position, label, total, subtitle, which differs from the field order.
     */
    public PlaybackKey(int position, String label, int total, String subtitle) {
        this.label = label;
        this.subtitle = subtitle;
        this.position = position;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only when label, subtitle, position and total all match; two null strings count as
        // equal.
        if (other instanceof PlaybackKey) {
            PlaybackKey key = (PlaybackKey)other;
            if (Objects2.equalsNullable(this.label, key.label)) {
                if (Objects2.equalsNullable(subtitle, key.subtitle)) {
                    if (position == key.position && this.total == key.total) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds label, subtitle, position and total with multiplier 31, the same four fields
        // equals compares.
        return (MiscHelpers.hashString(subtitle, this.label.hashCode() * 31, 31)
                + this.position) * 31 + this.total;
    }
}
