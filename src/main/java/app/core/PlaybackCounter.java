package app.core;

public final class PlaybackCounter {
    public int count;
    public long length;
    public long offset;
    public long position;

    /** Blends a new value into the previous one with weight 1/4; with no previous value the new one is returned. */
    public static long scaleFrames(long j, long j2) {
      if (j2 == 0) {
        return j;
      }
      // Example: j=100, j2=40 gives 10*3 + 25 = 55; both divisions truncate.
      return (j2 / 4) * 3 + j / 4;
    }
}
