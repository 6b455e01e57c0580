// Stand-in for OpenTok (com.opentok.android.Publisher): the publisher built for a session.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
  public static class Builder {
    private final Context context;
    private boolean audioTrack = true;
    private boolean videoTrack = true;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder audioTrack(boolean audioTrack) {
      this.audioTrack = audioTrack;
      return this;
    }

    public Builder videoTrack(boolean videoTrack) {
      this.videoTrack = videoTrack;
      return this;
    }

    /**
     * The publisher built here captures no camera or microphone; it only keeps the two track
     * flags.
     */
    public Publisher build() {
      return new Publisher(context, audioTrack, videoTrack);
    }
  }

  protected Publisher(Context context, boolean audioTrack, boolean videoTrack) {
    super(context, audioTrack, videoTrack);
  }
}
