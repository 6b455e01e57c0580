// Stand-in for OpenTok (com.opentok.android.SubscriberKit): plays a remote stream; with no session it only reports
// an error.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SubscriberKit {
  public interface SubscriberListener {
    void onConnected(SubscriberKit subscriber);

    void onDisconnected(SubscriberKit subscriber);

    void onError(SubscriberKit subscriber, OpentokError error);
  }

  public interface StreamListener {
    void onDisconnected(SubscriberKit subscriber);

    void onReconnected(SubscriberKit subscriber);
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Stream stream;
  private SubscriberListener subscriberListener;
  private StreamListener streamListener;

  protected SubscriberKit(Context context, Stream stream) {
    this.stream = stream;
  }

  public Stream getStream() {
    return stream;
  }

  public void setSubscriberListener(SubscriberListener listener) {
    subscriberListener = listener;
  }

  public void setStreamListener(StreamListener listener) {
    streamListener = listener;
  }

  /**
   * Unlike the SDK, this renders no video and never calls onConnected or the stream listener; the
   * only callback is this error, posted once a session's subscribe hands the subscriber over.
   */
  void failNotConnected() {
    handler.post(() -> {
      SubscriberListener listener = subscriberListener;
      if (listener != null) {
        listener.onError(this, new OpentokError(OpentokError.Domain.SubscriberErrorDomain,
            OpentokError.ErrorCode.SessionStateFailed, "The session is not connected"));
      }
    });
  }
}
