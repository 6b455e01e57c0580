/*
 * An OkHttp request body that uploads data from one of two sources chosen by the constructor: a
 * content-resolver URI (kind 0) or a local file path (kind 1). The Object fields hold different
 * types for each kind, so every method switches on kind before casting them. contentLength and
 * contentType query the resolver or the file. writeTo wraps the outgoing sink in a progress sink
 * given that length, then copies the whole source through it. Checked exceptions pass through
 * sneakyThrow unwrapped, because these overrides declare none.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.util.regex.Pattern;

import com.spotify.base.java.logging.Logger;
import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.RealBufferedSink;
import okio.Source;

public final class ProgressContentBody extends RequestBody {
    // 0: content resolver URI, 1: local file
    public final int kind;
    /**
     * Kind 0: the ContentResolver. Kind 1: the media type string that contentType parses.
     */
    public final Object resolverOrType;
    /**
     * Kind 0: the Uri to read. Kind 1: the UploadProgressListener handed to FileProgressSink.
     */
    public final Object uriOrListener;
    /**
     * Kind 0 passes it to CountingSink. Kind 1 uses it as the path the File is built from and in
     * the failure log.
     */
    public final String fileName;
    /**
     * Kind 0: ProgressChannel. Kind 1: the File built from fileName.
     */
    public final Object listenerOrFile;

    /**
     * Sets kind 0. The resolver must be non-null, because every method casts it and calls it
     * without a check.
     */
    public ProgressContentBody(ContentResolver resolver, Uri uri, String fileName, ProgressChannel listener) {
        super();
        this.kind = 0;
        this.resolverOrType = resolver;
        this.uriOrListener = uri;
        this.fileName = fileName;
        this.listenerOrFile = listener;
    }

    @Override // okhttp3.RequestBody
    public final long contentLength() {
        try {
            switch (this.kind) {
                case 0:
                    ContentResolver contentResolver = (ContentResolver) this.resolverOrType;
                    // A null cursor falls back to RequestBody's default length, which OkHttp
                    // defines as -1 (unknown).
                    Cursor cursor = contentResolver.query((Uri) this.uriOrListener, null, null, null, null);
                    if (cursor == null) {
                        return super.contentLength();
                    }
                    long size;
                    try {
                        // getColumnIndexOrThrow throws if the row has no SIZE column. On an empty
                        // cursor moveToFirst returns false and getLong throws. In both cases the
                        // catch below closes the cursor and rethrows.
                        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                        cursor.moveToFirst();
                        size = cursor.getLong(columnIndexOrThrow);
                    } catch (Throwable th) {
                        try {
                            cursor.close();
                        } catch (Throwable th2) {
                            // Any error from close is attached as suppressed, so the read error
                            // stays primary.
                            ExceptionsKt.addSuppressed(th, th2);
                        }
                        throw th;
                    }
                    cursor.close();
                    return size;
                default:
                    // File.length() returns 0 for a missing file instead of throwing, so a missing
                    // file reports length 0.
                    return ((File) this.listenerOrFile).length();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        Object resolverOrType = this.resolverOrType;
        int i = this.kind;
        switch (i) {
            case 0: {
                ContentResolver contentResolver = (ContentResolver) resolverOrType;
                // getType can return null, which gives a null MediaType; OkHttp then sends no
                // Content-Type header.
                String type = contentResolver.getType((Uri) this.uriOrListener);
                if (type == null) {
                    return null;
                }
                return MediaType.parse(type);
            }
            default: {
                // Parsed again on every call. MediaType.parse returns null for a malformed string.
                return MediaType.parse((String) resolverOrType);
            }
        }
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink bufferedSink) {
        try {
            int i = this.kind;
            switch (i) {
                case 0: {
                    // The total is computed before any byte is written so CountingSink gets it up
                    // front. With a null cursor the total is -1.
                    long contentLength = contentLength();
                    CountingSink progressSink = new CountingSink(bufferedSink, contentLength, this.fileName, (ProgressChannel) this.listenerOrFile);
                    // Bytes reach bufferedSink only through the counting sink. The flush in the
                    // finally block pushes out whatever is still buffered.
                    RealBufferedSink countingSink = new RealBufferedSink(progressSink);
                    InputStream inputStream = null;
                    try {
                        inputStream = ((ContentResolver) this.resolverOrType).openInputStream((Uri) this.uriOrListener);
                        // A null stream writes nothing, but the finally block still flushes.
                        if (inputStream != null) {
                            Source streamSource = Okio.source(inputStream);
                            Throwable failure = null;
                            // The copy error stays primary and any close error is added as
                            // suppressed. After a successful copy, a close error becomes the
                            // failure itself.
                            try {
                                countingSink.writeAll(streamSource);
                            } catch (Throwable th) {
                                failure = th;
                                try {
                                    streamSource.close();
                                } catch (Throwable th2) {
                                    ExceptionsKt.addSuppressed(th, th2);
                                }
                            }
                            if (failure == null) {
                                try {
                                    streamSource.close();
                                } catch (Throwable th) {
                                    failure = th;
                                }
                            }
                            if (failure != null) {
                                throw failure;
                            }
                        }
                    } catch (Exception e) {
                        // Only Exceptions are logged here. Other Throwables skip this log but
                        // still run the finally block.
                        Logger.error("ConcurrentProgressContentResolver", e, "Failed to write content");
                        throw e;
                    } finally {
                        // Flush and close errors are only logged, so they never replace an
                        // exception that is already propagating.
                        try {
                            countingSink.flush();
                        } catch (Exception e2) {
                            Logger.log("ConcurrentProgressContentResolver", new Object[]{"Failed to flush counting sink", e2});
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e3) {
                                Logger.log("ConcurrentProgressContentResolver", new Object[]{"Failed to close input stream", e3});
                            }
                        }
                    }
                    return;
                }
                default: {
                    // Starts as null so the finally block can tell whether setup got as far as
                    // creating the sink.
                    RealBufferedSink countingSink = null;
                    File file = (File) this.listenerOrFile;
                    InputStream inputStream = null;
                    try {
                        // The progress total is the file's size read before the file is opened.
                        long length = file.length();
                        UploadProgressListener listener = (UploadProgressListener) this.uriOrListener;
                        FileProgressSink progressSink = new FileProgressSink(bufferedSink, length, listener);
                        countingSink = new RealBufferedSink(progressSink);
                        // A missing or unreadable file throws FileNotFoundException here. It is an
                        // IOException, so the filter below logs it unless its message contains
                        // "Canceled".
                        inputStream = new FileInputStream(file);
                        Source streamSource = Okio.source(inputStream);
                        try {
                            countingSink.writeAll(streamSource);
                        } catch (Throwable th) {
                            // closeFinally closes the source and attaches any close error as
                            // suppressed before the copy error is rethrown.
                            CloseableKt.closeFinally(streamSource, th);
                            throw th;
                        }
                        streamSource.close();
                    } catch (Exception e4) {
                        String message;
                        // Logs only unexpected failures. SocketExceptions, and IOExceptions whose
                        // message contains "Canceled" in any letter case, are rethrown without a
                        // log. For example, IOException("canceled") is not logged, while
                        // IOException("disk full") is.
                        if (!(e4 instanceof SocketException) && (!(e4 instanceof IOException)
                                || (message = e4.getMessage()) == null || !StringsKt.contains(message, "Canceled", true))) {
                            // contentType() is evaluated only while this message is built.
                            Logger.error("EpisodeUploadWorkerV2:LocalFileContentResolver: Failed to write content from file: "
                                    + this.fileName + ", Content Type " + contentType(), e4);
                        }
                        throw e4;
                    } finally {
                        // countingSink is still null if file.length or building the sink threw, so
                        // there is nothing to flush.
                        if (countingSink != null) {
                            try {
                                countingSink.flush();
                            } catch (Exception e5) {
                                String message;
                                // Same filter as above. Flush and close errors are at most warned
                                // about and never thrown from the finally block.
                                if (!(e5 instanceof SocketException) && (!(e5 instanceof IOException)
                                        || (message = e5.getMessage()) == null || !StringsKt.contains(message, "Canceled", true))) {
                                    Logger.warn("EpisodeUploadWorkerV2: Failed to flush counting sink", e5);
                                }
                            }
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e6) {
                                String message;
                                if (!(e6 instanceof SocketException) && (!(e6 instanceof IOException)
                                        || (message = e6.getMessage()) == null || !StringsKt.contains(message, "Canceled", true))) {
                                    Logger.warn("EpisodeUploadWorkerV2: Failed to close input stream", e6);
                                }
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves the method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets kind 1 and builds the File eagerly. The file need not exist yet, because its length is
     * read and it is opened only when contentLength or writeTo runs.
     */
    public ProgressContentBody(String fileName, String mediaType, UploadProgressListener listener) {
        super();
        this.kind = 1;
        this.fileName = fileName;
        this.resolverOrType = mediaType;
        this.uriOrListener = listener;
        this.listenerOrFile = new File(fileName);
    }

    /**
     * The unchecked cast to T lets checked exceptions be thrown without declaring them. The
     * RuntimeException return type lets callers write "throw sneakyThrow(t)"; the method itself
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
