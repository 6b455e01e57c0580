/*
 * Wraps one File and replaces its whole contents with a byte array. A write is reported through
 * DispatchHolder before the bytes go out. An IOException, including failure to open the file, is
 * reported as a failure and swallowed, so callers never see it. Any other exception propagates to
 * the caller.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class BlobFile {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
    public final File file;

    public BlobFile(File file) {
        this.file = file;
    }

    public final void write(byte[] bytes) {
        File file = this.file;
        try {
            // FileOutputStream opened without the append flag truncates existing content, so a
            // failed write can leave the file empty.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                LogRegistry.INSTANCE.ensureInitialized();
                int length = bytes.length;
                Objects.toString(file);
                DispatchHolder.reportWrite();
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                // Closes the stream and keeps the original throwable primary, then rethrows it. An
                // IOException thrown here reaches the outer catch below.
                CommentsComposables.closeQuietly(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
        } catch (IOException e) {
            LogRegistry.INSTANCE.ensureInitialized();
            Objects.toString(file);
            DispatchHolder.reportFailure();
        }
    }
}
