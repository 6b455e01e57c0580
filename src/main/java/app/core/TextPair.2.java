package app.core;

/**
 * Pair of strings compared field by field, allowing nulls.
 */
public final class TextPair extends UiHelpers4 {

    public final String first;
    public final String second;

    public TextPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPair)) {
            return false;
        }
        TextPair textPair = (TextPair) obj;
        String str = textPair.first;
        if (!Objects2.equalsNullable(this.first, str)) {
            return false;
        }
        if (Objects2.equalsNullable(this.second, textPair.second)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times first's hash plus second's hash, so both must be non-null, although
        // equals allows nulls.
        int iHashCode = this.first.hashCode() * 31;
        return this.second.hashCode() + iHashCode;
    }
}
