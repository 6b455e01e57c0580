/*
 * Represents an ID3 GEOB frame, a general encapsulated object: the frame id "GEOB" goes to the
 * superclass, and the MIME type, filename, description and raw bytes are stored as given. Equality
 * and hashing cover all four fields, comparing the bytes by content.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends NamedSource {
    public final byte[] data;
    public final String description;
    public final String filename;
    public final String mimeType;

    public GeobFrame(String mimeType, String filename, byte[] data, String description) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact same class; strings compare null-safely and the byte arrays by
            // content.
            if (obj != null && GeobFrame.class == obj.getClass()) {
                GeobFrame geobFrame = (GeobFrame) obj;
                if (Objects.equals(this.mimeType, geobFrame.mimeType) && Objects.equals(this.filename, geobFrame.filename) && Objects.equals(this.description, geobFrame.description) && Arrays.equals(this.data, geobFrame.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // 527 is 17 times 31, the usual seed; null strings add 0, and data is hashed by content,
        // so equal frames hash equally.
        int mimeTypeHash = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.filename;
        int filenameHash = (mimeTypeHash + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        return Arrays.hashCode(this.data) + ((filenameHash + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The byte payload is left out of the text.
        return this.name + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }

}
