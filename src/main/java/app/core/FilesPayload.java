/*
 * A value pairing a file list with a nullable orgId, with equals, hashCode and toString all built
 * from both fields.
 */
package app.core;

import java.util.List;

public final class FilesPayload extends EncodeInput {
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FilesPayload)) {
            return false;
        }
        FilesPayload filesPayload = (FilesPayload) ((EncodeInput) obj);
        if (!this.files.equals(filesPayload.files)) {
            return false;
        }
        String str = this.orgId;
        // A null orgId matches only another null orgId; otherwise String.equals decides.
        if (str == null) {
            if (filesPayload.orgId != null) {
                return false;
            }
        } else if (!str.equals(filesPayload.orgId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the list hash with 1000003 by XOR and then multiplication, with int overflow
        // wrapping, then XORs in the orgId hash, using 0 when orgId is null.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        // appendTail gets the builder, orgId and the closing brace to finish the string.
        return LayerRestorer.appendTail(sb, this.orgId, "}");
    }
}
