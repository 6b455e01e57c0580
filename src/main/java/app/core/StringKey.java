package app.core;

/**
 * Key compared by its string value alone.
 */
public final class StringKey extends EpisodeDetailsEvent {
    public final String value;

    public StringKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey)) {
            return false;
        }
        StringKey stringKey = (StringKey) obj;
        if (!Objects2.equalsNullable(this.value, stringKey.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals accepts two null values, but hashCode requires value to be non-null.
        return this.value.hashCode();
    }
}
