/*
 * Wraps a path stored as bytes and answers path questions by scanning those bytes. Both '/' and
 * '\' count as separators, and drive prefixes such as "C:" are recognised. Equality, hashing and
 * ordering delegate to the byte sequence. parent, segments and stripRoot work from separator
 * positions and the root length from PathUtils, and resolve and relativeTo pass their output to
 * PathUtils.normalize.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class FilePath implements Comparable {
    public static final String SEPARATOR = File.separator;
    public final ByteSequence bytes;

    public FilePath(ByteSequence byteSequence) {
        this.bytes = byteSequence;
    }

    @Override
    public final int compareTo(Object obj) {
        FilePath filePath = (FilePath) obj;
        return this.bytes.compareBytes(filePath.bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FilePath) && Intrinsics.areEqual(((FilePath) obj).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final FilePath parent() {
        // ".", a bare root, or a path ending in a ".." segment has no parent
        if (Intrinsics.areEqual(this.bytes, PathUtils.DOT) || Intrinsics.areEqual(this.bytes, PathUtils.SLASH) || Intrinsics.areEqual(this.bytes, PathUtils.BACKSLASH) || (this.bytes.rangeEquals(this.bytes.size() - PathUtils.DOT_DOT.data.length, PathUtils.DOT_DOT, PathUtils.DOT_DOT.data.length) && (this.bytes.size() == 2 || this.bytes.rangeEquals(this.bytes.size() - 3, PathUtils.SLASH, 1) || this.bytes.rangeEquals(this.bytes.size() - 3, PathUtils.BACKSLASH, 1)))) {
            return null;
        }
        ByteSequence byteSequence = this.bytes;
        ByteSequence slash = PathUtils.SLASH;
        // The last '/' wins; the last '\' is used only when no '/' exists, so in "a\b/c" the '/'
        // is chosen.
        int iJ = byteSequence.lastIndexOf(slash.data);
        if (iJ == -1) {
            iJ = this.bytes.lastIndexOf(PathUtils.BACKSLASH.data);
        }
        // Drive-root case: in "C:\Users" the backslash is at index 2, so the parent is the first
        // three bytes, "C:\". "C:\" itself has no parent.
        if (iJ != 2 || windowsDriveLetter() == null) {
            // "\\server" has its last backslash at index 1 and starts with a backslash, so it is
            // treated as a root with no parent.
            if (iJ == 1) {
                ByteSequence byteSequence3 = this.bytes;
                ByteSequence backslash = PathUtils.BACKSLASH;
                if (byteSequence3.rangeEquals(0, backslash, backslash.size())) {
                    return null;
                }
            }
            // With no separator, "C:foo" gives "C:", "C:" alone gives null, and a plain name such
            // as "foo" gives ".".
            if (iJ == -1 && windowsDriveLetter() != null) {
                if (this.bytes.size() == 2) {
                    return null;
                }
                return new FilePath(ByteSequence.substring(this.bytes, 0, 2, 1));
            }
            if (iJ == -1) {
                return new FilePath(PathUtils.DOT);
            }
            // "/foo" keeps the leading slash and gives "/". Otherwise the parent is everything
            // before the last separator, so "a/b/c" gives "a/b".
            if (iJ == 0) {
                return new FilePath(ByteSequence.substring(this.bytes, 0, 1, 1));
            }
            return new FilePath(ByteSequence.substring(this.bytes, 0, iJ, 1));
        }
        if (this.bytes.size() == 3) {
            return null;
        }
        return new FilePath(ByteSequence.substring(this.bytes, 0, 3, 1));
    }

    public final ArrayList segments() {
        ArrayList arrayList = new ArrayList();
        // A root length of -1 means no root, so splitting starts at byte 0. A backslash right
        // after the root is skipped so it does not produce an empty first segment.
        int iRootLength = PathUtils.rootLength(this);
        if (iRootLength == -1) {
            iRootLength = 0;
        } else if (iRootLength < this.bytes.size() && this.bytes.byteAt(iRootLength) == 92) {
            iRootLength++;
        }
        int iD = this.bytes.size();
        int i = iRootLength;
        // Splits at every '/' (47) or '\' (92) byte. "a/b/c" gives [a, b, c] and "a//b" gives [a,
        // "", b]. A trailing separator adds nothing, so "a/b/" gives [a, b].
        for (int i2 = iRootLength; i2 < iD; i2++) {
            if (this.bytes.byteAt(i2) == 47 || this.bytes.byteAt(i2) == 92) {
                arrayList.add(this.bytes.slice(i, i2));
                i = i2 + 1;
            }
        }
        if (i < this.bytes.size()) {
            arrayList.add(this.bytes.slice(i, this.bytes.size()));
        }
        return arrayList;
    }

    public final Character windowsDriveLetter() {
        // Requires no '/' anywhere, at least two bytes, ':' as the second byte and an ASCII letter
        // first; '{' and '[' sit just past 'z' and 'Z'. "C:\x" gives 'C', while "C:/x" gives null.
        if (ByteSequence.indexOf(this.bytes, PathUtils.SLASH) == -1 && this.bytes.size() >= 2 && this.bytes.byteAt(1) == 58) {
            char c = (char) this.bytes.byteAt(0);
            if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                return Character.valueOf(c);
            }
        }
        return null;
    }

    public final FilePath resolve(String str) {
        Buffer3 buffer3 = new Buffer3();
        buffer3.appendString(str);
        return PathUtils.resolve(this, PathUtils.normalize(buffer3, false), false);
    }

    /**
     * Returns the last name after the final separator, so "a/b/c" gives "c". A bare drive "C:"
     * gives an empty string, and a name with no separator is returned whole.
     */
    public final String stripRoot() {
        ByteSequence byteSequence = this.bytes;
        int iJ = byteSequence.lastIndexOf(PathUtils.SLASH.data);
        if (iJ == -1) {
            iJ = byteSequence.lastIndexOf(PathUtils.BACKSLASH.data);
        }
        if (iJ != -1) {
            byteSequence = ByteSequence.substring(byteSequence, iJ + 1, 0, 2);
        } else if (windowsDriveLetter() != null && byteSequence.size() == 2) {
            byteSequence = ByteSequence.EMPTY;
        }
        return byteSequence.utf8();
    }

    public final File toFile() {
        return new File(this.bytes.utf8());
    }

    @Override
    public final String toString() {
        return this.bytes.utf8();
    }

    public final FilePath relativeTo(FilePath filePath) {
        int iRootLength = PathUtils.rootLength(this);
        FilePath filePath2 = null;
        FilePath filePath3 = iRootLength == -1 ? null : new FilePath(this.bytes.slice(0, iRootLength));
        filePath.getClass();
        int iRootLength2 = PathUtils.rootLength(filePath);
        if (iRootLength2 != -1) {
            filePath2 = new FilePath(filePath.bytes.slice(0, iRootLength2));
        }
        // A rooted path against an unrooted one, or two different roots, fails with
        // IllegalArgumentException.
        if (!Intrinsics.areEqual(filePath3, filePath2)) {
            throw new IllegalArgumentException(("Paths of different roots cannot be relative to each other: " + this + " and " + filePath).toString());
        }
        ArrayList listSegments = segments();
        ArrayList listSegments2 = filePath.segments();
        int iMin = Math.min(listSegments.size(), listSegments2.size());
        int i = 0;
        while (i < iMin && Intrinsics.areEqual(listSegments.get(i), listSegments2.get(i))) {
            i++;
        }
        // The same segments and the same byte length mean the same path, which gives ".".
        if (i == iMin && this.bytes.size() == filePath.bytes.size()) {
            return MixedHandler3.createMediaItem(".");
        }
        // A ".." left in the base after the shared prefix cannot be climbed back without knowing
        // what it names, so it is rejected.
        if (listSegments2.subList(i, listSegments2.size()).indexOf(PathUtils.DOT_DOT) != -1) {
            throw new IllegalArgumentException(("Impossible relative path to resolve: " + this + " and " + filePath).toString());
        }
        Buffer3 buffer3 = new Buffer3();
        // Uses the base's separator, otherwise this path's, otherwise File.separator.
        ByteSequence separator = PathUtils.findSlash(filePath);
        if (separator == null && (separator = PathUtils.findSlash(this)) == null) {
            separator = PathUtils.separatorOf(SEPARATOR);
        }
        // Writes one ".." per unmatched base segment, then this path's remaining segments. For
        // example, "a/b/c" relative to "a/d" builds "../b/c/" before normalizing.
        int size = listSegments2.size();
        for (int i2 = i; i2 < size; i2++) {
            buffer3.append(PathUtils.DOT_DOT);
            buffer3.append(separator);
        }
        int size2 = listSegments.size();
        for (int i3 = i; i3 < size2; i3++) {
            buffer3.append((ByteSequence) listSegments.get(i3));
            buffer3.append(separator);
        }
        return PathUtils.normalize(buffer3, false);
    }
}
