/*
 * Immutable span of time in milliseconds with a speed divisor, compared by value on all three
 * fields.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import java.util.Locale;
import java.util.Objects;

public final class SpeedSegment {
   public final int speedDivisor;
   public final long startTimeMs;
   public final long endTimeMs;

   public SpeedSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
      // Rejects empty or reversed spans with IllegalArgumentException; start 500 with end 500 is
      // refused.
      Assertions.checkArgument(startTimeMs < endTimeMs);
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.speedDivisor = speedDivisor;
   }

   @Override
   public final boolean equals(Object o) {
      boolean equal = true;
      if (this != o) {
         if (o == null || SpeedSegment.class != o.getClass()) {
            return false;
         }

         SpeedSegment other = (SpeedSegment)o;
         if (this.startTimeMs != other.startTimeMs || this.endTimeMs != other.endTimeMs || this.speedDivisor != other.speedDivisor) {
            return false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Hashes start, end and divisor, the same three fields equals compares.
      return Objects.hash(this.startTimeMs, this.endTimeMs, this.speedDivisor);
   }

   @Override
   public final String toString() {
      String tag = BitmapDecoder.tag;
      Locale locale = Locale.US;
      // Yields text such as "Segment: startTimeMs=0, endTimeMs=1000, speedDivisor=2".
      return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
   }
}
