/*
 * Coroutine body that decides whether the video at a URI should be flagged, and returns a Boolean.
 * It opens the URI with the MediaMetadataRetriever held in the validator's holder, using the
 * holder's Context. It returns true when no frame can be taken at time 0 or the MIME metadata
 * contains "dolby-vision". It returns false when opening or reading the file throws, and it logs
 * the error. A metadata summary is logged either way, and create builds a fresh instance for each
 * run, which invoke starts with Unit.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public final class VideoFileValidatorJob extends SuspendLambda implements Function2 {

    public final VideoFileValidator validator;

    public final String videoUri;

    public VideoFileValidatorJob(VideoFileValidator validator, String str, Continuation continuation) {
        super(2, continuation);
        this.validator = validator;
        this.videoUri = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the same validator and URI, bound to the new
        // continuation.
        return new VideoFileValidatorJob(this.validator, this.videoUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoFileValidatorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.videoUri;
        VideoFileValidator validator = this.validator;
        // A failure result passed in on resume is rethrown here, before any media work.
        ResultKt.throwOnFailure(obj);
        try {
            // The data source must be set before any frame or metadata is read, and every later
            // call uses this same retriever.
            ReferrerCallbackHolder referrerCallbackHolder = validator.holder;
            Uri parse = Uri.parse(str);
            ((MediaMetadataRetriever) referrerCallbackHolder.secondary).setDataSource((Context) referrerCallbackHolder.primary, parse);
        } catch (Exception e) {
            LogTreeRegistry.defaultEntry.error(("Video File Validator, MediaMetadataRetriever failed for URI: " + str), e);
            // A file that cannot be opened is reported as not flagged, not as an error to the
            // caller.
            return Boolean.FALSE;
        }
        try {
            Bitmap frameAtTime = ((MediaMetadataRetriever) validator.holder.secondary).getFrameAtTime(0L, 2);
            // The value read with key 12 serves as the MIME type in both the summary and the Dolby
            // check.
            String mimeType = ((MediaMetadataRetriever) validator.holder.secondary).extractMetadata(12);
            String summary = "";
            try {
                summary = "Duration: " + ((MediaMetadataRetriever) validator.holder.secondary).extractMetadata(9) + "ms, Resolution: " + ((MediaMetadataRetriever) validator.holder.secondary).extractMetadata(18) + "x" + ((MediaMetadataRetriever) validator.holder.secondary).extractMetadata(19) + ", MIME type: " + mimeType + ", Bitrate: " + ((MediaMetadataRetriever) validator.holder.secondary).extractMetadata(20) + ", Framerate: " + ((MediaMetadataRetriever) validator.holder.secondary).extractMetadata(25);
            } catch (Exception e2) {
                summary = "Metadata extraction failed: " + e2.getMessage();
            }
            // A null MIME type counts as not Dolby, and "video/dolby-vision" counts as Dolby.
            boolean dolbyVision = mimeType != null && StringSearch.containsText(mimeType, "dolby-vision", true);
            boolean frameMissing = frameAtTime == null;
            LogTreeRegistry.defaultEntry.info("Video File Validator", "Video metadata - " + summary + ", Frame extraction failed: " + frameMissing + ", Dolby Vision detected: " + dolbyVision);
            // For example, a present frame with MIME "video/avc" gives false, and a null frame
            // gives true whatever the MIME type is.
            return Boolean.valueOf(dolbyVision || frameMissing);
        } catch (Exception e3) {
            // Any other failure after the source was opened also returns false.
            LogTreeRegistry.defaultEntry.error(("Video File Validator, MediaMetadataRetriever failed for URI: " + str), e3);
            return Boolean.FALSE;
        }
    }
}
