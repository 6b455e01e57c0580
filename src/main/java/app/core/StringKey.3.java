package app.core;

/**
 * Equality and hash follow the wrapped string; equals accepts a null key, but hashCode needs a
 * non-null one.
 */
public final class StringKey implements Key {
    public final String key;

    public StringKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringKey)) {
            return false;
        }
        StringKey that = (StringKey) other;
        return ObjectUtils.equalsNullable(this.key, that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
