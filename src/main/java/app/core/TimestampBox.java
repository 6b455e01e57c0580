/*
 * Serializable mutable millisecond timestamp whose string form is just the number.
 */
package app.core;

import java.io.Serializable;

public final class TimestampBox implements Serializable {
   public long timeMillis;

   @Override
   public final String toString() {
      return String.valueOf(this.timeMillis);
   }
}
