/*
 * Contract for a media sink that exposes its prepared, ended and pending-data states and accepts a
 * listener.
 */
package app.core;

public interface MediaSink extends ScopedBase {

  boolean isPrepared();

  boolean isEnded();

  void setListener(MediaSinkListener listener);

  boolean hasPendingData();
}
