/*
 * Coroutine body that fills $frameState with a preview Bitmap for a clip's temporary file. invoke
 * builds a fresh copy through create and runs invokeSuspend straight through, since the body never
 * suspends. The tmpFileLocation path is parsed as a file URI and checked for existence, then
 * MediaMetadataRetriever takes a frame. Any failure is logged and a bundled drawable is converted
 * instead. An empty path leaves the state untouched.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import fm.anchor.android.R;

import java.io.File;
import java.io.FileNotFoundException;

public final class VideoFrameLoader extends SuspendLambda implements Function2 {
    public final Context $context;
    /**
     * Receives the result, which is null when both the frame and the fallback fail.
     */
    public final MutableState $frameState;
    public final ClipsEvent $source;

    public VideoFrameLoader(ClipsEvent clipsEvent, Context context, MutableState enabledState, Continuation continuation) {
        super(2, continuation);
        this.$source = clipsEvent;
        this.$context = context;
        this.$frameState = enabledState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured source, context and state into a new instance bound to the given
        // continuation, so each run starts fresh.
        return new VideoFrameLoader(this.$source, this.$context, this.$frameState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoFrameLoader videoFrameLoader = (VideoFrameLoader) create((CoroutineScope) obj, (Continuation) obj2);
        videoFrameLoader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        String str = this.$source.tmpFileLocation;
        Context context = this.$context;
        if (str.length() > 0) {
            Bitmap bitmap;
            try {
                Uri uriParse = Uri.parse(str);
                // toFile accepts only file-scheme URIs. Any other scheme throws, and the catch
                // below handles that the same way as a missing file.
                File fileUriToFile = androidx.core.net.UriKt.toFile(uriParse);
                if (!fileUriToFile.exists()) {
                    throw new FileNotFoundException("File not found at path: " + fileUriToFile.getPath());
                }
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(context, uriParse);
                    // The time is in microseconds, so this asks for a frame near the one-second
                    // mark. A null result triggers the fallback just as an exception does.
                    bitmap = mediaMetadataRetriever.getFrameAtTime(1000000L, 2);
                } finally {
                    // Released in finally, so the retriever is freed whether the frame call
                    // succeeds or throws.
                    mediaMetadataRetriever.release();
                }
            } catch (Exception e) {
                // Logs the path and message along with the exception; the null bitmap then sends
                // control to the fallback.
                LogTreeRegistry.defaultEntry.error("UploadSection: Failed to retrieve frame from video. tmpFileLocation: " + str + ", error: " + e.getMessage(), e);
                bitmap = null;
            }
            if (bitmap == null) {
                try {
                    Drawable drawable = context.getDrawable(R.drawable.encore_icon_image);
                    if (drawable != null) {
                        // Renders the drawable at its intrinsic size. If the drawable is missing
                        // or the conversion throws, bitmap stays null.
                        bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                    }
                } catch (Exception unused) {
                }
            }
            // Set even when null, so a failed load replaces any earlier frame with null.
            this.$frameState.setValue(bitmap);
        }
        return Unit.INSTANCE;
    }
}
