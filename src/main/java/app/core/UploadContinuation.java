/*
 * Continuation for the uploader's suspending prepareUploadFile. invokeSuspend stores the resumed
 * result, sets the sign bit of label and re-enters that method with a null first argument and this
 * continuation.
 */
package app.core;

import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadInfo;

public final class UploadContinuation extends InterceptedContinuation {
    public EpisodeUploadInfo uploadInfo;
    public Object result;
    public int label;
    public final EpisodeUploader owner;

    public UploadContinuation(EpisodeUploader uploader, InterceptedContinuation completion) {
        super(completion);
        this.owner = uploader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareUploadFile(null, this);
    }
}
