package app.core;

public final class KeyedFlag extends AbstractTimer {
    public final boolean enabled;
    public final String key;

    public KeyedFlag(String str, boolean z) {
        this.key = str;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedFlag)) {
            return false;
        }
        KeyedFlag other = (KeyedFlag) obj;
        return Equality.equalsNullable(this.key, other.key) && this.enabled == other.enabled;
    }

    public final int hashCode() {
        // The values 1231 and 1237 are the same as Boolean.hashCode. Key hash 2 with enabled gives
        // 62+1231 = 1293. The key must not be null.
        return (this.key.hashCode() * 31) + (true != this.enabled ? 1237 : 1231);
    }
}
