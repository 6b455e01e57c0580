/*
 * Handles file paths stored as byte strings with '/' or '\\' separators, Windows drive letters and
 * UNC prefixes. rootLength measures how many leading bytes form a path's root. resolve appends a
 * relative child to a base and then passes the joined buffer to normalize. normalize reads the
 * leading separators, keeps any drive or UNC prefix, splits the rest into segments, drops "." and
 * empty segments, and handles ".." according to allowParentRefs. The static separator constants
 * are shared by these methods, and separatorOf and separatorFromString map any input other than
 * the two separators to an IllegalArgumentException.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class PathUtils {
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    public static final ByteString SLASH_BACKSLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    static {
        ByteString slash = new ByteString("/".getBytes(TextCharsets.UTF_8));
        slash.utf8 = "/";
        SLASH = slash;
        ByteString backslash = new ByteString("\\".getBytes(TextCharsets.UTF_8));
        backslash.utf8 = "\\";
        BACKSLASH = backslash;
        ByteString slashBackslash = new ByteString("/\\".getBytes(TextCharsets.UTF_8));
        slashBackslash.utf8 = "/\\";
        SLASH_BACKSLASH = slashBackslash;
        ByteString dot = new ByteString(".".getBytes(TextCharsets.UTF_8));
        dot.utf8 = ".";
        DOT = dot;
        ByteString dotDot = new ByteString("..".getBytes(TextCharsets.UTF_8));
        dotDot.utf8 = "..";
        DOT_DOT = dotDot;
    }

    /**
     * Returns -1 when the path has no root, otherwise the byte length of the root: "/usr" gives 1
     * and "C:\\x" gives 3.
     */
    public static final int rootLength(FilePath path) {
        ByteString bytes = path.bytes;
        if (bytes.size() == 0) {
            return -1;
        }
        if (bytes.getByte(0) == 47) {
            return 1;
        }
        if (bytes.getByte(0) == 92) {
            // For a UNC path such as "\\\\host\\share" the root ends at the backslash found from
            // index 2, here 6; a lone "\\\\" has size 2 and returns 1.
            if (bytes.size() > 2 && bytes.getByte(1) == 92) {
                // UNC path: the root runs up to the backslash after the host name
                int index2 = bytes.indexOf(BACKSLASH.data, 2);
                return index2 == -1 ? bytes.size() : index2;
            }
            return 1;
        }
        if (bytes.size() > 2 && bytes.getByte(1) == 58 && bytes.getByte(2) == 92) {
            char ch = (char) bytes.getByte(0);
            // '{' follows 'z' and '[' follows 'Z', so only ASCII letters count as drive letters;
            // "C:" with no trailing backslash returns -1.
            if (('a' <= ch && ch < '{') || ('A' <= ch && ch < '[')) {
                return 3;
            }
        }
        return -1;
    }

    public static final FilePath resolve(FilePath base, FilePath child, boolean allowParentRefs) {
        // Rooted children, or children with a drive letter, replace the base entirely.
        if (rootLength(child) != -1 || child.windowsDriveLetter() != null) {
            return child;
        }
        // The base's separator is preferred, then the child's, then the platform default.
        ByteString root = findSlash(base);
        if (root == null) {
            root = findSlash(child);
            if (root == null) {
                root = separatorFromString(FilePath.SEPARATOR);
            }
        }
        Buffer3 buf = new Buffer3();
        buf.write(base.bytes);
        // An empty base gets no separator, so a relative child does not become absolute.
        if (buf.size > 0L) {
            buf.write(root);
        }
        buf.write(child.bytes);
        return normalize(buf, allowParentRefs);
    }

    public static final ByteString findSlash(FilePath path) {
        ByteString bytes = path.bytes;
        // When a path contains both separators, '/' wins.
        if (ByteString.indexOfDefault(bytes, SLASH) != -1) return SLASH;
        if (ByteString.indexOfDefault(path.bytes, BACKSLASH) != -1) return BACKSLASH;
        return null;
    }

    /**
     * Consumes buf; the result is never empty, because an empty path becomes ".".
     */
    public static final FilePath normalize(Buffer3 buf, boolean allowParentRefs) {
        Buffer3 result = new Buffer3();
        ByteString root = null;
        int partCount = 0;

        while (true) {
            // Counts the leading separators, and the first one read decides root.
            if (buf.rangeEquals(0L, SLASH) || buf.rangeEquals(0L, BACKSLASH)) {
                byte sep = buf.readByte();
                if (root == null) root = separatorOf(sep);
                partCount++;
            } else {
                break;
            }
        }

        // two or more leading backslashes mark a Windows UNC path
        boolean uncFlag = partCount >= 2 && Intrinsics.areEqual(root, BACKSLASH);
        ByteString slashBackslash = SLASH_BACKSLASH;

        if (uncFlag) {
            result.write(root);
            root.writeTo(result, root.size());
        } else if (partCount > 0) {
            result.write(root);
        } else {
            // With no leading separator, the first separator anywhere in the buffer sets root,
            // falling back to FilePath.SEPARATOR.
            long sepIndex = buf.indexOfElement(0L, slashBackslash);
            if (root == null) {
                root = sepIndex == -1L ? separatorFromString(FilePath.SEPARATOR) : separatorOf(buf.getByte(sepIndex));
            }
            // keep a leading drive letter such as "C:" or "C:\"
            if (Intrinsics.areEqual(root, BACKSLASH) && buf.size >= 2L && buf.getByte(1L) == ':') {
                char ch = (char) buf.getByte(0L);
                if (('a' <= ch && ch < '{') || ('A' <= ch && ch < '[')) {
                    // A separator at index 2 means "C:\\", so three bytes are kept; otherwise only
                    // "C:" is kept.
                    if (sepIndex == 2L) {
                        result.writeFrom(buf, 3L);
                    } else {
                        result.writeFrom(buf, 2L);
                    }
                }
            }
        }

        // True for any root, UNC or drive prefix; ".." directly under such a prefix is dropped, so
        // "/.." becomes "/".
        boolean hasPrefix = result.size > 0L;
        ArrayList<ByteString> segments = new ArrayList<>();
        while (!buf.exhausted()) {
            long nextSep = buf.indexOfElement(0L, slashBackslash);
            ByteString segment;
            if (nextSep == -1L) {
                segment = buf.readByteString(buf.size);
            } else {
                segment = buf.readByteString(nextSep);
                buf.readByte();
            }

            if (segment.equals(DOT_DOT)) {
                if (hasPrefix && segments.isEmpty()) {
                    continue;
                }
                // With allowParentRefs, ".." pops the previous segment, so "a/../b" becomes "b";
                // otherwise, or after another "..", it is kept, as in "../x".
                if (allowParentRefs &&
                        (hasPrefix ||
                                (!segments.isEmpty() &&
                                        !Intrinsics.areEqual(CollectionsKt.last(segments), DOT_DOT)))) {
                    // Under a UNC prefix the first segment, the host, is never popped.
                    if (uncFlag && segments.size() == 1) {
                        continue;
                    }
                    if (segments.isEmpty()) continue;
                    segments.remove(ListHelpers.lastIndex(segments));
                    continue;
                }
                segments.add(segment);
            } else if (!segment.equals(DOT) && !segment.equals(ByteString.EMPTY)) {
                segments.add(segment);
            }
        }

        int size = segments.size();
        for (int index = 0; index < size; index++) {
            if (index > 0) result.write(root);
            result.write(segments.get(index));
        }

        // Everything cancelled out, as in "a/..", so the result is ".".
        if (result.size == 0L) {
            result.write(DOT);
        }
        return new FilePath(result.readByteString(result.size));
    }

    public static final ByteString separatorOf(byte b) {
        if (b == 47) return SLASH;
        if (b == 92) return BACKSLASH;
        throw new IllegalArgumentException(MiscHelpers.concatInt(b, "not a directory separator: "));
    }

    public static final ByteString separatorFromString(String s) {
        if (Intrinsics.areEqual(s, "/")) return SLASH;
        if (Intrinsics.areEqual(s, "\\")) return BACKSLASH;
        throw new IllegalArgumentException(("not a directory separator: " + s));
    }
}
