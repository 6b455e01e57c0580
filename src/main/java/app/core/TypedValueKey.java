package app.core;

public final class TypedValueKey extends KeyBase {
    public final int code;
    public final ThumbnailType key;

    public TypedValueKey(int code, ThumbnailType keyObject) {
        this.code = code;
        this.key = keyObject;
    }

    /**
     * Equal only when codes match and both hold the very same ThumbnailType instance. Two distinct
     * KeyObjects never compare equal here, even if their own equals says so.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypedValueKey) {
                TypedValueKey otherKey = (TypedValueKey) other;
                int otherCode = otherKey.code;
                if (this.code == otherCode && this.key == otherKey.key) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null key adds 0, so hashCode stays defined when key is null.
        int codeHash = Strings2.hashInt(this.code);
        int result = codeHash * 31;
        ThumbnailType key = this.key;
        return result + (key == null ? 0 : key.hashCode());
    }
}
