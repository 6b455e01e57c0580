/*
 * Holds a filename together with its raw bytes, as a value object. equals and hashCode both use
 * the name and the byte contents, not the array reference.
 */
package app.core;

import java.util.Arrays;

public final class FileEntry extends FileBase {
    public final String filename;
    public final byte[] contents;

    public FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof FileBase) {
            FileEntry file = (FileEntry) other;
            if (this.filename.equals(file.filename)) {
                // Arrays.equals compares the arrays element by element, so two separate arrays
                // with the same bytes match, and two null arrays match too.
                if (Arrays.equals(this.contents, file.contents)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The name's hash is mixed with the content hash using multiplier 1000003, so entries that
        // are equal by equals get equal hashes.
        return ((1000003 ^ this.filename.hashCode()) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte as a signed decimal, for example "[1, -2]", and prints
        // "null" for a null array.
        String joinedContents = Arrays.toString(this.contents);
        return "File{filename=" + this.filename + ", contents=" + joinedContents + "}";
    }

}
