/*
 * Value object that ties text intrinsics to a start and end index, with field-wise equals,
 * hashCode and toString.
 */
package app.core;

public final class ParagraphIntrinsicInfo {
    public final TextIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        // Compares intrinsics with equals first and then both indices; intrinsics must be non-null
        // here and in hashCode.
        return this.intrinsics.equals(((ParagraphIntrinsicInfo)other).intrinsics) ? this.startIndex == ((ParagraphIntrinsicInfo)other).startIndex && this.endIndex == ((ParagraphIntrinsicInfo)other).endIndex : false;
    }

    @Override
    public final int hashCode() {
        return (this.intrinsics.hashCode() * 31 + this.startIndex) * 31 + this.endIndex;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        stringBuilder0.append(this.intrinsics);
        stringBuilder0.append(", startIndex=");
        stringBuilder0.append(this.startIndex);
        stringBuilder0.append(", endIndex=");
        // Builds text such as ParagraphIntrinsicInfo(intrinsics=..., startIndex=0, endIndex=5);
        // endIndex and the closing ')' are handed to Strings2.appendClosing to finish it.
        return Strings2.appendClosing(stringBuilder0, this.endIndex, ')');
    }
}
