// Stand-in for OpenTok (com.opentok.android.Session): OpenTok's native client cannot run here and no video service is
// reached, so connect() always ends in onError (ConnectionFailed), posted to the main thread as the SDK would.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {
  public interface SessionListener {
    void onConnected(Session session);

    void onDisconnected(Session session);

    void onStreamReceived(Session session, Stream stream);

    void onStreamDropped(Session session, Stream stream);

    void onError(Session session, OpentokError error);
  }

  public interface ReconnectionListener {
    void onReconnecting(Session session);

    void onReconnected(Session session);
  }

  public interface ConnectionListener {
    void onConnectionCreated(Session session, Connection connection);

    void onConnectionDestroyed(Session session, Connection connection);
  }

  public static class Builder {
    private final Context context;
    private final String apiKey;
    private final String sessionId;

    public Builder(Context context, String apiKey, String sessionId) {
      this.context = context;
      this.apiKey = apiKey;
      this.sessionId = sessionId;
    }

    public Session build() {
      return new Session(context, apiKey, sessionId);
    }
  }

  private final String sessionId;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private SessionListener sessionListener;
  /**
   * Unlike the SDK, which calls them on reconnects and on joins and leaves, the reconnection and
   * connection listeners are stored here but never called.
   */
  private ReconnectionListener reconnectionListener;
  private ConnectionListener connectionListener;

  protected Session(Context context, String apiKey, String sessionId) {
    this.sessionId = sessionId;
  }

  public String getSessionId() {
    return sessionId;
  }

  /** Null: this session never connects. */
  public Connection getConnection() {
    return null;
  }

  public void setSessionListener(SessionListener listener) {
    sessionListener = listener;
  }

  public void setReconnectionListener(ReconnectionListener listener) {
    reconnectionListener = listener;
  }

  public void setConnectionListener(ConnectionListener listener) {
    connectionListener = listener;
  }

  public void connect(String token) {
    handler.post(() -> {
      SessionListener listener = sessionListener;
      if (listener != null) {
        listener.onError(this, new OpentokError(OpentokError.Domain.SessionErrorDomain,
            OpentokError.ErrorCode.ConnectionFailed, "No video session service is available"));
      }
    });
  }

  public void disconnect() {
    // Unlike the SDK, no onDisconnected follows; this only drops callbacks still queued on this
    // session's own handler, so a pending onError from connect is never delivered, while errors
    // already posted by publishers or subscribers still are.
    handler.removeCallbacksAndMessages(null);
  }

  public void publish(PublisherKit publisher) {
    if (publisher != null) publisher.failNotConnected();
  }

  public void subscribe(SubscriberKit subscriber) {
    if (subscriber != null) subscriber.failNotConnected();
  }
}
