/*
 * Callback adapter that runs its Runnable each time addListener is called, ignoring the source;
 * removeListener, clear, start and stop do nothing.
 */
package app.core;

public final class RunOnEventListener implements ActionCallbacks {
   public final Runnable action;

   public RunOnEventListener(Runnable action) {
      this.action = action;
   }

   @Override
   public void addListener(EventSource2 source) {
      this.action.run();
   }

   @Override
   public void clear() {
   }

   @Override
   public void removeListener(EventSource2 source) {
   }

   @Override
   public void start() {
   }

   @Override
   public void stop() {
   }
}
