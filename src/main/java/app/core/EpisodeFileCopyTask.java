/*
 * Copies the content behind an upload request's source URI into a temporary file in the app's
 * private files directory. It returns that file's absolute path, or null when no copy could be
 * made. It runs as a coroutine body for the upload worker: invoke builds a fresh instance with
 * create and runs invokeSuspend once. Bytes flow from the content resolver's stream through an 8
 * KB buffer into the file. A failure during the copy deletes the partial file, and the error is
 * then logged.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import com.spotify.s4p.episodeuploadapi.api.UploadRequest;
import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class EpisodeFileCopyTask extends SuspendLambda implements Function2 {
    public final /* synthetic */ EpisodeUploadWorker this$0;
    public final /* synthetic */ UploadRequest $request;

    public EpisodeFileCopyTask(EpisodeUploadWorker worker, UploadRequest request, Continuation continuation) {
        super(2, continuation);
        this.this$0 = worker;
        this.$request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpisodeFileCopyTask(this.this$0, this.$request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeFileCopyTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultHelpers.throwOnFailure(result);
        String sourceUri = this.$request.sourceUri;
        EpisodeUploadWorker worker = this.this$0;
        Context context = worker.context;
        try {
            Uri uri = Uri.parse(sourceUri);
            Logger logger = Logs.LOGGER;
            logger.debug("EpisodeUploadWorkerV2: Starting file copy from: ".concat(sourceUri));
            InputStream input = context.getContentResolver().openInputStream(uri);
            // The resolver can return null instead of throwing; that case is logged and returns
            // null before any file is created.
            if (input == null) {
                logger.warn("EpisodeUploadWorkerV2: Failed to open input stream for: ".concat(sourceUri));
                return null;
            }
            File filesDir = context.getFilesDir();
            worker.clock();
            // The file is named after the current time in milliseconds, for example
            // episode_upload_12345.tmp.
            File file = new File(filesDir, "episode_upload_" + System.currentTimeMillis() + ".tmp");
            logger.debug("EpisodeUploadWorkerV2: Copying to local file: " + file.getAbsolutePath());
            worker.clock();
            long startTime = System.currentTimeMillis();
            long copiedBytes;
            try {
                FileOutputStream output = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    copiedBytes = 0L;
                    long lastReport = startTime;
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                        copiedBytes += (long) read;
                        worker.clock();
                        long now = System.currentTimeMillis();
                        // log progress at most every five seconds
                        if (now - lastReport > 5000L) {
                            // Elapsed seconds use integer division, so 12,345 ms prints as 12s.
                            Logs.LOGGER.debug("EpisodeUploadWorkerV2: File copy progress: " + copiedBytes + " bytes ("
                                    + (now - startTime) / 1000 + "s elapsed)");
                            lastReport = now;
                        }
                    }
                } catch (Throwable outputError) {
                    // Closes the output while keeping the original error, then rethrows so the
                    // outer handler also closes the input and deletes the file.
                    CloseableHelpers.closeFinally(output, outputError);
                    throw outputError;
                }
                // The output is closed before the input; if this close fails, the outer handler
                // still deletes the file.
                output.close();
            } catch (Throwable inputError) {
                CloseableHelpers.closeFinally(input, inputError);
                file.delete();
                throw inputError;
            }
            input.close();
            Logger log = Logs.LOGGER;
            log.debug("EpisodeUploadWorkerV2: Successfully copied file to private directory: " + file.getAbsolutePath()
                    + ", size: " + copiedBytes + " bytes");
            if (!file.exists()) {
                log.warn("EpisodeUploadWorkerV2:: Copied file does not exist after copy: " + file.getAbsolutePath());
                return null;
            }
            // A size mismatch is only logged, and the path is still returned.
            if (file.length() != copiedBytes) {
                log.warn("EpisodeUploadWorkerV2: File size mismatch - copied: " + copiedBytes + ", actual: " + file.length());
            }
            return file.getAbsolutePath();
        } catch (SecurityException e) {
            Logs.LOGGER.debug("EpisodeUploadWorkerV2: File copy not permitted (will use direct streaming): " + e.getMessage());
        } catch (Exception e) {
            Logs.LOGGER.warn(ExceptionMessages.withMessage(e,
                    new StringBuilder("EpisodeUploadWorkerV2: File copy failed (will use direct streaming): ")));
        }
        return null;
    }
}
