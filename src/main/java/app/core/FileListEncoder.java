/*
 * Encodes a FilesPayload by writing its files list, then its orgId, under the descriptors named
 * "files" and "orgId". The shared instance holds no state.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class FileListEncoder implements SessionCallback {
    public static final FieldDescriptor filesKey = FieldDescriptor.of("files");
    public static final FieldDescriptor orgIdKey = FieldDescriptor.of("orgId");
    public static final FileListEncoder instance = new FileListEncoder();

    @Override
    public final void encode(Object encodeInput, Object o) throws IOException {
        EncodeInput input = (EncodeInput) encodeInput;
        ValueWriter2 writer = (ValueWriter2) o;

        // The input must be a FilesPayload; any other EncodeInput fails this cast.
        FilesPayload files = (FilesPayload) input;
        List files2 = files.files;
        writer.writeObject(filesKey, files2);
        writer.writeObject(orgIdKey, files.orgId);
    }
}
