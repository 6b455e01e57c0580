// Stand-in for OpenTok (com.opentok.android.PublisherKit): publishes the local media; with no session it only
// reports an error.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PublisherKit {
  public interface PublisherListener {
    void onStreamCreated(PublisherKit publisher, Stream stream);

    void onStreamDestroyed(PublisherKit publisher, Stream stream);

    void onError(PublisherKit publisher, OpentokError error);
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private PublisherListener publisherListener;
  private final boolean audioTrack;
  private final boolean videoTrack;

  protected PublisherKit(Context context, boolean audioTrack, boolean videoTrack) {
    this.audioTrack = audioTrack;
    this.videoTrack = videoTrack;
  }

  public void setPublisherListener(PublisherListener listener) {
    publisherListener = listener;
  }

  /** Releases the publisher: no callback follows. */
  public void destroy() {
    publisherListener = null;
  }

  /**
   * Unlike the SDK, this never calls onStreamCreated; the only callback is this error, posted once
   * a session's publish hands the publisher over.
   */
  void failNotConnected() {
    handler.post(() -> {
      PublisherListener listener = publisherListener;
      if (listener != null) {
        listener.onError(this, new OpentokError(OpentokError.Domain.PublisherErrorDomain,
            OpentokError.ErrorCode.SessionStateFailed, "The session is not connected"));
      }
    });
  }
}
