package app.core;

import com.spotify.messages.BetamaxPlaybackSession;

public final class PlaybackKey implements Tagged7 {
  public final BetamaxPlaybackSession session;
  public final int position;

  public PlaybackKey(BetamaxPlaybackSession session, int position) {
    this.session = session;
    this.position = position;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlaybackKey)) {
      return false;
    }
    PlaybackKey that = (PlaybackKey) o;
    // session must be non-null, because equals and hashCode dereference it.
    return this.session.equals(that.session) && this.position == that.position;
  }

  @Override
  public final int hashCode() {
    int result = session.hashCode() * 31;
    // The hash is 31 times the session hash plus the position hash.
    return SharedHelpers.hashCodeOf(position) + result;
  }
}
