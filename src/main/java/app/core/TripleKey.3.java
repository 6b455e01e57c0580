package app.core;

public final class TripleKey extends ClipFileError {
    public final String first;
    public final String second;
    public final String third;

    /**
     * The three strings go to ClipFileError along with true, and are also kept here for equals and
     * hashCode.
     */
    public TripleKey(String str, String str2, String str3) {
        super(str, str2, str3, true);
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        if (!ObjectUtils.equalsNullable(this.first, tripleKey.first)) {
            return false;
        }
        if (!ObjectUtils.equalsNullable(this.second, tripleKey.second)) {
            return false;
        }
        if (!ObjectUtils.equalsNullable(this.third, tripleKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines first, second and third with the factor 31, the same fields equals compares.
        return this.third.hashCode() + MiscHelpers.hashString(this.second, this.first.hashCode() * 31, 31);
    }
}
