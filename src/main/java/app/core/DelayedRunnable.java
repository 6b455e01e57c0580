/*
 * Holds a delay and a repeating flag for a Runnable; subclasses supply run.
 */
package app.core;

public abstract class DelayedRunnable implements Runnable {
   public long delay;
   public boolean repeating;

   public DelayedRunnable(long delay, boolean repeating) {
      this.delay = delay;
      this.repeating = repeating;
   }
}
