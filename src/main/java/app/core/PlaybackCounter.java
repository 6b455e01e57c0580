package app.core;

public final class PlaybackCounter {
    public int count;
    public long length;
    public long offset;
    public long position;

    /** Blends a new value into the previous one with weight 1/4; with no previous value the new one is returned. */
    public static long scaleFrames(long value, long previous) {
      if (previous == 0) {
        return value;
      }
      // Example: value=100, previous=40 gives 10*3 + 25 = 55; both divisions truncate.
      return (previous / 4) * 3 + value / 4;
    }
}
