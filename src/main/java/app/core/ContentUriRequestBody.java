/*
 * Sends the content behind an Android content Uri as an OkHttp request body and reports progress
 * through a listener. contentLength reads the "_size" column through the ContentResolver. It falls
 * back to the RequestBody default when the cursor is null or empty, or when the query throws.
 * writeTo wraps the caller's sink in a FileProgressSink sized by contentLength, copies the
 * resolver's input stream into it, then flushes that sink and closes the stream, also on failure.
 * sneakyThrow lets checked throwables leave methods that declare none.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.util.regex.Pattern;

import com.spotify.base.java.logging.Logger;
import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.RealBufferedSink;
import okio.Source;

public final class ContentUriRequestBody extends RequestBody {

    public final ContentResolver resolver;
    public final Uri uri;
    /**
     * Handed to FileProgressSink in writeTo together with the length from contentLength.
     */
    public final UploadProgressListener listener;

    public ContentUriRequestBody(ContentResolver resolver, Uri uri, UploadProgressListener listener) {
        this.resolver = resolver;
        this.uri = uri;
        this.listener = listener;
    }

    /**
     * Returns the "_size" value of the first row. A null cursor, an empty cursor or any Exception
     * during the query gives super.contentLength() instead, which in OkHttp is -1, meaning unknown
     * length.
     */
    @Override
    public final long contentLength() {
        try {
            Uri uri = this.uri;
            long contentLength;
            try {
                // Null projection, selection and sort order return every column of the rows for
                // this Uri.
                Cursor cursor = this.resolver.query(this.uri, null, null, null, null);
                if (cursor != null) {
                    Throwable failure = null;
                    Number size;
                    readCursor: {
                        try {
                            long length;
                            if (cursor.moveToFirst()) {
                                // getColumnIndexOrThrow throws when the provider has no "_size"
                                // column. The catch below closes the cursor and rethrows, and the
                                // outer catch then logs it and uses the fallback.
                                length = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                            } else {
                                Logger.warn(
                                    "EpisodeUpload",
                                    "Cursor is empty for uri: " + uri);
                                length = super.contentLength();
                            }
                            size = length;
                        } catch (Throwable readError) {
                            failure = readError;
                            try {
                                cursor.close();
                            } catch (Throwable closeError) {
                                ExceptionsKt.addSuppressed(failure, closeError);
                            }
                            size = null;
                            break readCursor;
                        }
                        // On success the cursor is still closed. A close failure then becomes the
                        // thrown error and reaches the fallback if it is an Exception.
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            failure = closeError;
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    // size is non-null here because failure stays null only when the read branch
                    // finished.
                    contentLength = size.longValue();
                } else {
                    Logger.warn(
                        "EpisodeUpload",
                        "Query returned null cursor for uri: " + uri);
                    contentLength = super.contentLength();
                }
            } catch (Exception queryError) {
                Object[] os = new Object[]{"Failed to query content length for uri: " + uri, queryError};
                Logger.warn("EpisodeUpload", os);
                contentLength = super.contentLength();
            }
            return contentLength;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The MIME type comes from the resolver. The result is null when the resolver reports none,
     * and okhttp3's MediaType.parse also gives null for a malformed string.
     */
    @Override
    public final MediaType contentType() {
        String mimeType = this.resolver.getType(this.uri);
        if (mimeType != null) {
            return MediaType.parse(mimeType);
        }
        return null;
    }

    // Socket errors and cancelled uploads are not logged.
    @Override
    public final void writeTo(BufferedSink sink) {
        try {
            Uri uri = this.uri;
            // Both start null so each cleanup path can tell how far setup got: flush and close run
            // only for what was created.
            RealBufferedSink countingSink = null;
            Throwable copyFailure = null;
            InputStream inputStream = null;
            // Holds a non-Exception Throwable, such as an Error, caught at any stage; it is
            // rethrown at the end after cleanup.
            Throwable fatal;
            // Exceptions break out of failed, are logged, and the sink is flushed and the stream
            // closed, then rethrown. Other Throwables break out of aborted, get the same
            // cleanup, then are rethrown.
            aborted: {
                Throwable error;
                failed: {
                    try {
                        try {
                            // contentLength() runs another resolver query here to size progress
                            // reporting. Every byte written goes through the counting sink on its
                            // way to the caller's sink.
                            FileProgressSink counter = new FileProgressSink(sink, this.contentLength(), this.listener);
                            countingSink = new RealBufferedSink(counter);
                        } catch (Exception setupError) {
                            error = setupError;
                            break failed;
                        }
                    } catch (Throwable setupFatal) {
                        fatal = setupFatal;
                        break aborted;
                    }
                    try {
                        try {
                            // openInputStream may return null. No bytes are copied then, the
                            // counting sink is still flushed and writeTo returns normally with an
                            // empty body.
                            inputStream = this.resolver.openInputStream(uri);
                        } catch (Exception openError) {
                            error = openError;
                            break failed;
                        }
                    } catch (Throwable openFatal) {
                        fatal = openFatal;
                        break aborted;
                    }
                    if (inputStream != null) {
                        try {
                            try {
                                // writeAll drains the whole source into the counting sink. Closing
                                // the okio Source also closes the InputStream it wraps, so the
                                // later inputStream.close() closes it a second time.
                                Source source = Okio.source(inputStream);
                                copy: {
                                    try {
                                        countingSink.writeAll(source);
                                    } catch (Throwable writeError) {
                                        copyFailure = writeError;
                                        try {
                                            source.close();
                                            break copy;
                                        } catch (Throwable closeError) {
                                            ExceptionsKt.addSuppressed(copyFailure, closeError);
                                            break copy;
                                        }
                                    }
                                    try {
                                        source.close();
                                    } catch (Throwable closeError) {
                                        copyFailure = closeError;
                                    }
                                }
                                // Rethrowing here sends an Exception to the failed path and any
                                // other Throwable to the aborted path.
                                if (copyFailure != null) {
                                    throw copyFailure;
                                }
                            } catch (Exception copyError) {
                                error = copyError;
                                break failed;
                            }
                        } catch (Throwable copyFatal) {
                            fatal = copyFatal;
                            break aborted;
                        }
                    }
                    // On the success path a flush failure is at most logged and never rethrown, so
                    // writeTo still returns normally.
                    try {
                        countingSink.flush();
                    } catch (Exception flushError) {
                        if (!(flushError instanceof SocketException)) {
                            if (flushError instanceof IOException) {
                                String message = flushError.getMessage();
                                if (message == null || !StringsKt.contains(message, "Canceled", true)) {
                                    Logger.warn("EpisodeUpload", "Failed to flush counting sink", flushError);
                                }
                            } else {
                                Logger.warn("EpisodeUpload", "Failed to flush counting sink", flushError);
                            }
                        }
                    }
                    // A close failure on the success path is never rethrown. The "Canceled" match
                    // ignores case, and an IOException with a null message is logged.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                            return;
                        } catch (Exception closeError) {
                            if (!(closeError instanceof SocketException)) {
                                if (closeError instanceof IOException) {
                                    String message = closeError.getMessage();
                                    if (message != null && StringsKt.contains(message, "Canceled", true)) {
                                        return;
                                    }
                                }
                                Logger.warn("EpisodeUpload", "Failed to close input stream", closeError);
                            }
                            return;
                        }
                    }
                    return;
                }
                // On the failure path the error is logged with the Uri and content type unless it
                // is a SocketException or an IOException whose message contains "Canceled" in any
                // case. For example, an IOException with message "stream canceled" matches and is
                // not logged.
                try {
                    String message;
                    if (!(error instanceof SocketException) && (!(error instanceof IOException)
                            || (message = error.getMessage()) == null || !StringsKt.contains(message, "Canceled", true))) {
                        // contentType() queries the resolver again while building the message. If
                        // that throws, control jumps to the aborted path, and that throwable is
                        // rethrown instead of error.
                        Logger.error(
                            "EpisodeUploadContentResolver: Failed to write content from URI: " + uri + ", Content Type" + " " + this.contentType(),
                            error);
                    }
                } catch (Throwable logFatal) {
                    fatal = logFatal;
                    break aborted;
                }
                // countingSink is null when the failure happened while building it, so there is
                // nothing to flush.
                if (countingSink != null) {
                    try {
                        countingSink.flush();
                    } catch (Exception flushError) {
                        if (!(flushError instanceof SocketException)) {
                            if (flushError instanceof IOException) {
                                String message = flushError.getMessage();
                                if (message == null || !StringsKt.contains(message, "Canceled", true)) {
                                    Logger.warn("EpisodeUpload", "Failed to flush counting sink", flushError);
                                }
                            } else {
                                Logger.warn("EpisodeUpload", "Failed to flush counting sink", flushError);
                            }
                        }
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception closeError) {
                        if (!(closeError instanceof SocketException)) {
                            if (closeError instanceof IOException) {
                                String message = closeError.getMessage();
                                if (message != null && StringsKt.contains(message, "Canceled", true)) {
                                    // A cancelled close ends cleanup without logging, but the
                                    // original error is still thrown.
                                    throw error;
                                }
                            }
                            Logger.warn("EpisodeUpload", "Failed to close input stream", closeError);
                        }
                    }
                }
                // The write error reaches the caller after cleanup; flush and close failures on
                // this path are only logged.
                throw error;
            }
            // The aborted path runs the same flush and close cleanup for non-Exception throwables,
            // then rethrows fatal.
            if (countingSink != null) {
                try {
                    countingSink.flush();
                } catch (Exception flushError) {
                    if (!(flushError instanceof SocketException)) {
                        if (flushError instanceof IOException) {
                            String message = flushError.getMessage();
                            if (message == null || !StringsKt.contains(message, "Canceled", true)) {
                                Logger.warn("EpisodeUpload", "Failed to flush counting sink", flushError);
                            }
                        } else {
                            Logger.warn("EpisodeUpload", "Failed to flush counting sink", flushError);
                        }
                    }
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception closeError) {
                    if (!(closeError instanceof SocketException)) {
                        if (closeError instanceof IOException) {
                            String message = closeError.getMessage();
                            if (message == null || !StringsKt.contains(message, "Canceled", true)) {
                                Logger.warn("EpisodeUpload", "Failed to close input stream", closeError);
                            }
                        } else {
                            Logger.warn("EpisodeUpload", "Failed to close input stream", closeError);
                        }
                    }
                }
            }
            throw fatal;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
