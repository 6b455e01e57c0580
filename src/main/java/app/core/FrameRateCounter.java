/*
 * Tracks frame timestamps in nanoseconds to judge whether frame pacing is steady. The first two
 * calls set a reference interval. Each later interval is compared with it and recorded in a
 * 15-slot ring of outlier flags. isStable holds only after more than 15 samples with none of the
 * flagged slots set.
 */
package app.core;

import java.util.Arrays;

public final class FrameRateCounter {
   public final boolean[] outlierFlags = new boolean[15];
   public long startTime;
   public long lastTime;
   public long sampleCount;
   public long validCount;
   public long totalDelta;
   public int outlierCount;
   public long lastInterval;

    /**
     * The sample threshold ensures the ring has been written across its slots since the last reset
     * before stability is reported.
     */
    public final boolean isStable() {
      return this.sampleCount > 15L && this.outlierCount == 0;
   }

    public final void addFrameTime(long frameTimeNanos) {
      if (this.sampleCount == 0L) {
         this.startTime = frameTimeNanos;
      } else if (this.sampleCount == 1L) {
         long interval = frameTimeNanos - this.startTime;
         this.lastInterval = interval;
         this.totalDelta = interval;
         this.validCount = 1L;
      } else {
         long delta = frameTimeNanos - this.lastTime;
         // The slot is chosen by sample number, so sample 17 reuses the slot of sample 2 (17 % 15
         // = 2) and overwrites the flag from 15 samples earlier.
         int index = (int)(this.sampleCount % 15L);
         // Within 1 ms of the reference interval counts as a regular frame
         if (Math.abs(delta - this.lastInterval) <= 1000000L) {
            this.validCount++;
            this.totalDelta += delta;
            // Clears a stale flag left by the sample that last used this slot, so outlierCount
            // keeps matching the number of set flags.
            if (this.outlierFlags[index]) {
               this.outlierFlags[index] = false;
               --this.outlierCount;
            }
         } else if (!this.outlierFlags[index]) {
            this.outlierFlags[index] = true;
            ++this.outlierCount;
         }
      }

      ++this.sampleCount;
      this.lastTime = frameTimeNanos;
   }

    /**
     * startTime, lastTime and lastInterval are not cleared, because the next two addFrameTime
     * calls overwrite them before they are read.
     */
    public final void reset() {
      this.sampleCount = 0L;
      this.validCount = 0L;
      this.totalDelta = 0L;
      this.outlierCount = 0;
      Arrays.fill(this.outlierFlags, false);
   }
}
