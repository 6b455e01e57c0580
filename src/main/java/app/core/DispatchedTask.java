/*
 * Runnable carrying a delay and a repeating flag; run simply runs the wrapped task. toString
 * describes the task by its class name and hex address, its delay and a mode word.
 */
package app.core;

public final class DispatchedTask extends DelayedRunnable {
   public final Runnable task;

   public DispatchedTask(Runnable task, long delay, boolean repeating) {
      super(delay, repeating);
      this.task = task;
   }

   @Override
   public void run() {
      this.task.run();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Task[");
      Runnable task = this.task;
      builder.append(task.getClass().getSimpleName());
      builder.append('@');
      builder.append(kotlinx.coroutines.DebugStringsKt.getHexAddress(task));
      builder.append(", ");
      builder.append(this.delay);
      builder.append(", ");
      String mode;
      // A true repeating flag is printed as Blocking, and false as Non-blocking.
      if (this.repeating) {
         mode = "Blocking";
      } else {
         mode = "Non-blocking";
      }

      return StringHelpers.appendAndClose(builder, mode, ']');
   }
}
