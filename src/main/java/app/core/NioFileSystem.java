/*
 * File system operations on java.nio, taking paths from each FilePath's text. stat reads basic
 * attributes without following links, turns a link's target into a FilePath, converts the times to
 * milliseconds and returns null when a FileSystemException says the attributes cannot be read.
 * atomicMove moves atomically and replaces any existing target, turning NoSuchFileException and an
 * unsupported atomic move into IOExceptions. Every checked exception then escapes unchecked
 * through sneakyThrow.
 */
package app.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
    /**
     * A time of zero counts as absent: a FileTime at the epoch gives null, while 1500 ms gives
     * 1500.
     */
    public static Long toMillisOrNull(FileTime fileTime) {
        long it = fileTime.toMillis();
        Long value = it;
        if (it != 0L) {
            return value;
        }
        return null;
    }

    @Override
    public final FileMetadata stat(FilePath path) {
        try {
            Path res1 = Paths.get(path.raw.text());
            BasicFileAttributes attrs;
            try {
                // NOFOLLOW_LINKS makes a symbolic link describe itself, so isRegularFile and
                // isDirectory below describe the link, not its target.
                attrs = Files.readAttributes(res1, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                // A FileSystemException, which includes NoSuchFileException, means the path is
                // treated as missing; other exceptions reach the outer catch and propagate.
                return null;
            }
            Path linkTarget;
            if (attrs.isSymbolicLink()) {
                // The target is returned as stored in the link and may be relative.
                linkTarget = Files.readSymbolicLink(res1);
            } else {
                linkTarget = null;
            }
            boolean isRegularFile = attrs.isRegularFile();
            boolean isDirectory = attrs.isDirectory();
            FilePath targetPath;
            if (linkTarget != null) {
                String separator = FilePath.SEPARATOR;
                String targetText = linkTarget.toString();
                ByteSequence separatorBytes = PathParser.SEPARATOR_BYTES;
                TextBuffer buffer = new TextBuffer();
                buffer.writeText(targetText);
                // Parses the link target's text into a FilePath.
                targetPath = PathParser.toPath(buffer, false);
            } else {
                targetPath = null;
            }
            Long lValueOf = attrs.size();
            FileTime creationTime = attrs.creationTime();
            // Each time is null-checked before conversion, so attributes that report no time yield
            // null.
            Long lToMillisOrNull = creationTime != null ? toMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = attrs.lastModifiedTime();
            Long lToMillisOrNull2 = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;
            FileTime lastAccessTime = attrs.lastAccessTime();
            Long lToMillisOrNull3 = lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null;
            return new FileMetadata(isRegularFile, isDirectory, targetPath, lValueOf, lToMillisOrNull, lToMillisOrNull2, lToMillisOrNull3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void atomicMove(FilePath source, FilePath target) {
        try {
            try {
                Files.move(Paths.get(source.raw.text()), Paths.get(target.raw.text()), StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
                return;
            } catch (NoSuchFileException e) {
                // Keeps the message, which for a missing source names the path.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                // An unsupported move option turns into a plain IOException.
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            // Rethrows everything unchanged, including the two exceptions raised just above.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at run time, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
