/*
 * Tracks consecutive request failures and blocks further attempts until a computed time.
 * onStatusCode updates the count and block time from each HTTP status, and isAllowed compares the
 * current time against that block time. Both methods are synchronized on the instance.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {
   public static final long MAX_BACKOFF_MS;
   public static final long LONG_BACKOFF_MS;
   public final ClockUtils limiter;
   public int failureCount;
   public long blockedUntil;

   static {
      MAX_BACKOFF_MS = TimeUnit.MINUTES.toMillis(30L);
      LONG_BACKOFF_MS = TimeUnit.HOURS.toMillis(24L);
   }

   /**
    * Creates the shared BufferPool and ClockUtils instances on first use and reuses them
    * afterwards.
    */
   public RetryBackoff() {
      if (BufferPool.instance == null) {
         // reading the pattern makes sure ClockUtils is initialized first
         Pattern keyPattern = ClockUtils.KEY_PATTERN;
         BufferPool.instance = new BufferPool(28);
      }

      BufferPool pool = BufferPool.instance;
      if (ClockUtils.instance == null) {
         ClockUtils.instance = new ClockUtils(pool);
      }

      this.limiter = ClockUtils.instance;
   }

   public final synchronized boolean isAllowed() {
      boolean allowed;
      if (this.failureCount == 0) {
         allowed = true;
      } else {
         this.limiter.clock.getClass();
         allowed = System.currentTimeMillis() > this.blockedUntil;
      }

      return allowed;
   }

   public final synchronized void onStatusCode(int code) {
      // Statuses 2xx, 401 and 404 count as success and clear the failure count; blockedUntil is
      // left as is but is ignored while the count is zero.
      if (code >= 200 && code < 300 || code == 401 || code == 404) {
         this.failureCount = 0;
         return;
      }

      this.failureCount++;
      long delay;
      // rate limits and server errors back off exponentially with jitter; other failures wait a day
      if (code != 429 && (code < 500 || code >= 600)) {
         delay = LONG_BACKOFF_MS;
      } else {
         // With three failures this gives 8 ms plus 0 to 999 ms of jitter; the 30-minute cap first
         // applies at 21 failures, where 2^21 ms exceeds it.
         double backoff = Math.pow(2.0, this.failureCount);
         delay = (long) Math.min(backoff + (long) (Math.random() * 1000.0), MAX_BACKOFF_MS);
      }

      this.blockedUntil = System.currentTimeMillis() + delay;
   }
}
