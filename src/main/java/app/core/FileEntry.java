package app.core;

import java.util.Arrays;

/**
 * Equality and hash cover the filename and the contents. The bytes are compared element by
 * element, not by array identity.
 */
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
            FileBase file = (FileBase) other;
            String filename0 = ((FileEntry) file).filename;
            String filename1 = this.filename;
            if (filename1.equals(filename0)) {
                byte[] contents0 = ((file instanceof FileEntry) ? (FileEntry) file : (FileEntry) file).contents;
                byte[] contents1 = this.contents;
                if (Arrays.equals(contents1, contents0)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Seeds with 1000003, XORs the filename hash, multiplies by 1000003, then XORs
     * Arrays.hashCode(contents), so equal bytes give equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash0 = 1000003;
        String filename = this.filename;
        int hashCode0 = hash0 ^ filename.hashCode();
        int result = hashCode0 * 1000003;
        byte[] contents = this.contents;
        return result ^ Arrays.hashCode(contents);
    }

    @Override
    public final String toString() {
        // Bytes print as a bracketed list such as [1, 2, 3].
        String joinedContents = Arrays.toString(this.contents);
        return "File{filename=" + this.filename + ", contents=" + joinedContents + "}";
    }

}
