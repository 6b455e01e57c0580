package app.core;

public final class StringKey implements KeyMarker {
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
        if (!ObjectHelpers.equalsNullable(this.value, stringKey.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both use only value.
        return this.value.hashCode();
    }
}
